/*
 * Observes StartupEvent and, when notified, looks up the Flyway synthetic bean by its identifier
 * and obtains an instance, so the singleton is created during startup rather than at first use. It
 * has no declaring bean, and its toString reports the observed bean's identifier.
 */
package org.flywaydb.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InstanceHandle;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

public class Flyway_Observer_Synthetic_dveLvofHNQka1zIc6LRiINsmgGw implements InjectableObserverMethod {

    private final Type observedType;
    private Supplier declaringProviderSupplier;
    private final Map params;

    public Flyway_Observer_Synthetic_dveLvofHNQka1zIc6LRiINsmgGw() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loaded through the context class loader without initialization; a failure rethrows
            // the original exception.
            this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, cl);
            this.params = Collections.emptyMap();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return org.flywaydb.core.Flyway.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        // Instantiates the Flyway bean eagerly on startup
        ArcContainer container = Arc.container();
        // The identifier is the one the Flyway bean returns from getIdentifier.
        InjectableBean bean = container.bean("IkyKXYN8rdO-4w6pOELMCHOYpmY");
        InstanceHandle beanHandle = container.instance(bean);
        // Calling get is what forces creation; the returned instance is discarded.
        beanHandle.get();
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Null because no bean declares this observer.
        return null;
    }

    @Override
    public String toString() {
        return "Synthetic observer [id=IkyKXYN8rdO-4w6pOELMCHOYpmY]";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
