/*
 * Describes the application-scoped InMemoryTaskMetadataSource bean to the ArC container: the types
 * it can be injected as, its scope, its bean class and a fixed identifier string. The container
 * calls create to build the real instance. Callers get the result of get, which is a single,
 * lazily built client proxy that finds the bean by the same identifier and forwards to the live
 * instance. Equality and the hash code depend only on that identifier, so any descriptor reporting
 * it counts as the same bean.
 */
package eu.jaldato.pelnovo.api.task.meta.infrastructure;

import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class InMemoryTaskMetadataSource_Bean
        implements InjectableBean, Supplier
{
    /**
     * Holds the TaskMetadataSource interface, the bean class and Object. It is filled once in the
     * constructor and returned as is by getTypes.
     */
    private final Set types;
    /**
     * Volatile, so a proxy written by one thread is seen by the others. There is no lock, so two
     * threads racing on the first call may each build a proxy and one write wins. Both proxies
     * look the bean up by the same identifier.
     */
    private volatile InMemoryTaskMetadataSource_ClientProxy proxy;

    private InMemoryTaskMetadataSource_ClientProxy proxy()
    {
        InMemoryTaskMetadataSource_ClientProxy instance = proxy;
        if (instance == null)
        {
            instance = new InMemoryTaskMetadataSource_ClientProxy("TBcrzRvasB0P1VM5li8D7mnlYJ0");
            proxy = instance;
        }
        return instance;
    }

    public InMemoryTaskMetadataSource_Bean()
    {
        try
        {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object unused1 = null
;
            // Passing false loads the types without initializing them, so their static
            // initializers do not run here. The thread context class loader is used rather than
            // this class's own loader.
            Class sourceType = Class.forName("eu.jaldato.pelnovo.api.task.meta.core.TaskMetadataSource", false, classLoader);
            Object unused2 = null
;
            Class beanType = Class.forName("eu.jaldato.pelnovo.api.task.meta.infrastructure.InMemoryTaskMetadataSource", false, classLoader);
            Object unused3 = null
;
            types = Set.of(sourceType, beanType, Object.class);
        }
        catch (Throwable t)
        {
            // Hands the original throwable on unwrapped, for example a ClassNotFoundException,
            // even though the constructor declares no checked exceptions.
            throw rethrow(t);
        }
    }

    public InMemoryTaskMetadataSource create(CreationalContext creationalContext)
    {
        try
        {
            // There are no injection points, so the no-arg constructor is all that is needed. A
            // checked exception is wrapped in CreationException, while a runtime exception passes
            // through unchanged.
            return new InMemoryTaskMetadataSource();
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            else
            {
                throw new CreationException(e);
            }
        }
    }
    public Object get()
    {
        return this;
    }

    /**
     * Returns the shared client proxy rather than a new instance, and ignores the creational
     * context.
     */
    public InMemoryTaskMetadataSource get(CreationalContext creationalContext)
    {
        return proxy();
    }

    public String getIdentifier()
    {
        return "TBcrzRvasB0P1VM5li8D7mnlYJ0";
    }

    public Set getTypes()
    {
        return types;
    }

    public Class getScope()
    {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    public Class getBeanClass()
    {
        return eu.jaldato.pelnovo.api.task.meta.infrastructure.InMemoryTaskMetadataSource.class;
    }

    public boolean isSuppressed()
    {
        return false;
    }

    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (other == null)
        {
            return false;
        }
        else if (!(other instanceof InjectableBean))
        {
            return false;
        }
        else
        {
            // Compares identifiers only, which keeps this consistent with the constant hashCode
            // below.
            return "TBcrzRvasB0P1VM5li8D7mnlYJ0".equals(((InjectableBean) other).getIdentifier());
        }
    }
    public int hashCode()
    {
        return -475170746;
    }
    public String toString()
    {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    /**
     * Because of erasure, the cast to T has no effect at runtime, so the throwable is thrown
     * exactly as it came in. The RuntimeException return type exists only so callers can write
     * throw rethrow(t).
     */
    private static <T extends Throwable>
    RuntimeException rethrow(Throwable thrown) throws T
    {
        throw((T) thrown);
    }
}
