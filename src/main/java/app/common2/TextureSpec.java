/*
 * Describes one texture source by name, url, key, frame count and vertex array, all fixed at
 * construction.
 */
package app.common2;

import java.io.File;

public final
class TextureSpec {
    public final String name;
    public final String url;
    public final String key;
    public final int frameCount;
    public final float[] vertices;
    /**
     * The constructor does not set these three fields, so they stay null until assigned.
     */
    public File file;
    public LoadTask task;
    public Runnable callback;

    public TextureSpec(String name, String url, String key, int frameCount, float[] vertices) {
        this.name = name;
        this.url = url;
        this.key = key;
        this.frameCount = frameCount;
        this.vertices = vertices;
    }
}
