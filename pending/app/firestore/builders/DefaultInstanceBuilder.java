package app.firestore.builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.e1_2;

public final class DefaultInstanceBuilder
    extends GeneratedMessageLite.a_2 implements e1_2 {

  // The type selects which message's default instance the builder starts from
  public DefaultInstanceBuilder(int type) {
    // Only 1 and 2 pick specific messages; every other value, including 0 and negatives, gets the
    // document default.
    super(
        type == 1
            ? ReadOnlyDefaultInstance.getDefaultInstance()
            : (type == 2)
                ? com.google.protobuf.g_2.f()
                : DocumentDefaultInstance.getDefaultInstance());
  }
}
