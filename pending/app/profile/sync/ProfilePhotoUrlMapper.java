/*
 * Shared singleton Function that takes a photo URL string and returns the Boolean from
 * updateProfilePhoto, so an empty string clears the photo.
 */
package app.profile.sync;

import java.util.function.Function;

import app.ble.characteristics.CollectionUtilsKt;

public final class ProfilePhotoUrlMapper implements Function {
    public static final ProfilePhotoUrlMapper INSTANCE = new ProfilePhotoUrlMapper();

    @Override
    public final Object apply(Object object) {
        String imageUrl = (String)object;
        CollectionUtilsKt.checkNotNullExpressionValue(imageUrl, (String)"it");
        return ProfilePhotoUpdater.updateProfilePhoto(imageUrl);
    }
}
