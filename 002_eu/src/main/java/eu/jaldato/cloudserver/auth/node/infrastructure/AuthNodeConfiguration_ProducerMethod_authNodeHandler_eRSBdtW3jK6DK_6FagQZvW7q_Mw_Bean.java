/*
 * Describes the AuthNodeHandler producer method to the ArC container as an application-scoped
 * bean. The constructor takes suppliers for the declaring bean and for three config values. It
 * wraps each config supplier in an injection-point provider tagged with its @ConfigProperty name
 * and its parameter position (0 issuer, 1 password, 2 username). Lookups through get hand out one
 * lazily built client proxy. create resolves the declaring AuthNodeConfiguration and the three
 * strings, calls the producer method and rejects a null result.
 */
package eu.jaldato.cloudserver.auth.node.infrastructure;

import eu.jaldato.cloudserver.auth.node.application.AuthNodeConfiguration_ProducerMethod_authNodeHandler_eRSBdtW3jK6DK_6FagQZvW7q_Mw_ClientProxy;
import eu.jaldato.cloudserver.auth.node.application.AuthNodeHandler;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class AuthNodeConfiguration_ProducerMethod_authNodeHandler_eRSBdtW3jK6DK_6FagQZvW7q_Mw_Bean implements InjectableBean<AuthNodeHandler>, Supplier<Object> {

    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Holds the client proxy once it is built; volatile so that a proxy set by one thread is seen
     * by the others.
     */
    private volatile AuthNodeConfiguration_ProducerMethod_authNodeHandler_eRSBdtW3jK6DK_6FagQZvW7q_Mw_ClientProxy proxy;
    private final Supplier issuerProviderSupplier;
    private final Supplier passwordProviderSupplier;
    private final Supplier usernameProviderSupplier;

    /**
     * Builds the proxy on first use without locking. Threads that race here may each build one and
     * the last write stays, but every proxy carries the same bean identifier.
     */
    private AuthNodeConfiguration_ProducerMethod_authNodeHandler_eRSBdtW3jK6DK_6FagQZvW7q_Mw_ClientProxy proxy() {
        AuthNodeConfiguration_ProducerMethod_authNodeHandler_eRSBdtW3jK6DK_6FagQZvW7q_Mw_ClientProxy clientProxy = this.proxy;
        if (clientProxy == null) {
            clientProxy = new AuthNodeConfiguration_ProducerMethod_authNodeHandler_eRSBdtW3jK6DK_6FagQZvW7q_Mw_ClientProxy("Cav5RzXKZIuC99rpiYDDUdlEe_k");
            this.proxy = clientProxy;
        }

        return clientProxy;
    }

    /**
     * The declaring supplier must yield an InjectableReferenceProvider of AuthNodeConfiguration,
     * because create casts its get result to that type. The other three suppliers provide the
     * config strings.
     */
    public AuthNodeConfiguration_ProducerMethod_authNodeHandler_eRSBdtW3jK6DK_6FagQZvW7q_Mw_Bean(Supplier declaringProviderSupplier, Supplier issuerSupplier, Supplier passwordSupplier, Supplier usernameSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            Object unused = null;
            Class handlerClass = Class.forName("eu.jaldato.cloudserver.auth.node.application.AuthNodeHandler", false, classLoader);

            Object unusedToo = null;
            // The bean is exposed as AuthNodeHandler and Object only, so injection points asking
            // for AuthenticateNode do not match it.
            this.types = Set.of(handlerClass, Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
            HashSet issuerQualifiers = new HashSet();
            HashSet issuerAnnotations = new HashSet();
            HashSet passwordQualifiers = new HashSet();
            HashSet passwordAnnotations = new HashSet();
            HashSet usernameQualifiers = new HashSet();
            HashSet usernameAnnotations = new HashSet();
            // The qualifier set and the annotation set hold the same literal: the property name
            // plus the ConfigProperty marker for "no default value given".
            issuerQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("mp.jwt.verify.issuer", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            issuerAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("mp.jwt.verify.issuer", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // The producer method is looked up reflectively by its three String parameters, so
            // that each injection-point provider can report the member it belongs to.
            Method producerMethod = Reflections.findMethod(AuthNodeConfiguration.class, "authNodeHandler", String.class, String.class, String.class);

            Object unusedValue = null;
            Class parameterType = String.class;
            // Position 0 is the issuer parameter. FixedValueSupplier hands back this same provider
            // object on every get.
            this.issuerProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, issuerSupplier, parameterType, issuerQualifiers, issuerAnnotations, producerMethod, 0, false));
            passwordQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("default.node.user.password", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            passwordAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("default.node.user.password", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            producerMethod = Reflections.findMethod(AuthNodeConfiguration.class, "authNodeHandler", String.class, String.class, String.class);

            unusedValue = null;
            parameterType = String.class;
            // Position 1 is the password parameter.
            this.passwordProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, passwordSupplier, parameterType, passwordQualifiers, passwordAnnotations, producerMethod, 1, false));
            usernameQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("default.node.user.username", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            usernameAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("default.node.user.username", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            producerMethod = Reflections.findMethod(AuthNodeConfiguration.class, "authNodeHandler", String.class, String.class, String.class);

            unusedValue = null;
            parameterType = String.class;
            // Position 2 is the username parameter. The order must match the producer method's
            // signature, or values would be described against the wrong parameter.
            this.usernameProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, usernameSupplier, parameterType, usernameQualifiers, usernameAnnotations, producerMethod, 2, false));
        } catch (Throwable throwable) {
            // Any failure while setting up the descriptor escapes unchanged through the generic
            // rethrow.
            throw rethrow(throwable);
        }
    }

    public AuthNodeHandler create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider declaringProviderInstance = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
            // The declaring instance gets its own new context rather than a child of
            // creationalContext, so it is not tied to this handler's lifecycle.
            CreationalContextImpl declaringProviderCtx = new CreationalContextImpl(this);

            // For AuthNodeConfiguration_Bean, this goes through the Singleton context, so repeated
            // creates reuse the same configuration object.
            AuthNodeConfiguration declaringProvider = (AuthNodeConfiguration) declaringProviderInstance.get(declaringProviderCtx);

            InjectableReferenceProvider issuerProviderInstance = (InjectableReferenceProvider) this.issuerProviderSupplier.get();
            // Child contexts link any dependent objects made while resolving a value to the
            // creationalContext passed in.
            CreationalContextImpl issuerProviderCtx = CreationalContextImpl.child(issuerProviderInstance, creationalContext);
            String issuerProvider = (String) issuerProviderInstance.get(issuerProviderCtx);

            InjectableReferenceProvider passwordProviderInstance = (InjectableReferenceProvider) this.passwordProviderSupplier.get();
            CreationalContextImpl passwordProviderCtx = CreationalContextImpl.child(passwordProviderInstance, creationalContext);
            String passwordProvider = (String) passwordProviderInstance.get(passwordProviderCtx);

            InjectableReferenceProvider usernameProviderInstance = (InjectableReferenceProvider) this.usernameProviderSupplier.get();
            CreationalContextImpl usernameProviderCtx = CreationalContextImpl.child(usernameProviderInstance, creationalContext);
            String usernameProvider = (String) usernameProviderInstance.get(usernameProviderCtx);

            // The resolved strings are passed in parameter order: issuer, password, username.
            AuthNodeHandler handler = declaringProvider.authNodeHandler(issuerProvider, passwordProvider, usernameProvider);
            // A client proxy must forward calls to a real object, so a null product is turned into
            // IllegalProductException rather than being stored.
            if (handler == null) {
                throw new IllegalProductException("Normal scoped producer method may not return null: eu.jaldato.cloudserver.auth.node.infrastructure.AuthNodeConfiguration.authNodeHandler()");
            } else {
                return handler;
            }
        } catch (Exception e) {
            // Runtime exceptions, including the IllegalProductException above, pass through;
            // checked ones are wrapped in CreationException.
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

    public AuthNodeHandler get(CreationalContext creationalContext) {
        // Callers get the shared client proxy, not a new object from create.
        return this.proxy();
    }

    public String getIdentifier() {
        return "Cav5RzXKZIuC99rpiYDDUdlEe_k";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        // Returns the same object that create uses as its declaring provider, cast to
        // InjectableBean.
        return (InjectableBean)this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return AuthNodeConfiguration.class;
    }

    public Class getImplementationClass() {
        // Reports the declared return type AuthNodeHandler, not the AuthenticateNode class that is
        // actually built.
        return AuthNodeHandler.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Equality rests on the identifier alone, which matches the one given to the client
            // proxy.
            return !(other instanceof InjectableBean) ? false : "Cav5RzXKZIuC99rpiYDDUdlEe_k".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        return 1004240710;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
