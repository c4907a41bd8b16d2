/*
 * Subclasses OpenStackSettings as a Hibernate proxy so that calls are not run on this instance's
 * own fields but forwarded to an interceptor. This covers the three boolean flag getters and
 * setters, their $$_hibernate read/write hooks, equals, hashCode, toString, clone, writeReplace
 * and getHibernateLazyInitializer. Each forwarded call hands InterceptorDispatcher.intercept the
 * receiver, a Method handle cached in a static field, its boxed arguments, a default value and the
 * $$_hibernate_interceptor field, then casts and unboxes what comes back. The interceptor is
 * installed after construction through $$_hibernate_set_interceptor, while the Method handles are
 * resolved once when the class initializes. Throwables from any dispatch reach the caller
 * unchanged via rethrow.
 */
package eu.jaldato.pelnovo.api.entity.hypervisormanagersettings;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * InterceptorDispatcher is used unqualified because it is a nested type of the ProxyConfiguration
 * interface this class implements.
 */
public class OpenStackSettings$HibernateProxy extends OpenStackSettings implements HibernateProxy, ProxyConfiguration
{

    public boolean equals(Object other)
    {
        try
        {
            // The false default is autoboxed on the way in. The Object result is cast to Boolean
            // and auto-unboxed on return, so a null result would raise NullPointerException here
            // rather than in the caller.
            return (Boolean)InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.equalsMethod, new Object[] {other}, false, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            // rethrow never returns normally. Writing throw in front of it lets the compiler
            // accept that this branch ends without a return value.
            throw rethrow(thrown);
        }
    }

    public String toString()
    {
        try
        {
            // A null default suits a reference return, and the String cast lets a null result pass
            // through unchanged.
            return (String)InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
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
            // The default is Integer.valueOf(0), and the result is cast to Integer and unboxed
            // with intValue, so the interceptor must answer with a non-null Integer.
            return ((Integer)InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.hashCodeMethod, new Object[0], Integer.valueOf(0), this.$$_hibernate_interceptor)).intValue();
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    protected Object clone() throws CloneNotSupportedException
    {
        try
        {
            // The Method handle for clone is found with getDeclaredMethod in the static block,
            // because Object.clone is protected and getMethod only finds public methods. A
            // CloneNotSupportedException from the interceptor passes through rethrow as is.
            return InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Implicitly runs the OpenStackSettings no-arg constructor and leaves $$_hibernate_interceptor
     * null until $$_hibernate_set_interceptor is called.
     */
    public OpenStackSettings$HibernateProxy() {}

    /**
     * Each of the three flag getters follows the same pattern: a Boolean.valueOf(false) default,
     * no arguments, and a Boolean cast followed by booleanValue().
     */
    public boolean isOpenstackDownloadImageFromGlance()
    {
        try
        {
            return ((Boolean)InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.isOpenstackDownloadImageFromGlanceMethod, new Object[0], Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public boolean isOpenstackScopeVmsToDomain()
    {
        try
        {
            return ((Boolean)InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.isOpenstackScopeVmsToDomainMethod, new Object[0], Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public boolean isOpenstackAutoScanAuthDomains()
    {
        try
        {
            return ((Boolean)InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.isOpenstackAutoScanAuthDomainsMethod, new Object[0], Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public void setOpenstackDownloadImageFromGlance(final boolean openstackDownloadImageFromGlance)
    {
        try
        {
            // The primitive flag is boxed into a one-element argument array. The null default and
            // the discarded result fit a void setter.
            InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.setOpenstackDownloadImageFromGlanceMethod, new Object[] {Boolean.valueOf(openstackDownloadImageFromGlance)}, null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public void setOpenstackScopeVmsToDomain(final boolean openstackScopeVmsToDomain)
    {
        try
        {
            InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.setOpenstackScopeVmsToDomainMethod, new Object[] {Boolean.valueOf(openstackScopeVmsToDomain)}, null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public void setOpenstackAutoScanAuthDomains(final boolean openstackAutoScanAuthDomains)
    {
        try
        {
            InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.setOpenstackAutoScanAuthDomainsMethod, new Object[] {Boolean.valueOf(openstackAutoScanAuthDomains)}, null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    /**
     * Unlike the entity accessors, this and the next three hooks bypass the dispatcher. The
     * inherited OpenStackSettings code runs on this proxy object itself, and the interceptor is
     * never consulted.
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

    /**
     * The field read and write hooks are forwarded like the public accessors. They use their own
     * handles, looked up on OpenStackSettings by their $$_hibernate names, so they stay distinct
     * from the getter and setter handles.
     */
    public boolean $$_hibernate_read_openstackDownloadImageFromGlance()
    {
        try
        {
            return ((Boolean)InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.readOpenstackDownloadImageFromGlanceMethod, new Object[0], Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    public void $$_hibernate_write_openstackDownloadImageFromGlance(boolean value)
    {
        try
        {
            InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.writeOpenstackDownloadImageFromGlanceMethod, new Object[] {Boolean.valueOf(value)}, null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    public boolean $$_hibernate_read_openstackScopeVmsToDomain()
    {
        try
        {
            return ((Boolean)InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.readOpenstackScopeVmsToDomainMethod, new Object[0], Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    public void $$_hibernate_write_openstackScopeVmsToDomain(boolean value)
    {
        try
        {
            InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.writeOpenstackScopeVmsToDomainMethod, new Object[] {Boolean.valueOf(value)}, null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    public boolean $$_hibernate_read_openstackAutoScanAuthDomains()
    {
        try
        {
            return ((Boolean)InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.readOpenstackAutoScanAuthDomainsMethod, new Object[0], Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    public void $$_hibernate_write_openstackAutoScanAuthDomains(boolean value)
    {
        try
        {
            InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.writeOpenstackAutoScanAuthDomainsMethod, new Object[] {Boolean.valueOf(value)}, null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }


    /**
     * Java serialization calls writeReplace on a Serializable object such as a HibernateProxy and
     * writes whatever it returns. That result is therefore decided by the interceptor, not by this
     * object's fields.
     */
    public Object writeReplace()
    {
        try
        {
            return InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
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
            // This handle comes from the HibernateProxy interface, not from OpenStackSettings, and
            // the result is cast to LazyInitializer.
            return (LazyInitializer)InterceptorDispatcher.intercept(this, OpenStackSettings$HibernateProxy.getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
    {
        // A plain assignment with no dispatch. Until it runs, every forwarded method passes a null
        // interceptor to the dispatcher.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // At each call site T is inferred as RuntimeException, and the cast is erased. Checked
        // throwables such as NoSuchMethodException or CloneNotSupportedException therefore leave
        // unwrapped, even from methods that do not declare them.
        throw (T) thrown;
    }

    /**
     * Read by every forwarded method on every call. When it is still null, Hibernate's dispatcher
     * answers with the default value passed as its fourth argument instead of calling through.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * There is one handle per forwarded method, each assigned exactly once in the static block
     * below. The handle tells the interceptor which method was invoked.
     */
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method writeOpenstackAutoScanAuthDomainsMethod;
    private static final Method isOpenstackAutoScanAuthDomainsMethod;
    private static final Method equalsMethod;
    private static final Method cloneMethod;
    private static final Method readOpenstackDownloadImageFromGlanceMethod;
    private static final Method hashCodeMethod;
    private static final Method setOpenstackDownloadImageFromGlanceMethod;
    private static final Method isOpenstackScopeVmsToDomainMethod;
    private static final Method readOpenstackScopeVmsToDomainMethod;
    private static final Method readOpenstackAutoScanAuthDomainsMethod;
    private static final Method setOpenstackScopeVmsToDomainMethod;
    private static final Method toStringMethod;
    private static final Method setOpenstackAutoScanAuthDomainsMethod;
    private static final Method writeOpenstackDownloadImageFromGlanceMethod;
    private static final Method writeReplaceMethod;
    private static final Method isOpenstackDownloadImageFromGlanceMethod;
    private static final Method writeOpenstackScopeVmsToDomainMethod;

    static
    {
        try
        {
            // getMethod finds public methods, including inherited ones. The $$_hibernate hook
            // names must therefore exist as public methods on OpenStackSettings, or the lookup
            // fails.
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            writeOpenstackAutoScanAuthDomainsMethod = OpenStackSettings.class.getMethod("$$_hibernate_write_openstackAutoScanAuthDomains", boolean.class);
            isOpenstackAutoScanAuthDomainsMethod = OpenStackSettings.class.getMethod("isOpenstackAutoScanAuthDomains");
            // equals, hashCode and toString are resolved on Object.class, so these handles always
            // name Object's declarations, whatever OpenStackSettings overrides.
            equalsMethod = Object.class.getMethod("equals", Object.class);
            cloneMethod = Object.class.getDeclaredMethod("clone");
            readOpenstackDownloadImageFromGlanceMethod = OpenStackSettings.class.getMethod("$$_hibernate_read_openstackDownloadImageFromGlance");
            hashCodeMethod = Object.class.getMethod("hashCode");
            setOpenstackDownloadImageFromGlanceMethod = OpenStackSettings.class.getMethod("setOpenstackDownloadImageFromGlance", boolean.class);
            isOpenstackScopeVmsToDomainMethod = OpenStackSettings.class.getMethod("isOpenstackScopeVmsToDomain");
            readOpenstackScopeVmsToDomainMethod = OpenStackSettings.class.getMethod("$$_hibernate_read_openstackScopeVmsToDomain");
            readOpenstackAutoScanAuthDomainsMethod = OpenStackSettings.class.getMethod("$$_hibernate_read_openstackAutoScanAuthDomains");
            setOpenstackScopeVmsToDomainMethod = OpenStackSettings.class.getMethod("setOpenstackScopeVmsToDomain", boolean.class);
            toStringMethod = Object.class.getMethod("toString");
            setOpenstackAutoScanAuthDomainsMethod = OpenStackSettings.class.getMethod("setOpenstackAutoScanAuthDomains", boolean.class);
            writeOpenstackDownloadImageFromGlanceMethod = OpenStackSettings.class.getMethod("$$_hibernate_write_openstackDownloadImageFromGlance", boolean.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            isOpenstackDownloadImageFromGlanceMethod = OpenStackSettings.class.getMethod("isOpenstackDownloadImageFromGlance");
            writeOpenstackScopeVmsToDomainMethod = OpenStackSettings.class.getMethod("$$_hibernate_write_openstackScopeVmsToDomain", boolean.class);
        }
        catch(Throwable thrown)
        {
            // A failed lookup escapes the static initializer. The JVM wraps any non-Error
            // throwable there in ExceptionInInitializerError, and the class cannot then be
            // initialized.
            throw rethrow(thrown);
        }
    }
}
