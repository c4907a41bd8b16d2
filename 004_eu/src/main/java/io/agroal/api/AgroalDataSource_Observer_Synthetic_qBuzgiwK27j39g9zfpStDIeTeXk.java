/*
 * Runs at application startup to make the data source bean with identifier
 * "w6UKapLfWknYFa2aFhmkICRIln4" build its instance straight away instead of on first use. The
 * observer listens for io.quarkus.runtime.StartupEvent. On notify it looks the bean up in the Arc
 * container and does nothing if the bean is inactive. Otherwise it takes the bean's client proxy
 * and asks it for the contextual instance, which makes the application scope create the data
 * source.
 */
package io.agroal.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

public class AgroalDataSource_Observer_Synthetic_qBuzgiwK27j39g9zfpStDIeTeXk implements InjectableObserverMethod {

    private final Type observedType;

    private Supplier declaringProviderSupplier;

    private final Map params;

    public AgroalDataSource_Observer_Synthetic_qBuzgiwK27j39g9zfpStDIeTeXk() {
        try {
            // The event class is loaded by name without running its static initializers. A missing
            // class is rethrown unchecked through rethrow.
            this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
        this.params = Collections.emptyMap();
    }

    public Type getObservedType() {
        return observedType;
    }

    public Class getBeanClass() {
        return AgroalDataSource.class;
    }

    public void notify(EventContext eventContext) {
        {
            ArcContainer container = Arc.container();
            InjectableBean bean = container.bean("w6UKapLfWknYFa2aFhmkICRIln4");
            // Returning here keeps startup from reaching the bean's create method, which throws
            // InactiveBeanException for an inactive bean.
            if (!bean.isActive()) {
                return;
            }
                // The cast holds because this bean's get(CreationalContext) returns its
                // ClientProxy subclass rather than the data source itself.
                ClientProxy b = (ClientProxy) container.instance(bean).get();
                b.arc_contextualInstance();
        }
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return null;
    }

    @Override
    public String toString() {
        return "Synthetic observer [id=" + "w6UKapLfWknYFa2aFhmkICRIln4"+ "]";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
