package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

/**
 * A stored property: flags and name, numbered as a function's.
 */
public final class PropertyProto extends FunctionProto {
    public static final ProtoParser PARSER = PropertyProto::new;

    public PropertyProto(CodedInputStream input) throws IOException {
        super(input);
    }
}
