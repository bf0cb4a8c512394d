package app.pagecache.suspend;

import java.util.Objects;

/**
 * A folder's settings as its folders row holds them (top_group, integrate and the poll, display,
 * notify and push classes by name, e.g. "FIRST_CLASS"). A value: equal when every setting is.
 */
public final class FolderSettings {
    /**
     * Fields are final and set only here, so a FolderSettings read once can serve as a map key or
     * be compared with a later read.
     */
    public final boolean topGroup;
    public final boolean integrate;
    public final String pollClass;
    public final String displayClass;
    public final String notifyClass;
    public final String pushClass;

    public FolderSettings(boolean topGroup, boolean integrate, String pollClass, String displayClass,
            String notifyClass, String pushClass) {
        this.topGroup = topGroup;
        this.integrate = integrate;
        this.pollClass = pollClass;
        this.displayClass = displayClass;
        this.notifyClass = notifyClass;
        this.pushClass = pushClass;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderSettings)) {
            return false;
        }
        FolderSettings other = (FolderSettings) obj;
        // Class names compare with Objects.equals, so two null classes count as equal and a null
        // never throws.
        return topGroup == other.topGroup && integrate == other.integrate
                && Objects.equals(pollClass, other.pollClass) && Objects.equals(displayClass, other.displayClass)
                && Objects.equals(notifyClass, other.notifyClass) && Objects.equals(pushClass, other.pushClass);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal settings always hash alike.
        return Objects.hash(topGroup, integrate, pollClass, displayClass, notifyClass, pushClass);
    }

    @Override
    public String toString() {
        return "FolderSettings(topGroup=" + topGroup + ", integrate=" + integrate + ", pollClass=" + pollClass
                + ", displayClass=" + displayClass + ", notifyClass=" + notifyClass + ", pushClass=" + pushClass + ")";
    }
}
