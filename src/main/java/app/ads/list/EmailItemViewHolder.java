/*
 * Holds the child views of one email list row, each looked up once by id in the constructor so
 * that binding code can reach them without searching the view tree again. Every lookup except the
 * selection view is cast to a concrete widget type, so if a row layout binds one of these ids to a
 * different widget class, construction fails with ClassCastException.
 */
package app.ads.list;

import app.resid.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class EmailItemViewHolder extends BaseViewHolder {
  public final View selectedView;
  public final ImageView contactPicture;
  public final TextView subjectView;
  public final TextView senderView;
  public final TextView previewView;
  public final TextView dateView;
  public final ImageView attachmentIcon;
  public final ImageView statusIcon;
  public final LinearLayout messageLayout;
  public final ImageView dotIcon;
  /**
   * Set to -1 in the constructor, before any item id has been assigned to this holder.
   */
  public long itemId;

  public EmailItemViewHolder(View view) {
    super(view);
    this.itemId = -1L;
    View selected = view.findViewById(ViewIds.selected);
    this.selectedView = selected;
    View picture = view.findViewById(ViewIds.contact_picture);
    this.contactPicture = (ImageView)picture;
    View subject = view.findViewById(ViewIds.subject);
    this.subjectView = (TextView)subject;
    View sender = view.findViewById(ViewIds.sender);
    this.senderView = (TextView)sender;
    View preview = view.findViewById(ViewIds.preview);
    this.previewView = (TextView)preview;
    View date = view.findViewById(ViewIds.date);
    this.dateView = (TextView)date;
    View attachment = view.findViewById(ViewIds.attachment);
    this.attachmentIcon = (ImageView)attachment;
    View status = view.findViewById(ViewIds.status);
    this.statusIcon = (ImageView)status;
    View message = view.findViewById(ViewIds.ll_message);
    this.messageLayout = (LinearLayout)message;
    View dot = view.findViewById(ViewIds.iv_dot);
    this.dotIcon = (ImageView)dot;
  }
}
