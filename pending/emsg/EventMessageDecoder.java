/*
 * Reads back the byte layout that EventMessageEncoder writes, in the same field order (scheme URI,
 * value, duration, id, then the payload), and wraps the resulting event message as the only entry
 * of a Metadata.
 */
package emsg;

import bytes.ByteReader;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import metadata.ByteBufferMetadataDecoder;
import metadata.MetadataBuffer;

/** Decodes data encoded by EventMessageEncoder. */
public final class EventMessageDecoder extends ByteBufferMetadataDecoder {

  @SuppressWarnings("ByteBufferBackingArray")
  @Override
  public Metadata decode(MetadataBuffer inputBuffer, ByteBuffer buffer) {
    return new Metadata(
        decodeEventMessage(new ByteReader(buffer.array(), buffer.limit())));
  }

  public EventMessage decodeEventMessage(ByteReader emsgData) {
    // A string that the reader returns as null makes requireNonNull throw NullPointerException.
    String schemeIdUri = Objects.requireNonNull(emsgData.readString());
    String value = Objects.requireNonNull(emsgData.readString());
    long durationMs = emsgData.readLong();
    long id = emsgData.readLong();
    // The payload has no stored length: it is every byte from the reader's current position up to
    // its limit, so the buffer limit given to the reader decides where the payload ends.
    byte[] messageData = Arrays.copyOfRange(emsgData.data, emsgData.position, emsgData.limit);
    return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
  }
}
