/*
 * Adapts drawer item events to a four-argument Kotlin lambda taking view, adapter, item and
 * position, and routes them to listeners held by the MaterialDrawerSliderView. The long-click path
 * returns the drawer's long-click listener's answer. The click path resets the sticky footer
 * selection, runs the click listener either at once or later through a Handler, and then decides
 * from the item and the listener's answer whether the click counts as consumed.
 */
package app.drawer.click;

import model.ChatComposables;

import android.os.Handler;
import android.view.View;

import callbacks.LambdaSlot;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;

import items.FcmTokenCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawerItemHandler extends Lambda implements Function4 {
   public final int kind;
   public final MaterialDrawerSliderView drawer;

   public DrawerItemHandler(MaterialDrawerSliderView drawer, int kind) {
      super(4);
      this.kind = kind;
      this.drawer = drawer;
   }

   // kind 0 handles item clicks, any other kind handles long clicks
   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
      if (this.kind != 0) {
         View view = (View) arg0;
         ChatComposables adapter = (ChatComposables) arg1;
         FcmTokenCallback item = (FcmTokenCallback) arg2;
         // Position arrives boxed, so any Number subtype is accepted and unboxed to int.
         int position = ((Number) arg3).intValue();
         Intrinsics.checkNotNullParameter(view, "v");
         Intrinsics.checkNotNullParameter(adapter, "$noName_1");
         Intrinsics.checkNotNullParameter(item, "item");
         Function3 listener = this.drawer.getOnDrawerItemLongClickListener();
         boolean handled = false;
         // A missing listener or a null answer both leave the long click reported as not handled.
         if (listener != null) {
            Boolean result = (Boolean) listener.invoke(view, item, position);
            if (result != null) {
               handled = result;
            }
         }
         return handled;
      } else {
         View view = (View) arg0;
         ChatComposables adapter = (ChatComposables) arg1;
         FcmTokenCallback item = (FcmTokenCallback) arg2;
         int position = ((Number) arg3).intValue();
         Intrinsics.checkNotNullParameter(adapter, "$noName_1");
         Intrinsics.checkNotNullParameter(item, "item");
         MaterialDrawerSliderView drawer = this.drawer;
         drawer.b8();
         // Resets the sticky footer selection to -1 before the click listener runs.
         drawer.setCurrentStickyFooterSelection$materialdrawer(-1);
         boolean isItem = item instanceof FcmTokenCallback;
         drawer.getMiniDrawer();
         Function3 listener = drawer.getOnDrawerItemClickListener();
         boolean consumed = false;
         if (listener != null) {
            // With a positive delay the listener is posted through LambdaSlot on a new Handler, so
            // its answer is never read and consumed stays false at this point.
            if (drawer.getDelayDrawerClickEvent() > 0) {
               new Handler().postDelayed(new LambdaSlot(listener, view, item, position), drawer.getDelayDrawerClickEvent());
            } else {
               consumed = (Boolean) listener.invoke(view, item, position);
            }
         }

         // items with sub items always consume the click, otherwise the drawer closes
         if (!item.EmailSource.isEmpty()) {
            consumed = true;
         } else if (!consumed) {
            drawer.B88b8bB8bBbb();
         }
         // True when the listener consumed the click directly or the item's EmailSource list is
         // non-empty.
         return consumed;
      }
   }
}
