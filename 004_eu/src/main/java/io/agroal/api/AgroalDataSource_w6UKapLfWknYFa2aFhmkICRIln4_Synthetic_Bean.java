/*
 * Declares the application-scoped AgroalDataSource bean named "objects". It is exposed as
 * javax.sql.DataSource, AgroalDataSource and Object, with the qualifiers @DataSource("objects"),
 * @Any and @Named("objects"). Injection points get one lazily built client proxy. The scope
 * context calls create, which checks that the bean is active, resolves the DataSources injection
 * point through the supplied provider, and passes it to a creator function found in ArcRecorder
 * under a fixed key. Both that creator and the activation check must already be in ArcRecorder's
 * maps, or create throws CreationException. Destruction closes the instance as an AutoCloseable
 * and logs any failure instead of throwing it.
 */
package io.agroal.api;

import io.quarkus.agroal.DataSource_ArcAnnotationLiteral;
import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.BeanDestroyer;
import io.quarkus.arc.InactiveBeanException;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Named_ArcAnnotationLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

/**
 * Implementing Supplier with get returning this lets the bean object itself be passed wherever a
 * supplier of the bean is expected.
 */
public class AgroalDataSource_w6UKapLfWknYFa2aFhmkICRIln4_Synthetic_Bean implements InjectableBean, Supplier<AgroalDataSource_w6UKapLfWknYFa2aFhmkICRIln4_Synthetic_Bean> {

    private final Set<Type> types;

    private final Set<Annotation> qualifiers;

    /**
     * doCreate calls get on this supplier on every creation to obtain the
     * InjectableReferenceProvider for the DataSources injection point.
     */
    private final Supplier injectProviderSupplier;

    /**
     * Holds the client proxy handed out by get(CreationalContext). It is volatile so a reference
     * set by one thread is read by others.
     */
    private volatile AgroalDataSource_w6UKapLfWknYFa2aFhmkICRIln4_Synthetic_ClientProxy proxy;

    /**
     * Built on first request. The proxy constructor resolves this bean from the container by
     * getIdentifier() and binds the first context of its scope.
     */
    private AgroalDataSource_w6UKapLfWknYFa2aFhmkICRIln4_Synthetic_ClientProxy proxy() {
        if (proxy == null) {
            proxy = new AgroalDataSource_w6UKapLfWknYFa2aFhmkICRIln4_Synthetic_ClientProxy(getIdentifier());
        }
        return proxy;
    }

    private final Map<String, Object> params;

    public AgroalDataSource_w6UKapLfWknYFa2aFhmkICRIln4_Synthetic_Bean (Supplier injectProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            // Each type is loaded through the context class loader without initialization. Object
            // is listed so the bean also matches Object-typed lookups with the same qualifiers.
            this.types = Sets.of(Class.forName("javax.sql.DataSource", false, classLoader), Class.forName("io.agroal.api.AgroalDataSource", false, classLoader), Object.class);
            // All three qualifier literals and getName use the same name, "objects".
            this.qualifiers = Sets.of(new DataSource_ArcAnnotationLiteral("objects"), Any.Literal.INSTANCE,
                    new Named_ArcAnnotationLiteral("objects"));
            this.params = Collections.emptyMap();
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "w6UKapLfWknYFa2aFhmkICRIln4";
    }

    public AgroalDataSource_w6UKapLfWknYFa2aFhmkICRIln4_Synthetic_Bean get() {
        return this;
    }

    /**
     * AutoCloseableDestroyer closes the instance. The params passed along are always the empty map
     * set in the constructor.
     */
    private void doDestroy(AgroalDataSource instance, CreationalContext<AgroalDataSource> creationalContext) {
        Map<String, Object> params = this.params;
        ((BeanDestroyer) new BeanDestroyer.AutoCloseableDestroyer()).destroy(instance, creationalContext, params);
    }

    public void destroy(AgroalDataSource instance, CreationalContext<AgroalDataSource> creationalContext) {
        // Any Throwable from closing is caught, so a failing close is only logged and never
        // reaches the caller.
        try {
            doDestroy(instance, creationalContext);
        } catch (Throwable e) {
            Logger logger = UncaughtExceptions.LOGGER;
            String message = "Error occurred while destroying instance of SYNTHETIC bean [types=[javax.sql.DataSource, io.agroal.api.AgroalDataSource, java.lang.Object], qualifiers=[@io.quarkus.agroal.DataSource(\"objects\"), @Any, @Named(\"objects\")], target=n/a]";
            // The stack trace is logged only when debug is enabled. Otherwise only the exception's
            // toString is appended to the message.
            if (logger.isDebugEnabled()) {
                logger.error(message, e);
            } else {
                logger.error(message + ": " + e);
            }
        }
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        // These casts happen before the try in the typed destroy. A wrong instance type therefore
        // throws ClassCastException to the caller instead of being logged.
        destroy((AgroalDataSource) instance, (CreationalContext<AgroalDataSource>) creationalContext);
    }

    private AgroalDataSource doCreate(CreationalContext<AgroalDataSource> creationalContext) {
        // Activation is checked first, so an inactive bean never resolves its injection point and
        // never calls the creator.
        ActiveResult activeResult = checkActive();
        if (!activeResult.value()) {
            StringBuilder reason = new StringBuilder();
            reason.append("Bean is not active: ");
            reason.append(toString());
            reason.append("\nReason: ");
            reason.append(activeResult.inactiveReason());
            ActiveResult nextCause = activeResult.inactiveCause();
            // Walks the chain of inactive causes. For example, reason R with cause C1, whose own
            // cause is C2, yields "Reason: R", then "Cause: C1", then "Cause: C2".
            while (nextCause != null) {
                reason.append("\nCause: ");
                reason.append(nextCause.inactiveReason());
                nextCause = nextCause.inactiveCause();
            }
            reason.append("\nTo avoid this exception while keeping the bean inactive:");
            reason.append("\n\t- Configure all extensions consuming this bean as inactive as well, if they allow it, e.g. 'quarkus.someextension.active=false'");
            reason.append("\n\t- Make sure that custom code only accesses this bean if it is active");
            throw new InactiveBeanException(reason.toString());
        }
        // The injected reference is keyed by the DataSources class with null qualifiers, and the
        // creator receives it through the synthetic context.
        Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectedReferences = new HashMap<>();
                    ClassLoader tccl = Thread.currentThread().getContextClassLoader();
        try {
            Class providerType = Class.forName("io.quarkus.agroal.runtime.DataSources", false, tccl);
            SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(providerType, null);
            InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier.get();
            // A child of this bean's creational context is passed to the provider, so the injected
            // reference is recorded under this bean's creation.
            CreationalContextImpl injectionPointCreationalContext = CreationalContextImpl
                    .child(provider, creationalContext);
            Object injectionPoint = provider.get((CreationalContext) injectionPointCreationalContext);
            injectedReferences.put(typeAndQualifiers, injectionPoint);
        } catch (RuntimeException e){
            throw new RuntimeException("Error injecting synthetic injection point of bean: "+ getIdentifier(), e);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }

        Map<String, Object> params = this.params;
        SyntheticCreationalContextImpl<AgroalDataSource> context = new SyntheticCreationalContextImpl<>(creationalContext,
                        params, injectedReferences);
            AgroalDataSource instance;
            try {
                // Any exception from the creator becomes a CreationException whose message holds
                // the identifier and the exception's text.
                instance = createSynthetic(context);
            } catch (Exception e) {
                StringBuilder message = new StringBuilder();
                message.append("Error creating synthetic bean [");
                message.append(getIdentifier());
                message.append("]: ");
                message.append(e.toString());
                throw new CreationException(message.toString(), e);
            }
            // A normal-scoped bean is reached only through its proxy, which forwards every call to
            // this instance. A null instance is therefore rejected at creation.
            if (instance == null) {
                StringBuilder message = new StringBuilder();
                message.append("Null contextual instance was produced by a normal scoped synthetic bean: ");
                message.append(toString());
                throw new CreationException(message.toString());
            }
            return instance;
    }
    private AgroalDataSource createSynthetic(SyntheticCreationalContext<AgroalDataSource> context) {
        // The creator is looked up on every call. A null result means runtime initialization has
        // not yet registered it.
        Function<SyntheticCreationalContext<AgroalDataSource>, AgroalDataSource> creator = (Function<SyntheticCreationalContext<AgroalDataSource>, AgroalDataSource>) ArcRecorder.syntheticBeanProviders.get("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458");
        if (creator != null) {
            return creator.apply(context);
        } else {
            StringBuilder message = new StringBuilder();
            message.append("Synthetic bean instance for io.agroal.api.AgroalDataSource not initialized yet: ");
            message.append("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458");
            message.append("\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT");
            message.append("\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
            throw new CreationException(message.toString());
        }
    }
    
    public ActiveResult checkActive() {
        // Uses the same key as createSynthetic, so both entries must be registered before the bean
        // can be created.
        Supplier<ActiveResult> checkActive = (Supplier<ActiveResult>) ArcRecorder.syntheticBeanCheckActive.get("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458");
        if (checkActive != null) {
            return checkActive.get();
        } else {
            StringBuilder message = new StringBuilder();
            message.append("ActiveResult of synthetic bean for io.agroal.api.AgroalDataSource not initialized yet: ");
            message.append("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458");
            message.append("\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT");
            message.append("\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
            throw new CreationException(message.toString());
        }
    }

    @Override
        public AgroalDataSource create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public AgroalDataSource get(CreationalContext creationalContext) {
        // Ignores the creational context and always returns the shared proxy. The real instance is
        // created only when the proxy first resolves its delegate.
        return (AgroalDataSource) proxy();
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
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<?> getBeanClass() {
        return AgroalDataSource.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return AgroalDataSource.class;
    }

    @Override
    public String getName() {
        return "objects";
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (!(other instanceof InjectableBean))
            return false;
        // Equality depends only on the identifier, so any InjectableBean reporting the same
        // identifier compares equal.
        return getIdentifier().equals(((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, since the identifier never changes.
        return -1761922950;
    }

        @Override
        public String toString() {
            // Beans.toString supplies the bean description used in the inactive and null-instance
            // messages.
            return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
