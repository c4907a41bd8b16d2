/*
 * Defines the application-scoped bean whose ListCompatibilityTypesUseCase instances come from
 * calling getListCompatibilityTypesUseCase() on the ListCompatibilityTypesUseCaseConfiguration
 * bean. Injection points get the client proxy from get(context), not a real instance. The proxy
 * later asks the application context for the instance, and the context calls create(). create()
 * reaches the declaring bean through the supplier, unwraps its contextual instance and invokes the
 * producer method. Bean identity rests only on the fixed identifier string shared by
 * getIdentifier, equals and the proxy lookup.
 */
package eu.jaldato.pelnovo.api.virtualprovider.compatibility.configuration;

import eu.jaldato.pelnovo.api.virtualprovider.compatibility.usecase.ListCompatibilityTypesUseCase;
import eu.jaldato.pelnovo.api.virtualprovider.compatibility.usecase.ListCompatibilityTypesUseCaseConfiguration_ProducerMethod_getListCompatibilityTypesUseCase_y51OFSZK_XOTcvoqGE1h2ix39Q8_ClientProxy;

import io.quarkus.arc.ClientProxy;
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

public class ListCompatibilityTypesUseCaseConfiguration_ProducerMethod_getListCompatibilityTypesUseCase_y51OFSZK_XOTcvoqGE1h2ix39Q8_Bean
        implements InjectableBean<ListCompatibilityTypesUseCase>,
        Supplier<InjectableBean<ListCompatibilityTypesUseCase>> {
    private final Set<Type> types;

    /**
     * Yields the declaring configuration bean; it is read on every create() and getDeclaringBean()
     * call rather than cached.
     */
    private final Supplier<InjectableBean<ListCompatibilityTypesUseCaseConfiguration>> declaringProviderSupplier;

    /**
     * Volatile so a proxy written by one thread is seen fully built by others.
     */
    private volatile ListCompatibilityTypesUseCaseConfiguration_ProducerMethod_getListCompatibilityTypesUseCase_y51OFSZK_XOTcvoqGE1h2ix39Q8_ClientProxy proxy;

    /**
     * Creates the proxy lazily without locking. Racing callers may each build one, but every such
     * proxy looks up the same bean by identifier, so any of them works.
     */
    private ListCompatibilityTypesUseCaseConfiguration_ProducerMethod_getListCompatibilityTypesUseCase_y51OFSZK_XOTcvoqGE1h2ix39Q8_ClientProxy proxy() {
        ListCompatibilityTypesUseCaseConfiguration_ProducerMethod_getListCompatibilityTypesUseCase_y51OFSZK_XOTcvoqGE1h2ix39Q8_ClientProxy v = proxy;
        if (v == null) {
            v = new ListCompatibilityTypesUseCaseConfiguration_ProducerMethod_getListCompatibilityTypesUseCase_y51OFSZK_XOTcvoqGE1h2ix39Q8_ClientProxy("nXY8SZ633nIfw0suKjCC4Lh8VTE");
            proxy = v;
        }
        return v;
    }

    public ListCompatibilityTypesUseCaseConfiguration_ProducerMethod_getListCompatibilityTypesUseCase_y51OFSZK_XOTcvoqGE1h2ix39Q8_Bean(
            Supplier<InjectableBean<ListCompatibilityTypesUseCaseConfiguration>> declaringProviderSupplier) {
        try {
            final ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Type localtype;
            Set<Type> beanTypes;
            // Passing false loads the type through the context class loader without running its
            // static initializers.
            localtype = Class.forName(
                    "eu.jaldato.pelnovo.api.virtualprovider.compatibility.usecase.ListCompatibilityTypesUseCase", false,
                    cl);
            // The bean is matched by exactly two types: the use case interface and Object.
            beanTypes = Set.of(localtype, Object.class);
            types = beanTypes;
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable thrown) {
            // Any failure, such as a ClassNotFoundException, reaches the caller unwrapped.
            throw sneakyRethrow(thrown);
        }
    }

    public ListCompatibilityTypesUseCase create(CreationalContext<ListCompatibilityTypesUseCase> context) {
        try {
            Object reference;
            Object producer = declaringProviderSupplier.get();
            // A fresh creational context is built for this lookup; the supplied context is not
            // passed on.
            reference = ((InjectableReferenceProvider) producer).get(new CreationalContextImpl<>(this));
            // The configuration bean's reference is its client proxy, so the cast holds, and the
            // proxy is unwrapped to reach the real object.
            ClientProxy clientProxy = (ClientProxy) reference;
            ListCompatibilityTypesUseCaseConfiguration bean = (ListCompatibilityTypesUseCaseConfiguration) clientProxy.arc_contextualInstance();
            ListCompatibilityTypesUseCase instance = bean.getListCompatibilityTypesUseCase();
            // A normal-scoped producer may not yield null, so a null result fails creation instead
            // of being stored in the context.
            if (instance == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: eu.jaldato.pelnovo.api.virtualprovider.compatibility.configuration.ListCompatibilityTypesUseCaseConfiguration.getListCompatibilityTypesUseCase()");
            } else {
                return instance;
            }
        } catch (Exception e) {
            // Unchecked exceptions from the producer propagate as they are; only checked ones are
            // wrapped in CreationException.
            if (e instanceof RuntimeException) {
                RuntimeException runtimeException = (RuntimeException) e;
                throw runtimeException;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public InjectableBean<ListCompatibilityTypesUseCase> get() {
        return this;
    }

    @Override
    public ListCompatibilityTypesUseCase get(CreationalContext<ListCompatibilityTypesUseCase> context) {
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "nXY8SZ633nIfw0suKjCC4Lh8VTE";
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
    public InjectableBean<?> getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class<?> getBeanClass() {
        return ListCompatibilityTypesUseCaseConfiguration.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return ListCompatibilityTypesUseCase.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            return !(obj instanceof InjectableBean) ? false : "nXY8SZ633nIfw0suKjCC4Lh8VTE".equals(((InjectableBean) obj).getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        // A fixed value stays consistent with equals, because beans that compare equal share the
        // same identifier.
        return -1600174080;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
