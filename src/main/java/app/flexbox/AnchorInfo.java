/*
 * Holds the anchor that a FlexboxLayoutManager lays out from: a position, a flex line index, a
 * coordinate and several flags. reset puts every field except perpendicularCoordinate back to a
 * start state. It also picks layoutFromEnd from the manager's B8bb8888888 and BBb8B8B values.
 * assignCoordinate then fills coordinate from the manager's BB8BB according to layoutFromEnd. Both
 * methods are static and act on the instance passed in, whose layoutManager is fixed at
 * construction.
 */
package app.flexbox;

import com.google.android.flexbox.FlexboxLayoutManager;

import util.conversion.ConversionUtils;

public final class AnchorInfo {
    public boolean assignedFromSavedState;
    public int coordinate;
    public int flexLinePosition;
    public final FlexboxLayoutManager layoutManager;
    public boolean layoutFromEnd;
    public int perpendicularCoordinate;
    public int position;
    public boolean valid;

    /**
     * Only layoutManager is bound here; the other fields keep Java defaults until reset runs.
     */
    public AnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
        this.perpendicularCoordinate = 0;
    }

    /**
     * Chooses among three expressions. With layoutFromEnd set it always uses BB8BB.b888BBbb8b(),
     * so the two layoutFromEnd branches give the same value. Otherwise it uses
     * BB8BB.bBBbbBBB8B888(), subtracted from b8BbB8B8b only when the local horizontal is false and
     * reversed is true.
     */
    public static void assignCoordinate(AnchorInfo anchorInfo) {
        int coordinate;
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        boolean horizontal = flexboxLayoutManager.B888bbbbbbb();
        boolean reversed = flexboxLayoutManager.BbbbbBb;
        if (!horizontal && reversed) {
            if (anchorInfo.layoutFromEnd) {
                coordinate = flexboxLayoutManager.BB8BB.b888BBbb8b();
            } else {
                coordinate = flexboxLayoutManager.b8BbB8B8b - flexboxLayoutManager.BB8BB.bBBbbBBB8B888();
            }
        } else if (anchorInfo.layoutFromEnd) {
            coordinate = flexboxLayoutManager.BB8BB.b888BBbb8b();
        } else {
            coordinate = flexboxLayoutManager.BB8BB.bBBbbBBB8B888();
        }
        anchorInfo.coordinate = coordinate;
    }

    public static void reset(AnchorInfo anchorInfo) {
        // Sentinel start values: -1 for both indices and Integer.MIN_VALUE for coordinate.
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        boolean z = false;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        // layoutFromEnd becomes true when B8bb8888888 is 2. When it is 0, layoutFromEnd is true if
        // BBb8B8B equals 1 (when B888bbbbbbb() is true) or 3 (when it is false). Any other
        // B8bb8888888, for example 1, gives false.
        if (flexboxLayoutManager.B888bbbbbbb()) {
            int i = flexboxLayoutManager.B8bb8888888;
            if (i == 0) {
                if (flexboxLayoutManager.BBb8B8B == 1) {
                    z = true;
                }
                anchorInfo.layoutFromEnd = z;
                return;
            }
            if (i == 2) {
                z = true;
            }
            anchorInfo.layoutFromEnd = z;
            return;
        }
        int i2 = flexboxLayoutManager.B8bb8888888;
        if (i2 == 0) {
            if (flexboxLayoutManager.BBb8B8B == 3) {
                z = true;
            }
            anchorInfo.layoutFromEnd = z;
            return;
        }
        if (i2 == 2) {
            z = true;
        }
        anchorInfo.layoutFromEnd = z;
    }

    @Override
    public final String toString() {
        // Labels keep the m-prefixed field names. The last boolean and the closing '}' are passed
        // to ConversionUtils.appendBoolAndChar, whose String is returned.
        StringBuilder builder = new StringBuilder("AnchorInfo{mPosition=");
        builder.append(this.position);
        builder.append(", mFlexLinePosition=");
        builder.append(this.flexLinePosition);
        builder.append(", mCoordinate=");
        builder.append(this.coordinate);
        builder.append(", mPerpendicularCoordinate=");
        builder.append(this.perpendicularCoordinate);
        builder.append(", mLayoutFromEnd=");
        builder.append(this.layoutFromEnd);
        builder.append(", mValid=");
        builder.append(this.valid);
        builder.append(", mAssignedFromSavedState=");
        return ConversionUtils.appendBoolAndChar(builder, this.assignedFromSavedState, '}');
    }
}
