/*
 * Describes the container's singleton bean for ObjectMapperConfig. The constructor loads the
 * classes behind the bean's types without initializing them. create builds a plain
 * ObjectMapperConfig, because that class needs no injected dependencies and no interceptors. get
 * goes through the active Singleton context, which calls create only when it holds no instance
 * yet. Equality and hashing rest on a fixed identifier string and a constant.
 */
package eu.jaldato.cloudserver.conf;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ObjectMapperConfig_Bean implements InjectableBean,
                                                Supplier {
    /**
     * The bean class, ObjectMapperCustomizer, Comparable of ObjectMapperCustomizer, and Object;
     * this set is what lets the bean be found when customizers are looked up by type.
     */
    private final Set types;

    @Override
    public String getIdentifier() {
        return "_iMNGPPN3vp-4nvif752yG2Zz90";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return ObjectMapperConfig.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public Object get() {
        return this;
    }

    public ObjectMapperConfig_Bean() {
        super();
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object beforeBeanClass = null;
            // Passing false loads each class without running its static initializers.
            Class beanClass = Class.forName("eu.jaldato.cloudserver.conf.ObjectMapperConfig", false, classLoader);
            Object beforeCustomizerClass = null;
            Class customizerClass = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, classLoader);
            Object beforeTypeArgument = null;
            Object beforeTypeArgumentClass = null;
            Class typeArgumentClass = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, classLoader);
            Type[] typeArguments = new Type[] {
                    typeArgumentClass
            };

            Class comparableClass = Comparable.class;
            // Builds the type Comparable<ObjectMapperCustomizer> from the single type argument
            // above, so the bean also matches lookups for that parameterized type.
            ParameterizedTypeImpl comparableType = new ParameterizedTypeImpl(comparableClass, typeArguments, null);
            Object beforeObjectClass = null;
            types = Set.of(beanClass, customizerClass, comparableType, Object.class);
        }
        catch (Throwable undeclared) {
            // Passes a checked failure such as ClassNotFoundException out of the constructor
            // unchanged.
            throw rethrow(undeclared);
        }
    }

    @Override
    public ObjectMapperConfig create(CreationalContext context) {
        try {
            // Needs no creational context, because nothing is injected into ObjectMapperConfig.
            return new ObjectMapperConfig();
        }
        catch (Exception e) {
            // Runtime exceptions keep their type; checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public ObjectMapperConfig get(final CreationalContext context) {
        // The caller's context is not used; the Singleton context gets a new CreationalContextImpl
        // owned by this bean.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (other == null) {
            return false;
        }
        else if (!(other instanceof InjectableBean)) {
            return false;
        }
        else {
            // Two beans are equal when their identifiers match, even if their classes differ.
            return "_iMNGPPN3vp-4nvif752yG2Zz90".equals(((InjectableBean) other).getIdentifier());
        }
    }

    public int hashCode() {
        // Fixed, so all instances of this class share one hash code.
        return -434673490;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the given throwable as it is; the return type exists only so
        // callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
