/*
 * Describes one singleton synthetic bean of type TlsConfigurationRegistry to the ArC container and
 * produces its instance on request. The constructor resolves the bean type through the context
 * class loader. get(context) passes the bean to the container's Singleton context, and create
 * wraps the creational context and calls createSynthetic. createSynthetic looks up a provider
 * function by key in ArcRecorder.syntheticBeanProviders, so that map must hold the key before the
 * first creation, or a CreationException results. Equality and hash code depend only on the
 * identifier.
 */
package io.quarkus.tls;

import io.quarkus.arc.InjectableBean;

import java.util.Map;
import java.util.Set;

public class TlsConfigurationRegistry_45amFsmjYOWmkiZNzau51qXx5aw_Synthetic_Bean implements InjectableBean, java.util.function.Supplier {

    /**
     * Bean types: the loaded TlsConfigurationRegistry class and Object, fixed once construction
     * ends.
     */
    private final java.util.Set types;
    private final java.util.Map params;

    public TlsConfigurationRegistry_45amFsmjYOWmkiZNzau51qXx5aw_Synthetic_Bean() {
        try {
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
            java.lang.Class type = null;
            // Passing false skips static initialization of the class. A ClassNotFoundException
            // reaches the catch below and is rethrown unchanged.
            type = Class.forName("io.quarkus.tls.TlsConfigurationRegistry", false, cl);
            this.types = Set.of(type, Object.class);
            this.params = Map.of();
        } catch (Throwable t) {
            // Written as a throw so the compiler treats this path as ending, which keeps the final
            // fields definitely assigned. sneakyThrow itself throws before it can return.
            throw sneakyThrow(t);
        }
    }

    public java.lang.Object createSynthetic(io.quarkus.arc.SyntheticCreationalContext creationalContext) {
        java.util.function.Function func = io.quarkus.arc.runtime.ArcRecorder.syntheticBeanProviders
                .get("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a");
        // A null means no provider is registered under that key yet, for example when the bean is
        // requested before the runtime-init step that registers it.
        if (func == null) {
            throw new jakarta.enterprise.inject.CreationException(
                    "Synthetic bean instance for io.quarkus.tls.TlsConfigurationRegistry not initialized yet: io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        return func.apply(creationalContext);
    }

    @Override
    public io.quarkus.tls.TlsConfigurationRegistry create(
            jakarta.enterprise.context.spi.CreationalContext context) {
        try {
            // All injection points
            java.util.Map<String, Object> injections = Map.of();
            // Wraps the container's context with the empty params and the empty injections map, so
            // the provider receives a SyntheticCreationalContext.
            io.quarkus.arc.impl.SyntheticCreationalContextImpl ctx = new io.quarkus.arc.impl.SyntheticCreationalContextImpl(
                    context, params, injections);
            try {
                return (io.quarkus.tls.TlsConfigurationRegistry) createSynthetic(ctx);
            } catch (Exception e) {
                // Any exception from createSynthetic, including the not-initialized
                // CreationException above, is rewrapped here. The identifier and the original's
                // toString go into the message, and the original is kept as the cause.
                throw new jakarta.enterprise.inject.CreationException(
                        "Error creating synthetic bean ["
                                + "45amFsmjYOWmkiZNzau51qXx5aw"
                                + "]: " + e.toString(),
                        e);
            }
        } catch (Exception e) {
            // CreationException is a RuntimeException, so the wrapped error from the inner catch
            // passes through unchanged; only checked exceptions get a new CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    @Override
    public java.lang.Object get() {
        // As a Supplier, the bean returns itself, not a TlsConfigurationRegistry instance.
        return this;
    }

    @Override
    public io.quarkus.tls.TlsConfigurationRegistry get(
            jakarta.enterprise.context.spi.CreationalContext context) {
        // The instance lives in the Singleton context. Each call passes a new
        // CreationalContextImpl for this bean.
        return (io.quarkus.tls.TlsConfigurationRegistry) io.quarkus.arc.Arc.requireContainer()
                .getActiveContext(jakarta.inject.Singleton.class)
                .get(this, new io.quarkus.arc.impl.CreationalContextImpl(this));
    }

    @java.lang.Override
    public java.lang.String getIdentifier() {
        return "45amFsmjYOWmkiZNzau51qXx5aw";
    }

    @java.lang.Override
    public java.util.Set getTypes() {
        return types;
    }

    @java.lang.Override
    public java.lang.Class getScope() {
        return jakarta.inject.Singleton.class;
    }

    @java.lang.Override
    public java.lang.Class getBeanClass() {
        return io.quarkus.tls.TlsConfigurationRegistry.class;
    }

    @java.lang.Override
    public java.lang.Class getImplementationClass() {
        return io.quarkus.tls.TlsConfigurationRegistry.class;
    }

    @java.lang.Override
    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return io.quarkus.arc.InjectableBean.Kind.SYNTHETIC;
    }

    @java.lang.Override
    public boolean isSuppressed() {
        return false;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj) {
        // Beans with the same identifier are equal
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, even one of a different
        // class.
        return "45amFsmjYOWmkiZNzau51qXx5aw".equals(((InjectableBean<?>) obj).getIdentifier());
    }

    @java.lang.Override
    public int hashCode() {
        // Beans with the same identifier have the same hash code
        return 433166607;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as is without
     * being declared. The method never returns normally.
     */
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable err) throws T {
        throw (T) err;
    }
}
