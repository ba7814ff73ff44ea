/*
 * Holds one Environment, fixed at construction.
 */
package unnamed;

public final class ServiceFactory {
    public final Environment environment;

    public ServiceFactory(Environment environment) {
        this.environment = environment;
    }
}
