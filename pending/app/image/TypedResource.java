/*
 * Wraps one value tagged with a kind, and every Resource method switches on that kind. Java
 * chooses the constructor by the argument's compile-time type, so a byte array declared as Object
 * becomes kind 0, not kind 2.
 */
package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

import imaging.BitmapUtils;

// kind 0 wraps any object, kind 1 a bitmap, kind 2 a byte array
public class TypedResource implements Resource {
    public final int kind;
    public final Object value;

    public TypedResource(byte[] value) {
        this.kind = 2;
        Objects.requireNonNull(value, "Argument must not be null");
        this.value = value;
    }

    @Override
    public int getSize() {
        // Kind 0 always reports a size of 1; a byte array reports its length, for example 1024 for
        // a 1 KB array.
        switch (kind) {
            case 0:
                return 1;
            case 1:
                return BitmapUtils.getByteSize(((Bitmap) value));
            default:
                byte[] bytes = (byte[]) this.value;
                return bytes.length;
        }
    }

    @Override
    public Class getResourceClass() {
        switch (kind) {
            case 0:
                // The runtime class of the wrapped object, not the declared type.
                return value.getClass();
            case 1:
                return Bitmap.class;
            default:
                return byte[].class;
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return value;
            case 1:
                return (Bitmap) (value);
            default:
                return (byte[]) (value);
        }
    }

    /**
     * Does nothing, so this resource never releases or reuses its value.
     */
    @Override
    public void recycle() {
    }

    public TypedResource(Object value) {
        this.kind = 0;
        Objects.requireNonNull(value, "Argument must not be null");
        this.value = value;
    }

    public TypedResource(Bitmap value) {
        this.kind = 1;
        // Unlike the other constructors, this one does not check for null, so a null bitmap is
        // stored.
        this.value = value;
    }
}
