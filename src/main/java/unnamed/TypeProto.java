/*
 * Parsing walks the tags until readTag returns 0, taking the field number from each tag's upper
 * bits. Field 4 recurses through the same parser, so arguments nest, and unknown fields are
 * skipped.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A stored type: a class name, or the id of a type parameter, with its nullability and arguments.
 */
public final class TypeProto {
    public static final ProtoParser PARSER = TypeProto::new;
    /**
     * -1 marks "no class", so TypeLoader resolves parameterId instead, while a stored 0 still
     * means the first name.
     */
    public int className = -1;
    public int parameterId;
    public boolean nullable;
    public final List<TypeProto> arguments = new ArrayList<>();

    public TypeProto(CodedInputStream input) throws IOException {
        for (int tag; (tag = input.readTag()) != 0; ) {
            switch (tag >>> 3) {
            case 1:
                className = input.readInt32();
                break;
            case 2:
                parameterId = input.readInt32();
                break;
            case 3:
                // Read as a varint, so any nonzero value counts as true.
                nullable = input.readBool();
                break;
            case 4:
                arguments.add((TypeProto)PARSER.readMessage(input));
                break;
            default:
                input.skipField(tag);
            }
        }
    }
}
