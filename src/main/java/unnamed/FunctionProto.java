/*
 * Parses a function message: field 1 holds the flags and field 2 holds a name-table index. Other
 * fields are skipped, and a repeated field keeps its last value. PropertyProto reuses this
 * parsing.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

public class FunctionProto {
    public static final ProtoParser PARSER = FunctionProto::new;
    public int flags;
    public int name;

    public FunctionProto(CodedInputStream input) throws IOException {
        for (int tag; (tag = input.readTag()) != 0; ) {
            // Shifting by 3 drops the wire type and leaves the field number.
            switch (tag >>> 3) {
            case 1:
                flags = input.readInt32();
                break;
            case 2:
                name = input.readInt32();
                break;
            default:
                input.skipField(tag);
            }
        }
    }
}
