/*
 * Adapts a ComposeHelper to the Sync decoding contract, using decodeType to decide whether the
 * source object is a ByteBuffer or an InputStream. decode wraps the source as an
 * ImageDecoder.Source and passes it, with the requested size and options, to the static
 * ComposeHelper.decodeAnimatedDrawable. isAnimated gets the image type from SessionState.getType,
 * using the parser list in the helper's first field, plus its second field for streams. decodeType
 * is fixed at construction, so callers must pass sources of the matching type or the casts throw
 * ClassCastException.
 */
package image.decoder;

import app.compose.attachment.ComposeHelper;

import header.SessionState;

import android.graphics.ImageDecoder;
import android.os.Build;

import pool.CoroutineScopeHolder;

import decoding.Sync;
import decoding.CollectionUtils;

import resource.DecodedResource;

import buffer.ByteBuffers;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageDecoderAdapter implements Sync {
    // 0 handles ByteBuffer sources, any other value handles InputStream sources
    public final int decodeType;
    /**
     * Only its first and second fields are read here; decode reaches the helper through a static
     * call.
     */
    public final ComposeHelper decoder;

    public ImageDecoderAdapter(ComposeHelper decoder, int resDecodeType) {
        this.decodeType = resDecodeType;
        this.decoder = decoder;
    }

    @Override
    public final DecodedResource decode(Object o, int width, int height, CollectionUtils options) throws IOException {
        switch (decodeType) {
            case 0: {
                ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) o);
                // getClass dereferences decoder, so a null helper throws NullPointerException even
                // though the following call is static.
                decoder.getClass();
                return ComposeHelper.decodeAnimatedDrawable(source, width, height, options);
            }
            default: {
                // The stream is converted with ByteBuffers.fromStream before createSource, so both
                // branches build the Source from a buffer.
                ImageDecoder.Source source = ImageDecoder.createSource(ByteBuffers.fromStream((InputStream) o));
                decoder.getClass();
                return ComposeHelper.decodeAnimatedDrawable(source, width, height, options);
            }
        }
    }

    @Override
    public final boolean isAnimated(Object object2, CollectionUtils options) throws IOException {
        switch (decodeType) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) object2;
                ComposeHelper decoder = this.decoder;
                ImageHeaderParser.ImageType type = SessionState.getType(
                        (List<ImageHeaderParser>) decoder.first, byteBuffer);
                // An unknown type gives false, and so does ANIMATED_AVIF below API 31; only
                // animated WebP counts on every level.
                return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31
                        && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
            }
            default: {
                InputStream inputStream = (InputStream) object2;
                ComposeHelper decoder = this.decoder;
                // Unlike the buffer branch, the stream variant of getType also receives the
                // helper's second field as a CoroutineScopeHolder.
                ImageHeaderParser.ImageType type = SessionState.getType(
                        (List<ImageHeaderParser>) decoder.first, inputStream,
                        (CoroutineScopeHolder) decoder.second);
                return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31
                        && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
            }
        }
    }
}
