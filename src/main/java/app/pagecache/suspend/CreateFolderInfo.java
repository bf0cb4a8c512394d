/*
 * Value object carrying the server id, name, type and optional settings for creating a folder.
 * Equality, hashing and the text form all derive from these four fields. The constructor rejects a
 * null server id or name but accepts null settings.
 */
package app.pagecache.suspend;

import kotlin.jvm.internal.Intrinsics;

import app.config.StringHelpers;
import app.dialog.ParcelUtils;
import util.conversion.ConversionUtils;

public final class CreateFolderInfo {
    public final String name;
    public final String serverId;
    public final FolderSettings settings;
    public final int type;

    public CreateFolderInfo(String serverId, String name, int type, FolderSettings folderSettings) {
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        Intrinsics.checkNotNullParameter(name, "name");
        ConversionUtils.checkParameterNotNull(type, "type");
        this.serverId = serverId;
        this.name = name;
        this.type = type;
        this.settings = folderSettings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateFolderInfo)) {
            return false;
        }
        CreateFolderInfo createFolderInfo = (CreateFolderInfo) obj;
        // Equal only when all four fields match; settings are compared null-aware, so two null
        // settings count as equal.
        return Intrinsics.areEqual(this.serverId, createFolderInfo.serverId) && Intrinsics.areEqual(this.name, createFolderInfo.name) && this.type == createFolderInfo.type && Intrinsics.areEqual(this.settings, createFolderInfo.settings);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a 31 multiplier in turn: server id, name, type, then
        // settings with null counting as zero, keeping hashes consistent with equals.
        int hashCombine = ConversionUtils.combineHash(this.serverId.hashCode() * 31, 31, this.name);
        int result = (ParcelUtils.typeHash(this.type) + hashCombine) * 31;
        return (this.settings == null ? 0 : this.settings.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // The type is printed through the folder-type name helper rather than as a raw number.
        return "CreateFolderInfo(serverId=" + this.serverId + ", name=" + this.name + ", type=" + StringHelpers.folderTypeName(this.type) + ", settings=" + this.settings + ")";
    }
}
