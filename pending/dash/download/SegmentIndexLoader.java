/*
 * Builds a chunk index for one representation by parsing its initialization and index data, for
 * manifests that carry no index of their own. b picks WebM or fragmented MP4 parsing from the
 * format's MIME type and hands the ranged URIs to f_2.b with a wrapping BundledExtractor. It then
 * reads the parsed result back from that wrapper. It returns null when the representation has no
 * initialization URI or the parsed result is not a ChunkIndex.
 */
package dash.download;

import analytics.DrmFormat;

import chunk.BundledExtractor;

import com.google.android.exoplayer2.source.dash.f_2;
import com.google.android.exoplayer2.upstream.c_2;
import com.google.android.exoplayer2.util.d_2;

import extractor.ChunkIndex;
import extractor.Extractor;
import extractor.MediaPeriod;

import manifest.BaseUrl;
import manifest.RangedUri;
import manifest.Representation;

import matroska.WebmExtractor;

import mp4.FragmentedMp4Extractor;

import java.util.Collections;
import java.util.Objects;

public class SegmentIndexLoader extends d_2 {

    public final c_2 dataSource;
    /**
     * Passed unchanged to BundledExtractor; DashDownloader supplies the adaptation set type here.
     */
    public final int periodIndex;
    public final Representation representation;

    public SegmentIndexLoader(c_2 dataSource, int periodIndex, Representation representation) {
        super();
        this.dataSource = dataSource;
        this.periodIndex = periodIndex;
        this.representation = representation;
    }

    @Override
    public Object b() throws Exception {
        c_2 dataSource = this.dataSource;
        int periodIndex = this.periodIndex;
        Representation representation = this.representation;
        RangedUri initializationUri = representation.initializationUri;
        ChunkIndex chunkIndex = null;
        if (initializationUri != null) {
            DrmFormat drmFormat = representation.format;
            String mimeType = drmFormat.mimeType;
            // MIME types starting with video/webm or audio/webm get the WebM extractor; a null
            // type or any other type falls back to fragmented MP4.
            Extractor fMp4Extractor = mimeType != null && (mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm")) ? new WebmExtractor(0) : new FragmentedMp4Extractor(0, null, null, Collections.emptyList(), null);
            BundledExtractor chunkExtractor = new BundledExtractor(fMp4Extractor, periodIndex, drmFormat);
            try {
                RangedUri requiredInitializationUri = representation.initializationUri;
                Objects.requireNonNull(requiredInitializationUri);
                RangedUri indexUri = representation.getIndexUri();
                // With no index URI, neither range is handed over.
                if (indexUri != null) {
                    // Initialization and index data are loaded in one request when their ranges can be merged
                    RangedUri mergedUri = requiredInitializationUri.attemptMerge(indexUri, ((BaseUrl) representation.baseUrls.get(0)).url);
                    if (mergedUri == null) {
                        // When the ranges cannot be merged, the initialization range goes first on
                        // its own and the index range follows in the next call, in that order.
                        f_2.b(dataSource, representation, 0, chunkExtractor, requiredInitializationUri);
                    } else {
                        indexUri = mergedUri;
                    }
                    f_2.b(dataSource, representation, 0, chunkExtractor, indexUri);
                }
            } catch (Throwable e) {
                // Any failure releases the extractor before rethrowing; the success path releases
                // it after loading.
                chunkExtractor.extractor.release();
                throw e;
            }
            fMp4Extractor.release();
            MediaPeriod mediaPeriod = chunkExtractor.mediaPeriod;
            // Any other result type leaves chunkIndex null, which DashDownloader reports as a
            // missing segment index.
            if (mediaPeriod instanceof ChunkIndex) {
                chunkIndex = (ChunkIndex) mediaPeriod;
            }
        }

        return chunkIndex;
    }
}
