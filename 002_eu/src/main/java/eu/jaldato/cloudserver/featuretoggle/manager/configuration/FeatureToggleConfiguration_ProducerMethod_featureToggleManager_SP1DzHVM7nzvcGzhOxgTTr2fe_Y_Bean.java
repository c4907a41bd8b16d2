/*
 * Describes the featureToggleManager producer method to the Arc container as an application-scoped
 * bean of type FeatureToggleManager. Injection points receive a lazily built client proxy from
 * get(CreationalContext). The real manager comes from create, which gets the declaring
 * configuration instance through the supplier passed to the constructor and calls its producer
 * method. The same supplier also backs getDeclaringBean, so its result must be both an
 * InjectableBean and an InjectableReferenceProvider of the configuration.
 */
package eu.jaldato.cloudserver.featuretoggle.manager.configuration;

import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggleConfiguration_ProducerMethod_featureToggleManager_SP1DzHVM7nzvcGzhOxgTTr2fe_Y_ClientProxy;
import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggleManager;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean implementation for producer method {@link FeatureToggleConfiguration#featureToggleManager() }.
 */
public class FeatureToggleConfiguration_ProducerMethod_featureToggleManager_SP1DzHVM7nzvcGzhOxgTTr2fe_Y_Bean implements InjectableBean<FeatureToggleManager>, Supplier<Object> {

    /**
     * The produced interface type and Object, the types the manager is injectable as.
     */
    private final Set<Type> types;

    /**
     * Yields the declaring configuration's bean; both create and getDeclaringBean cast its result,
     * so any other object fails with ClassCastException.
     */
    private final Supplier declaringProviderSupplier;

    /**
     * Cached client proxy; volatile, so a proxy stored by one thread is visible to others.
     */
    private volatile FeatureToggleConfiguration_ProducerMethod_featureToggleManager_SP1DzHVM7nzvcGzhOxgTTr2fe_Y_ClientProxy proxy;

    private FeatureToggleConfiguration_ProducerMethod_featureToggleManager_SP1DzHVM7nzvcGzhOxgTTr2fe_Y_ClientProxy proxy() {
        FeatureToggleConfiguration_ProducerMethod_featureToggleManager_SP1DzHVM7nzvcGzhOxgTTr2fe_Y_ClientProxy proxy = this.proxy;
        // The first call builds the proxy with the same identifier that getIdentifier returns and
        // stores it; later calls reuse the stored proxy.
        if (proxy == null) {
            proxy = new FeatureToggleConfiguration_ProducerMethod_featureToggleManager_SP1DzHVM7nzvcGzhOxgTTr2fe_Y_ClientProxy("e_tl2z6eJC3fIuE1SCE8XNByAZk");
            this.proxy = proxy;
        }
        return proxy;
    }

    public FeatureToggleConfiguration_ProducerMethod_featureToggleManager_SP1DzHVM7nzvcGzhOxgTTr2fe_Y_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Resolved by name without initialising the class; failures propagate unchecked
            // through sneakyThrow.
            Class<?> providerClass0 = Class.forName("eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggleManager", false, cl);
            this.types = Set.of(providerClass0, Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public FeatureToggleManager create(CreationalContext<FeatureToggleManager> creationalContext) {
        try {
            // Obtain the declaring bean instance for the non-static producer method
            Object declaring = this.declaringProviderSupplier.get();
            // Each create call asks the declaring provider for the configuration instance and
            // invokes its producer method, which builds a fresh CachedFeatureToggleManager.
            FeatureToggleManager result = ((FeatureToggleConfiguration) ((InjectableReferenceProvider) declaring).get(new CreationalContextImpl<>(this))).featureToggleManager();
            // A normal-scoped bean is only reached through its proxy, so a null product is
            // rejected instead of being stored.
            if (result == null) {
                throw new IllegalProductException("Normal scoped producer method may not return null: " + "eu.jaldato.cloudserver.featuretoggle.manager.configuration.FeatureToggleConfiguration.featureToggleManager()");
            }
            return result;
        } catch (Exception e) {
            // Unchecked exceptions pass through; checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public FeatureToggleManager get(CreationalContext<FeatureToggleManager> creationalContext) {
        // Returns the proxy, not an instance; the proxy looks up the application-scoped instance
        // when one of its methods is called, so create runs once for the application context.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "e_tl2z6eJC3fIuE1SCE8XNByAZk";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (io.quarkus.arc.InjectableBean)this.declaringProviderSupplier.get();
    }

    @Override
    public Class<?> getBeanClass() {
        // The bean class is the declaring configuration class, while getImplementationClass
        // reports the produced interface type.
        return FeatureToggleConfiguration.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return FeatureToggleManager.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        // Equality depends only on the identifier and matches any InjectableBean that reports the
        // same string.
        return "e_tl2z6eJC3fIuE1SCE8XNByAZk".equals(((InjectableBean)obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 948141941;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Casting to the inferred type parameter lets a checked Throwable escape undeclared; it never
     * returns normally.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
