/*
 * A reflection Type made of an array of component types.
 */
package unnamed;

import java.lang.reflect.Type;

public final class CompoundType implements Type {
    public final Type[] types;

    public CompoundType(Type[] types) {
        this.types = types;
    }
}
