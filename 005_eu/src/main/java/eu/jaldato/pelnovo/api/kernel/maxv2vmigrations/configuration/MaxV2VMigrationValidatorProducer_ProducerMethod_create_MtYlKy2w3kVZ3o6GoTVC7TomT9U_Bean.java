/*
 * Registers the validator returned by MaxV2VMigrationValidatorProducer.create as a request-scoped
 * bean in the Quarkus ArC container. Injection points get a client proxy from get, not the
 * validator itself. One proxy is made per bean and cached, and it resolves to the validator
 * instance of the current request, which the container builds through create. Create reaches the
 * producer through that producer's own client proxy and rejects a null result, since a
 * normal-scoped bean cannot be null. The bean is exposed under the validator type, the use-case
 * type and Object.
 */
package eu.jaldato.pelnovo.api.kernel.maxv2vmigrations.configuration;

import eu.jaldato.pelnovo.api.kernel.maxv2vmigrations.core.MaxV2VLicenseParameterValidator;
import eu.jaldato.pelnovo.api.kernel.maxv2vmigrations.core.MaxV2VMigrationValidatorProducer_ProducerMethod_create_MtYlKy2w3kVZ3o6GoTVC7TomT9U_ClientProxy;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class MaxV2VMigrationValidatorProducer_ProducerMethod_create_MtYlKy2w3kVZ3o6GoTVC7TomT9U_Bean
        implements InjectableBean<MaxV2VLicenseParameterValidator>,
        Supplier {
    private final Set<Type> types;
    private final Supplier declaringProviderSupplier;
    /**
     * Volatile, so a proxy written by one thread is fully visible to the others; it is set lazily
     * by proxy().
     */
    private volatile MaxV2VMigrationValidatorProducer_ProducerMethod_create_MtYlKy2w3kVZ3o6GoTVC7TomT9U_ClientProxy proxy;

    private MaxV2VMigrationValidatorProducer_ProducerMethod_create_MtYlKy2w3kVZ3o6GoTVC7TomT9U_ClientProxy proxy() {
        // Reads the field once, so the null check and the return see the same value; if first
        // calls race, each may build a proxy, and the last one written stays in the field.
        MaxV2VMigrationValidatorProducer_ProducerMethod_create_MtYlKy2w3kVZ3o6GoTVC7TomT9U_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy is given this bean's identifier, the same string that getIdentifier
            // returns.
            proxy = new MaxV2VMigrationValidatorProducer_ProducerMethod_create_MtYlKy2w3kVZ3o6GoTVC7TomT9U_ClientProxy("5q8E5YlAOuxWvw_RoLWZS7sUMxg");
            this.proxy = proxy;
        }
        return proxy;
    }

    public MaxV2VMigrationValidatorProducer_ProducerMethod_create_MtYlKy2w3kVZ3o6GoTVC7TomT9U_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The three bean types are loaded by name without initialization; a failure here is
            // rethrown unchanged.
            types = Set.of((Type) Class.forName("eu.jaldato.pelnovo.api.kernel.maxv2vmigrations.core.MaxV2VLicenseParameterValidator", false, classLoader), (Type)Class.forName("eu.jaldato.pelnovo.api.kernel.maxv2vmigrations.usecase.MaxV2VMigrationsLicenseParameterUseCase", false, classLoader), (Type)Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
        }
        catch (Throwable throwable) {
            throw MaxV2VMigrationValidatorProducer_ProducerMethod_create_MtYlKy2w3kVZ3o6GoTVC7TomT9U_Bean.rethrow(throwable);
        }
    }

    @Override
    public MaxV2VLicenseParameterValidator create(CreationalContext creationalContext) {
        try {
            InjectableBean injectableBean = (InjectableBean)this.declaringProviderSupplier.get();
            CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
            // The declaring bean hands back a client proxy, and arc_contextualInstance unwraps it
            // to the real producer instance before create is called; unlike a dependent producer,
            // that instance is not destroyed here.
            MaxV2VLicenseParameterValidator maxV2VLicenseParameterValidator = ((MaxV2VMigrationValidatorProducer)((ClientProxy)((InjectableReferenceProvider)injectableBean).get((CreationalContext)creationalContextImpl)).arc_contextualInstance()).create();
            // A normal-scoped bean cannot be null, so a null from the producer method becomes
            // IllegalProductException instead of being stored in the request context.
            if (maxV2VLicenseParameterValidator == null) {
                throw new IllegalProductException("Normal scoped producer method may not return null: eu.jaldato.pelnovo.api.kernel.maxv2vmigrations.configuration.MaxV2VMigrationValidatorProducer.create()");
            }
            return maxV2VLicenseParameterValidator;
        }
        catch (Exception exception) {
            // Runtime exceptions pass through as they are, and checked ones are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException) {
                RuntimeException runtimeException = (RuntimeException)exception;
                throw runtimeException;
            }
            throw new CreationException(exception);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MaxV2VLicenseParameterValidator get(CreationalContext creationalContext) {
        // Ignores the creational context and returns the shared proxy; the actual validator comes
        // from create when the request context first needs it.
        return this.proxy();
    }

    @Override
    public String getIdentifier() {
        return "5q8E5YlAOuxWvw_RoLWZS7sUMxg";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        // Request scope gives one validator per active request; invoking the proxy while no
        // request context is active fails.
        return RequestScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean)this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return MaxV2VMigrationValidatorProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return MaxV2VLicenseParameterValidator.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality rests only on the identifier string, and hashCode is a fixed constant to match.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof InjectableBean)) {
            return false;
        }
        return "5q8E5YlAOuxWvw_RoLWZS7sUMxg".equals(((InjectableBean)object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 2024269755;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Casting to the inferred type parameter lets a checked throwable escape unchanged and
     * undeclared; the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
