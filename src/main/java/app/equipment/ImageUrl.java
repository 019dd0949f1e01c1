/*
 * Image source given by a URL string, compared by value: two ImageUrl objects with the same url
 * are equal and hash alike, while any other ImageSource type never equals one, even with the same
 * string.
 */
package app.equipment;

import app.ble.characteristics.CollectionUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageUrl extends ImageSource {
    @NotNull
    public final String url;

    public ImageUrl(@NotNull String url) {
        super((DefaultConstructorMarker)null);
        CollectionUtilsKt.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ImageUrl)) {
            return false;
        } else {
            ImageUrl url = (ImageUrl)object;
            if (!CollectionUtilsKt.areEqual(this.url, url.url)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    @NotNull
    public String toString() {
        String value = this.url;
        // Renders as ImageUrl(url=...), with the url embedded as is.
        return "ImageUrl(url=" + value + ')';
    }
}
