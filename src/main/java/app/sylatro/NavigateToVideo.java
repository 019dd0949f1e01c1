/*
 * Action carrying one IxvoRia, with value equality: two instances are equal when their videos are
 * equal under areEqual, and each hashes as its video does.
 */
package app.sylatro;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToVideo extends app.sylatro.TelsatoVideosAction {
        public final com.lf.lfvtandroid.data.model.strapi.IxvoRia video;

        public NavigateToVideo(com.lf.lfvtandroid.data.model.strapi.IxvoRia video) {
            super(null);
            this.video = video;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof app.sylatro.NavigateToVideo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.video, ((app.sylatro.NavigateToVideo) other).video)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null video makes this throw NullPointerException, while equals accepts a null
            // video.
            return this.video.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToVideo(video=" + this.video + ')';
        }
}
