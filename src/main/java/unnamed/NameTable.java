/*
 * Holds name strings addressed by index.
 */
package unnamed;

import java.util.List;

public final class NameTable {
    public final List<String> strings;

    public NameTable(List<String> strings) {
        this.strings = strings;
    }
}
