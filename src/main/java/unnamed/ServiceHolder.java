/*
 * Creates one shared ServiceFactory for Environment.DEFAULT when the class first initializes.
 */
package unnamed;

public final class ServiceHolder {
    public static final ServiceFactory service;
    
    static {
        service = new ServiceFactory(Environment.DEFAULT);
    }
}
