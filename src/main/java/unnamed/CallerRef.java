/*
 * Holds the parameter types of a call. ExpandedCaller and MultiFieldCaller build on it.
 */
package unnamed;

import java.util.List;

public class CallerRef {
    public final List parameterTypes;

    public CallerRef(List parameterTypes) {
        this.parameterTypes = parameterTypes;
    }

    public List getParameterTypes() {
        return parameterTypes;
    }
}
