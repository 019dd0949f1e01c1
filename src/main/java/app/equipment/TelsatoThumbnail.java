/*
 * Image source for a video thumbnail URL, compared by that string alone. Since equals checks the
 * exact type, a TelsatoThumbnail and an ImageUrl holding the same string are never equal.
 */
package app.equipment;

import app.ble.characteristics.CollectionUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TelsatoThumbnail extends ImageSource {
    @NotNull
    public final String videoThumbnailUrl;

    public TelsatoThumbnail(@NotNull String videoThumbnailUrl) {
        super((DefaultConstructorMarker)null);
        this.videoThumbnailUrl = videoThumbnailUrl;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TelsatoThumbnail)) {
            return false;
        } else {
            TelsatoThumbnail thumbnail = (TelsatoThumbnail)object;
            if (!CollectionUtilsKt.areEqual(this.videoThumbnailUrl, thumbnail.videoThumbnailUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Hash matches equals: both depend only on videoThumbnailUrl.
        return this.videoThumbnailUrl.hashCode();
    }

    @NotNull
    public String toString() {
        String value = this.videoThumbnailUrl;
        // Logs show the label TelsatoThumbnailUrl, not the class name.
        return "TelsatoThumbnailUrl(videoThumbnailUrl=" + value + ')';
    }
}
