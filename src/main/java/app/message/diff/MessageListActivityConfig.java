/*
 * Holds an immutable snapshot of message list and message view display settings: theme, visibility
 * toggles, contact name colour, preview line count, split view mode, twelve font sizes and two
 * swipe actions. Every field is final and set once by the constructor. equals, hashCode and
 * toString each cover all 28 fields in declaration order, so comparing two snapshots shows whether
 * any of these settings differ.
 */
package app.message.diff;

import app.config.SplitViewMode;
import app.config.SwipeAction;
import app.sizes.AppTheme;
import app.sizes.MessageViewTheme;

public final class MessageListActivityConfig {
    public final AppTheme appTheme;
    public final boolean isShowUnifiedInbox;
    public final boolean isShowMessageListStars;
    public final boolean isShowCorrespondentNames;
    public final boolean isMessageListSenderAboveSubject;
    public final boolean isShowContactName;
    public final boolean isChangeContactNameColor;
    public final boolean isShowContactPicture;
    public final boolean isColorizeMissingContactPictures;
    public final boolean isUseBackgroundAsUnreadIndicator;
    /**
     * Stored as a plain int; equals and hashCode use its raw value, so two colour ints that differ
     * in any bit make the configs unequal.
     */
    public final int contactNameColor;
    public final MessageViewTheme messageViewTheme;
    /**
     * Stored without range checks; zero or negative values pass through unchanged.
     */
    public final int messageListPreviewLines;
    public final SplitViewMode splitViewMode;
    /**
     * This and the following font size fields up to fontSizeMessageViewContentAsPercent are stored
     * as given with no validation, and each one takes part in equals, hashCode and toString on its
     * own.
     */
    public final int fontSizeMessageListSubject;
    public final int fontSizeMessageListSender;
    public final int fontSizeMessageListDate;
    public final int fontSizeMessageListPreview;
    public final int fontSizeMessageViewSender;
    public final int fontSizeMessageViewTo;
    public final int fontSizeMessageViewCC;
    public final int fontSizeMessageViewBCC;
    public final int fontSizeMessageViewAdditionalHeaders;
    public final int fontSizeMessageViewSubject;
    public final int fontSizeMessageViewDate;
    public final int fontSizeMessageViewContentAsPercent;
    public final SwipeAction swipeRightAction;
    public final SwipeAction swipeLeftAction;

    /**
     * Takes the 28 values in the same order as the field declarations and assigns each directly,
     * with no copying, defaults or checks. Many parameters share the types boolean and int, so
     * swapping two arguments of the same type still compiles and quietly yields a different
     * config.
     */
    public MessageListActivityConfig(AppTheme appTheme, boolean isShowUnifiedInbox, boolean isShowMessageListStars, boolean isShowCorrespondentNames, boolean isMessageListSenderAboveSubject, boolean isShowContactName, boolean isChangeContactNameColor, boolean isShowContactPicture, boolean isColorizeMissingContactPictures, boolean isUseBackgroundAsUnreadIndicator, int contactNameColor, MessageViewTheme messageViewTheme, int messageListPreviewLines, SplitViewMode splitViewMode, int fontSizeMessageListSubject, int fontSizeMessageListSender, int fontSizeMessageListDate, int fontSizeMessageListPreview, int fontSizeMessageViewSender, int fontSizeMessageViewTo, int fontSizeMessageViewCC, int fontSizeMessageViewBCC, int fontSizeMessageViewAdditionalHeaders, int fontSizeMessageViewSubject, int fontSizeMessageViewDate, int fontSizeMessageViewContentAsPercent, SwipeAction swipeRightAction, SwipeAction swipeLeftAction) {
        this.appTheme = appTheme;
        this.isShowUnifiedInbox = isShowUnifiedInbox;
        this.isShowMessageListStars = isShowMessageListStars;
        this.isShowCorrespondentNames = isShowCorrespondentNames;
        this.isMessageListSenderAboveSubject = isMessageListSenderAboveSubject;
        this.isShowContactName = isShowContactName;
        this.isChangeContactNameColor = isChangeContactNameColor;
        this.isShowContactPicture = isShowContactPicture;
        this.isColorizeMissingContactPictures = isColorizeMissingContactPictures;
        this.isUseBackgroundAsUnreadIndicator = isUseBackgroundAsUnreadIndicator;
        this.contactNameColor = contactNameColor;
        this.messageViewTheme = messageViewTheme;
        this.messageListPreviewLines = messageListPreviewLines;
        this.splitViewMode = splitViewMode;
        this.fontSizeMessageListSubject = fontSizeMessageListSubject;
        this.fontSizeMessageListSender = fontSizeMessageListSender;
        this.fontSizeMessageListDate = fontSizeMessageListDate;
        this.fontSizeMessageListPreview = fontSizeMessageListPreview;
        this.fontSizeMessageViewSender = fontSizeMessageViewSender;
        this.fontSizeMessageViewTo = fontSizeMessageViewTo;
        this.fontSizeMessageViewCC = fontSizeMessageViewCC;
        this.fontSizeMessageViewBCC = fontSizeMessageViewBCC;
        this.fontSizeMessageViewAdditionalHeaders = fontSizeMessageViewAdditionalHeaders;
        this.fontSizeMessageViewSubject = fontSizeMessageViewSubject;
        this.fontSizeMessageViewDate = fontSizeMessageViewDate;
        this.fontSizeMessageViewContentAsPercent = fontSizeMessageViewContentAsPercent;
        this.swipeRightAction = swipeRightAction;
        this.swipeLeftAction = swipeLeftAction;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: a config always equals itself without walking the fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(other instanceof MessageListActivityConfig)) {
            return false;
        }
        MessageListActivityConfig config = (MessageListActivityConfig) other;
        AppTheme theme = config.appTheme;
        // Object-typed fields (appTheme, messageViewTheme, splitViewMode and both swipe actions)
        // are compared with != rather than equals(), so two distinct instances that would be equal
        // by value still make the configs unequal.
        if (this.appTheme != theme) {
            return false;
        }
        // Each check returns at the first differing field, so the cost depends on how early two
        // configs diverge.
        if (this.isShowUnifiedInbox != config.isShowUnifiedInbox) {
            return false;
        }
        if (this.isShowMessageListStars != config.isShowMessageListStars) {
            return false;
        }
        if (this.isShowCorrespondentNames != config.isShowCorrespondentNames) {
            return false;
        }
        if (this.isMessageListSenderAboveSubject != config.isMessageListSenderAboveSubject) {
            return false;
        }
        if (this.isShowContactName != config.isShowContactName) {
            return false;
        }
        if (this.isChangeContactNameColor != config.isChangeContactNameColor) {
            return false;
        }
        if (this.isShowContactPicture != config.isShowContactPicture) {
            return false;
        }
        if (this.isColorizeMissingContactPictures != config.isColorizeMissingContactPictures) {
            return false;
        }
        if (this.isUseBackgroundAsUnreadIndicator != config.isUseBackgroundAsUnreadIndicator) {
            return false;
        }
        if (this.contactNameColor != config.contactNameColor) {
            return false;
        }
        if (this.messageViewTheme != config.messageViewTheme) {
            return false;
        }
        if (this.messageListPreviewLines != config.messageListPreviewLines) {
            return false;
        }
        if (this.splitViewMode != config.splitViewMode) {
            return false;
        }
        if (this.fontSizeMessageListSubject != config.fontSizeMessageListSubject) {
            return false;
        }
        if (this.fontSizeMessageListSender != config.fontSizeMessageListSender) {
            return false;
        }
        if (this.fontSizeMessageListDate != config.fontSizeMessageListDate) {
            return false;
        }
        if (this.fontSizeMessageListPreview != config.fontSizeMessageListPreview) {
            return false;
        }
        if (this.fontSizeMessageViewSender != config.fontSizeMessageViewSender) {
            return false;
        }
        if (this.fontSizeMessageViewTo != config.fontSizeMessageViewTo) {
            return false;
        }
        if (this.fontSizeMessageViewCC != config.fontSizeMessageViewCC) {
            return false;
        }
        if (this.fontSizeMessageViewBCC != config.fontSizeMessageViewBCC) {
            return false;
        }
        if (this.fontSizeMessageViewAdditionalHeaders != config.fontSizeMessageViewAdditionalHeaders) {
            return false;
        }
        if (this.fontSizeMessageViewSubject != config.fontSizeMessageViewSubject) {
            return false;
        }
        if (this.fontSizeMessageViewDate != config.fontSizeMessageViewDate) {
            return false;
        }
        if (this.fontSizeMessageViewContentAsPercent != config.fontSizeMessageViewContentAsPercent) {
            return false;
        }
        if (this.swipeRightAction != config.swipeRightAction) {
            return false;
        }
        // Reaching this line means the other 27 fields matched, so the result rests on
        // swipeLeftAction alone.
        return this.swipeLeftAction == config.swipeLeftAction;
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-multiplier polynomial over the fields in declaration order. Booleans
        // add 1231 for true and 1237 for false, the same constants Boolean.hashCode uses. For
        // example, if appTheme.hashCode() were 1 and isShowUnifiedInbox true, the first step gives
        // 1 * 31 + 1231 = 1262, which is multiplied by 31 before the next boolean is added. int
        // overflow wraps silently, which a hash code tolerates.
        int result = ((((((((((this.appTheme.hashCode() * 31 + (this.isShowUnifiedInbox ? 1231 : 1237)) * 31
                + (this.isShowMessageListStars ? 1231 : 1237)) * 31 + (this.isShowCorrespondentNames ? 1231 : 1237)) * 31
                + (this.isMessageListSenderAboveSubject ? 1231 : 1237)) * 31 + (this.isShowContactName ? 1231 : 1237)) * 31
                + (this.isChangeContactNameColor ? 1231 : 1237)) * 31 + (this.isShowContactPicture ? 1231 : 1237)) * 31
                + (this.isColorizeMissingContactPictures ? 1231 : 1237)) * 31
                + (this.isUseBackgroundAsUnreadIndicator ? 1231 : 1237)) * 31 + this.contactNameColor) * 31;
        // Each partial result already ends in * 31, so adding messageViewTheme.hashCode() to it
        // matches the standard result * 31 + hash form. The split into result, result1, result2
        // and result3 only breaks up one long expression.
        int result1 = ((this.messageViewTheme.hashCode() + result) * 31 + this.messageListPreviewLines) * 31;
        int result2 = (((((((((((((this.splitViewMode.hashCode() + result1) * 31 + this.fontSizeMessageListSubject) * 31
                + this.fontSizeMessageListSender) * 31 + this.fontSizeMessageListDate) * 31
                + this.fontSizeMessageListPreview) * 31 + this.fontSizeMessageViewSender) * 31
                + this.fontSizeMessageViewTo) * 31 + this.fontSizeMessageViewCC) * 31 + this.fontSizeMessageViewBCC) * 31
                + this.fontSizeMessageViewAdditionalHeaders) * 31 + this.fontSizeMessageViewSubject) * 31
                + this.fontSizeMessageViewDate) * 31 + this.fontSizeMessageViewContentAsPercent) * 31;
        // equals and hashCode read the same 28 fields, so equal configs always produce equal
        // hashes. Because hashCode is called directly on every object field, any of them being
        // null makes this method throw NullPointerException.
        int result3 = (this.swipeRightAction.hashCode() + result2) * 31;
        return this.swipeLeftAction.hashCode() + result3;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order inside
        // MessageListActivityConfig(...). Object fields print through their own toString, and
        // string concatenation prints a null field as null instead of throwing.
        return "MessageListActivityConfig(appTheme=" + this.appTheme + ", isShowUnifiedInbox=" + this.isShowUnifiedInbox + ", isShowMessageListStars=" + this.isShowMessageListStars + ", isShowCorrespondentNames=" + this.isShowCorrespondentNames + ", isMessageListSenderAboveSubject=" + this.isMessageListSenderAboveSubject + ", isShowContactName=" + this.isShowContactName + ", isChangeContactNameColor=" + this.isChangeContactNameColor + ", isShowContactPicture=" + this.isShowContactPicture + ", isColorizeMissingContactPictures=" + this.isColorizeMissingContactPictures + ", isUseBackgroundAsUnreadIndicator=" + this.isUseBackgroundAsUnreadIndicator + ", contactNameColor=" + this.contactNameColor + ", messageViewTheme=" + this.messageViewTheme + ", messageListPreviewLines=" + this.messageListPreviewLines + ", splitViewMode=" + this.splitViewMode + ", fontSizeMessageListSubject=" + this.fontSizeMessageListSubject + ", fontSizeMessageListSender=" + this.fontSizeMessageListSender + ", fontSizeMessageListDate=" + this.fontSizeMessageListDate + ", fontSizeMessageListPreview=" + this.fontSizeMessageListPreview + ", fontSizeMessageViewSender=" + this.fontSizeMessageViewSender + ", fontSizeMessageViewTo=" + this.fontSizeMessageViewTo + ", fontSizeMessageViewCC=" + this.fontSizeMessageViewCC + ", fontSizeMessageViewBCC=" + this.fontSizeMessageViewBCC + ", fontSizeMessageViewAdditionalHeaders=" + this.fontSizeMessageViewAdditionalHeaders + ", fontSizeMessageViewSubject=" + this.fontSizeMessageViewSubject + ", fontSizeMessageViewDate=" + this.fontSizeMessageViewDate + ", fontSizeMessageViewContentAsPercent=" + this.fontSizeMessageViewContentAsPercent + ", swipeRightAction=" + this.swipeRightAction + ", swipeLeftAction=" + this.swipeLeftAction + ')';
    }
}
