/*
 * Schedules a side or bottom sheet to settle to a target state by posting the sheet's runnable on
 * the next animation frame of the sheet view. The posted flag ensures repeated schedule calls
 * before the runnable runs only update the target state rather than posting again. The runnable
 * receives this object, so it can read the target state and the flag. The same fields are also
 * used by writeClose, which treats sheet as an encoder and settleState as a nesting depth when
 * closing a brace.
 */
package app.sheet;

import tasks.DelayedTask;

import sheets.BottomSheetSettleRunnable;

import output.CharSink;

import encoding.Encoder;

import android.view.View;

import views.ViewStateCache;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SettleRunnable {
    /**
     * 0 means side sheet, 1 means neither sheet nor runnable is set, and 2 means bottom sheet.
     */
    public final int sheetType;
    public Object sheet;
    public Object runnable;
    public int settleState;
    public boolean posted;

    public SettleRunnable(SideSheetBehavior sideSheet) {
        super();
        this.sheetType = 0;
        this.sheet = sideSheet;
        this.runnable = new DelayedTask(this, 6);
    }

    public SettleRunnable(BottomSheetBehavior sheet) {
        super();
        this.sheetType = 2;
        this.sheet = sheet;
        this.runnable = new BottomSheetSettleRunnable(this, 24);
    }

    public SettleRunnable() {
        super();
        this.sheetType = 1;
    }

    public void schedule(int targetState) {
        // Any type other than 0 takes the bottom-sheet branch.
        switch (this.sheetType) {
            case 0: {
                SideSheetBehavior sideSheet = (SideSheetBehavior) this.sheet;
                Reference viewRef = sideSheet.BBb8B8B;
                // Nothing is recorded or posted while the sheet has no live view, so a call made
                // before layout is lost.
                if (viewRef != null && viewRef.get() != null) {
                    // The target state is updated even when a post is already pending, so the
                    // latest request wins when the runnable runs.
                    this.settleState = targetState;
                    if (!this.posted) {
                        View view = (View) sideSheet.BBb8B8B.get();
                        WeakHashMap map = ViewStateCache.cache;
                        view.postOnAnimation((DelayedTask) this.runnable);
                        this.posted = true;
                    }
                }
                return;
            }
            default: {
                BottomSheetBehavior bottomSheet = (BottomSheetBehavior) this.sheet;
                Reference viewRef = bottomSheet.b88bbbBB88;
                if (viewRef != null && viewRef.get() != null) {
                    this.settleState = targetState;
                    if (!this.posted) {
                        View view = (View) bottomSheet.b88bbbBB88.get();
                        WeakHashMap map = ViewStateCache.cache;
                        view.postOnAnimation((BottomSheetSettleRunnable) this.runnable);
                        this.posted = true;
                    }
                }
                return;
            }
        }
    }

    public void writeClose(CharSink sink, int elementCount) {
        Encoder encoder = (Encoder) this.sheet;
        // The depth is decremented before use. Example: settleState 2 with three elements passes
        // depth 1 to the encoder, while zero elements yield the output " }".
        int depth = --this.settleState;
        if (elementCount > 0) {
            encoder.getParsingDepthMinusOne(sink, depth);
        } else {
            sink.append(' ');
        }

        sink.append('}');
    }
}
