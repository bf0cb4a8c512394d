package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Points a video's extractor and metadata retriever at its source (a file descriptor, a stream...). */
public interface MediaInitializer {
    /**
     * May throw IOException when the source can't be opened; the retriever call declares no
     * checked exception.
     */
    void setDataSourceFromFd(MediaExtractor extractor, Object source) throws IOException;

    void setRetrieverDataSource(MediaMetadataRetriever retriever, Object source);
}
