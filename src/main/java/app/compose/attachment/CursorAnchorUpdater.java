/*
 * Builds a CursorAnchorInfo for the view held by viewHolder and sends it to that view's input
 * method manager. The caller must set textState, viewportRect, visibleBounds, textLayout and
 * layoutResult before calling sendCursorAnchorInfo; otherwise its null checks throw. The send
 * fills the transform matrix, the selection range, and, depending on the boolean flags, the
 * insertion marker, per-character composing bounds, the editor bounds (API 33+) and line bounds
 * (API 34+). The builder, float buffer and Matrix are reused on every call rather than allocated
 * each time.
 */
package app.compose.attachment;

import B88b8bB8bBbb.B88b8bB8bBbb_2;

import B8bbb8BbB8.BBBbb8bbbbB_2;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import b8BB8.BB888BbbBbB8_2;
import b8BB8.BbB8B8B88bbB_2;

import bBbb88bB.BBB88bbbb8B8B_2;
import bBbb88bB.BBbBbB8bb888_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CursorAnchorUpdater {
    /**
     * Called once per send with a wrapper built over transformBuffer, before the viewport offset
     * is applied to those values.
     */
    public final Function1 matrixCallback;
    public final InputViewHolder viewHolder;
    /**
     * Only matters on API 34 or later, where it adds line bounds from the layout and visible
     * bounds.
     */
    public boolean wantsHandwritingArea;
    public final Object lock = new Object();
    /**
     * Cleared only at the end of a completed send; the early return for an inactive input method
     * leaves it as it was.
     */
    public boolean updatePending;
    public boolean focused = false;
    /**
     * Shared across sends, so each send starts with reset() to drop the previous info.
     */
    public final CursorAnchorInfo.Builder infoBuilder = new CursorAnchorInfo.Builder();
    /**
     * These five inputs must be non-null when a send runs; checkNotNull throws on any that are
     * missing.
     */
    public bbbB88B888.BB8BB_2 textState = null;
    public BBB8Bb8B888.bBBbBB8B8_2 viewportRect = null;
    public BBB8Bb8B888.bBBbBB8B8_2 visibleBounds = null;
    public BBBbb8bbbbB_2 textLayout = null;
    public BBbBbB8bb888_2 layoutResult = null;
    public boolean insertionMarkerVisible = false;
    public boolean composingVisible = false;
    public boolean wantsBounds = false;
    public final float[] transformBuffer = BB888BbbBbB8_2.B88b8bB8bBbb();
    public final Matrix transformMatrix = new Matrix();

    public CursorAnchorUpdater(Function1 matrixCallback, InputViewHolder viewHolder) {
        this.matrixCallback = matrixCallback;
        this.viewHolder = viewHolder;
    }

    public final void sendCursorAnchorInfo() {
        // Nothing is built or sent unless the input method manager reports this view as active.
        if (!this.viewHolder.getInputMethodManager().isActive((View) this.viewHolder.first)) {
            return;
        }
        float[] values = this.transformBuffer;
        BB888BbbBbB8_2.bBBbBB8B8(values);
        final BB888BbbBbB8_2 matrixValue = new BB888BbbBbB8_2(values);
        this.matrixCallback.invoke(matrixValue);
        BBB8Bb8B888.bBBbBB8B8_2 viewport = this.viewportRect;
        Intrinsics.checkNotNull(viewport);
        // The viewport's offsets are negated before they go into the helper with the matrix
        // values, so they are subtracted rather than added.
        BB888BbbBbB8_2.B8(values, -viewport.B88b8bB8bBbb, -viewport.B88bbB888BB, 0.0f);
        Matrix matrix = this.transformMatrix;
        BbB8B8B88bbB_2.B8b8b8bb8B(matrix, values);
        bbbB88B888.BB8BB_2 state = this.textState;
        Intrinsics.checkNotNull(state);
        BBBbb8bbbbB_2 offsetMapping = this.textLayout;
        Intrinsics.checkNotNull(offsetMapping);
        BBbBbB8bb888_2 layout = this.layoutResult;
        Intrinsics.checkNotNull(layout);
        BBB8Bb8B888.bBBbBB8B8_2 bounds = this.visibleBounds;
        Intrinsics.checkNotNull(bounds);
        boolean showInsertionMarker = this.insertionMarkerVisible;
        boolean showComposing = this.composingVisible;
        boolean sendEditorBounds = this.wantsBounds;
        boolean sendLineBounds = this.wantsHandwritingArea;
        CursorAnchorInfo.Builder builder = this.infoBuilder;
        // Without reset, marker and character bounds from the last send would carry over into this
        // one.
        builder.reset();
        builder.setMatrix(matrix);
        long selection = state.B88bbB888BB;
        // The selection is packed into one long and split into the two ints passed as the range's
        // start and end.
        int selectionStart = BBB88bbbb8B8B_2.b8BBbbBb8bB8(selection);
        builder.setSelectionRange(selectionStart, BBB88bbbb8B8B_2.bBBbBB8B8(selection));
        Bbb8.B888_2 rtl = Bbb8.B888_2.Rtl;
        // Flags: 1 = partly visible, 2 = partly hidden, 4 = right-to-left.
        if (showInsertionMarker && selectionStart >= 0) {
            // Text offsets are mapped through offsetMapping before they index into the layout,
            // because the layout works in transformed offsets.
            int transformedSelectionStart = offsetMapping.B88bbB888BB(selectionStart);
            BBB8Bb8B888.bBBbBB8B8_2 cursorRect = layout.BB8Bb8bBbB88(transformedSelectionStart);
            // The layout width comes from the upper 32 bits of the packed size value.
            float width = (int) (layout.BB8Bb8bBbB88_3 >> 32);
            float x = com.facebook.appevents.b888BBbb8b_2.B8(cursorRect.B88b8bB8bBbb, 0.0f, width);
            boolean topVisible = B88b8bB8bBbb_2.B8bb8888888(bounds, x, cursorRect.B88bbB888BB);
            boolean bottomVisible = B88b8bB8bBbb_2.B8bb8888888(bounds, x, cursorRect.bBBbBB8B8);
            boolean isRtl = layout.B88b8bB8bBbb(transformedSelectionStart) == rtl;
            // Example: top visible and bottom hidden gives 1 | 2 = 3, and right-to-left text adds
            // 4 for 7; if neither end is visible, flags are just 2.
            int flags = (topVisible || bottomVisible) ? 1 : 0;
            if (!topVisible || !bottomVisible) {
                flags |= 2;
            }
            if (isRtl) {
                flags |= 4;
            }
            float top = cursorRect.B88bbB888BB;
            float bottom = cursorRect.bBBbBB8B8;
            // The bottom coordinate is passed as both the baseline and the line bottom.
            builder.setInsertionMarkerLocation(x, top, bottom, bottom, flags);
        }
        if (showComposing) {
            BBB88bbbb8B8B_2 composition = state.BB8Bb8bBbB88;
            // With no composition, both ends are -1, so the range check below fails and no
            // composing text is sent.
            int composingStart = composition != null ? BBB88bbbb8B8B_2.b8BBbbBb8bB8(composition.B88b8bB8bBbb) : -1;
            int composingEnd = composition != null ? BBB88bbbb8B8B_2.bBBbBB8B8(composition.B88b8bB8bBbb) : -1;
            // Empty or reversed ranges are skipped, which also keeps the box array size from going
            // negative.
            if (composingStart >= 0 && composingStart < composingEnd) {
                builder.setComposingText(composingStart, state.B88b8bB8bBbb.B8bb8888888.subSequence(composingStart, composingEnd));
                int transformedStart = offsetMapping.B88bbB888BB(composingStart);
                int transformedEnd = offsetMapping.B88bbB888BB(composingEnd);
                // Four floats per character in the transformed range; transformed offsets 3 to 5
                // give 2 characters and 8 floats.
                float[] boxes = new float[(transformedEnd - transformedStart) * 4];
                long range = B8b88bbBB8b8B.B88bbB888BB_2.B88bbB888BB(transformedStart, transformedEnd);
                layout.B88bbB888BB.B88b8bB8bBbb(range, boxes);
                // The loop runs over original offsets, while each box is looked up at its mapped
                // offset: transformed index 4 with a start of 3 reads floats 4 to 7.
                for (int index = composingStart; index < composingEnd; index++) {
                    int transformedIndex = offsetMapping.B88bbB888BB(index);
                    int offset = (transformedIndex - transformedStart) * 4;
                    float left = boxes[offset];
                    float top = boxes[offset + 1];
                    float right = boxes[offset + 2];
                    float bottom = boxes[offset + 3];
                    int flags;
                    // Flag 1 is set only when the box overlaps bounds on both axes; a box that
                    // just touches an edge is not counted as visible.
                    if (!(bounds.BB8Bb8bBbB88_3 <= left) && !(right <= bounds.B88b8bB8bBbb) && !(bounds.bBBbBB8B8 <= top)
                            && !(bottom <= bounds.B88bbB888BB)) {
                        flags = 1;
                    } else {
                        flags = 0;
                    }
                    // Flag 2 is set when either corner fails the same point check used for the
                    // cursor's top and bottom.
                    if (!B88b8bB8bBbb_2.B8bb8888888(bounds, left, top)
                            || !B88b8bB8bBbb_2.B8bb8888888(bounds, right, bottom)) {
                        flags |= 2;
                    }
                    if (layout.B88b8bB8bBbb(transformedIndex) == rtl) {
                        flags |= 4;
                    }
                    builder.addCharacterBounds(index, left, top, right, bottom, flags);
                }
            }
        }
        // The editor and line bounds setters exist only on newer platform versions, so each is
        // gated on both the SDK level and its request flag.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33 && sendEditorBounds) {
            EditorBoundsApi33.setEditorBounds(builder, viewport);
        }
        if (sdk >= 34 && sendLineBounds) {
            LineBoundsApi34.addLineBounds(builder, layout, bounds);
        }
        CursorAnchorInfo info = builder.build();
        this.viewHolder.getInputMethodManager().updateCursorAnchorInfo((View) this.viewHolder.first, info);
        // Reached only after the update has gone to the input method manager.
        this.updatePending = false;
    }
}
