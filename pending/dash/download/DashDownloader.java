/*
 * Expands a DASH manifest into the flat list of pieces a download must fetch, walking every
 * period, adaptation set and representation in manifest order. For each representation it takes
 * the segment index from the manifest or, when the manifest has none, builds one from the media
 * with SegmentIndexLoader. It then emits the initialization range, the index range and every media
 * segment with its start time. All entries are built by createSegment, and segmentIndexCache
 * chooses the base URL each representation's entries resolve against.
 */
package dash.download;

import analytics.MediaItem;

import app.dash.sync.SegmentIndex;
import app.tracing.LongBitTree;

import com.google.android.exoplayer2.offline.DownloadException;
import com.google.android.exoplayer2.offline.g_2;
import com.google.android.exoplayer2.source.dash.f_2;
import com.google.android.exoplayer2.upstream.c_2;

import extractor.ChunkIndex;

import manifest.AdaptationSet;
import manifest.BaseUrl;
import manifest.Manifest;
import manifest.ManifestParser;
import manifest.Period;
import manifest.RangedUri;
import manifest.Representation;

import source.BaseManifest;

import spec.SegmentSpec;

import widget.ToolbarWidget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class DashDownloader extends g_2 {

    /**
     * Picks one entry from a representation's base URL list; one instance serves every
     * representation and every call to f for the life of the downloader.
     */
    public final ToolbarWidget segmentIndexCache = new ToolbarWidget(10);

    public DashDownloader(MediaItem cache, com.google.android.exoplayer2.upstream.cache.a_2.a_3 cacheDataSourceFactory, Executor executor) {
        super(cache, new ManifestParser(), cacheDataSourceFactory, executor);
    }

    /**
     * Returns entries in a fixed order: for each representation, initialization, then index, then
     * media segments. With allowIncompleteList set, a representation whose index cannot be
     * obtained is skipped instead of failing the whole list; an unbounded index fails either way.
     */
    @Override
    public List f(c_2 dataSource, BaseManifest manifest, boolean allowIncompleteList) throws IOException, InterruptedException {
        Manifest dashManifest = (Manifest) manifest;
        ArrayList arrayList = new ArrayList();
        for (int periodIndex = 0; periodIndex < dashManifest.getPeriodCount(); periodIndex++) {
            Period period = dashManifest.getPeriod(periodIndex);
            long periodStartUs = com.google.android.exoplayer2.util.g_2.Q(period.startMs);
            // Passed to getSegmentCount below, which bounds how many segments are listed for this
            // period.
            long periodDurationUs = dashManifest.getPeriodDurationUs(periodIndex);
            List adaptationSets = period.adaptationSets;
            for (int setIndex = 0; setIndex < adaptationSets.size(); setIndex++) {
                AdaptationSet adaptationSet = (AdaptationSet) adaptationSets.get(setIndex);
                List representations = adaptationSet.representations;
                for (int representationIndex = 0; representationIndex < representations.size(); representationIndex++) {
                    Representation representation = (Representation) representations.get(representationIndex);
                    SegmentIndex segmentIndex;
                    try {
                        int type = adaptationSet.type;
                        segmentIndex = representation.getIndex();
                        if (segmentIndex == null) {
                            // The manifest has no index, so it is loaded from the media itself
                            ChunkIndex chunkIndex = (ChunkIndex) c(new SegmentIndexLoader(dataSource, type, representation), allowIncompleteList);
                            // A null result from the loader leaves segmentIndex null; otherwise
                            // the chunk index is wrapped together with the representation's
                            // presentation time offset.
                            segmentIndex = chunkIndex == null ? null : new LongBitTree(chunkIndex, representation.presentationTimeOffsetUs);
                        }
                        if (segmentIndex == null) {
                            // Thrown inside the try, and DownloadException is an IOException, so
                            // with allowIncompleteList this also just skips the representation.
                            throw new DownloadException("Missing segment index");
                        }
                    } catch (IOException e) {
                        if (!allowIncompleteList) {
                            throw e;
                        }
                        // Skips only this representation; entries already added for earlier
                        // representations stay in the list.
                        continue;
                    }
                    long segmentCount = segmentIndex.getSegmentCount(periodDurationUs);
                    // A count of -1 marks an index with no end. This check sits outside the try,
                    // so it fails the whole call even when incomplete lists are allowed.
                    if (segmentCount == -1) {
                        throw new DownloadException("Unbounded segment index");
                    }
                    BaseUrl baseUrl = this.segmentIndexCache.select(representation.baseUrls);
                    String url = baseUrl.url;
                    int sdkInt = com.google.android.exoplayer2.util.g_2.a;
                    RangedUri initializationUri = representation.initializationUri;
                    if (initializationUri != null) {
                        // Initialization and index entries carry the period start itself as their
                        // time, ahead of the first media segment.
                        arrayList.add(createSegment(representation, url, periodStartUs, initializationUri));
                    }
                    RangedUri indexUri = representation.getIndexUri();
                    if (indexUri != null) {
                        arrayList.add(createSegment(representation, url, periodStartUs, indexUri));
                    }
                    long segmentNum = segmentIndex.getFirstSegmentNum();
                    // Example: first segment 5 and count 3 give a last segment of 7, so segments
                    // 5, 6 and 7 are listed; a count of 0 puts last below first and the loop adds
                    // nothing.
                    long lastSegmentNum = (segmentCount + segmentNum) - 1;
                    while (segmentNum <= lastSegmentNum) {
                        // Each media segment's time is its index time plus the period start, the
                        // same base used for the initialization and index entries.
                        arrayList.add(createSegment(representation, url, segmentIndex.getTimeUs(segmentNum) + periodStartUs, segmentIndex.getSegmentUrl(segmentNum)));
                        segmentNum++;
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Builds the SegmentSpec for rangedUri against the chosen base URL and pairs it with
     * startTimeUs; every entry returned by f is made here.
     */
    public final g_2.a_2 createSegment(Representation representation, String baseUrl, long startTimeUs, RangedUri rangedUri) {
        SegmentSpec segmentSpec = f_2.a(representation, baseUrl, rangedUri, 0);
        return new g_2.a_2(startTimeUs, segmentSpec);
    }
}
