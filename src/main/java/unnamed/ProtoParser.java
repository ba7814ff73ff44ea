/*
 * Builds protobuf messages from a reader. parse wraps a whole stream, and readMessage reads one
 * length-prefixed message embedded in a larger one.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public interface ProtoParser {
    Object read(CodedInputStream input) throws IOException;

    default Object parse(InputStream stream, ProtoExtensions extensions) {
        try {
            return read(CodedInputStream.newInstance(stream));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    default Object readMessage(CodedInputStream input) throws IOException {
        // The limit makes readTag return 0 at the end of this message, so read stops there instead
        // of consuming the outer fields.
        int limit = input.pushLimit(input.readRawVarint32());
        Object message = read(input);
        // Restores the outer limit so reading can continue after this message.
        input.popLimit(limit);
        return message;
    }
}
