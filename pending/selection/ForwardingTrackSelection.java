/*
 * Lets a track selection be reported under a different track group, while all selection behaviour,
 * such as the chosen index, blacklisting and playback callbacks, stays in the wrapped delegate.
 * Calls that change state change the delegate itself, so any other holder of that delegate sees
 * the same changes. Equality and hashing cover both the delegate and the group, so two wrappers of
 * one delegate with different groups are not equal.
 */
package selection;

import analytics.DrmFormat;

import chunk.MediaChunk;
import chunk.MediaChunkIterator;

import java.util.List;

import trackselection.TrackSelection;

/**
 * A track selection that forwards every call to a delegate selection, but reports its own track group.
 */
public final class ForwardingTrackSelection implements TrackSelection {

    /**
     * Must be non-null: every forwarded method and equals dereference it.
     */
    public final TrackSelection delegate;
    /**
     * Returned by getTrackGroup in place of the delegate's own group; it must also be non-null for
     * equals and hashCode.
     */
    public final TrackGroup trackGroup;

    public ForwardingTrackSelection(TrackSelection delegate, TrackGroup trackGroup) {
        this.delegate = delegate;
        this.trackGroup = trackGroup;
    }

    @Override
    public int indexOf(DrmFormat format) {
        return delegate.indexOf(format);
    }

    @Override
    public TrackGroup getTrackGroup() {
        return trackGroup;
    }

    @Override
    public int getType() {
        return delegate.getType();
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunk[] mediaChunks) {
        delegate.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunks);
    }

    @Override
    public boolean isBlacklisted(int index, long nowMs) {
        return delegate.isBlacklisted(index, nowMs);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ForwardingTrackSelection)) {
            return false;
        }
        ForwardingTrackSelection other = (ForwardingTrackSelection) obj;
        // Both parts must match; this equals returns false for a bare delegate, even the one being
        // wrapped.
        return delegate.equals(other.delegate) && trackGroup.equals(other.trackGroup);
    }

    @Override
    public boolean blacklist(int index, long nowMs) {
        return delegate.blacklist(index, nowMs);
    }

    @Override
    public boolean shouldCancelChunkLoad(long playbackPositionUs, MediaChunkIterator mediaChunkIterator, List queue) {
        return delegate.shouldCancelChunkLoad(playbackPositionUs, mediaChunkIterator, queue);
    }

    @Override
    public void setPlaying(boolean playing) {
        delegate.setPlaying(playing);
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, so equal wrappers hash alike. With group
        // hash 2 and delegate hash 3, the result is 31 * (31 * 17 + 2) + 3 = 16402.
        int result = 17;
        result = 31 * result + trackGroup.hashCode();
        result = 31 * result + delegate.hashCode();
        return result;
    }

    @Override
    public DrmFormat getFormat(int index) {
        return delegate.getFormat(index);
    }

    @Override
    public void enable() {
        delegate.enable();
    }

    @Override
    public int getRank(int position) {
        return delegate.getRank(position);
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List queue) {
        return delegate.evaluateQueueSize(playbackPositionUs, queue);
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public int getSelectedIndex() {
        return delegate.getSelectedIndex();
    }

    @Override
    public DrmFormat getSelectedFormat() {
        return delegate.getSelectedFormat();
    }

    @Override
    public int getSelectionReason() {
        return delegate.getSelectionReason();
    }

    @Override
    public void onPlaybackSpeed(float speed) {
        delegate.onPlaybackSpeed(speed);
    }

    @Override
    public Object getSelectionData() {
        return delegate.getSelectionData();
    }

    @Override
    public void onPlaybackStarted() {
        delegate.onPlaybackStarted();
    }

    @Override
    public void onPlaybackStopped() {
        delegate.onPlaybackStopped();
    }

    @Override
    public int getRankOf(int format) {
        return delegate.getRankOf(format);
    }
}
