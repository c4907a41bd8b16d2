package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.helper.Mapper;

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
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * AuthService_Bean is a Quarkus Arc bean implementation for the AuthService class.
 * This class is responsible for managing the creation and injection of dependencies for the AuthService.
 * It uses the `@ApplicationScoped` context, meaning that the same instance will be shared across the entire application.
 *
 * <p>
 * This bean is designed to handle the injection of dependencies like AgentService, AgentConfigService, and Mapper,
 * along with the `issuer` configuration property (`mp.jwt.verify.issuer`).
 * </p>
 * <p>
 * It also ensures proper lifecycle management of the service and handles the initialization of its fields.
 * </p>
 *
 * @see InjectableBean
 * @see Supplier
 */
public class AuthService_Bean implements InjectableBean, Supplier {

    /**
     * Filled lazily by proxy(). It is volatile so a proxy written by one thread is seen by others
     * without locking. Racing first calls may each build one, but both resolve the same bean
     * identifier.
     */
    private volatile AuthService_ClientProxy proxy;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    /**
     * Holds the wrapped issuer provider built in the constructor. Suppliers 2 to 4 are stored as
     * given.
     */
    private final Supplier injectProviderSupplier1;
    private final Set types;

    /**
     * Provides lazy initialization for the AuthService_ClientProxy.
     * The proxy is created only when it's first needed.
     *
     * @return an instance of AuthService_ClientProxy
     */
    private AuthService_ClientProxy proxy() {
        // Reads the volatile field once so the null check and the return see the same reference.
        AuthService_ClientProxy localProxy = this.proxy;
        if (localProxy == null) {
            localProxy = new AuthService_ClientProxy("H39S7toq_vmuxGeOK9HOauilub0");
            this.proxy = localProxy;
        }
        return localProxy;
    }

    /**
     * Initializes the AuthService_Bean with necessary dependencies.
     * This constructor receives the providers for dependencies such as the `issuer` from configuration
     * and the injected services (AgentService, AgentConfigService, and Mapper).
     *
     * @param injectProviderSupplier1 Provider for the `issuer` configuration property.
     * @param injectProviderSupplier2 Provider for the AgentService dependency.
     * @param injectProviderSupplier3 Provider for the AgentConfigService dependency.
     * @param injectProviderSupplier4 Provider for the Mapper dependency.
     */
    public AuthService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4) {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The false argument skips class initialization, so no AuthService static initializer
            // runs while the bean is built. A failure leaves through rethrow unwrapped.
            final Class<AuthService> providerType = (Class<AuthService>) Class.forName("eu.jaldato.cloudserver.service.AuthService", false, classLoader);
            final Class<?> providerType2 = null;
            // Immutable. The bean can be resolved only as AuthService or Object.
            this.types = Set.of(providerType, Object.class);
            final HashSet<Annotation> requiredQualifiers4 = new HashSet();
            // These are the required qualifiers for issuer: the config property
            // mp.jwt.verify.issuer with no default value.
            requiredQualifiers4.add(new ConfigProperty_ArcAnnotationLiteral("mp.jwt.verify.issuer", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            final HashSet<Annotation> requiredQualifiers5 = new HashSet();
            // These are the annotations on the issuer field: the same qualifier plus @Inject,
            // reported to the injection point.
            requiredQualifiers5.add(new ConfigProperty_ArcAnnotationLiteral("mp.jwt.verify.issuer", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            requiredQualifiers5.add(InjectLiteral.INSTANCE);
            final Field field = Reflections.findField(AuthService.class, "issuer");
            final Class<?> class1 = null;
            // FixedValueSupplier returns the same provider on every get(). Position -1 marks a
            // field injection point rather than a parameter.
            this.injectProviderSupplier1 = new FixedValueSupplier((InjectableReferenceProvider)
                    new CurrentInjectionPointProvider(this, injectProviderSupplier1, String.class, requiredQualifiers4, requiredQualifiers5, field, -1, false));
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Creates an instance of AuthService using the provided CreationalContext.
     * This method injects all required dependencies into the AuthService object.
     *
     * @param creationalContext The context used to manage the creation of beans.
     * @return A fully initialized AuthService object.
     */
    @Override
    public AuthService create(CreationalContext creationalContext) {
        try {
            // Constructor dependencies are resolved first. Each gets a child creational context,
            // so it is tracked and released with this instance.
            final InjectableReferenceProvider<?> provider5 = (InjectableReferenceProvider<?>) this.injectProviderSupplier2.get();
            final AgentService injectedReference6 = (AgentService)provider5.get(CreationalContextImpl.child((InjectableReferenceProvider)provider5, (CreationalContext)creationalContext));
            final InjectableReferenceProvider<?> provider6 = (InjectableReferenceProvider<?>) this.injectProviderSupplier3.get();
            final AgentConfigService injectedReference7 = (AgentConfigService)provider6.get(CreationalContextImpl.child((InjectableReferenceProvider)provider6, (CreationalContext)creationalContext));
            final InjectableReferenceProvider<?> provider7 = (InjectableReferenceProvider<?>) this.injectProviderSupplier4.get();
            final Mapper injectedReference8 = (Mapper)provider7.get(CreationalContextImpl.child((InjectableReferenceProvider)provider7, (CreationalContext)creationalContext));
            // issuer is assigned only after the constructor returns, so it is still null inside
            // the AuthService constructor.
            final AuthService instance = new AuthService(injectedReference6, injectedReference7, injectedReference8);
            try {
                final InjectableReferenceProvider<?> provider8 = (InjectableReferenceProvider<?>) this.injectProviderSupplier1.get();
                final String injectedReference9 = (String)provider8.get(CreationalContextImpl.child((InjectableReferenceProvider)provider8, (CreationalContext)creationalContext));
                instance.issuer = injectedReference9;
            } catch (RuntimeException e) {
                // The message names the field, so a missing or failing config value points to
                // AuthService.issuer.
                throw new RuntimeException("Error injecting java.lang.String eu.jaldato.cloudserver.service.AuthService.issuer", e);
            }
            return instance;
        } catch (Exception e2) {
            // Unchecked exceptions pass through unchanged. Only checked ones are wrapped in
            // CreationException.
            if (e2 instanceof RuntimeException) {
                throw (RuntimeException)e2;
            }
            throw new CreationException(e2);
        }
    }

    @Override
    public Object get() {
        // As a Supplier this yields the bean itself, not an AuthService.
        return this;
    }

    @Override
    public AuthService get(final CreationalContext creationalContext) {
        // Always returns the shared client proxy. Instances are made only by create.
        return this.proxy();
    }

    @Override
    public String getIdentifier() {
        return "H39S7toq_vmuxGeOK9HOauilub0";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return AuthService.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        // Equality rests on the identifier alone, so any InjectableBean reporting the same
        // identifier is equal.
        return "H39S7toq_vmuxGeOK9HOauilub0".equals(((InjectableBean)obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Fixed value, so the hash stays stable for the bean's lifetime.
        return 1923653883;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause. The return
        // type lets callers write throw rethrow(t), but the method never returns.
        throw (T) t;
    }
}
