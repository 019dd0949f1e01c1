package app.equipment;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Common base of TelsatoThumbnail, ResourceImage and ImageUrl. It holds no state.
 */
public abstract class ImageSource {
    public ImageSource(DefaultConstructorMarker constructorMarker) {
    }
}
