/*
 * Receives list events. Click, long click and touch events carry the view, session and item; swipe
 * and move carry indices; batch bind carries a list; saving state carries a Bundle and a key
 * prefix.
 */
package list.adapter;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public interface EventHook {
    void onClick(View view, int index, FolderSession session, ListItem item);
    void onLongClick(View view, int index, FolderSession session, ListItem item);
    void onTouch(View view, MotionEvent motionEvent, FolderSession session, ListItem item);
    void onSwipe(int index, int direction);
    void onMove(int fromIndex, int toIndex);
    void onBindMany(List items);
    void onClear();
    void onSaveInstanceState(Bundle outState, String keyPrefix);
}
