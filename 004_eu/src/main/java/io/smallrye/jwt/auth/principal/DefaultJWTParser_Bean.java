/*
 * Describes an application-scoped DefaultJWTParser bean to the container. get hands out a client
 * proxy built lazily instead of the instance itself. Real instances come from create, which makes
 * a new parser and fills authContextInfo and then callerPrincipalFactory from the two provider
 * suppliers given to the constructor. Each dependency gets a child of the creational context
 * passed to create. Equality between beans rests on the identifier string alone.
 */
package io.smallrye.jwt.auth.principal;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * @see io.smallrye.jwt.auth.principal.DefaultJWTParser
 */
public class DefaultJWTParser_Bean implements InjectableBean, Supplier {
    // Client proxy, created lazily on first lookup
    private volatile DefaultJWTParser_ClientProxy proxy;

    /**
     * Reads the volatile field once into a local, so the null check and the return see the same
     * value; a caller that finds it null builds the proxy and publishes it.
     */
    private DefaultJWTParser_ClientProxy proxy() {
        DefaultJWTParser_ClientProxy v = proxy;
        if (v == null) {
            v = new DefaultJWTParser_ClientProxy("xLlY4osxSzaQAINA_hVuY7pGcTU");
            proxy = v;
        }
        return v;
    }

    private final Set types;
    private final Supplier authContextInfoProvider;
    private final Supplier callerPrincipalFactoryProvider;

    public DefaultJWTParser_Bean(Supplier authContextInfoProvider, Supplier callerPrincipalFactoryProvider) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.authContextInfoProvider = authContextInfoProvider;
            this.callerPrincipalFactoryProvider = callerPrincipalFactoryProvider;
            // Classes load through the thread's context class loader with initialization off, so
            // listing the types runs no static initializers; a missing class escapes as the
            // original ClassNotFoundException via sneakyThrow.
            this.types = Sets.of(Class.forName("io.smallrye.jwt.auth.principal.DefaultJWTParser", false, cl),
                    Class.forName("io.smallrye.jwt.auth.principal.JWTParser", false, cl),
                    Object.class);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "xLlY4osxSzaQAINA_hVuY7pGcTU";
    }

    @Override
    public java.lang.Object get() {
        // Returns the bean object itself, so it serves as a Supplier of its own descriptor.
        return this;
    }

    @Override
    public DefaultJWTParser create(CreationalContext creationalContext) {
        try {
            DefaultJWTParser bean = new DefaultJWTParser();
            try {
                // InjectableReferenceProvider<JWTAuthContextInfo>
                Object authContextInfoHandle = authContextInfoProvider.get();
                // If the supplied handle is not an InjectableReferenceProvider, the cast throws
                // ClassCastException, which the catch below wraps with the field name.
                CreationalContextImpl<Object> ccAuthContextInfo1 = CreationalContextImpl
                        .child((InjectableReferenceProvider) authContextInfoHandle, creationalContext);
                bean.authContextInfo = (JWTAuthContextInfo) ((InjectableReferenceProvider) authContextInfoHandle)
                        .get(ccAuthContextInfo1);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.smallrye.jwt.auth.principal.JWTAuthContextInfo io.smallrye.jwt.auth.principal.DefaultJWTParser.authContextInfo",
                        e);
            }
            // Runs only after the first field was injected; a failure in either step ends create
            // before the parser is returned.
            try {
                // InjectableReferenceProvider<JWTCallerPrincipalFactory>
                Object callerPrincipalFactoryHandle = callerPrincipalFactoryProvider.get();
                CreationalContextImpl<Object> ccCallerPrincipalFactory1 = CreationalContextImpl.child(
                        (InjectableReferenceProvider) callerPrincipalFactoryHandle, creationalContext);
                bean.callerPrincipalFactory = (JWTCallerPrincipalFactory) ((InjectableReferenceProvider) callerPrincipalFactoryHandle)
                        .get(ccCallerPrincipalFactory1);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.smallrye.jwt.auth.principal.JWTCallerPrincipalFactory io.smallrye.jwt.auth.principal.DefaultJWTParser.callerPrincipalFactory",
                        e);
            }
            return bean;
        } catch (Exception e) {
            // Runtime exceptions, including the field-specific ones above, pass through unchanged;
            // only checked exceptions are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public DefaultJWTParser get(CreationalContext creationalContext) {
        // Callers get the shared proxy, never the object built by create; the cast succeeds only
        // if the proxy type is assignable to DefaultJWTParser.
        return (DefaultJWTParser) proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return io.smallrye.jwt.auth.principal.DefaultJWTParser.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o == null) {
                return false;
            }
            if (o instanceof InjectableBean) {
                // Beans of different classes compare equal whenever they report the same
                // identifier.
                return this.getIdentifier().equals(((InjectableBean) o).getIdentifier());
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value that ignores state, so equal instances of this class always share it.
        return 572588020;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }

}
