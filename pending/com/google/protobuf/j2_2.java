/*
 * Implements its base class's accessors by casting the inherited a to sun.misc.Unsafe and
 * forwarding each call. Methods taking an object and an offset read or write a field or array slot
 * of that object, while e reads a single byte at an absolute native address.
 */
package com.google.protobuf;

import sun.misc.Unsafe;

public final class j2_2 extends androidx.transition.b_2 {

    public j2_2(Unsafe unsafe) {
        super(unsafe);
    }

    /**
     * Copies length bytes from the native address source into target at array offset k2_2.h +
     * offset. The null base object makes Unsafe treat source as an absolute address.
     */
    @Override
    public void c(long source, byte[] target, long offset, long length) {
        ((Unsafe) a).copyMemory(null, source, target, k2_2.h + offset, length);
    }

    @Override
    public boolean d(Object target, long offset) {
        return ((Unsafe) a).getBoolean(target, offset);
    }

    @Override
    public byte e(long address) {
        return ((Unsafe) a).getByte(address);
    }

    @Override
    public byte f(Object target, long offset) {
        return ((Unsafe) a).getByte(target, offset);
    }

    @Override
    public double g(Object target, long offset) {
        return ((Unsafe) a).getDouble(target, offset);
    }

    @Override
    public float h(Object target, long offset) {
        return ((Unsafe) a).getFloat(target, offset);
    }

    @Override
    public void m(Object target, long offset, boolean value) {
        ((Unsafe) a).putBoolean(target, offset, value);
    }

    @Override
    public void n(Object target, long offset, byte value) {
        ((Unsafe) a).putByte(target, offset, value);
    }

    @Override
    public void o(Object target, long offset, double value) {
        ((Unsafe) a).putDouble(target, offset, value);
    }

    @Override
    public void p(Object target, long offset, float value) {
        ((Unsafe) a).putFloat(target, offset, value);
    }
}
