/*
 * Hibernate proxy subclass of UiSettings: every overridden accessor, object method and proxy hook
 * packs its arguments and hands the call to ProxyConfiguration.InterceptorDispatcher.intercept
 * with a Method resolved once in the static block. The per-instance interceptor is installed
 * through $$_hibernate_set_interceptor, so the proxy is only useful after that call. The four
 * enhancement hooks for interceptor and owner bypass the dispatcher and act on inherited state.
 * Every checked failure escapes unwrapped through rethrow.
 */
package eu.jaldato.pelnovo.api.globalsettings.core.model;

import eu.jaldato.pelnovo.api.entity.enums.UiConsoleMode;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class UiSettings$HibernateProxy extends UiSettings implements HibernateProxy, ProxyConfiguration {

    /**
     * Shared by every dispatched call on this instance; it is not final because it is assigned
     * after construction through $$_hibernate_set_interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * All handles below are static, so every proxy instance shares one reflective lookup made when
     * the class initializes.
     */
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method setUiDefaultPagingSizeMethod;
    private static final Method equalsMethod;
    private static final Method readUiDefaultPagingSizeMethod;
    private static final Method writeUiConsoleModeMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method getUiConsoleModeMethod;
    private static final Method toStringMethod;
    private static final Method setUiConsoleModeMethod;
    private static final Method readUiConsoleModeMethod;
    private static final Method writeReplaceMethod;
    private static final Method writeUiDefaultPagingSizeMethod;
    private static final Method getUiDefaultPagingSizeMethod;

    public boolean equals(Object other) {
        try {
            // The argument travels as a one-element array, and false is the fallback result passed
            // to the dispatcher, matching the primitive boolean return.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    equalsMethod,
                    new Object[] { other },
                    false,
                    $$_hibernate_interceptor
            );
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged, since rethrow only casts it.
            throw rethrow(throwable);
        }
    }

    public String toString() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int hashCode() {
        try {
            // The fallback 0 keeps the unboxing cast valid for the primitive int return.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod,
                    new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Object.clone is protected, so its handle comes from getDeclaredMethod in the static block;
     * CloneNotSupportedException can still surface through rethrow.
     */
    protected Object clone() throws CloneNotSupportedException {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int getUiDefaultPagingSize() {
        try {
            // As with hashCode, the fallback 0 matches the primitive int return.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getUiDefaultPagingSizeMethod,
                    new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public UiConsoleMode getUiConsoleMode() {
        try {
            return (UiConsoleMode) ProxyConfiguration.InterceptorDispatcher.intercept(this, getUiConsoleModeMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setUiDefaultPagingSize(final int uiDefaultPagingSize) {
        try {
            // The int is autoboxed into the argument array; the handle was looked up with
            // Integer.TYPE so it names the int overload.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setUiDefaultPagingSizeMethod,
                    new Object[] { uiDefaultPagingSize }, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setUiConsoleMode(final UiConsoleMode uiConsoleMode) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setUiConsoleModeMethod,
                    new Object[] { uiConsoleMode }, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * These four hooks call super directly instead of the dispatcher, so they read or change the
     * proxy object's own inherited interceptor and owner state.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    public void $$_hibernate_setOwner(String attributeName, CompositeOwner owner) {
        super.$$_hibernate_setOwner(attributeName, owner);
    }

    public void $$_hibernate_clearOwner(String attributeName) {
        super.$$_hibernate_clearOwner(attributeName);
    }

    /**
     * The field-read hook goes through the dispatcher like the public getter, with its own handle
     * and a fallback of 0.
     */
    public int $$_hibernate_read_uiDefaultPagingSize() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, readUiDefaultPagingSizeMethod,
                    new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void $$_hibernate_write_uiDefaultPagingSize(int uiDefaultPagingSize) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeUiDefaultPagingSizeMethod,
                    new Object[] { uiDefaultPagingSize }, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public UiConsoleMode $$_hibernate_read_uiConsoleMode() {
        try {
            return (UiConsoleMode) ProxyConfiguration.InterceptorDispatcher.intercept(this, readUiConsoleModeMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same path as setUiConsoleMode but dispatched with the write-hook handle, so the interceptor
     * can tell the two entry points apart.
     */
    public void $$_hibernate_write_uiConsoleMode(UiConsoleMode mode) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeUiConsoleModeMethod,
                    new Object[] { mode }, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Java serialization calls writeReplace to pick the object actually written; the dispatcher
     * decides what that object is.
     */
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Even the lazy-initializer lookup is dispatched, using the handle declared on the
     * HibernateProxy interface.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod
                    , new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Plain assignment with no check, so calling it again replaces the interceptor for all
        // later calls on this instance.
        $$_hibernate_interceptor = interceptor;
    }

    static {
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            // Integer.TYPE is int.class, needed because getMethod matches parameter types exactly
            // and the setter takes a primitive int.
            setUiDefaultPagingSizeMethod = UiSettings.class.getMethod("setUiDefaultPagingSize", Integer.TYPE);
            // Object methods are resolved on Object.class, so the handle is the same whether or
            // not UiSettings overrides them.
            equalsMethod = Object.class.getMethod("equals", Object.class);
            readUiDefaultPagingSizeMethod = UiSettings.class.getMethod("$$_hibernate_read_uiDefaultPagingSize");
            writeUiConsoleModeMethod = UiSettings.class.getMethod("$$_hibernate_write_uiConsoleMode", UiConsoleMode.class);
            // getMethod finds only public members, and clone is protected on Object, hence
            // getDeclaredMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            getUiConsoleModeMethod = UiSettings.class.getMethod("getUiConsoleMode");
            toStringMethod = Object.class.getMethod("toString");
            setUiConsoleModeMethod = UiSettings.class.getMethod("setUiConsoleMode", UiConsoleMode.class);
            readUiConsoleModeMethod = UiSettings.class.getMethod("$$_hibernate_read_uiConsoleMode");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            writeUiDefaultPagingSizeMethod = UiSettings.class.getMethod("$$_hibernate_write_uiDefaultPagingSize",
                    Integer.TYPE);
            getUiDefaultPagingSizeMethod = UiSettings.class.getMethod("getUiDefaultPagingSize");
        } catch (Throwable throwable) {
            // A failed lookup escapes the static initializer, so class initialization fails and
            // the proxy type cannot be used.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and never checked, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
