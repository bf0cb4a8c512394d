/*
 * Immutable holder for one set of ad unit IDs plus an integer interstitial type, with equality
 * based on all six values. Two objects are equal when every string matches, with null matching
 * null, and their interType values are the same; hashCode combines the same six fields, so equal
 * objects always give equal hashes.
 */
package app.compose.bridge;

public final class ApsIds {
        public final String appId;
        public final String bannerId;
        public final String mRecId;
        public final String interId;
        public final int interType;
        public final String rewardedId;

        /**
         * The parameter order differs from the field order: interType is the third argument and
         * comes before mRecId, so a positional call must follow this signature.
         */
        public ApsIds(String appId, String bannerId, int interType, String mRecId, String interId, String rewardedId) {
            this.appId = appId;
            this.bannerId = bannerId;
            this.mRecId = mRecId;
            this.interId = interId;
            this.interType = interType;
            this.rewardedId = rewardedId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ApsIds)) return false;
            ApsIds other = (ApsIds) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.appId, other.appId)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bannerId, other.bannerId)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mRecId, other.mRecId)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.interId, other.interId)) return false;
            if (this.interType != other.interType) return false;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.rewardedId, other.rewardedId);
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination; bannerId, mRecId, interId and rewardedId add 0
            // when null.
            int result = this.appId.hashCode();
            String str = this.bannerId;
            result = result * 31 + (str == null ? 0 : str.hashCode());
            String str2 = this.mRecId;
            result = result * 31 + (str2 == null ? 0 : str2.hashCode());
            String str3 = this.interId;
            result = result * 31 + (str3 == null ? 0 : str3.hashCode());
            result = result * 31 + this.interType;
            String str4 = this.rewardedId;
            return result * 31 + (str4 != null ? str4.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ApsIds(appId=" + this.appId + ", bannerId=" + this.bannerId + ", mRecId=" + this.mRecId + ", interId=" + this.interId + ", interType=" + this.interType + ", rewardedId=" + this.rewardedId + ')';
        }
    }
