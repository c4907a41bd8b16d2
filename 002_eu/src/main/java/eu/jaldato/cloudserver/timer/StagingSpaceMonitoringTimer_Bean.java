/*
 * Describes StagingSpaceMonitoringTimer as an application-scoped Arc bean. create builds the real
 * instance, while get(CreationalContext) hands out one client proxy that is built on first use.
 * Equality rests only on the identifier string.
 */
package eu.jaldato.cloudserver.timer;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

@SuppressWarnings("unchecked")
public class StagingSpaceMonitoringTimer_Bean implements InjectableBean, Supplier
{

    private final Set types;
    /**
     * volatile, so a proxy that proxy() builds on one thread is seen by other threads.
     */
    private volatile StagingSpaceMonitoringTimer_ClientProxy proxy;

    private StagingSpaceMonitoringTimer_ClientProxy proxy()
    {
        StagingSpaceMonitoringTimer_ClientProxy current = proxy;
        if (current == null)
        {
            current = new StagingSpaceMonitoringTimer_ClientProxy("iiyPaRXHtQM49DfbMQvRbE2PSeU");
            proxy = current;
        }
        return current;
    }

    public StagingSpaceMonitoringTimer_Bean()
    {
        try
        {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Class unusedType = null;
            // Loads the class through the context class loader without initializing it; the type
            // set holds exactly the bean class and Object.
            Set hierarchy0 = Set.of((Object)Class.forName("eu.jaldato.cloudserver.timer.StagingSpaceMonitoringTimer", false, contextClassLoader), (Object)Object.class);
            unusedType = null;
            this.types = hierarchy0;
        }
        catch(Throwable t)
        {
            // rethrow lets a checked ClassNotFoundException leave the constructor without being
            // wrapped.
            throw rethrow(t);
        }
    }

    public StagingSpaceMonitoringTimer create(CreationalContext creationalContext)
    {
        try
        {
            // This builds the actual instance; callers of get(CreationalContext) receive the proxy
            // instead.
            return new StagingSpaceMonitoringTimer();
        }
        catch(Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            // Runtime exceptions pass through unchanged; only checked ones are wrapped in
            // CreationException.
            throw new CreationException(e);
        }
    }

    public Object get()
    {
        return this;
    }

    public StagingSpaceMonitoringTimer get(CreationalContext creationalContext)
    {
        return proxy();
    }

    public String getIdentifier()
    {
        return "iiyPaRXHtQM49DfbMQvRbE2PSeU";
    }

    public Set getTypes()
    {
        return types;
    }

    public Class getScope()
    {
        return ApplicationScoped.class;
    }

    public Class getBeanClass()
    {
        return StagingSpaceMonitoringTimer.class;
    }

    public boolean isSuppressed()
    {
        return false;
    }

    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null)
        {
            return false;
        }
        if (!(o instanceof InjectableBean))
        {
            return false;
        }
        // Any InjectableBean that reports the same identifier string compares equal, whatever its
        // class.
        return "iiyPaRXHtQM49DfbMQvRbE2PSeU".equals(((InjectableBean)o).getIdentifier());
    }

    public int hashCode()
    {
        return 183941247;
    }

    public String toString()
    {
        return Beans.toString(this);
    }

    /**
     * The unchecked cast to T lets the caller throw any Throwable without declaring it; the return
     * type exists only so that call sites can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
    {
        throw (T)x;
    }
}
