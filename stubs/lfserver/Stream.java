// Stand-in host (not part of the app): the video streaming service the coached workouts play from
// (https://stream.mux.com/{playbackId}.m3u8). No video can be had here, so each playback id the
// content service (Cms) holds as a muxAsset streams as HLS audio of its asset's length: a VOD media
// playlist of 10-second segments, each segment silent MPEG audio (Layer III, 44.1 kHz mono frames
// of zeros, which decode to silence).
//   GET {playbackId}.m3u8       -> the media playlist (404 for an id no video names)
//   GET {playbackId}/{n}.mp3    -> segment n
package lfserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class Stream implements Http.Handler {
    private static final int SEGMENT_SECONDS = 10;
    private static final int SAMPLE_RATE = 44100;
    private static final int SAMPLES_PER_FRAME = 1152;
    /** 128 kbit/s at 44.1 kHz: 144 * 128000 / 44100 bytes, no padding. */
    private static final int FRAME_BYTES = 417;
    /** Sync, MPEG-1 Layer III without CRC; 128 kbit/s, 44.1 kHz; mono, original. */
    private static final byte[] FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC4};

    private final Cms cms;

    Stream(Cms cms) {
        this.cms = cms;
    }

    @Override
    public void handle(Http.Call c) throws IOException {
        String path = c.path;
        if (!c.method.equals("GET")) {
            Http.text(c.exchange, 404, "No service at /" + path);
            return;
        }
        if (path.endsWith(".m3u8")) {
            Integer seconds = cms.muxDuration(path.substring(0, path.length() - 5));
            if (seconds == null) {
                Http.text(c.exchange, 404, "No such playback id");
                return;
            }
            String id = path.substring(0, path.length() - 5);
            StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n")
                    .append("#EXT-X-TARGETDURATION:").append(SEGMENT_SECONDS).append("\n#EXT-X-MEDIA-SEQUENCE:0\n");
            for (int n = 0; n * SEGMENT_SECONDS < seconds; n++) {
                list.append("#EXTINF:").append(segmentFrames(seconds, n) * SAMPLES_PER_FRAME / (double) SAMPLE_RATE)
                        .append(",\n").append(id).append('/').append(n).append(".mp3\n");
            }
            list.append("#EXT-X-ENDLIST\n");
            Http.send(c.exchange, 200, "application/vnd.apple.mpegurl", list.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        int slash = path.indexOf('/');
        Integer seconds = slash < 0 ? null : cms.muxDuration(path.substring(0, slash));
        int n = -1;
        if (seconds != null && path.endsWith(".mp3")) {
            try {
                n = Integer.parseInt(path.substring(slash + 1, path.length() - 4));
            } catch (NumberFormatException e) {
                n = -1;
            }
        }
        if (n < 0 || n * SEGMENT_SECONDS >= seconds) {
            Http.text(c.exchange, 404, "No such segment");
            return;
        }
        int frames = segmentFrames(seconds, n);
        byte[] segment = new byte[frames * FRAME_BYTES];
        for (int f = 0; f < frames; f++) {
            System.arraycopy(FRAME_HEADER, 0, segment, f * FRAME_BYTES, FRAME_HEADER.length);
        }
        Http.send(c.exchange, 200, "audio/mpeg", segment);
    }

    /** Whole frames in segment n of a stream that lasts the given seconds. */
    private static int segmentFrames(int seconds, int n) {
        int length = Math.min(SEGMENT_SECONDS, seconds - n * SEGMENT_SECONDS);
        return (int) Math.ceil(length * (double) SAMPLE_RATE / SAMPLES_PER_FRAME);
    }
}
