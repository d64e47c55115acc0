/*
 * View contract for OCO order details that adds the order streams, plus a value type holding two
 * formatted order ids and their status names. OcoOrderIdStates rejects null for any field and
 * compares all four by value.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco;

import app.ui.OrderDetailsContract;
import app.ui.OrderStreams;
import kotlin.jvm.internal.Intrinsics;

public interface OcoOrderViewModel extends OrderDetailsContract {

    OrderStreams getOcoState();

    public final static class OcoOrderIdStates {
        /**
         * When built by buildOcoAction, the first id and status belong to the current order and
         * the second to its group counterpart.
         */
        public final CharSequence ocoId1;
        public final CharSequence ocoId2;
        public final CharSequence status1;
        public final CharSequence status2;
    
        public OcoOrderIdStates(CharSequence ocoId1, CharSequence ocoId2, CharSequence status1, CharSequence status2) {
            Intrinsics.checkNotNullParameter(ocoId1, "ocoId1");
            Intrinsics.checkNotNullParameter(ocoId2, "ocoId2");
            Intrinsics.checkNotNullParameter(status1, "status1");
            Intrinsics.checkNotNullParameter(status2, "status2");
            this.ocoId1 = ocoId1;
            this.ocoId2 = ocoId2;
            this.status1 = status1;
            this.status2 = status2;
        }
    
        public final CharSequence getOcoId1() {
            return this.ocoId1;
        }
    
        public final CharSequence getOcoId2() {
            return this.ocoId2;
        }
    
        public final CharSequence getStatus1() {
            return this.status1;
        }
    
        public final CharSequence getStatus2() {
            return this.status2;
        }
    
        /**
         * Equal only when all four fields are equal by equals, so a String and another
         * CharSequence type with the same text do not count as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OcoOrderIdStates)) {
                return false;
            }
            OcoOrderIdStates o = (OcoOrderIdStates) other;
            if (!Intrinsics.areEqual(ocoId1, o.ocoId1)) {
                return false;
            }
            if (!Intrinsics.areEqual(ocoId2, o.ocoId2)) {
                return false;
            }
            if (!Intrinsics.areEqual(status1, o.status1)) {
                return false;
            }
            if (!Intrinsics.areEqual(status2, o.status2)) {
                return false;
            }
            return true;
        }
    
        @Override
        public int hashCode() {
            // Folds the four field hashes in declaration order with multiplier 31, using the same
            // fields that equals compares.
            int result = ocoId1.hashCode();
            result = 31 * result + ocoId2.hashCode();
            result = 31 * result + status1.hashCode();
            result = 31 * result + status2.hashCode();
            return result;
        }
    
        @Override
        public String toString() {
            return "OcoOrderIdStates(ocoId1=" + ocoId1 + ", ocoId2=" + ocoId2 + ", status1=" + status1 + ", status2=" + status2 + ")";
        }
    }
}
