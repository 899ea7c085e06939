/*
 * Creates a ServiceFactory for the given class from a CreationContext.
 */
package factory2;

import app.encoding.CreationContext;

public interface ServiceFactory {
    ServiceFactory create(Class cls, CreationContext context);
}
