/*
 * Stands in for an ArchivedStorageWorkflowContext by overriding its public accessors, the Object
 * methods and the Hibernate hooks, then sending each call to Hibernate's
 * ProxyConfiguration.InterceptorDispatcher together with a prepared Method handle, the call's
 * arguments and a fallback value. The static initializer resolves every Method handle once, when
 * the class loads. Each dispatched call reads the single interceptor field at the moment it runs,
 * so $$_hibernate_set_interceptor must be called before calls can do more than hand back their
 * fallbacks. Any Throwable raised along the way reaches the caller unchanged through rethrow.
 */
package eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * A Hibernate proxy for {@link ArchivedStorageWorkflowContext}
 */
public class ArchivedStorageWorkflowContext$HibernateProxy extends ArchivedStorageWorkflowContext implements HibernateProxy, ProxyConfiguration {
    /**
     * Holds the interceptor that dispatched calls are sent to; it stays null until
     * $$_hibernate_set_interceptor stores one, and all the dispatching overrides below share it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * One Method handle per dispatched override, passed to the dispatcher so the interceptor can
     * tell which operation was invoked; all are assigned exactly once in the static block below.
     */
    private static final Method readStorageProviderHostMethod;
    private static final Method writeStoragePoolGuidMethod;
    private static final Method readStorageProviderGuidMethod;
    private static final Method getStoragePoolNameMethod;
    private static final Method writeStorageProviderGuidMethod;
    private static final Method readStoragePoolNameMethod;
    private static final Method hashCodeMethod;
    private static final Method getStorageProviderNameMethod;
    private static final Method toStringMethod;
    private static final Method setStorageProviderGuidMethod;
    private static final Method writeStorageProviderHostMethod;
    private static final Method readStorageProviderNameMethod;
    private static final Method writeReplaceMethod;
    private static final Method setStoragePoolGuidMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getStoragePoolUuidMethod;
    private static final Method readStoragePoolGuidMethod;
    private static final Method setStoragePoolUuidMethod;
    private static final Method getStorageProviderHostMethod;
    private static final Method equalsMethod;
    private static final Method getStoragePoolGuidMethod;
    private static final Method cloneMethod;
    private static final Method getStorageProviderGuidMethod;
    private static final Method setStorageProviderNameMethod;
    private static final Method writeStorageProviderNameMethod;
    private static final Method readStoragePoolUuidMethod;
    private static final Method setStorageProviderHostMethod;
    private static final Method writeStoragePoolUuidMethod;
    private static final Method setStoragePoolNameMethod;
    private static final Method writeStoragePoolNameMethod;

    static {
        // Lookups use the exact name and parameter types of each method, so a renamed accessor or
        // a changed parameter type makes the matching getMethod call throw NoSuchMethodException.
        try {
            readStorageProviderHostMethod = ArchivedStorageWorkflowContext.class.getMethod("$$_hibernate_read_storageProviderHost");
            writeStoragePoolGuidMethod = ArchivedStorageWorkflowContext.class.getMethod("$$_hibernate_write_storagePoolGuid", String.class);
            readStorageProviderGuidMethod = ArchivedStorageWorkflowContext.class.getMethod("$$_hibernate_read_storageProviderGuid");
            getStoragePoolNameMethod = ArchivedStorageWorkflowContext.class.getMethod("getStoragePoolName");
            writeStorageProviderGuidMethod = ArchivedStorageWorkflowContext.class.getMethod("$$_hibernate_write_storageProviderGuid", String.class);
            readStoragePoolNameMethod = ArchivedStorageWorkflowContext.class.getMethod("$$_hibernate_read_storagePoolName");
            // The equals, hashCode, toString and clone handles are taken from Object rather than
            // from the entity class, so the interceptor receives the Object declaration of these
            // methods.
            hashCodeMethod = Object.class.getMethod("hashCode");
            getStorageProviderNameMethod = ArchivedStorageWorkflowContext.class.getMethod("getStorageProviderName");
            toStringMethod = Object.class.getMethod("toString");
            setStorageProviderGuidMethod = ArchivedStorageWorkflowContext.class.getMethod("setStorageProviderGuid", String.class);
            writeStorageProviderHostMethod = ArchivedStorageWorkflowContext.class.getMethod("$$_hibernate_write_storageProviderHost", String.class);
            readStorageProviderNameMethod = ArchivedStorageWorkflowContext.class.getMethod("$$_hibernate_read_storageProviderName");
            // writeReplace and getHibernateLazyInitializer are looked up on the HibernateProxy
            // interface that this class implements, not on the entity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            setStoragePoolGuidMethod = ArchivedStorageWorkflowContext.class.getMethod("setStoragePoolGuid", String.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getStoragePoolUuidMethod = ArchivedStorageWorkflowContext.class.getMethod("getStoragePoolUuid");
            readStoragePoolGuidMethod = ArchivedStorageWorkflowContext.class.getMethod("$$_hibernate_read_storagePoolGuid");
            setStoragePoolUuidMethod = ArchivedStorageWorkflowContext.class.getMethod("setStoragePoolUuid", String.class);
            getStorageProviderHostMethod = ArchivedStorageWorkflowContext.class.getMethod("getStorageProviderHost");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            getStoragePoolGuidMethod = ArchivedStorageWorkflowContext.class.getMethod("getStoragePoolGuid");
            // getDeclaredMethod is needed here because Object.clone is protected and getMethod
            // returns only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getStorageProviderGuidMethod = ArchivedStorageWorkflowContext.class.getMethod("getStorageProviderGuid");
            setStorageProviderNameMethod = ArchivedStorageWorkflowContext.class.getMethod("setStorageProviderName", String.class);
            writeStorageProviderNameMethod = ArchivedStorageWorkflowContext.class.getMethod("$$_hibernate_write_storageProviderName", String.class);
            readStoragePoolUuidMethod = ArchivedStorageWorkflowContext.class.getMethod("$$_hibernate_read_storagePoolUuid");
            setStorageProviderHostMethod = ArchivedStorageWorkflowContext.class.getMethod("setStorageProviderHost", String.class);
            writeStoragePoolUuidMethod = ArchivedStorageWorkflowContext.class.getMethod("$$_hibernate_write_storagePoolUuid", String.class);
            setStoragePoolNameMethod = ArchivedStorageWorkflowContext.class.getMethod("setStoragePoolName", String.class);
            writeStoragePoolNameMethod = ArchivedStorageWorkflowContext.class.getMethod("$$_hibernate_write_storagePoolName", String.class);
        } catch (Throwable e) {
            // An exception escaping a static initializer that is not an Error is wrapped by the
            // JVM in ExceptionInInitializerError, so a failed lookup makes the class unusable and
            // later attempts to use it throw NoClassDefFoundError.
            throw rethrow(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        try {
            // The argument is wrapped in a one-element array, and the fallback is false, so with
            // no interceptor set yet, equals reports false even when the argument is this same
            // proxy.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String toString() {
        try {
            // The fallback is null, so without an interceptor toString returns null rather than
            // the default Object text.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The fallback must be a non-null Integer because the result is unboxed to int; with
            // no interceptor set, the dispatcher hands back this 0, whereas a null fallback would
            // throw NullPointerException on unboxing.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Although only CloneNotSupportedException is declared, any Throwable from the interceptor,
     * checked or not, still reaches the caller through rethrow.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getStorageProviderGuid() {
        try {
            // Every getter follows this pattern: no arguments, a null fallback, and the
            // interceptor's result cast to String, so a non-String result would throw
            // ClassCastException here.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStorageProviderGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getStorageProviderName() {
        try {
            // The proxy keeps no value of its own for this property, and the field inherited from
            // the entity is never read in this override.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStorageProviderNameMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getStorageProviderHost() {
        try {
            // Same dispatch as the other getters; only the Method handle passed to the dispatcher
            // differs.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStorageProviderHostMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getStoragePoolGuid() {
        try {
            // Same dispatch as the other getters; only the Method handle passed to the dispatcher
            // differs.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStoragePoolGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getStoragePoolUuid() {
        try {
            // Same dispatch as the other getters; only the Method handle passed to the dispatcher
            // differs.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStoragePoolUuidMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getStoragePoolName() {
        try {
            // Same dispatch as the other getters; only the Method handle passed to the dispatcher
            // differs.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStoragePoolNameMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setStorageProviderGuid(final String storageProviderGuid) {
        try {
            // Setters pass the new value as the only argument and discard whatever the dispatcher
            // returns; the inherited field on this proxy instance is not written.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStorageProviderGuidMethod, new Object[]{storageProviderGuid}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setStorageProviderName(final String storageProviderName) {
        try {
            // Same pattern as the other setters, using the handle that matches this property.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStorageProviderNameMethod, new Object[]{storageProviderName}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setStorageProviderHost(final String storageProviderHost) {
        try {
            // Same pattern as the other setters, using the handle that matches this property.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStorageProviderHostMethod, new Object[]{storageProviderHost}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setStoragePoolGuid(final String storagePoolGuid) {
        try {
            // Same pattern as the other setters, using the handle that matches this property.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStoragePoolGuidMethod, new Object[]{storagePoolGuid}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setStoragePoolUuid(final String storagePoolUuid) {
        try {
            // Same pattern as the other setters, using the handle that matches this property.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStoragePoolUuidMethod, new Object[]{storagePoolUuid}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void setStoragePoolName(final String storagePoolName) {
        try {
            // Same pattern as the other setters, using the handle that matches this property.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStoragePoolNameMethod, new Object[]{storagePoolName}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        // Unlike the accessors, these four Hibernate hooks bypass the dispatcher and call the
        // superclass directly, so they act on this instance's own state whether or not an
        // interceptor is set.
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    @Override
    public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
        // Passes the owner registration straight to the superclass without touching the proxy
        // interceptor.
        super.$$_hibernate_setOwner(name, owner);
    }

    @Override
    public void $$_hibernate_clearOwner(String name) {
        // Passes the owner removal straight to the superclass without touching the proxy
        // interceptor.
        super.$$_hibernate_clearOwner(name);
    }

    @Override
    public String $$_hibernate_read_storageProviderGuid() {
        try {
            // The per-field read hooks are dispatched like the public getters, with no arguments
            // and a null fallback, so reading through either path goes to the same interceptor.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readStorageProviderGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_write_storageProviderGuid(String value) {
        try {
            // The per-field write hooks pass the value as the sole argument and ignore the result,
            // matching the public setters.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStorageProviderGuidMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String $$_hibernate_read_storageProviderName() {
        try {
            // Same dispatch as the other read hooks, keyed by this field's handle.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readStorageProviderNameMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_write_storageProviderName(String value) {
        try {
            // Same dispatch as the other write hooks, keyed by this field's handle.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStorageProviderNameMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String $$_hibernate_read_storageProviderHost() {
        try {
            // Same dispatch as the other read hooks, keyed by this field's handle.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readStorageProviderHostMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_write_storageProviderHost(String value) {
        try {
            // Same dispatch as the other write hooks, keyed by this field's handle.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStorageProviderHostMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String $$_hibernate_read_storagePoolGuid() {
        try {
            // Same dispatch as the other read hooks, keyed by this field's handle.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readStoragePoolGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_write_storagePoolGuid(String value) {
        try {
            // Same dispatch as the other write hooks, keyed by this field's handle.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStoragePoolGuidMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String $$_hibernate_read_storagePoolUuid() {
        try {
            // Same dispatch as the other read hooks, keyed by this field's handle.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readStoragePoolUuidMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_write_storagePoolUuid(String value) {
        try {
            // Same dispatch as the other write hooks, keyed by this field's handle.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStoragePoolUuidMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String $$_hibernate_read_storagePoolName() {
        try {
            // Same dispatch as the other read hooks, keyed by this field's handle.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readStoragePoolNameMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_write_storagePoolName(String value) {
        try {
            // Same dispatch as the other write hooks, keyed by this field's handle.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStoragePoolNameMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Object writeReplace() {
        try {
            // Java serialization calls writeReplace to pick the object that is actually written;
            // the interceptor's result is returned without a cast.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // The dispatcher's result is cast to LazyInitializer, so the interceptor must return
            // that type or null.
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Plain assignment with no null check; storing null puts every dispatched call back on its
        // fallback value.
        $$_hibernate_interceptor = interceptor;
    }

    /**
     * Because T is erased, the cast below is never checked, so the original Throwable, even a
     * checked one, is thrown as it is without wrapping; the declared RuntimeException return type
     * only lets callers write throw rethrow(e) so the compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // This statement always throws, so the method never actually returns a value.
        throw (T) throwable;
    }
}
