package app.contacts;

/** File name extensions of mime types, from the platform's table. */
public final class MimeTypeMap {
    private MimeTypeMap() {
    }

    /** "application/pdf" gives "pdf"; null when the platform knows none. */
    public static String extensionFor(String mimeType) {
        // Lookup in the platform's table; null for an unknown or null type.
        return android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }

    /** Whether a mime type is an image type that can be shown (image/*, as the platform decodes them). */
    public static boolean isImageMimeType(String mimeType) {
        // Locale.ROOT keeps lowercasing stable in every locale; null is never an image.
        return mimeType != null && mimeType.toLowerCase(java.util.Locale.ROOT).startsWith("image/");
    }

    /** Whether two mime types are the same, ignoring case. */
    public static boolean matchesMimeType(String first, String second) {
        // False when first is null; equalsIgnoreCase gives false for a null second.
        return first != null && first.equalsIgnoreCase(second);
    }

    /** The mime type of a file name from its extension, from the platform's table; octet-stream when unknown. */
    public static String getMimeType(String fileName) {
        String mimeType = null;
        // The last dot wins: "a.tar.gz" gives "gz". No dot or a null name gives octet-stream.
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0) {
            String extension = fileName.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
            mimeType = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType != null ? mimeType : "application/octet-stream";
    }
}
