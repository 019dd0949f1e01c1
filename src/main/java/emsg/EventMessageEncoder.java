/*
 * Serializes an event message through one reusable in-memory stream: each call resets the buffer,
 * writes the fields in a fixed order and returns a new copy of the bytes.
 */
package emsg;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Encodes an {@link EventMessage} into the byte layout read by {@link EventMessageDecoder}. */
public final class EventMessageEncoder {

  public final ByteArrayOutputStream byteArrayOutputStream;
  public final DataOutputStream dataOutputStream;

  /** Constructs a new {@code EventMessageEncoder}. */
  public EventMessageEncoder() {
    byteArrayOutputStream = new ByteArrayOutputStream(512);
    dataOutputStream = new DataOutputStream(byteArrayOutputStream);
  }

  @SuppressWarnings("CatchingUnchecked")
  public byte[] encode(EventMessage eventMessage) {
    byteArrayOutputStream.reset();
    try {
      // writeBytes keeps only the low byte of each char, so a string round-trips intact only for
      // characters up to 0xFF; a zero byte marks where each string ends.
      dataOutputStream.writeBytes(eventMessage.schemeIdUri);

      dataOutputStream.writeByte(0); // null-terminator

      String value = eventMessage.value;
      // A null value is written as an empty string, so the decoder reads it back as empty, not as
      // null.
      if (value == null) {
        value = "";
      }
      dataOutputStream.writeBytes(value); // value

      dataOutputStream.writeByte(0); // null-terminator

      // Duration and id take eight big-endian bytes each, the format DataOutputStream uses for
      // longs.
      dataOutputStream.writeLong(eventMessage.durationMs);
      dataOutputStream.writeLong(eventMessage.id);
      dataOutputStream.write(eventMessage.messageData);
      dataOutputStream.flush();
      return byteArrayOutputStream.toByteArray();
    } catch (IOException e) { // should never happen
      throw new RuntimeException(e);
    }
  }
}
