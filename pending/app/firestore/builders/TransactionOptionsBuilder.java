package app.firestore.builders;

import com.google.firestore.v1.TransactionOptions;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.e1_2;

public final class TransactionOptionsBuilder
    extends GeneratedMessageLite.a_2 implements e1_2 {
  // type 1 builds TransactionOptions, any other value the write message
  public TransactionOptionsBuilder(int type) {
    // Only 1 is checked, so 0, 2 or negative types all start from the write message.
    super(type != 1 ? WriteDefaultInstance.getDefaultInstance() : TransactionOptions.f());
  }
}
