/*
 * Value describing one release: a version code, a required version name, an optional date and a
 * read-only view of its change list. Equality, hashing and the text form all cover the same four
 * fields, so items built from equal inputs compare and hash alike.
 */
package changelog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReleaseItem {

    public final int versionCode;

    public final String versionName;

    public final String date;

    public final List changes;

    /**
     * versionName is checked explicitly and rejected with NullPointerException; date may be null;
     * a null changes list also fails, inside Collections.unmodifiableList.
     */
    public ReleaseItem(int versionCode, String versionName, String date, ArrayList changes) {
        this.versionCode = versionCode;
        if (versionName == null) {
            throw new NullPointerException("versionName == null");
        }
        this.versionName = versionName;
        this.date = date;
        // The wrapper blocks writes through this field but still reflects later changes made to
        // the caller's list.
        this.changes = Collections.unmodifiableList(changes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison rather than instanceof, so only exact ReleaseItem instances can be
        // equal.
        if (o == null || getClass() != o.getClass()) return false;
        ReleaseItem that = (ReleaseItem) o;
        if (versionCode != that.versionCode) return false;
        if (!versionName.equals(that.versionName)) return false;
        //noinspection SimplifiableIfStatement
        if (date != null ? !date.equals(that.date) : that.date != null) return false;

        // Only date needs a null check here; versionName and changes are non-null from the
        // constructor.
        return changes.equals(that.changes);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, a null date counting as 0; e.g. versionCode 5
        // starts result at 5, then it becomes 155 plus the name's hash.
        int result = versionCode;
        result = 31 * result + versionName.hashCode();
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + changes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ReleaseItem{" +
                "versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", date='" + date + '\'' +
                ", changes=" + changes +
                '}';
    }
}
