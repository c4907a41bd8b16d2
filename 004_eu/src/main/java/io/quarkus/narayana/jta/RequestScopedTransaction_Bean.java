/*
 * Describes RequestScopedTransaction to the CDI container as a request-scoped bean, and creates
 * and destroys its instances. The constructor keeps suppliers for the UserTransaction and
 * TransactionManager providers. It wraps the configuration supplier in a
 * CurrentInjectionPointProvider that records which constructor parameter it fills. create resolves
 * each dependency through a child of the given creational context and calls the three-argument
 * constructor, while get hands out a lazily built, cached client proxy instead. destroy unwraps
 * that proxy to reach the real instance, destroys it, releases its context, and logs failures
 * rather than throwing them. Identity, equality and hashing all rest on one fixed identifier
 * string.
 */
package io.quarkus.narayana.jta;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.Bean;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.UserTransaction;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

/**
 * Request-scoped bean for {@link RequestScopedTransaction}; callers receive a client proxy.
 */
public class RequestScopedTransaction_Bean implements InjectableBean<RequestScopedTransaction>, Supplier<Bean<RequestScopedTransaction>> {

    /**
     * Providers are fetched from these suppliers on every create, not at construction, so each
     * instance resolves its dependencies afresh.
     */
    private final Supplier<InjectableReferenceProvider<UserTransaction>> userTransactionSupplier;
    private final Supplier<InjectableReferenceProvider<TransactionManager>> transactionManagerSupplier;
    private final Supplier<InjectableReferenceProvider<TransactionManagerConfiguration>> configurationSupplier;
    /**
     * Bean types are RequestScopedTransaction and Object, loaded by name.
     */
    private final Set<Type> types;
    /**
     * Cached client proxy built on first get(); volatile makes the reference, once written,
     * visible to other threads.
     */
    private volatile RequestScopedTransaction_ClientProxy proxy;

    public RequestScopedTransaction_Bean(
            Supplier<InjectableReferenceProvider<UserTransaction>> userTransactionSupplier,
            Supplier<InjectableReferenceProvider<TransactionManager>> transactionManagerSupplier,
            Supplier<InjectableReferenceProvider<TransactionManagerConfiguration>> ip$$configurationSupplier) {
        try {
            // The classes below are loaded through this loader with initialize=false, so their
            // static initializers do not run here.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.userTransactionSupplier = userTransactionSupplier;
            this.transactionManagerSupplier = transactionManagerSupplier;
            // The configuration injection point carries the default qualifiers and no interceptor
            // bindings.
            Set<Annotation> ip$$configurationQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set<Annotation> ip$$configurationInterceptorBindings = Collections.emptySet();
            Class<?> ip$$configurationType = Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", false, cl);
            // the configuration is injected as the third constructor parameter (index 2)
            CurrentInjectionPointProvider<TransactionManagerConfiguration> ip$$configurationProvider = new CurrentInjectionPointProvider<>(this,
                    ip$$configurationSupplier,
                    ip$$configurationType,
                    ip$$configurationQualifiers,
                    ip$$configurationInterceptorBindings,
                    Reflections.findConstructor(RequestScopedTransaction.class, UserTransaction.class, TransactionManager.class, TransactionManagerConfiguration.class),
                    2,
                    false);
            // Wrapped so doCreate can call get() on the configuration supplier exactly as it does
            // on the other two.
            this.configurationSupplier = new FixedValueSupplier<>(ip$$configurationProvider);
            this.types = Sets.of(Class.forName("io.quarkus.narayana.jta.RequestScopedTransaction", false, cl), Object.class);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves the constructor unwrapped; the throw form also
            // satisfies definite assignment of the final fields.
            throw rethrow(t);
        }
    }

    /**
     * Builds the proxy with the same identifier the bean reports and stores it for later calls.
     */
    private RequestScopedTransaction_ClientProxy proxy() {
        RequestScopedTransaction_ClientProxy result = proxy;
        if (result == null) {
            result = new RequestScopedTransaction_ClientProxy("kk2KpNuPyRF3jYXRPsTACEYNfS0");
            proxy = result;
        }
        return result;
    }

    @Override
    public String getIdentifier() {
        // The same identifier is given to the proxy and drives equals.
        return "kk2KpNuPyRF3jYXRPsTACEYNfS0";
    }

    @Override
    public Bean<RequestScopedTransaction> get() {
        return this;
    }

    @Override
    public Class<?> getBeanClass() {
        return RequestScopedTransaction.class;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return RequestScoped.class;
    }

    /**
     * Runtime exceptions pass through unchanged; only checked ones are wrapped in
     * CreationException.
     */
    @Override
    public RequestScopedTransaction create(CreationalContext<RequestScopedTransaction> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Dependencies are resolved in constructor parameter order: user transaction, transaction
     * manager, configuration. Each one gets a child of the passed context, so those dependent
     * instances are released along with it in doDestroy.
     */
    private RequestScopedTransaction doCreate(CreationalContext<RequestScopedTransaction> creationalContext) {
        InjectableReferenceProvider<UserTransaction> bh$$userTransaction = userTransactionSupplier.get();
        CreationalContextImpl<UserTransaction> ctx$$userTransaction = CreationalContextImpl.child(bh$$userTransaction, creationalContext);
        UserTransaction userTransaction = bh$$userTransaction.get(ctx$$userTransaction);
        InjectableReferenceProvider<TransactionManager> bh$$transactionManager = transactionManagerSupplier.get();
        CreationalContextImpl<TransactionManager> ctx$$transactionManager = CreationalContextImpl.child(bh$$transactionManager, creationalContext);
        TransactionManager transactionManager = bh$$transactionManager.get(ctx$$transactionManager);
        InjectableReferenceProvider<TransactionManagerConfiguration> bh$$configuration = configurationSupplier.get();
        CreationalContextImpl<TransactionManagerConfiguration> ctx$$configuration = CreationalContextImpl.child(bh$$configuration, creationalContext);
        TransactionManagerConfiguration configuration = bh$$configuration.get(ctx$$configuration);
        return new RequestScopedTransaction(userTransaction, transactionManager, configuration);
    }

    @Override
    public RequestScopedTransaction get(CreationalContext<RequestScopedTransaction> creationalContext) {
        // Ignores the creational context and returns the cached proxy; actual instances come only
        // from create.
        return proxy();
    }

    /**
     * Failures are logged at error level and never propagated; with debug enabled the throwable
     * itself is passed for a full trace, otherwise only its toString is appended to the message.
     */
    @Override
    public void destroy(RequestScopedTransaction instance, CreationalContext<RequestScopedTransaction> creationalContext) {
        try {
            doDestroy(instance, creationalContext);
        } catch (Throwable t) {
            Logger logger = UncaughtExceptions.LOGGER;
            if (logger.isDebugEnabled()) {
                logger.error("Error occurred while destroying instance of CLASS bean [types=[io.quarkus.narayana.jta.RequestScopedTransaction, java.lang.Object], qualifiers=[@Default, @Any], target=io.quarkus.narayana.jta.RequestScopedTransaction]", t);
            } else {
                logger.error("Error occurred while destroying instance of CLASS bean [types=[io.quarkus.narayana.jta.RequestScopedTransaction, java.lang.Object], qualifiers=[@Default, @Any], target=io.quarkus.narayana.jta.RequestScopedTransaction]" + ": " + t);
            }
        }
    }

    private void doDestroy(RequestScopedTransaction instance, CreationalContext<RequestScopedTransaction> creationalContext) {
        // Unwrap first so destroy runs on the underlying instance; the context is released only
        // after that, so dependencies outlive the instance's own teardown.
        ClientProxy.unwrap(instance).destroy();
        creationalContext.release();
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        if (other instanceof InjectableBean<?>) {
            return "kk2KpNuPyRF3jYXRPsTACEYNfS0".equals(((InjectableBean<?>) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, since equal beans always share the identifier.
        return -279633541;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check happens and checked throwables escape
        // unchanged; the declared RuntimeException result is never produced and only lets callers
        // write throw rethrow(t).
        throw (T) thrown;
    }

}
