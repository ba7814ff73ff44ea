/*
 * Single-value environment setting.
 */
package unnamed;

public enum Environment {
    DEFAULT
}
