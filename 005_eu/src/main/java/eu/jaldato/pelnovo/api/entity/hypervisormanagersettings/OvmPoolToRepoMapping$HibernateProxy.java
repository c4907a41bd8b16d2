/*
 * Subclasses OvmPoolToRepoMapping as a Hibernate proxy whose two String attributes, pool and
 * repositoryId, are reached only through an interceptor. Getters, setters, $$_hibernate read/write
 * hooks, equals, hashCode, toString, clone, writeReplace and getHibernateLazyInitializer each pass
 * a cached Method handle, boxed arguments, a default and the $$_hibernate_interceptor field to
 * InterceptorDispatcher.intercept. The owner and attribute-interceptor hooks skip that path and
 * call the superclass directly. Handles are resolved once at class initialization, and throwables
 * pass back through rethrow unchanged.
 */
package eu.jaldato.pelnovo.api.entity.hypervisormanagersettings;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class OvmPoolToRepoMapping$HibernateProxy extends OvmPoolToRepoMapping implements HibernateProxy, ProxyConfiguration
{

    public String toString()
    {
        try
        {
            // With no arguments, the call passes an empty array. The null default and the String
            // cast mean a null answer is returned as is.
            return (String)InterceptorDispatcher.intercept(this, OvmPoolToRepoMapping$HibernateProxy.toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            // rethrow always throws. The leading throw only satisfies the compiler's check that
            // the method returns.
            throw rethrow(thrown);
        }
    }


    protected Object clone() throws CloneNotSupportedException
    {
        try
        {
            return InterceptorDispatcher.intercept(this, OvmPoolToRepoMapping$HibernateProxy.cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    public int hashCode()
    {
        try
        {
            // The result is unboxed with intValue after the Integer cast, so a null from the
            // interceptor would fail here with NullPointerException.
            return ((Integer)InterceptorDispatcher.intercept(this, OvmPoolToRepoMapping$HibernateProxy.hashCodeMethod, new Object[0], Integer.valueOf(0), this.$$_hibernate_interceptor)).intValue();
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public boolean equals(Object other)
    {
        try
        {
            // The argument is passed as the single array element, even when it is null, and the
            // Boolean result is auto-unboxed on return.
            return (Boolean)InterceptorDispatcher.intercept(this, OvmPoolToRepoMapping$HibernateProxy.equalsMethod, new Object[] {other}, false, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Both String getters forward with a null default. Unlike the boolean accessors in
     * OpenStackSettings, they need no unboxing, so a null value reaches the caller untouched.
     */
    public String getPool()
    {
        try
        {
            return (String)InterceptorDispatcher.intercept(this, OvmPoolToRepoMapping$HibernateProxy.getPoolMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getRepositoryId()
    {
        try
        {
            return (String)InterceptorDispatcher.intercept(this, OvmPoolToRepoMapping$HibernateProxy.getRepositoryIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public void setPool(final String pool)
    {
        try
        {
            // The String argument goes into the array unchanged, and null is allowed. The void
            // setter ignores whatever the dispatcher returns.
            InterceptorDispatcher.intercept(this, OvmPoolToRepoMapping$HibernateProxy.setPoolMethod, new Object[] {pool}, null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public void setRepositoryId(final String repositoryId)
    {
        try
        {
            InterceptorDispatcher.intercept(this, OvmPoolToRepoMapping$HibernateProxy.setRepositoryIdMethod, new Object[] {repositoryId}, null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    /**
     * This and the three following hooks do not go through the dispatcher. They run the
     * OvmPoolToRepoMapping implementations directly on the proxy object.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor()
    {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor)
    {
        super.$$_hibernate_setInterceptor(interceptor);
    }


    public void $$_hibernate_setOwner(String name, CompositeOwner owner)
    {
        super.$$_hibernate_setOwner(name, owner);
    }

    public void $$_hibernate_clearOwner(String name)
    {
        super.$$_hibernate_clearOwner(name);
    }

    public String $$_hibernate_read_pool()
    {
        try
        {
            // The field hooks are forwarded with handles separate from those of getPool and
            // setPool, so the interceptor can tell a field access from an accessor call.
            return (String)InterceptorDispatcher.intercept(this, OvmPoolToRepoMapping$HibernateProxy.readPoolMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    public void $$_hibernate_write_pool(String value)
    {
        try
        {
            InterceptorDispatcher.intercept(this, OvmPoolToRepoMapping$HibernateProxy.writePoolMethod, new Object[] {value}, null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    public String $$_hibernate_read_repositoryId()
    {
        try
        {
            return (String)InterceptorDispatcher.intercept(this, OvmPoolToRepoMapping$HibernateProxy.readRepositoryIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    public void $$_hibernate_write_repositoryId(String value)
    {
        try
        {
            InterceptorDispatcher.intercept(this, OvmPoolToRepoMapping$HibernateProxy.writeRepositoryIdMethod, new Object[] {value}, null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    public Object writeReplace()
    {
        try
        {
            // Serialization writes whatever this returns in place of the object, so the
            // interceptor decides the serialized form.
            return InterceptorDispatcher.intercept(this, OvmPoolToRepoMapping$HibernateProxy.writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public LazyInitializer getHibernateLazyInitializer()
    {
        try
        {
            return (LazyInitializer)InterceptorDispatcher.intercept(this, OvmPoolToRepoMapping$HibernateProxy.getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
    {
        // Only this method assigns the interceptor field. Calls made earlier see a null
        // interceptor.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T is erased, so checked throwables leave unchanged even from
        // methods that do not declare them.
        throw (T) thrown;
    }

    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each handle is final, set once in the static block, and shared by all instances of this
     * class.
     */
    private static final Method setRepositoryIdMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getRepositoryIdMethod;
    private static final Method readRepositoryIdMethod;
    private static final Method equalsMethod;
    private static final Method writeRepositoryIdMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method getPoolMethod;
    private static final Method toStringMethod;
    private static final Method readPoolMethod;
    private static final Method setPoolMethod;
    private static final Method writePoolMethod;
    private static final Method writeReplaceMethod;

    static
    {
        try
        {
            setRepositoryIdMethod = OvmPoolToRepoMapping.class.getMethod("setRepositoryId", String.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getRepositoryIdMethod = OvmPoolToRepoMapping.class.getMethod("getRepositoryId");
            readRepositoryIdMethod = OvmPoolToRepoMapping.class.getMethod("$$_hibernate_read_repositoryId");
            // equals and hashCode are resolved on OvmPoolToRepoMapping.class. getMethod therefore
            // returns that class's own override if it declares one, and otherwise Object's.
            equalsMethod = OvmPoolToRepoMapping.class.getMethod("equals", Object.class);
            writeRepositoryIdMethod = OvmPoolToRepoMapping.class.getMethod("$$_hibernate_write_repositoryId", String.class);
            // Object.clone is protected, so getDeclaredMethod on Object is needed, since getMethod
            // only sees public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = OvmPoolToRepoMapping.class.getMethod("hashCode");
            getPoolMethod = OvmPoolToRepoMapping.class.getMethod("getPool");
            toStringMethod = Object.class.getMethod("toString");
            readPoolMethod = OvmPoolToRepoMapping.class.getMethod("$$_hibernate_read_pool");
            setPoolMethod = OvmPoolToRepoMapping.class.getMethod("setPool", String.class);
            writePoolMethod = OvmPoolToRepoMapping.class.getMethod("$$_hibernate_write_pool", String.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
        }
        catch(Throwable thrown)
        {
            // A missing method escapes class initialization, which the JVM wraps as
            // ExceptionInInitializerError, so the proxy class then cannot be used.
            throw rethrow(thrown);
        }
    }
}
