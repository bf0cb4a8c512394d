package storage;

import java.io.File;

/** Files kept under one base directory, one subdirectory per store name. */
public class FileStore {
    public final File baseDir;

    public FileStore(File baseDir) {
        this.baseDir = baseDir;
    }

    /** The directory of [name] under [kind] ("InternalStorage"), made if missing. */
    public File getDirectory(String name, String kind) {
        // For example, kind "InternalStorage" and name "a" give baseDir/InternalStorage/a.
        File dir = new File(new File(baseDir, kind), name);
        dir.mkdirs();
        return dir;
    }
}
