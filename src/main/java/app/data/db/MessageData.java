/*
 * Immutable value holding a message id, a message part id and whether the message has thread
 * children. Equality, hashing and the text form all use all three fields.
 */
package app.data.db;

import app.config.StringHelpers;

public final class MessageData {
    public final boolean hasThreadChildren;
    public final long messageId;
    public final long messagePartId;

    public MessageData(long j, long j2, boolean z) {
        this.messageId = j;
        this.messagePartId = j2;
        this.hasThreadChildren = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageData)) {
            return false;
        }
        MessageData messageData = (MessageData) obj;
        return this.messageId == messageData.messageId && this.messagePartId == messageData.messagePartId && this.hasThreadChildren == messageData.hasThreadChildren;
    }

    public int hashCode() {
        long j = this.messageId;
        long j2 = this.messagePartId;
        // Each long is folded to an int by XORing its high and low halves, the parts are combined
        // with multiplier 31, and the boolean adds 1231 or 1237. Ids 1 and 2 with true give (2 +
        // 1*31)*31 + 1231 = 2254.
        return ((((int) (j2 ^ (j2 >>> 32))) + (((int) (j ^ (j >>> 32))) * 31)) * 31) + (this.hasThreadChildren ? 1231 : 1237);
    }

    public String toString() {
        return StringHelpers.appendBoolean(new StringBuilder("MessageData(messageId=").append(this.messageId).append(", messagePartId=").append(this.messagePartId).append(", hasThreadChildren="), this.hasThreadChildren, ")");
    }
}
