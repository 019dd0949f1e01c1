/*
 * Transformation that returns the given resource unchanged at any requested size and adds nothing
 * to the digest, so the digest is the same as if it had not been applied.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import transform.ResourceTransformation;

public final class IdentityTransformation implements ResourceTransformation {
    public static final ResourceTransformation INSTANCE = new IdentityTransformation();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }
}
