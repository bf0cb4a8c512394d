package app.contacts;

/** File name extensions of mime types, from the platform's table. */
public final class MimeTypeMap {
    private MimeTypeMap() {
    }

    /** "application/pdf" gives "pdf"; null when the platform knows none. */
    public static String extensionFor(String mimeType) {
        return android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }
}
