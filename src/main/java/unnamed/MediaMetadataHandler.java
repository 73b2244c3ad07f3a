/*
 * Contract taking a MediaMetadataRetriever or a MediaExtractor along with an untyped source
 * object; extractTracks may throw IOException.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaMetadataHandler {
   void readMetadata(MediaMetadataRetriever retriever, Object source);

   void extractTracks(MediaExtractor extractor, Object source) throws IOException;
}
