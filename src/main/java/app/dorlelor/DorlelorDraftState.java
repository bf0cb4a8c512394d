/*
 * Immutable value of five boolean flags and a parameter map, where equals, hashCode and toString
 * all cover the same six fields, so two states built from equal inputs compare equal and hash
 * alike.
 */
package app.dorlelor;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class DorlelorDraftState {
    public final boolean isEncrypt;
    public final boolean isSignOnly;
    public final boolean isReply;
    public final boolean isByChoice;
    public final boolean isPgpInline;
    public final Map parameters;

    public DorlelorDraftState(boolean bIsEncrypt, boolean bIsSignOnly, boolean bIsReply, boolean bIsByChoice, boolean bIsPgpInline, Map parameters) {
        this.isEncrypt = bIsEncrypt;
        this.isSignOnly = bIsSignOnly;
        this.isReply = bIsReply;
        this.isByChoice = bIsByChoice;
        this.isPgpInline = bIsPgpInline;
        this.parameters = parameters;
    }

    /**
     * Compares the five flags in declaration order and returns false at the first mismatch, then
     * compares the maps with Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DorlelorDraftState)) {
            return false;
        }
        DorlelorDraftState dorlelorDraftState = (DorlelorDraftState) obj;
        if (this.isEncrypt != dorlelorDraftState.isEncrypt) {
            return false;
        }
        if (this.isSignOnly != dorlelorDraftState.isSignOnly) {
            return false;
        }
        if (this.isReply != dorlelorDraftState.isReply) {
            return false;
        }
        if (this.isByChoice != dorlelorDraftState.isByChoice) {
            return false;
        }
        if (this.isPgpInline != dorlelorDraftState.isPgpInline) {
            return false;
        }
        return Intrinsics.areEqual(this.parameters, dorlelorDraftState.parameters);
    }

    /**
     * Folds the flags in declaration order with multiplier 31, each as 1231 when true and 1237
     * when false (the Boolean.hashCode values), multiplies that total by 31 and adds the map's
     * hash; for example a true isEncrypt seeds the fold with 1231 before the other four flags are
     * mixed in.
     */
    @Override
    public final int hashCode() {
        return this.parameters.hashCode() + ((((((((((this.isEncrypt ? 1231 : 1237) * 31) + (this.isSignOnly ? 1231 : 1237)) * 31) + (this.isReply ? 1231 : 1237)) * 31) + (this.isByChoice ? 1231 : 1237)) * 31) + (this.isPgpInline ? 1231 : 1237)) * 31);
    }

    /**
     * Lists every field as name=value in declaration order, with the map rendered by its own
     * toString.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DorlelorDraftStateHeader(isEncrypt=");
        stringBuilder.append(this.isEncrypt);
        stringBuilder.append(", isSignOnly=");
        stringBuilder.append(this.isSignOnly);
        stringBuilder.append(", isReply=");
        stringBuilder.append(this.isReply);
        stringBuilder.append(", isByChoice=");
        stringBuilder.append(this.isByChoice);
        stringBuilder.append(", isPgpInline=");
        stringBuilder.append(this.isPgpInline);
        stringBuilder.append(", parameters=");
        stringBuilder.append(this.parameters);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
