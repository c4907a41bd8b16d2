/*
 * Registers the Logger made by LoggerProducer.produceLogger as an injectable bean in the Quarkus
 * ArC container. The container calls get with a creational context, and get calls create. Create
 * obtains a LoggerProducer instance from the declaring bean, looks up the current injection point,
 * calls the producer method with it, and then destroys that producer instance. Every get call
 * produces a new Logger, because nothing here caches one. Bean equality rests only on the fixed
 * identifier string.
 */
package eu.jaldato.pelnovo.api.kernel.logging;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.apache.logging.log4j.Logger;

public class LoggerProducer_ProducerMethod_produceLogger_VhFALRMMHVblW1Dz6jnCvL9Pt4k_Bean
        implements InjectableBean<Logger>,
        Supplier {
    /**
     * Bean types under which this Logger can be injected, loaded by name through the context class
     * loader without initializing the classes.
     */
    private final Set<Type> types;
    /**
     * Supplies the declaring LoggerProducer bean; it is called on each use rather than having its
     * result stored.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier;

    public LoggerProducer_ProducerMethod_produceLogger_VhFALRMMHVblW1Dz6jnCvL9Pt4k_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            types = Set.of((Type)Object.class, (Type)Class.forName("org.apache.logging.log4j.Logger", false, classLoader));
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Yields the InjectionPoint of the injection in progress, so the producer can see
            // where the Logger is going.
            this.injectProviderSupplier = new FixedValueSupplier(new InjectionPointProvider());
        }
        catch (Throwable throwable) {
            // Throws the original throwable unchanged, checked or not, instead of wrapping it, so
            // a missing type class surfaces as itself.
            throw LoggerProducer_ProducerMethod_produceLogger_VhFALRMMHVblW1Dz6jnCvL9Pt4k_Bean.rethrow(throwable);
        }
    }

    @Override
    public Logger create(CreationalContext creationalContext) {
        try {
            InjectableBean injectableBean = (InjectableBean)this.declaringProviderSupplier.get();
            // This private context owns the temporary LoggerProducer instance, so that instance
            // can be destroyed as soon as the Logger exists.
            CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
            LoggerProducer loggerProducer = (LoggerProducer)((InjectableReferenceProvider)injectableBean).get(creationalContextImpl);
            InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
            // A child of the caller's context is used for the injection point lookup, tying that
            // lookup to the caller's context.
            CreationalContextImpl creationalContextImpl2 = CreationalContextImpl.child((InjectableReferenceProvider)injectableReferenceProvider, (CreationalContext)creationalContext);
            Logger logger = loggerProducer.produceLogger((InjectionPoint)injectableReferenceProvider.get(creationalContextImpl2));
            // Only the producer instance is destroyed here; the returned Logger lives on
            // independently of it.
            injectableBean.destroy((Object)loggerProducer, (CreationalContext)creationalContextImpl);
            return logger;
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
    public Logger get(CreationalContext creationalContext) {
        Logger logger = this.create(creationalContext);
        // Assumes the container passes a CreationalContextImpl. The Logger is attached to the
        // parent context only when that context has dependent instances, so that their destruction
        // follows the parent.
        if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            return logger;
        }
        CreationalContextImpl.addDependencyToParent(this, logger, (CreationalContext)creationalContext);
        return logger;
    }

    @Override
    public String getIdentifier() {
        return "IFIArnZASuPEzEJhWZmsByeIp1M";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean)this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return LoggerProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return Logger.class;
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
     * Two beans are equal when they report the same identifier string, and hashCode returns a
     * fixed constant, which keeps it consistent with that rule.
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
        return "IFIArnZASuPEzEJhWZmsByeIp1M".equals(((InjectableBean)object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1490033232;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Casting to the inferred type parameter lets a checked throwable escape without being
     * declared; the RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
