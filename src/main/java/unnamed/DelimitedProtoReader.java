/*
 * Reads length-prefixed protobuf messages from a stream, one per invoke, until the stream ends.
 * Each message is read into its own byte array and parsed by the given parser, using the extension
 * registry from the scope's load components.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class DelimitedProtoReader implements ValueProducer {
    public final ProtoParser parser;
    public final InputStream stream;
    public final DeserializedScope scope;
    public final int kind;

    public DelimitedProtoReader(ProtoParser parser, InputStream stream, DeserializedScope scope, int kind) {
        this.parser = parser;
        this.stream = stream;
        this.scope = scope;
        this.kind = kind;
    }

    // The next length-delimited message, or null at the stream's end.
    @Override
    public Object invoke() {
        try {
            int first = stream.read();
            // End of stream before a length byte means no more messages.
            if (first == -1) {
                return null;
            }
            // The first byte has already been consumed, so readRawVarint32 continues the varint
            // from it. Example: byte 0x05 gives length 5, and bytes 0x96 0x01 give 150.
            byte[] message = stream.readNBytes(CodedInputStream.readRawVarint32(first, stream));
            // Parsing a separate byte array bounds the parser to exactly this message's bytes.
            return parser.parse(new ByteArrayInputStream(message), scope.context.components.extensionRegistry);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
