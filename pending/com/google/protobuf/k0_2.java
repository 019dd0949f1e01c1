/*
 * Holds shared constants and helpers for messages: a UTF-8 charset, an empty byte array, hash
 * helpers matching Long.hashCode and Boolean.hashCode, and c, which merges source into a builder
 * copy of destination and builds it partially.
 */
package com.google.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public abstract class k0_2 {

  public static final Charset a = Charset.forName("UTF-8");

  public static final byte[] b;

  static {
    Charset.forName("ISO-8859-1");
    b = new byte[0];
    ByteBuffer.wrap(b);
    p_2.h(b, 0, 0, false);
  }

  public interface c_2 {
    boolean a(int value);
  }

  public static Object c(Object destination, Object source) {
    return ((d1_2) destination).toBuilder().mergeFrom((d1_2) source).buildPartial();
  }

  public interface a_2 {
    int getNumber();
  }

  public interface d_2 extends List, RandomAccess {
    d_2 o(int size);
  }

  public interface b_2 {}

  public static int b(long n) {
    // Folds the high 32 bits into the low 32 bits; for n = 1L << 32 the result is 1.
    return (int) (n ^ (n >>> 32));
  }

  public static int a(boolean b) {
    return b ? 1231 : 1237;
  }
}
