/*
 * Stands in for a RemoteWindowsSettings entity. It overrides the callback-port getters and
 * setters, the matching field accessors, equals, canEqual, hashCode, toString and clone, and sends
 * each call to ProxyConfiguration.InterceptorDispatcher with a Method handle resolved in the
 * static block. The dispatcher also receives the call's arguments, a default result and the
 * interceptor stored on the instance by $$_hibernate_set_interceptor. Port values stay boxed
 * Integer throughout, so a null passes through setters and getters without being unboxed. The
 * attribute-interceptor and owner hooks call the superclass directly and never reach the
 * dispatcher.
 */
package eu.jaldato.pelnovo.api.entity.nodeconfig;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclassing lets an instance be used wherever RemoteWindowsSettings is expected, while the two
 * interfaces add the lazy-initializer, writeReplace and interceptor-injection entry points.
 */
public class RemoteWindowsSettings$HibernateProxy extends RemoteWindowsSettings implements HibernateProxy, ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor runs; every dispatched method passes this same value
     * to intercept.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Resolved once in the static block and shared by all instances of this class.
     */
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getCallbackPortMinMethod;
    private static final Method hashCodeMethod;
    private static final Method toStringMethod;
    private static final Method cloneMethod;
    private static final Method hibernateWriteCallbackPortMaxMethod;
    private static final Method setCallbackPortMaxMethod;
    private static final Method hibernateWriteCallbackPortMinMethod;
    private static final Method setCallbackPortMinMethod;
    private static final Method hibernateReadCallbackPortMaxMethod;
    private static final Method getCallbackPortMaxMethod;
    private static final Method writeReplaceMethod;
    private static final Method hibernateReadCallbackPortMinMethod;
    private static final Method canEqualMethod;
    private static final Method equalsMethod;

    static {
        try {
            // These two handles are taken from the HibernateProxy interface; the rest come from
            // RemoteWindowsSettings or Object.
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getCallbackPortMinMethod = RemoteWindowsSettings.class.getMethod("getCallbackPortMin");
            hashCodeMethod = RemoteWindowsSettings.class.getMethod("hashCode");
            toStringMethod = RemoteWindowsSettings.class.getMethod("toString");
            // getDeclaredMethod is needed because clone is protected on Object and getMethod finds
            // only public members.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            // Integer.class, not int.class, is the parameter type here, so the lookup matches only
            // a writer or setter that takes a boxed Integer.
            hibernateWriteCallbackPortMaxMethod = RemoteWindowsSettings.class.getMethod("$$_hibernate_write_callbackPortMax", Integer.class);
            setCallbackPortMaxMethod = RemoteWindowsSettings.class.getMethod("setCallbackPortMax", Integer.class);
            hibernateWriteCallbackPortMinMethod = RemoteWindowsSettings.class.getMethod("$$_hibernate_write_callbackPortMin", Integer.class);
            setCallbackPortMinMethod = RemoteWindowsSettings.class.getMethod("setCallbackPortMin", Integer.class);
            hibernateReadCallbackPortMaxMethod = RemoteWindowsSettings.class.getMethod("$$_hibernate_read_callbackPortMax");
            getCallbackPortMaxMethod = RemoteWindowsSettings.class.getMethod("getCallbackPortMax");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            hibernateReadCallbackPortMinMethod = RemoteWindowsSettings.class.getMethod("$$_hibernate_read_callbackPortMin");
            // canEqual is protected, so it is found with getDeclaredMethod, which searches this
            // class alone and not its superclasses.
            canEqualMethod = RemoteWindowsSettings.class.getDeclaredMethod("canEqual", Object.class);
            equalsMethod = RemoteWindowsSettings.class.getMethod("equals", Object.class);
        } catch (Throwable e) {
            // A missing method surfaces as ExceptionInInitializerError from class initialization,
            // after rethrow has passed the original exception through unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Integer getCallbackPortMin() {
        try {
            // The Object result is cast to Integer with no unboxing, so a null from the dispatcher
            // is returned as null.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getCallbackPortMinMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Integer getCallbackPortMax() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getCallbackPortMaxMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setCallbackPortMin(final Integer callbackPortMin) {
        try {
            // The port value is wrapped as the only element of the argument array; nothing is
            // returned, so the dispatcher's result is ignored.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setCallbackPortMinMethod, new Object[]{callbackPortMin},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setCallbackPortMax(final Integer callbackPortMax) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setCallbackPortMaxMethod, new Object[]{callbackPortMax},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean equals(final Object o) {
        try {
            // The default is false, not null, because the Boolean result is unboxed to the
            // primitive return type.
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
            // The Integer result is unboxed to int, so 0 is given as the default instead of null.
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
        // Delegates straight to the superclass without dispatch, as do the three hooks that
        // follow.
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
    public Integer $$_hibernate_read_callbackPortMin() {
        try {
            // The read and write accessors use the same dispatch path as getCallbackPortMin and
            // setCallbackPortMin, each with its own Method handle.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadCallbackPortMinMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_write_callbackPortMin(Integer callbackPortMin) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteCallbackPortMinMethod,
                    new Object[]{callbackPortMin},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Integer $$_hibernate_read_callbackPortMax() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadCallbackPortMaxMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_write_callbackPortMax(Integer callbackPortMax) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteCallbackPortMaxMethod,
                    new Object[]{callbackPortMax},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Object writeReplace() {
        try {
            // The result is returned as Object without a cast.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Dispatched like every other proxy method, with null as the default and the result
            // cast to LazyInitializer.
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod,
                    new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Replaces any earlier interceptor; calls that run before this assignment pass null to the
        // dispatcher.
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException is never returned, because the cast-and-throw always exits
        // the method.
        throw (T) thrown;
    }
}
