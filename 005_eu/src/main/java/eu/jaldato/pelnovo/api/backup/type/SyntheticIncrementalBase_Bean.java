/*
 * Registers SyntheticIncrementalBase as an application-scoped bean. create builds an instance by
 * resolving a FeatureToggleClient from the injected supplier and passing it to the all-args
 * constructor. get(context) instead returns one lazily built client proxy that forwards to the
 * shared instance. The type set is fixed in the constructor.
 */
package eu.jaldato.pelnovo.api.backup.type;

import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class SyntheticIncrementalBase_Bean implements InjectableBean, Supplier {

    private final Set types;

    private volatile SyntheticIncrementalBase_ClientProxy proxy;
    private final Supplier injectProviderSupplier;

    private SyntheticIncrementalBase_ClientProxy proxy() {
        // Single read of the volatile field; another thread may still build its own proxy before
        // the write below lands.
        SyntheticIncrementalBase_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SyntheticIncrementalBase_ClientProxy("MYmb1tKNN4LHwMXliTAkkPuSGdg");
            this.proxy = proxy;
        }
        return proxy;
    }

    public SyntheticIncrementalBase_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object unused = null;

            // Resolves the class without running its static initializers, using the context class
            // loader.
            Class<?> type = Class.forName("eu.jaldato.pelnovo.api.backup.type.SyntheticIncrementalBase", false, contextClassLoader);
            Object unusedToo = null;
            this.types = Set.of(type, Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public SyntheticIncrementalBase create(CreationalContext context) {
        try {
            Object featureToggleClient;
            // The supplier's result is both the provider and the owner of a child context under
            // the caller's context, so the dependency is tracked with the bean that needs it.
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)(featureToggleClient = this.injectProviderSupplier.get()), context);
            featureToggleClient = (FeatureToggleClient)((InjectableReferenceProvider)featureToggleClient).get(childContext);
            // Constructor injection via the all-args constructor, so the field's @Inject is not
            // relied on here.
            return new SyntheticIncrementalBase((FeatureToggleClient)featureToggleClient);
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    public SyntheticIncrementalBase get(CreationalContext context) {
        // Every caller shares this proxy; the proxy looks up the single instance when a method is
        // called.
        return this.proxy();
    }

    public String getIdentifier() {
        return "MYmb1tKNN4LHwMXliTAkkPuSGdg";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SyntheticIncrementalBase.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        // Beans compare by identifier, not by class or instance.
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            String identifier = "MYmb1tKNN4LHwMXliTAkkPuSGdg";
            return identifier.equals(((InjectableBean) other).getIdentifier());
        }
    }

    public int hashCode() {
        // Constant number, independent of state.
        return -256245025;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased unchecked cast, so the throwable leaves unchanged while callers can still write
        // throw rethrow(x).
        throw (T) thrown;
    }
}
