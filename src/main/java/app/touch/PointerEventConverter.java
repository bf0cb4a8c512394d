/*
 * Turns an Android MotionEvent into a GrammarCheckRequest holding one Param per pointer. Each
 * Param carries a stable long id, local and screen positions, pressure, a remapped tool type, a
 * pressed flag, filtered history and a scroll delta. Ids are stored in pointerIds, keyed by
 * Android pointer id, and come from nextId, which only increases, so an id is never handed out
 * twice even after the maps are cleared. stylusPointers flags mouse and hover pointers, whose ids
 * survive an up event. Cancel and outside events, or a change of tool type or source, reset both
 * maps.
 */
package app.touch;

import app.ai.prompt.GrammarCheckRequest;
import app.compose2.FocusableView;
import app.geometry.ColorUtilsKt;
import app.time.TimeSpan;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerEventConverter {
    /**
     * Next id to hand out. It is never reset, so the first pointer gets 0, the next 1, and so on
     * for the converter's lifetime.
     */
    public long nextId;
    public final SparseLongArray pointerIds = new SparseLongArray();
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    public final ArrayList<Param> pointers = new ArrayList<>();
    /**
     * Both start at -1 so the first single-pointer event always counts as a tool or source change.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    public final GrammarCheckRequest convert(MotionEvent motionEvent, SelectableAccountAdapter view) {
        boolean z;
        boolean z2;
        int c;
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray sparseLongArray = this.pointerIds;
        SparseBooleanArray sparseBooleanArray = this.stylusPointers;
        // ACTION_CANCEL (3) or ACTION_OUTSIDE (4): forget every pointer and produce no request.
        if (actionMasked == 3 || actionMasked == 4) {
            sparseLongArray.clear();
            sparseBooleanArray.clear();
            return null;
        }
        // With a single pointer, a switch of tool type or input source, such as finger to mouse,
        // clears the maps so ids from the old device do not carry over.
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                sparseBooleanArray.clear();
                sparseLongArray.clear();
            }
        }
        int actionMasked2 = motionEvent.getActionMasked();
        // ACTION_DOWN (0) and ACTION_POINTER_DOWN (5) take the else branch and register the action
        // pointer; ACTION_HOVER_ENTER (9) registers pointer 0.
        if (actionMasked2 != 0 && actionMasked2 != 5) {
            if (actionMasked2 == 9) {
                int pointerId = motionEvent.getPointerId(0);
                if (sparseLongArray.indexOfKey(pointerId) < 0) {
                    sparseLongArray.put(pointerId, this.nextId);
                    this.nextId++;
                }
            }
        } else {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId2 = motionEvent.getPointerId(actionIndex);
            if (sparseLongArray.indexOfKey(pointerId2) < 0) {
                sparseLongArray.put(pointerId2, this.nextId);
                this.nextId++;
                // Tool type 3 is TOOL_TYPE_MOUSE; its pointer is flagged so it keeps its id after
                // an up event.
                if (motionEvent.getToolType(actionIndex) == 3) {
                    sparseBooleanArray.put(pointerId2, true);
                }
            }
        }
        // HOVER_ENTER (9), HOVER_MOVE (7) or HOVER_EXIT (10): a hover pointer is never reported as
        // pressed and is flagged below.
        if (actionMasked == 9 || actionMasked == 7 || actionMasked == 10) {
            z = true;
        } else {
            z = false;
        }
        // ACTION_SCROLL (8).
        if (actionMasked == 8) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z) {
            sparseBooleanArray.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        // c is the index of the pointer being lifted: 0 for ACTION_UP (1), the action index for
        // ACTION_POINTER_UP (6), and -1 for anything else.
        if (actionMasked != 1) {
            if (actionMasked != 6) {
                c = -1;
            } else {
                c = motionEvent.getActionIndex();
            }
        } else {
            c = 0;
        }
        // Reused across calls: it is cleared here and refilled, so it holds only this event's
        // pointers.
        ArrayList<Param> arrayList = this.pointers;
        arrayList.clear();
        int pointerCount = motionEvent.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            boolean z3 = true;
            // A pointer is reported as not pressed while hovering, when it is the one being
            // lifted, or during a scroll with no button held. For example, on POINTER_UP with
            // action index 1, pointer 1 is false and pointer 0 is true.
            if (z || i == c || (z2 && motionEvent.getButtonState() == 0)) {
                z3 = false;
            }
            int pointerId3 = motionEvent.getPointerId(i);
            int indexOfKey = sparseLongArray.indexOfKey(pointerId3);
            long id;
            if (indexOfKey >= 0) {
                id = sparseLongArray.valueAt(indexOfKey);
            } else {
                id = this.nextId;
                this.nextId = 1 + id;
                sparseLongArray.put(pointerId3, id);
            }
            float pressure = motionEvent.getPressure(i);
            long pack = ColorUtilsKt.pack(motionEvent.getX(i), motionEvent.getY(i));
            long round = TimeSpan.round(pack, 0.0f, 3);
            long screenCoords;
            // Pointer 0 takes its screen position from getRawX and getRawY, and its local position
            // is recomputed from that through the view. On API 29 and later the other pointers use
            // their raw coordinates in the same way; on older releases the screen position is
            // derived from the local one.
            if (i == 0) {
                screenCoords = ColorUtilsKt.pack(motionEvent.getRawX(), motionEvent.getRawY());
                pack = ((FocusableView) view).screenToLocal(screenCoords);
            } else if (Build.VERSION.SDK_INT >= 29) {
                screenCoords = LambdaSlot.Api29.getRawPointerCoords(motionEvent, i);
                pack = ((FocusableView) view).screenToLocal(screenCoords);
            } else {
                screenCoords = ((FocusableView) view).localToScreen(pack);
            }
            int toolType2 = motionEvent.getToolType(i);
            // Maps finger 1 to 1, stylus 2 to 3, mouse 3 to 2 and eraser 4 to 4; any other tool,
            // including unknown, maps to 0.
            int i2 = toolType2 != 1 ? toolType2 != 2 ? toolType2 != 3 ? toolType2 != 4 ? 0 : 4 : 2 : 3 : 1;
            int historySize = motionEvent.getHistorySize();
            ArrayList arrayList2 = new ArrayList(historySize);
            int historySize2 = motionEvent.getHistorySize();
            for (int i3 = 0; i3 < historySize2; i3++) {
                float historicalX = motionEvent.getHistoricalX(i, i3);
                float historicalY = motionEvent.getHistoricalY(i, i3);
                // Historical samples with a NaN or infinite coordinate are skipped, so the list
                // can be shorter than getHistorySize.
                if (!Float.isInfinite(historicalX) && !Float.isNaN(historicalX) && !Float.isInfinite(historicalY) && !Float.isNaN(historicalY)) {
                    long pack2 = ColorUtilsKt.pack(historicalX, historicalY);
                    arrayList2.add(new ColorPalette(motionEvent.getHistoricalEventTime(i3), pack2, pack2));
                }
            }
            // For ACTION_SCROLL only, the scroll delta packs the horizontal axis (10) and the
            // negated vertical axis (9); otherwise it is 0. Adding 0.0f turns a negative zero into
            // positive zero.
            arrayList.add(new Param(id, motionEvent.getEventTime(), screenCoords, pack, z3, pressure, i2, sparseBooleanArray.get(motionEvent.getPointerId(i), false), arrayList2, motionEvent.getActionMasked() == 8 ? ColorUtilsKt.pack(motionEvent.getAxisValue(10), (-motionEvent.getAxisValue(9)) + 0.0f) : 0L, round));
        }
        int actionMasked3 = motionEvent.getActionMasked();
        // On an up event, the lifted pointer's id is freed unless it was flagged as mouse or
        // hover, which lets a mouse keep its id between presses.
        if (actionMasked3 == 1 || actionMasked3 == 6) {
            int pointerId4 = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!sparseBooleanArray.get(pointerId4, false)) {
                sparseLongArray.delete(pointerId4);
                sparseBooleanArray.delete(pointerId4);
            }
        }
        // Forget ids of pointers that are no longer part of the event.
        if (sparseLongArray.size() > motionEvent.getPointerCount()) {
            // Walks backwards because removeAt shifts later entries down; each key that is not
            // among the event's pointer ids is removed from both maps.
            for (int size = sparseLongArray.size() - 1; -1 < size; size--) {
                int keyAt = sparseLongArray.keyAt(size);
                int pointerCount2 = motionEvent.getPointerCount();
                boolean found = false;
                for (int j = 0; j < pointerCount2; j++) {
                    if (motionEvent.getPointerId(j) == keyAt) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    sparseLongArray.removeAt(size);
                    sparseBooleanArray.delete(keyAt);
                }
            }
        }
        motionEvent.getEventTime();
        return new GrammarCheckRequest(12, arrayList, motionEvent);
    }
}
