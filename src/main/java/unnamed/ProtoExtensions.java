/*
 * Empty holder passed to parsers as the extension registry.
 */
package unnamed;

public final class ProtoExtensions {
}
