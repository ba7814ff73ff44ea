/*
 * Kinds of error type; there is one.
 */
package unnamed;

public enum ErrorKind {
    RECURSIVE_TYPE_ALIAS
}
