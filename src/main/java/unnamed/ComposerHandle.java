/*
 * Marker interface that ComposerState implements.
 */
package unnamed;

public interface ComposerHandle {
}
