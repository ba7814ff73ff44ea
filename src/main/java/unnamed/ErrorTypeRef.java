/*
 * A type that stands for a failure, carrying a kind and message arguments.
 */
package unnamed;

import java.util.List;

public final class ErrorTypeRef extends SimpleKotlinType {
    public final ErrorKind kind;
    public final String[] messageArguments;

    public ErrorTypeRef(ErrorKind kind, String[] messageArguments) {
        // Has no classifier, no type parameters, no arguments and no attributes, and is not
        // nullable.
        super(new ClassifierConstructor(null, List.of()), List.of(), false, AttributeRegistry.create(List.of()), null);
        this.kind = kind;
        this.messageArguments = messageArguments;
    }
}
