/*
 * Registers, in request scope, the HypervisorManagerDeleteUseCase returned by the router's
 * hypervisorManagerDeleteRouter() producer method. The single supplier yields the router bean.
 * create fetches the router through it, unwraps the client proxy to the real instance, calls the
 * producer method and rejects a null result. Consumers receive a lazily built client proxy for the
 * use case, and that proxy resolves the current product from the request context. Identity depends
 * on this bean's identifier string.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.HypervisorManagerDeleteRouter_ProducerMethod_hypervisorManagerDeleteRouter_MjKud0HRjwVInycGQ5H0FpjTHMs_ClientProxy;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.HypervisorManagerDeleteUseCase;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Producer method for bean {@link HypervisorManagerDeleteUseCase}
 */
public class HypervisorManagerDeleteRouter_ProducerMethod_hypervisorManagerDeleteRouter_MjKud0HRjwVInycGQ5H0FpjTHMs_Bean implements InjectableBean, Supplier {

    /** Types */
    private final java.util.Set types;

    /**
     * Cached client proxy for the use case. It is volatile so that other threads see it once it is
     * written.
     */
    private volatile HypervisorManagerDeleteRouter_ProducerMethod_hypervisorManagerDeleteRouter_MjKud0HRjwVInycGQ5H0FpjTHMs_ClientProxy proxy;
    private final java.util.function.Supplier supplier;


    /**
     * The first call builds the proxy and later calls reuse it. The identifier passed in is the
     * one getIdentifier returns.
     */
    private HypervisorManagerDeleteRouter_ProducerMethod_hypervisorManagerDeleteRouter_MjKud0HRjwVInycGQ5H0FpjTHMs_ClientProxy proxy() {
        HypervisorManagerDeleteRouter_ProducerMethod_hypervisorManagerDeleteRouter_MjKud0HRjwVInycGQ5H0FpjTHMs_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new HypervisorManagerDeleteRouter_ProducerMethod_hypervisorManagerDeleteRouter_MjKud0HRjwVInycGQ5H0FpjTHMs_ClientProxy("sPd-xzMFLADsDlCtE4F8imPhDnw");
            this.proxy = proxy;
        }
        return proxy;
    }

    public HypervisorManagerDeleteRouter_ProducerMethod_hypervisorManagerDeleteRouter_MjKud0HRjwVInycGQ5H0FpjTHMs_Bean(java.util.function.Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object class1 = null;
            // The type loaded is the use-case interface, not the router, so injection points of
            // HypervisorManagerDeleteUseCase match this bean.
            Class clazz = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.HypervisorManagerDeleteUseCase", false, classLoader);
            Object bdnAnnotations = null;
            this.types = Set.of(clazz, java.lang.Object.class);

            this.supplier = supplier;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * The declaring context is a fresh CreationalContextImpl bound to this bean, not a child of
     * the caller's context. The router reference must be a ClientProxy, or the cast fails.
     * arc_contextualInstance unwraps it so the producer method runs on the actual
     * application-scoped router, not through the proxy.
     */
    public HypervisorManagerDeleteUseCase create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.supplier.get();
            CreationalContextImpl declaringContext = new CreationalContextImpl(this);
            HypervisorManagerDeleteRouter router = (HypervisorManagerDeleteRouter)((ClientProxy)provider.get(declaringContext)).arc_contextualInstance();
            HypervisorManagerDeleteUseCase useCase = router.hypervisorManagerDeleteRouter();
            // Request scope is a normal scope, so a null product is refused with
            // IllegalProductException. If the router returns null, every lookup of the use case in
            // that request fails.
            if (useCase == null) {
                throw new IllegalProductException("Normal scoped producer method may not return null: eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRouter.hypervisorManagerDeleteRouter()");
            }
            return useCase;
        } catch (Exception exception) {
            // Unchecked exceptions pass through unchanged, and checked ones are wrapped in
            // CreationException.
            throw exception instanceof RuntimeException ? (RuntimeException)exception : new CreationException(exception);
        }
    }

    /** InjectableBean methods */

    @Override
    public Object get() {
        return (Object)this;
    }

    @Override
    public HypervisorManagerDeleteUseCase get(CreationalContext creationalContext) {
        // Returns the shared proxy. The creational context argument is ignored.
        return proxy();
    }
    public java.lang.String getIdentifier() {
        return "sPd-xzMFLADsDlCtE4F8imPhDnw";
    }
    public java.util.Set getTypes() {
        return types;
    }
    public java.lang.Class getScope() {
        return RequestScoped.class;
    }
    public io.quarkus.arc.InjectableBean getDeclaringBean() {
        // The declaring bean is whatever the supplier yields, cast to InjectableBean. create
        // treats the same object as an InjectableReferenceProvider, so it must implement both
        // interfaces.
        return (InjectableBean)this.supplier.get();
    }
    public java.lang.Class getBeanClass() {
        // The bean class is the router that declares the producer, while the implementation class
        // below is the use-case interface.
        return HypervisorManagerDeleteRouter.class;
    }
    public java.lang.Class getImplementationClass() {
        return HypervisorManagerDeleteUseCase.class;
    }
    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD;
    }
    public boolean isSuppressed() {
        return false;
    }

    /** Identity methods */

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof InjectableBean)) return false;
        // Any InjectableBean that reports this identifier is treated as equal.
        return "sPd-xzMFLADsDlCtE4F8imPhDnw".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -2060749710;
    }

    @Override
    public java.lang.String toString() {
        return Beans.toString(this);
    }


    /**
     * Throws any Throwable, checked ones included, without a throws clause. The return type only
     * lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
