/*
 * Parses an annotation message, keeping only field 1 as the name-table id; id stays 0 when that
 * field is absent.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

public final class AnnotationProto {
    public static final ProtoParser PARSER = AnnotationProto::new;
    public int id;

    public AnnotationProto(CodedInputStream input) throws IOException {
        // readTag returns 0 at the end of input or at a pushed limit, which ends the loop.
        for (int tag; (tag = input.readTag()) != 0; ) {
            // The tag's low three bits hold the wire type, so shifting by 3 leaves the field
            // number.
            if (tag >>> 3 == 1) {
                id = input.readInt32();
            } else {
                input.skipField(tag);
            }
        }
    }
}
