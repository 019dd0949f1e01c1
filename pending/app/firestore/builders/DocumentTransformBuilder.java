/*
 * Protobuf lite builder whose starting message is fixed once, at construction, by the int type
 * argument.
 */
package app.firestore.builders;

import com.google.firestore.v1.DocumentTransform;
import com.google.firestore.v1.TransactionOptions;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.e1_2;

public final class DocumentTransformBuilder
    extends GeneratedMessageLite.a_2 implements e1_2 {
  // type 1 builds TransactionOptions.ReadOnly, any other value DocumentTransform
  public DocumentTransformBuilder(int type) {
    // The type is read only here, so later calls cannot switch the message kind.
    super(type != 1 ? DocumentTransform.f() : TransactionOptions.ReadOnly.f());
  }
}
