/*
 * Image source given by a resource id and a GIF flag. Equality, hashing and toString all use both
 * fields, so the same resource with and without the GIF flag counts as two different images.
 */
package app.equipment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceImage extends ImageSource {
    public final int res;
    public final boolean isGif;

    public ResourceImage(int res, boolean isGif) {
        super((DefaultConstructorMarker)null);
        this.res = res;
        this.isGif = isGif;
    }

    // Bit 2 of defaults makes isGif fall back to false
    public ResourceImage(int res, boolean isGif, int defaults) {
        super((DefaultConstructorMarker)null);
        // Only this bit is tested: defaults = 2 forces false whatever isGif was, while 0 keeps the
        // argument.
        if ((defaults & 2) != 0) {
            isGif = false;
        }

        this.res = res;
        this.isGif = isGif;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ResourceImage)) {
            return false;
        } else {
            ResourceImage image = (ResourceImage)object;
            if (this.res != image.res) {
                return false;
            } else if (this.isGif != image.isGif) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = Integer.hashCode(this.res);
        // Example: res 5 with isGif true gives 5 * 31 + 1 = 156.
        result = result * 31 + (this.isGif ? 1 : 0);
        return result;
    }

    @NotNull
    public String toString() {
        int resValue = this.res;
        boolean gifValue = this.isGif;
        // The label reads DrawableResource rather than the class name.
        return "DrawableResource(res=" + resValue + ", isGif=" + gifValue + ')';
    }
}
