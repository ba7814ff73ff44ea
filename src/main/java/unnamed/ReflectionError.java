/*
 * An Error raised for reflection failures.
 */
package unnamed;

public final class ReflectionError extends Error {
    public ReflectionError(String message) {
        super(message);
    }
}
