/*
 * Feeds DiffUtil the old and new message lists so it can compute updates; items match by
 * messageId, and the kind fixed at construction decides how contents are compared.
 */
package app.message.diff;

import androidx.recyclerview.widget.DiffUtil;
import app.ads.list.MessageItem;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class MessageDiffCallback extends DiffUtil.Callback
{
   public final int kind;
   public final List newList;
   public final List oldList;

   public MessageDiffCallback( int kind, List oldList, List newList)
   {
      super();
      this.kind = kind;
      // Kind 1 rejects a null old or new list; every other kind checks only the old list before
      // storing both.
      switch ( kind){
         case 1:
         Intrinsics.checkNotNullParameter( oldList, "oldMessageList");
         Intrinsics.checkNotNullParameter( newList, "newMessageList");
         this.oldList = oldList;
         this.newList = newList;
         return;
         default:
         Intrinsics.checkNotNullParameter( oldList, "oldMessageList");
         this.oldList = oldList;
         this.newList = newList;
         return;
      }
   }

   @Override
   public final boolean areContentsTheSame( int oldPosition,  int newPosition){
      switch (kind){
         // With kind 0, an item counts as unchanged whenever its messageId matches, so edits to
         // other fields report no change.
         case 0: return areItemsTheSame( oldPosition, newPosition);
         // Intrinsics.areEqual is a null-safe equals, so two null entries compare equal.
         default: return Intrinsics.areEqual( oldList.get(oldPosition), newList.get(newPosition));
      }
   }

   @Override
   public final boolean areItemsTheSame( int oldPosition,  int newPosition){
      switch (kind){
         // Both entries are cast to MessageItem, so any other element type throws
         // ClassCastException.
         case 0: return ((MessageItem) oldList.get(oldPosition)).messageId == ((MessageItem) newList.get( newPosition)).messageId;
         default: return  ((MessageItem) oldList.get(oldPosition)).messageId == ((MessageItem) newList.get( newPosition)).messageId;
      }
   }

   @Override
   public final int getNewListSize(){
      switch (kind){
         case 0: return newList.size();
         default: return newList.size();
      }
   }

   @Override
   public final int getOldListSize(){
      switch (kind){
         case 0: return oldList.size();
         default: return oldList.size();
      }
   }
}
