/*
 * Tells a long press from a tap on a view. ACTION_DOWN records the touch point and posts
 * longPressTask after longPressDelay. Moving too far, lifting or cancelling removes that task, and
 * ACTION_UP calls clickListener only if handled[0] is still false. The handled array is shared
 * with the caller, so setting it when the long press fires suppresses the click that would follow.
 */
package app.messaging;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import tasks.RetryTimer;

public final class LongPressTouchListener implements View.OnTouchListener
{
    public int downX;
    public int downY;
    public final Handler handler;
    // handled[0] is set once the long press has fired
    public final boolean[] handled;
    public final View.OnClickListener clickListener;
    public final long longPressDelay;
    public final View.OnLongClickListener longClickListener;
    public final View view;
    public final RetryTimer longPressTask;

    public LongPressTouchListener(Handler handler, boolean[] booleans, View.OnClickListener clickListener, long longPressDelay, View.OnLongClickListener longClickListener, View view)
    {
        super();
        this.handler = handler;
        this.handled = booleans;
        this.clickListener = clickListener;
        this.longPressDelay = longPressDelay;
        this.longClickListener = longClickListener;
        this.view = view;
        this.longPressTask = new RetryTimer(this, 4);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        int x = (int)event.getX();
        int y = (int)event.getY();

        switch(event.getAction()) {
            default:
                break;

            case MotionEvent.ACTION_MOVE:
                // Moving more than 50 pixels on either axis from the down point cancels the
                // pending long press; for example, down at (100,100) and a move to (160,110) gives
                // dx 60, which cancels it.
                if(Math.abs(this.downX-x) > 50 || Math.abs(this.downY-y) > 50)
                    this.handler.removeCallbacks(this.longPressTask);
                break;

            case MotionEvent.ACTION_DOWN:
                // Reset for each gesture, so a long press from the previous touch does not
                // suppress this tap.
                this.handled[0] = false;
                // Removing any task still pending keeps at most one long press from this listener
                // queued.
                this.handler.removeCallbacks(this.longPressTask);
                this.downX = x;
                this.downY = y;
                this.handler.postDelayed(this.longPressTask, this.longPressDelay);
                break;

            case MotionEvent.ACTION_UP:
                this.handler.removeCallbacks(this.longPressTask);
                if(!this.handled[0] && this.clickListener != null)
                    this.clickListener.onClick(v);
                break;

            case MotionEvent.ACTION_CANCEL:
                this.handler.removeCallbacks(this.longPressTask);
                break;
        }

        // The event is always consumed, so the view's own click and long-click handling does not
        // run.
        return true;
    }
}
