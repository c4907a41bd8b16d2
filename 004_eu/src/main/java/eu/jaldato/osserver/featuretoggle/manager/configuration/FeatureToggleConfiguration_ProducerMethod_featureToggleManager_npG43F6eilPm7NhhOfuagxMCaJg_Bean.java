/*
 * Registers the FeatureToggleManager returned by FeatureToggleConfiguration.featureToggleManager()
 * as an application-scoped bean in ArC. Injection points receive a lazily built client proxy, and
 * create is the path that actually calls the producer. To do that, doCreate fetches the declaring
 * configuration bean through the supplier passed to the constructor, calls the producer method on
 * it and rejects a null result. The bean's types are Object and FeatureToggleManager, and equality
 * depends only on the identifier string.
 */
package eu.jaldato.osserver.featuretoggle.manager.configuration;

import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleConfiguration_ProducerMethod_featureToggleManager_npG43F6eilPm7NhhOfuagxMCaJg_ClientProxy;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

public class FeatureToggleConfiguration_ProducerMethod_featureToggleManager_npG43F6eilPm7NhhOfuagxMCaJg_Bean implements InjectableBean, Supplier {

        private final Set types;

        /**
         * volatile, so a proxy written by one thread is seen by the others that read it.
         */
        private volatile FeatureToggleConfiguration_ProducerMethod_featureToggleManager_npG43F6eilPm7NhhOfuagxMCaJg_ClientProxy proxy;

        private FeatureToggleConfiguration_ProducerMethod_featureToggleManager_npG43F6eilPm7NhhOfuagxMCaJg_ClientProxy proxy() {
            // Built on the first request and reused afterwards; the proxy is given this bean's
            // identifier.
            if (proxy == null) { proxy = new FeatureToggleConfiguration_ProducerMethod_featureToggleManager_npG43F6eilPm7NhhOfuagxMCaJg_ClientProxy("hoH-XkgUFjehKP_KpEZA-EosKmQ"); }
            return proxy;
        }

        /**
         * Yields the declaring FeatureToggleConfiguration bean. It is read on each doCreate and
         * getDeclaringBean call, not at construction.
         */
        private final Supplier declaringProviderSupplier;

        public FeatureToggleConfiguration_ProducerMethod_featureToggleManager_npG43F6eilPm7NhhOfuagxMCaJg_Bean(Supplier declaringProviderSupplier) {
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                this.declaringProviderSupplier = declaringProviderSupplier;
                // FeatureToggleManager is loaded by name through the context class loader without
                // being initialized; a failure is rethrown unchanged.
                this.types = Sets.of(java.lang.Object.class, Class.forName("eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager", false, cl));
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override public String getIdentifier() { return "hoH-XkgUFjehKP_KpEZA-EosKmQ"; }

        @Override public java.lang.Object get() {return this;}

        private FeatureToggleManager doCreate(CreationalContext ctx) {
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) declaringProviderSupplier.get();
                // The configuration instance is obtained with a creational context tied to this
                // producer bean, and then the producer method is called on it.
                FeatureToggleConfiguration bean = (FeatureToggleConfiguration) provider.get(new CreationalContextImpl<>((Contextual) this));
                FeatureToggleManager result = bean.featureToggleManager();
                // Normal-scoped producers may not yield null, so a null product aborts creation
                // with IllegalProductException.
                if (result == null) {
                    throw rethrow(new IllegalProductException("Normal scoped producer method may not return null: eu.jaldato.osserver.featuretoggle.manager.configuration.FeatureToggleConfiguration.featureToggleManager()"));
                }
                return result;
            } catch (Throwable t) {
                // Every throwable, including the IllegalProductException above, leaves unchanged.
                throw rethrow(t);
            }
        }

        @Override public FeatureToggleManager create(CreationalContext ctx) {
            try {
                return doCreate(ctx);
            } catch (Exception e) {
                // Checked exceptions are wrapped in CreationException, and runtime ones are
                // rethrown as they are.
                throw rethrow(e instanceof RuntimeException ? e : new CreationException(e));
            }
        }

        @Override public FeatureToggleManager get(CreationalContext ctx) {
            // Returns the shared client proxy, never a newly produced manager, so every caller
            // gets the same object and no producer call happens here.
            return (FeatureToggleManager) proxy();
        }

        @Override public Set getTypes() { return types; }

        @Override public Class getScope() {return ApplicationScoped.class;}

        /**
         * Marks this bean as coming from a producer method instead of a class, which is why
         * getDeclaringBean below returns a value.
         */
        @Override public io.quarkus.arc.InjectableBean.Kind getKind() { return io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD; }

        @Override public Class getBeanClass() { return eu.jaldato.osserver.featuretoggle.manager.configuration.FeatureToggleConfiguration.class; }

        @Override public Class getImplementationClass() {return eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager.class;}

        @Override public boolean isSuppressed() { return false; }

        /**
         * The declaring bean comes from the same supplier that doCreate uses.
         */
        @Override public io.quarkus.arc.InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }

        @Override public boolean equals(java.lang.Object obj) { if (obj == this) { return true; } else if (obj != null && obj instanceof io.quarkus.arc.InjectableBean) { return getIdentifier().equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier()); } else { return false;} }

        /**
         * A fixed value that ignores instance state.
         */
        @Override public int hashCode() { return 1298325074; }

        @Override public String toString() { return Beans.toString(this); }

        // Rethrows any throwable without having to declare checked exceptions.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
