/*
 * Orders folder entries by the primary comparator and, only on a tie, by their names through the
 * secondary comparator.
 */
package app.settings.flow;

import app.pagecache.suspend.FolderEntry;

import app.sorting.FolderOrderComparator;

import java.util.Comparator;

public class FolderComparator implements Comparator<FolderEntry> {
	public final Comparator primary;
	public final Comparator secondary;

	public FolderComparator(FolderOrderComparator primary, Comparator secondary) {
		this.primary = primary;
		this.secondary = secondary;
	}

	@Override
	public int compare(FolderEntry o1, FolderEntry o2) {
		int res = primary.compare(o1, o2);

		// For example, two entries that the primary ranks equal, named "B" and "A", are ordered by
		// comparing "B" with "A".
		if (res == 0) {
			String name1 = o1.name;
			String name2 = o2.name;

			res = secondary.compare(name1, name2);
		}

		return res;
	}
}
