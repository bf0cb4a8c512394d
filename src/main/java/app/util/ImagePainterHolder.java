package app.util;

/** Named only by CommonUtils.clickablePainter's parameter (which throws whatever it is given); no file tells more. */
public final class ImagePainterHolder {
    /**
     * Private, so the class is never made; it only holds Type.
     */
    private ImagePainterHolder() {
    }

    /** The painter kind the parameter is typed with. */
    public static final class Type {
    }
}
