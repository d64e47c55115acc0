package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

/**
 * Names one model in a key-value tree (screens declare their keys as enums implementing this);
 * INVALID marks a model that is never looked up.
 */
public interface Key {

    Key INVALID = new Key() {
        @Override
        public String toString() {
            return "INVALID";
        }
    };
}
