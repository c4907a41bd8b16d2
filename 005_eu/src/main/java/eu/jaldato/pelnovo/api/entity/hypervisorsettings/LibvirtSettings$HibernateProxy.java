/*
 * Stands in for a LibvirtSettings value: a subclass that sends nearly every public method call
 * through Hibernate's ProxyConfiguration.InterceptorDispatcher together with a cached reflective
 * Method, the call's arguments and a stub value. When an interceptor has been installed through
 * $$_hibernate_set_interceptor, the dispatcher hands the call to it; until then it returns the
 * stub (false, 0, 0L or null) instead of touching any state. Callers must therefore install the
 * interceptor before relying on any getter, setter, equals or field hook. The four owner and
 * attribute-interceptor methods skip the dispatcher and go straight to the inherited
 * implementation.
 */
package eu.jaldato.pelnovo.api.entity.hypervisorsettings;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extends LibvirtSettings so the proxy can be passed anywhere a LibvirtSettings is expected.
 * HibernateProxy supplies writeReplace and getHibernateLazyInitializer, and ProxyConfiguration
 * supplies the hook that installs the interceptor.
 */
public class LibvirtSettings$HibernateProxy extends LibvirtSettings implements HibernateProxy, ProxyConfiguration {
    /**
     * The interceptor shared by every intercepted method. It stays null until
     * $$_hibernate_set_interceptor runs, and each call reads it afresh, so replacing it changes
     * the behaviour of later calls.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each Method field identifies one intercepted method to the interceptor. All of them are
     * resolved once in the static block, so every call reuses the same Method object instead of
     * looking it up by reflection each time.
     */
    private static final Method setLibvirtLvmSnapshotSizeMethod;
    private static final Method readLibvirtLvmSnapshotSizeMethod;
    private static final Method readLibvirtSshProgressRefreshRateMethod;
    private static final Method getLibvirtLvmSnapshotExtentsMethod;
    private static final Method getLibvirtSshProgressRefreshRateMethod;
    private static final Method writeLibvirtSshKnownHostsPathMethod;
    private static final Method hashCodeMethod;
    private static final Method getLibvirtLvmSnapshotSizeMethod;
    private static final Method toStringMethod;
    private static final Method writeLibvirtLvmSnapshotExtentsMethod;
    private static final Method setLibvirtAlwaysExportFullIfVmTurnedOffMethod;
    private static final Method writeLibvirtSshProgressRefreshRateMethod;
    private static final Method writeLibvirtAlwaysExportFullIfVmTurnedOffMethod;
    private static final Method writeReplaceMethod;
    private static final Method readLibvirtLvmSnapshotExtentsMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method writeLibvirtSshTimeoutMethod;
    private static final Method isLibvirtAlwaysExportFullIfVmTurnedOffMethod;
    private static final Method readLibvirtSshKnownHostsPathMethod;
    private static final Method equalsMethod;
    private static final Method readLibvirtAlwaysExportFullIfVmTurnedOffMethod;
    private static final Method cloneMethod;
    private static final Method readLibvirtSshTimeoutMethod;
    private static final Method getLibvirtSshTimeoutMethod;
    private static final Method setLibvirtLvmSnapshotExtentsMethod;
    private static final Method writeLibvirtLvmSnapshotSizeMethod;
    private static final Method getLibvirtSshKnownHostsPathMethod;
    private static final Method setLibvirtSshKnownHostsPathMethod;
    private static final Method setLibvirtSshTimeoutMethod;
    private static final Method setLibvirtSshProgressRefreshRateMethod;

    public boolean equals(final Object other) {
        try {
            // The stub false is what a proxy without an interceptor answers, even when compared
            // with itself. The Boolean result is unboxed, so the value that comes back must be a
            // Boolean.
            return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable throwable) {
            // intercept declares Throwable; rethrow lets checked and unchecked failures from the
            // interceptor reach the caller as the same object, unwrapped.
            throw rethrow(throwable);
        }
    }

    public String toString() {
        try {
            // Object.toString is the Method passed, so the interceptor sees the generic method
            // rather than any override; the stub here is null.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int hashCode() {
        try {
            // The stub 0 boxes to Integer, which matches the cast. Before an interceptor exists,
            // every such proxy therefore hashes to 0.
            return ((Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            // Any CloneNotSupportedException raised by the interceptor reaches the caller through
            // rethrow, matching the declared throws clause.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public long getLibvirtSshTimeout() {
        try {
            // The stub has to be 0L, not 0. 0L autoboxes to Long and passes the (Long) cast, while
            // a plain 0 would box to Integer and the cast would throw ClassCastException.
            return ((Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLibvirtSshTimeoutMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getLibvirtSshKnownHostsPath() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLibvirtSshKnownHostsPathMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int getLibvirtSshProgressRefreshRate() {
        try {
            // The stub 0 boxes to Integer, which matches this method's cast and unboxing to int.
            return ((Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLibvirtSshProgressRefreshRateMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getLibvirtLvmSnapshotSize() {
        try {
            // String getters pass a null stub, so without an interceptor they return null instead
            // of the constructor's defaults, such as "100%ORIGIN" for the extents.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLibvirtLvmSnapshotSizeMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getLibvirtLvmSnapshotExtents() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLibvirtLvmSnapshotExtentsMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public boolean isLibvirtAlwaysExportFullIfVmTurnedOff() {
        try {
            // The stub false boxes to Boolean to match the cast. Without an interceptor this
            // therefore returns false even though a fresh LibvirtSettings starts out true.
            return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isLibvirtAlwaysExportFullIfVmTurnedOffMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setLibvirtSshTimeout(final long libvirtSshTimeout) {
        try {
            // The long argument is autoboxed to Long inside the arguments array. The null stub is
            // discarded because the method is void, so without an interceptor the value is
            // silently dropped.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLibvirtSshTimeoutMethod, new Object[]{libvirtSshTimeout}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setLibvirtSshKnownHostsPath(final String libvirtSshKnownHostsPath) {
        try {
            // A null path is passed on as a null element of the arguments array. Whether it is
            // accepted is up to the interceptor.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLibvirtSshKnownHostsPathMethod, new Object[]{libvirtSshKnownHostsPath}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setLibvirtSshProgressRefreshRate(final int libvirtSshProgressRefreshRate) {
        try {
            // The int argument is boxed to Integer before dispatch. The interceptor receives it as
            // the sole element of the arguments array.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLibvirtSshProgressRefreshRateMethod, new Object[]{libvirtSshProgressRefreshRate}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setLibvirtLvmSnapshotSize(final String libvirtLvmSnapshotSize) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLibvirtLvmSnapshotSizeMethod, new Object[]{libvirtLvmSnapshotSize}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setLibvirtLvmSnapshotExtents(final String libvirtLvmSnapshotExtents) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLibvirtLvmSnapshotExtentsMethod, new Object[]{libvirtLvmSnapshotExtents}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setLibvirtAlwaysExportFullIfVmTurnedOff(final boolean libvirtAlwaysExportFullIfVmTurnedOff) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLibvirtAlwaysExportFullIfVmTurnedOffMethod, new Object[]{libvirtAlwaysExportFullIfVmTurnedOff}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        // Not routed through the dispatcher. The PersistentAttributeInterceptor is a different
        // object from the ProxyConfiguration.Interceptor in $$_hibernate_interceptor, and it is
        // read directly from the inherited state.
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(final PersistentAttributeInterceptor interceptor) {
        // Stores the attribute interceptor through the superclass. It does not affect
        // $$_hibernate_interceptor, which only $$_hibernate_set_interceptor changes.
        super.$$_hibernate_setInterceptor(interceptor);
    }

    public void $$_hibernate_setOwner(final String name, final CompositeOwner owner) {
        // Owner registration for composite tracking goes straight to the superclass with the same
        // name and owner arguments.
        super.$$_hibernate_setOwner(name, owner);
    }

    public void $$_hibernate_clearOwner(final String name) {
        // Clearing an owner is also passed through unchanged, so it works even before any proxy
        // interceptor is installed.
        super.$$_hibernate_clearOwner(name);
    }

    public long $$_hibernate_read_libvirtSshTimeout() {
        try {
            // The field-read hook is dispatched like the getter, with its own Method. The
            // interceptor can tell a direct field access from a getter call, and the stub 0L again
            // matches the Long cast.
            return ((Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLibvirtSshTimeoutMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void $$_hibernate_write_libvirtSshTimeout(final long libvirtSshTimeout) {
        try {
            // The field-write hook is dispatched with the value boxed to Long, the same way as
            // setLibvirtSshTimeout but under a separate Method.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLibvirtSshTimeoutMethod, new Object[]{libvirtSshTimeout}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String $$_hibernate_read_libvirtSshKnownHostsPath() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLibvirtSshKnownHostsPathMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void $$_hibernate_write_libvirtSshKnownHostsPath(final String libvirtSshKnownHostsPath) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLibvirtSshKnownHostsPathMethod, new Object[]{libvirtSshKnownHostsPath}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int $$_hibernate_read_libvirtSshProgressRefreshRate() {
        try {
            // The stub 0 matches the Integer cast. Without an interceptor this read hook returns
            // 0, where a fresh LibvirtSettings starts out with 20.
            return ((Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLibvirtSshProgressRefreshRateMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void $$_hibernate_write_libvirtSshProgressRefreshRate(final int libvirtSshProgressRefreshRate) {
        try {
            // Writes the refresh rate through the interceptor. Like the setters, without an
            // interceptor the value is dropped.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLibvirtSshProgressRefreshRateMethod, new Object[]{libvirtSshProgressRefreshRate}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String $$_hibernate_read_libvirtLvmSnapshotSize() {
        try {
            // The read hook for the snapshot size returns the null stub when no interceptor is
            // set.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLibvirtLvmSnapshotSizeMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void $$_hibernate_write_libvirtLvmSnapshotSize(final String libvirtLvmSnapshotSize) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLibvirtLvmSnapshotSizeMethod, new Object[]{libvirtLvmSnapshotSize}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String $$_hibernate_read_libvirtLvmSnapshotExtents() {
        try {
            // The read hook for the extents string follows the same pattern, with a null stub.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLibvirtLvmSnapshotExtentsMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void $$_hibernate_write_libvirtLvmSnapshotExtents(final String libvirtLvmSnapshotExtents) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLibvirtLvmSnapshotExtentsMethod, new Object[]{libvirtLvmSnapshotExtents}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public boolean $$_hibernate_read_libvirtAlwaysExportFullIfVmTurnedOff() {
        try {
            // The boolean read hook uses a false stub boxed to Boolean, matching the cast and
            // unboxing.
            return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLibvirtAlwaysExportFullIfVmTurnedOffMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void $$_hibernate_write_libvirtAlwaysExportFullIfVmTurnedOff(final boolean libvirtAlwaysExportFullIfVmTurnedOff) {
        try {
            // The boolean argument is boxed to Boolean inside the arguments array before dispatch.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLibvirtAlwaysExportFullIfVmTurnedOffMethod, new Object[]{libvirtAlwaysExportFullIfVmTurnedOff}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Object writeReplace() {
        try {
            // Java serialization calls writeReplace, since LibvirtSettings is Serializable. The
            // object returned by the interceptor is serialized in place of the proxy.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Passes a null stub and casts the result to LazyInitializer. A working initializer
            // therefore depends on an interceptor having been installed first.
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void $$_hibernate_set_interceptor(final ProxyConfiguration.Interceptor interceptor) {
        // The only place the shared interceptor field is written. It is a plain assignment with no
        // synchronization, so it should happen before the proxy is shared.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so no check runs and the original throwable is thrown as it is.
        // The declared RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler treats the path as ending.
        throw (T) throwable;
    }

    static {
        // Runs once when the class is initialized. It must complete before any proxy method runs,
        // because every dispatch passes one of these Method fields.
        try {
            // getMethod finds public methods by exact name and parameter types, so primitive
            // parameters are matched with Long.TYPE, Integer.TYPE and Boolean.TYPE rather than the
            // wrapper classes.
            setLibvirtLvmSnapshotSizeMethod = LibvirtSettings.class.getMethod("setLibvirtLvmSnapshotSize", String.class);
            readLibvirtLvmSnapshotSizeMethod = LibvirtSettings.class.getMethod("$$_hibernate_read_libvirtLvmSnapshotSize", new Class[0]);
            readLibvirtSshProgressRefreshRateMethod = LibvirtSettings.class.getMethod("$$_hibernate_read_libvirtSshProgressRefreshRate", new Class[0]);
            getLibvirtLvmSnapshotExtentsMethod = LibvirtSettings.class.getMethod("getLibvirtLvmSnapshotExtents", new Class[0]);
            getLibvirtSshProgressRefreshRateMethod = LibvirtSettings.class.getMethod("getLibvirtSshProgressRefreshRate", new Class[0]);
            writeLibvirtSshKnownHostsPathMethod = LibvirtSettings.class.getMethod("$$_hibernate_write_libvirtSshKnownHostsPath", String.class);
            // equals, hashCode and toString are looked up on Object, so the interceptor receives
            // Object's Method even though subclasses may override them.
            hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
            getLibvirtLvmSnapshotSizeMethod = LibvirtSettings.class.getMethod("getLibvirtLvmSnapshotSize", new Class[0]);
            toStringMethod = Object.class.getMethod("toString", new Class[0]);
            writeLibvirtLvmSnapshotExtentsMethod = LibvirtSettings.class.getMethod("$$_hibernate_write_libvirtLvmSnapshotExtents", String.class);
            setLibvirtAlwaysExportFullIfVmTurnedOffMethod = LibvirtSettings.class.getMethod("setLibvirtAlwaysExportFullIfVmTurnedOff", Boolean.TYPE);
            writeLibvirtSshProgressRefreshRateMethod = LibvirtSettings.class.getMethod("$$_hibernate_write_libvirtSshProgressRefreshRate", Integer.TYPE);
            writeLibvirtAlwaysExportFullIfVmTurnedOffMethod = LibvirtSettings.class.getMethod("$$_hibernate_write_libvirtAlwaysExportFullIfVmTurnedOff", Boolean.TYPE);
            // writeReplace and getHibernateLazyInitializer are resolved on the HibernateProxy
            // interface, which declares them.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            readLibvirtLvmSnapshotExtentsMethod = LibvirtSettings.class.getMethod("$$_hibernate_read_libvirtLvmSnapshotExtents", new Class[0]);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
            writeLibvirtSshTimeoutMethod = LibvirtSettings.class.getMethod("$$_hibernate_write_libvirtSshTimeout", Long.TYPE);
            isLibvirtAlwaysExportFullIfVmTurnedOffMethod = LibvirtSettings.class.getMethod("isLibvirtAlwaysExportFullIfVmTurnedOff", new Class[0]);
            readLibvirtSshKnownHostsPathMethod = LibvirtSettings.class.getMethod("$$_hibernate_read_libvirtSshKnownHostsPath", new Class[0]);
            equalsMethod = Object.class.getMethod("equals", Object.class);
            readLibvirtAlwaysExportFullIfVmTurnedOffMethod = LibvirtSettings.class.getMethod("$$_hibernate_read_libvirtAlwaysExportFullIfVmTurnedOff", new Class[0]);
            // clone is protected in Object, so getMethod would not find it. getDeclaredMethod is
            // used because it also returns non-public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
            readLibvirtSshTimeoutMethod = LibvirtSettings.class.getMethod("$$_hibernate_read_libvirtSshTimeout", new Class[0]);
            getLibvirtSshTimeoutMethod = LibvirtSettings.class.getMethod("getLibvirtSshTimeout", new Class[0]);
            setLibvirtLvmSnapshotExtentsMethod = LibvirtSettings.class.getMethod("setLibvirtLvmSnapshotExtents", String.class);
            writeLibvirtLvmSnapshotSizeMethod = LibvirtSettings.class.getMethod("$$_hibernate_write_libvirtLvmSnapshotSize", String.class);
            getLibvirtSshKnownHostsPathMethod = LibvirtSettings.class.getMethod("getLibvirtSshKnownHostsPath", new Class[0]);
            setLibvirtSshKnownHostsPathMethod = LibvirtSettings.class.getMethod("setLibvirtSshKnownHostsPath", String.class);
            setLibvirtSshTimeoutMethod = LibvirtSettings.class.getMethod("setLibvirtSshTimeout", Long.TYPE);
            setLibvirtSshProgressRefreshRateMethod = LibvirtSettings.class.getMethod("setLibvirtSshProgressRefreshRate", Integer.TYPE);
        } catch (Throwable throwable) {
            // A failed lookup escapes the static initializer, so the class fails to initialize and
            // no proxy of this type can be created.
            throw rethrow(throwable);
        }
    }
}
