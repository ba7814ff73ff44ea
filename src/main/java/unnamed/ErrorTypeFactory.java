/*
 * Builds an error type from a kind and message arguments.
 */
package unnamed;

public final class ErrorTypeFactory {
    public static ErrorTypeRef create(ErrorKind kind, String[] arguments) {
        return new ErrorTypeRef(kind, arguments);
    }
}
