/*
 * Value object that pairs a folder list with a map of automatically chosen special folders;
 * equals, hashCode and toString all use both fields.
 */
package app.settings.flow;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public class RemoteFolderInfo {
	public final List folders;
	public final Map automaticSpecialFolders;

	public RemoteFolderInfo(List folders, Map automaticSpecialFolders) {
		this.folders = folders;
		this.automaticSpecialFolders = automaticSpecialFolders;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof RemoteFolderInfo))
			return false;

		RemoteFolderInfo that = (RemoteFolderInfo) o;

		// areEqual is null-safe and otherwise uses equals, so two instances with equal lists and
		// equal maps are equal.
		if (!Intrinsics.areEqual(folders, that.folders))
			return false;
		if (!Intrinsics.areEqual(automaticSpecialFolders, that.automaticSpecialFolders))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = folders.hashCode();
		// Combines the two hashes in field order: a list hash of 2 and a map hash of 5 give 31 * 2
		// + 5 = 67.
		result = 31 * result + automaticSpecialFolders.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "RemoteFolderInfo(folders=" + folders + ", automaticSpecialFolders=" + automaticSpecialFolders + ")";
	}
}
