/*
 * Describes the AuthNodeHandler returned by AuthNodeConfiguration.authNodeHandler to the ArC
 * container as an application-scoped bean. The constructor binds the issuer, password and username
 * suppliers to positions 0, 1 and 2 of that producer method, qualified by the keys
 * mp.jwt.verify.issuer, default.node.user.password and default.node.user.username. Injection
 * receives the lazily built client proxy from get. When the application context holds no instance,
 * it calls create, which runs doCreate. doCreate gets the declaring AuthNodeConfiguration,
 * resolves the three values in parameter order and calls the producer, rejecting a null result.
 */
package eu.jaldato.osserver.auth.node.infrastructure;

import eu.jaldato.osserver.auth.node.application.AuthNodeConfiguration_ProducerMethod_authNodeHandler_a4xghG21gmY_FLYyTJWtnvSG3FE_ClientProxy;
import eu.jaldato.osserver.auth.node.application.AuthNodeHandler;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.HashSet;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class AuthNodeConfiguration_ProducerMethod_authNodeHandler_a4xghG21gmY_FLYyTJWtnvSG3FE_Bean
        implements InjectableBean, java.util.function.Supplier {
    private final java.util.Set types;
    /**
     * Cached client proxy. It is volatile so a proxy set by one thread is seen fully built by
     * other threads.
     */
    private volatile AuthNodeConfiguration_ProducerMethod_authNodeHandler_a4xghG21gmY_FLYyTJWtnvSG3FE_ClientProxy proxy;

    private AuthNodeConfiguration_ProducerMethod_authNodeHandler_a4xghG21gmY_FLYyTJWtnvSG3FE_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the return use the same
        // value. Two threads may both see null and each build a proxy; the later write wins. Both
        // proxies are built from this bean's identifier, so they resolve to the same bean and
        // context.
        AuthNodeConfiguration_ProducerMethod_authNodeHandler_a4xghG21gmY_FLYyTJWtnvSG3FE_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new AuthNodeConfiguration_ProducerMethod_authNodeHandler_a4xghG21gmY_FLYyTJWtnvSG3FE_ClientProxy("tuBcGcZ22GHG_6uueRoSkouiheo");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Yields the declaring AuthNodeConfiguration bean. doCreate uses it as an
     * InjectableReferenceProvider to get the instance, and getDeclaringBean uses it as an
     * InjectableBean.
     */
    private final java.util.function.Supplier declaringProviderSupplier;
    private final java.util.function.Supplier usernameProviderSupplier;
    private final java.util.function.Supplier issuerProviderSupplier;
    private final java.util.function.Supplier passwordProviderSupplier;

    /**
     * The raw value suppliers come in producer-parameter order: issuer, password, username. Each
     * is wrapped below together with its position, 0 to 2, in authNodeHandler(String, String,
     * String).
     */
    public AuthNodeConfiguration_ProducerMethod_authNodeHandler_a4xghG21gmY_FLYyTJWtnvSG3FE_Bean(
            java.util.function.Supplier declaringProviderSupplier,
            java.util.function.Supplier issuerSupplier,
            java.util.function.Supplier passwordSupplier,
            java.util.function.Supplier usernameSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The qualifier set and the annotation set hold the same ConfigProperty literal. The
            // qualifiers steer resolution to the mp.jwt.verify.issuer value, and the annotations
            // describe the injection point. The literal's second value is ConfigProperty's marker
            // for no default value.
            HashSet issuerQualifiers = new HashSet();
            issuerQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("mp.jwt.verify.issuer",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            HashSet issuerAnnotations = new HashSet();
            issuerAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("mp.jwt.verify.issuer",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // FixedValueSupplier returns this one CurrentInjectionPointProvider on every get. The
            // provider wraps issuerSupplier with the injection-point details: String type,
            // qualifiers, the producer method and position 0.
            this.issuerProviderSupplier = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, issuerSupplier,
                            String.class,
                            issuerQualifiers,
                            issuerAnnotations,
                            Reflections.findMethod(AuthNodeConfiguration.class,
                                    "authNodeHandler", String.class, String.class, String.class),
                            0, false));
            HashSet passwordQualifiers = new HashSet();
            passwordQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("default.node.user.password",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            HashSet passwordAnnotations = new HashSet();
            passwordAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("default.node.user.password",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // The password value is wired the same way, at parameter position 1.
            this.passwordProviderSupplier = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, passwordSupplier,
                            String.class,
                            passwordQualifiers,
                            passwordAnnotations,
                            Reflections.findMethod(AuthNodeConfiguration.class,
                                    "authNodeHandler", String.class, String.class, String.class),
                            1, false));
            HashSet usernameQualifiers = new HashSet();
            usernameQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("default.node.user.username",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            HashSet usernameAnnotations = new HashSet();
            usernameAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("default.node.user.username",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // The username value is wired the same way, at parameter position 2.
            this.usernameProviderSupplier = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, usernameSupplier,
                            String.class,
                            usernameQualifiers,
                            usernameAnnotations,
                            Reflections.findMethod(AuthNodeConfiguration.class,
                                    "authNodeHandler", String.class, String.class, String.class),
                            2, false));
            // The bean can be resolved as AuthNodeHandler or Object. The interface is loaded with
            // initialize=false, so it is not initialised here.
            this.types = Sets.of(Class.forName("eu.jaldato.osserver.auth.node.application.AuthNodeHandler",
                    false, cl), Object.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "tuBcGcZ22GHG_6uueRoSkouiheo";
    }

    @Override
    public Object get() {
        return this;
    }

    private AuthNodeHandler doCreate(CreationalContext creationalContext) {
        try {
            InjectableBean bean = (InjectableBean) this;
            CreationalContextImpl ctx = new CreationalContextImpl(bean);
            // The declaring AuthNodeConfiguration instance is obtained with a new creational
            // context of this bean, not with a child of the one passed in.
            Object instance = declaringProviderSupplier.get();
            InjectableReferenceProvider provider = (InjectableReferenceProvider) instance;
            Object declaringInstance = provider.get(ctx);
            // Each String value is resolved through a child of creationalContext, so objects made
            // while resolving it are recorded under the handler's creational context. The order
            // issuer, password, username matches the producer's parameters.
            Object instance1 = issuerProviderSupplier.get();
            InjectableReferenceProvider forwarder1 = (InjectableReferenceProvider) instance1;
            CreationalContextImpl ctx1 = io.quarkus.arc.impl.CreationalContextImpl
                    .child(forwarder1, creationalContext);
            Object forwarder1_ = forwarder1.get(ctx1);
            Object instance2 = passwordProviderSupplier.get();
            InjectableReferenceProvider forwarder2 = (InjectableReferenceProvider) instance2;
            CreationalContextImpl ctx2 = io.quarkus.arc.impl.CreationalContextImpl
                    .child(forwarder2, creationalContext);
            Object forwarder2_ = forwarder2.get(ctx2);
            Object instance3 = usernameProviderSupplier.get();
            InjectableReferenceProvider forwarder3 = (InjectableReferenceProvider) instance3;
            CreationalContextImpl ctx3 = io.quarkus.arc.impl.CreationalContextImpl
                    .child(forwarder3, creationalContext);
            Object forwarder3_ = forwarder3.get(ctx3);
            // The casts assume each resolved value is a String. The argument order is what keeps
            // the password from being passed as the issuer.
            AuthNodeHandler bean_ = ((AuthNodeConfiguration) declaringInstance).authNodeHandler(
                    (String) forwarder1_, (String) forwarder2_, (String) forwarder3_);
            // A normal-scoped bean must not be null, so a null product ends creation with
            // IllegalProductException.
            if (bean_ == null)
                throw new jakarta.enterprise.inject.IllegalProductException(
                        "Normal scoped producer method may not return null: eu.jaldato.osserver.auth.node.infrastructure.AuthNodeConfiguration.authNodeHandler()");
            return bean_;
        } catch (Throwable e) {
            // Any failure, checked or not, leaves unchanged through rethrow.
            throw rethrow(e);
        }
    }

    @Override
    public AuthNodeHandler create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // Runtime exceptions pass through; any other checked Exception is wrapped in
                // CreationException. Errors skip this catch and reach the outer rethrow.
                if (e instanceof RuntimeException)
                    throw (RuntimeException) e;
                throw new jakarta.enterprise.inject.CreationException(e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public AuthNodeHandler get(CreationalContext ctx) {
        // The creational context is ignored and callers always get the shared client proxy. The
        // real handler is made only when the application context has none and calls create.
        return proxy();
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // The declaring bean is whatever declaringProviderSupplier yields, cast to InjectableBean.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return AuthNodeConfiguration.class;
    }

    @Override
    public Class getImplementationClass() {
        // Reports the producer's return type, the AuthNodeHandler interface, as the implementation
        // class.
        return AuthNodeHandler.class;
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
        // Any InjectableBean whose identifier matches counts as equal, whatever its class.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        else if (obj instanceof InjectableBean)
            return "tuBcGcZ22GHG_6uueRoSkouiheo".equals(((InjectableBean) obj).getIdentifier());
        else
            return false;
    }

    @Override
    public int hashCode() {
        // The hash is fixed, the same for every instance of this class, which fits equality by
        // identifier.
        return -420740888;
    }

    @Override
    public String toString() {
        return io.quarkus.arc.impl.Beans.toString((InjectableBean) this);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
