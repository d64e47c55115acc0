/*
 * Gives signature owners value equality and a cached hash based on their signature: eligible
 * signatures (neither error nor local) hash by full name, others by identity. equals checks
 * identity, type, hash and parameter count, then defers to the subclass's matchesSignature.
 * isSameSignature gives subclasses a step-by-step comparison of two signature chains.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class TypeEqualityBase implements SignatureOwner {
   /**
    * Zero means not yet computed, so a hash that really is 0 is recomputed on each call.
    */
   public int cachedHash;

   @Override
   public boolean equals(Object o) {
      if (this == o)
         return true;

      if (!(o instanceof SignatureOwner))
         return false;

      // The hash comparison is a cheap first filter; two eligible owners whose full names hash
      // differently fail here.
      if (o.hashCode() != this.hashCode())
         return false;

      SignatureOwner other = (SignatureOwner) o;

      if (other.getParameters().size() != this.getParameters().size())
         return false;

      Cursor2 signatureOfThis = this.getSignature();
      Cursor2 signatureOfOther = other.getSignature();

      if (signatureOfOther == null) {
         return false;
      }

      // Ineligible signatures never compare equal, so such owners equal only themselves, in line
      // with their identity hash.
      if (this.isEligible(signatureOfThis) && this.isEligible(signatureOfOther)) {
         return this.matchesSignature(signatureOfOther);
      }

      return false;
   }

   public final boolean isSameSignature(Cursor2 firstSignature, Cursor2 secondSignature) {
      Intrinsics.checkNotNullParameter(firstSignature, "first");
      Intrinsics.checkNotNullParameter(secondSignature, "second");
      if (!Intrinsics.areEqual(firstSignature.getName(), secondSignature.getName())) {
         return false;
      }

      ChainableStep firstEntry = firstSignature.copyTo();
      ChainableStep secondEntry = secondSignature.copyTo();

      // Walks both chains in step; a ModuleRoot or ScreenContext2 on either side ends the walk,
      // and if either chain runs out first the result is true.
      while (firstEntry != null && secondEntry != null) {
         if (firstEntry instanceof ModuleRoot) {
            return secondEntry instanceof ModuleRoot;
         } else if (secondEntry instanceof ModuleRoot) {
            return false;
         } else if (firstEntry instanceof ScreenContext2) {
            return secondEntry instanceof ScreenContext2 && Intrinsics.areEqual(((ScreenContext2) firstEntry).getStyle(), ((ScreenContext2) secondEntry).getStyle());
         } else if (secondEntry instanceof ScreenContext2) {
            return false;
         } else if (!Intrinsics.areEqual(firstEntry.getName(), secondEntry.getName())) {
            return false;
         }

         firstEntry = firstEntry.copyTo();
         secondEntry = secondEntry.copyTo();
      }

      return true;
   }

   public final boolean isEligible(Cursor2 signature) {
      return !ErrorChecks.isError(signature) && !SignatureUtils.isLocal(signature);
   }

   @Override
   public int hashCode() {
      int hashCode;

      if (this.cachedHash != 0) {
         return this.cachedHash;
      }

      Cursor2 signature = this.getSignature();

      if (isEligible(signature)) {
         hashCode = SignatureUtils.getFullName(signature).hashCode();
      } else {
         hashCode = System.identityHashCode(this);
      }

      this.cachedHash = hashCode;
      return hashCode;
   }

   @Override
   public abstract Cursor2 getSignature();

   public abstract boolean matchesSignature(Cursor2 signature);
}
