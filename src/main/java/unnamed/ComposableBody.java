/*
 * A composable body invoked with a scope, a composer and a changed value.
 */
package unnamed;

public interface ComposableBody {
    void invoke(ContentScope scope, ComposerState composer, int changed);
}
