/*
 * Stands in for an OSAgentSettings entity. It is a subclass whose staging-path getters and setters
 * for Windows, Linux and Mac, along with equals, canEqual, hashCode, toString and clone, hand each
 * call to ProxyConfiguration.InterceptorDispatcher instead of running the inherited body. A static
 * block resolves one reflective Method handle per forwarded method when the class initializes.
 * Each forwarding override passes that handle, its arguments and a default result to the
 * dispatcher, together with the interceptor held in an instance field. That field starts null and
 * is written only through $$_hibernate_set_interceptor. The four attribute-interceptor and owner
 * hooks go straight to the superclass without dispatch.
 */
package eu.jaldato.pelnovo.api.entity.nodeconfig;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * HibernateProxy brings getHibernateLazyInitializer and writeReplace into the type, and
 * ProxyConfiguration supplies the setter used to inject the interceptor; both interface methods,
 * apart from that setter, are routed through the dispatcher like the entity methods.
 */
public class OSAgentSettings$HibernateProxy extends OSAgentSettings implements HibernateProxy, ProxyConfiguration {
    /**
     * Per-instance dispatch target shared by every forwarding method; it is read only as the last
     * argument to intercept, and only $$_hibernate_set_interceptor assigns it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * The handles are static and final, so they are resolved once per class load and shared by all
     * instances; the dispatcher receives them to know which method was invoked.
     */
    private static final Method hibernateWriteStagingPathForWindowsMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method hibernateWriteStagingPathForLinuxMethod;
    private static final Method canEqualMethod;
    private static final Method getStagingPathForLinuxMethod;
    private static final Method setStagingPathForWindowsMethod;
    private static final Method toStringMethod;
    private static final Method getStagingPathForWindowsMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method setStagingPathForMacMethod;
    private static final Method equalsMethod;
    private static final Method hibernateReadStagingPathForWindowsMethod;
    private static final Method setStagingPathForLinuxMethod;
    private static final Method writeReplaceMethod;
    private static final Method hibernateReadStagingPathForLinuxMethod;
    private static final Method hibernateWriteStagingPathForMacMethod;
    private static final Method getStagingPathForMacMethod;
    private static final Method hibernateReadStagingPathForMacMethod;

    static {
        try {
            // The public $$_hibernate_read_/write_ accessors are found with getMethod on
            // OSAgentSettings, and String.class is given as the parameter type so each
            // single-argument writer or setter is matched exactly.
            hibernateWriteStagingPathForWindowsMethod = OSAgentSettings.class.getMethod("$$_hibernate_write_stagingPathForWindows", String.class);
            // getHibernateLazyInitializer and writeReplace are looked up on the HibernateProxy
            // interface, not on the entity class.
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            hibernateWriteStagingPathForLinuxMethod = OSAgentSettings.class.getMethod("$$_hibernate_write_stagingPathForLinux", String.class);
            // canEqual is protected and getMethod returns only public members, so
            // getDeclaredMethod is used; it searches OSAgentSettings alone, so canEqual must be
            // declared there rather than inherited.
            canEqualMethod = OSAgentSettings.class.getDeclaredMethod("canEqual", Object.class);
            getStagingPathForLinuxMethod = OSAgentSettings.class.getMethod("getStagingPathForLinux");
            setStagingPathForWindowsMethod = OSAgentSettings.class.getMethod("setStagingPathForWindows", String.class);
            toStringMethod = OSAgentSettings.class.getMethod("toString");
            getStagingPathForWindowsMethod = OSAgentSettings.class.getMethod("getStagingPathForWindows");
            // clone is protected on Object, which is why it is looked up with getDeclaredMethod on
            // Object.class.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = OSAgentSettings.class.getMethod("hashCode");
            setStagingPathForMacMethod = OSAgentSettings.class.getMethod("setStagingPathForMac", String.class);
            equalsMethod = OSAgentSettings.class.getMethod("equals", Object.class);
            hibernateReadStagingPathForWindowsMethod = OSAgentSettings.class.getMethod("$$_hibernate_read_stagingPathForWindows");
            setStagingPathForLinuxMethod = OSAgentSettings.class.getMethod("setStagingPathForLinux", String.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            hibernateReadStagingPathForLinuxMethod = OSAgentSettings.class.getMethod("$$_hibernate_read_stagingPathForLinux");
            hibernateWriteStagingPathForMacMethod = OSAgentSettings.class.getMethod("$$_hibernate_write_stagingPathForMac", String.class);
            getStagingPathForMacMethod = OSAgentSettings.class.getMethod("getStagingPathForMac");
            hibernateReadStagingPathForMacMethod = OSAgentSettings.class.getMethod("$$_hibernate_read_stagingPathForMac");
        } catch (Throwable e) {
            // A failed lookup such as NoSuchMethodException leaves the static block through
            // rethrow; because it is not an Error, the JVM wraps it in ExceptionInInitializerError
            // and later uses of the class fail.
            throw rethrow(e);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // The empty array means a call with no arguments, and null is the default result
            // supplied for this Object-returning method.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            // intercept is declared to throw Throwable; rethrow lets any exception, checked ones
            // such as CloneNotSupportedException included, leave unwrapped, and the leading throw
            // only tells the compiler this path ends, since rethrow never returns.
            throw rethrow(e);
        }
    }

    @Override
    public String getStagingPathForWindows() {
        try {
            // The dispatcher returns Object, so the result is cast to String; a value of another
            // type would fail here with ClassCastException.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStagingPathForWindowsMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getStagingPathForLinux() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStagingPathForLinuxMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getStagingPathForMac() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStagingPathForMacMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setStagingPathForWindows(final String stagingPathForWindows) {
        try {
            // The new value travels as the sole element of the argument array, null included, and
            // the dispatcher's return value is discarded because setters return nothing.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStagingPathForWindowsMethod,
                    new Object[]{stagingPathForWindows},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setStagingPathForLinux(final String stagingPathForLinux) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStagingPathForLinuxMethod,
                    new Object[]{stagingPathForLinux},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setStagingPathForMac(final String stagingPathForMac) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStagingPathForMacMethod, new Object[]{stagingPathForMac},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean equals(final Object o) {
        try {
            // false rather than null is the default for boolean methods, because the result is
            // cast to Boolean and unboxed, and unboxing null would throw NullPointerException.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{o},
                    false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    protected boolean canEqual(final Object other) {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, canEqualMethod, new Object[]{other},
                    false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // 0 is the default for the same reason as in equals: the Integer result is unboxed to
            // the int return type.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0],
                    0,
                    $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String toString() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        // These four hooks call the inherited methods directly, so they never consult
        // $$_hibernate_interceptor and act on this object itself.
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    @Override
    public void $$_hibernate_setOwner(String propertyName, CompositeOwner owner) {
        super.$$_hibernate_setOwner(propertyName, owner);
    }

    @Override
    public void $$_hibernate_clearOwner(String propertyName) {
        super.$$_hibernate_clearOwner(propertyName);
    }

    @Override
    public String $$_hibernate_read_stagingPathForWindows() {
        try {
            // The field accessors are dispatched the same way as the public getters and setters,
            // so reading or writing stagingPathForWindows through them also passes through the
            // interceptor.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadStagingPathForWindowsMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_write_stagingPathForWindows(String stagingPathForWindows) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteStagingPathForWindowsMethod,
                    new Object[]{stagingPathForWindows},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String $$_hibernate_read_stagingPathForLinux() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadStagingPathForLinuxMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_write_stagingPathForLinux(String stagingPathForLinux) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteStagingPathForLinuxMethod,
                    new Object[]{stagingPathForLinux},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String $$_hibernate_read_stagingPathForMac() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadStagingPathForMacMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_write_stagingPathForMac(String stagingPathForMac) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteStagingPathForMacMethod,
                    new Object[]{stagingPathForMac},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Object writeReplace() {
        try {
            // No cast is applied because writeReplace already returns Object.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Even the lazy-initializer accessor goes through the dispatcher, with null as its
            // default and the result cast to LazyInitializer.
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod,
                    new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Plain assignment; a later call replaces the earlier interceptor, and each forwarded call
        // made afterward uses the new one.
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause,
        // while the unchecked cast lets the original throwable pass through unchanged; the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
