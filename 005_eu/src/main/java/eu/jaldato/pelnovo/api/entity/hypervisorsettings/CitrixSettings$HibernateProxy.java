/*
 * Subclasses CitrixSettings so that its public getters and setters, the field read and write
 * hooks, equals, hashCode, toString, clone and the HibernateProxy methods are all sent through
 * InterceptorDispatcher.intercept, each call carrying its own reflected Method. The Method objects
 * are looked up once in the static block and shared by every instance. Each instance holds its own
 * interceptor, which stays null until $$_hibernate_set_interceptor is called. The
 * PersistentAttributeInterceptor and owner hooks skip the dispatcher and go straight to the
 * superclass, and any throwable from a dispatch is passed on unchanged through rethrow.
 */
package eu.jaldato.pelnovo.api.entity.hypervisorsettings;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Implementing HibernateProxy requires writeReplace and getHibernateLazyInitializer, and
 * ProxyConfiguration requires $$_hibernate_set_interceptor; all three are defined below.
 */
public class CitrixSettings$HibernateProxy extends CitrixSettings implements HibernateProxy, ProxyConfiguration {

    /**
     * Per-instance interceptor passed as the last argument of every dispatch; it is null from
     * construction until $$_hibernate_set_interceptor runs, so calls made earlier hand the
     * dispatcher a null interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These reflected targets are resolved once in the static block and are shared by every
     * instance. Being static final, each must be assigned there or the class fails to load.
     */
    private static final Method methodWriteReplace;
    private static final Method methodEquals;
    private static final Method methodToString;
    private static final Method methodGetCitrixExportRefreshRate;
    private static final Method methodClone;
    private static final Method methodIsCitrixEnableXvaCompression;
    private static final Method methodGetHibernateLazyInitializer;
    private static final Method methodGetCitrixSnapshotRemovalTimeout;
    private static final Method methodSetCitrixExportRefreshRate;
    private static final Method methodSetCitrixEnableXvaCompression;
    private static final Method methodHashCode;
    private static final Method methodSetCitrixSnapshotRemovalTimeout;
    private static final Method methodReadCitrixExportRefreshRate;
    private static final Method methodWriteCitrixExportRefreshRate;
    private static final Method methodReadCitrixEnableXvaCompression;
    private static final Method methodWriteCitrixEnableXvaCompression;
    private static final Method methodReadCitrixSnapshotRemovalTimeout;
    private static final Method methodWriteCitrixSnapshotRemovalTimeout;

    @Override
    public Object writeReplace() {
        try {
            // Dispatches with no arguments and a null default, and returns the dispatcher's result
            // unchanged as the replacement object.
            return InterceptorDispatcher.intercept(this, methodWriteReplace, new Object[0], (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public boolean equals(Object other) {
        try {
            // The argument travels in a one-element array and the result is cast to Boolean and
            // unboxed. A null or non-Boolean result therefore fails here with NullPointerException
            // or ClassCastException instead of giving false; false is only the default handed to
            // the dispatcher.
            return ((Boolean)InterceptorDispatcher.intercept(this, methodEquals, new Object[]{other}, (Object)false, (Interceptor)this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public String toString() {
        try {
            return (String)InterceptorDispatcher.intercept(this, methodToString, new Object[0], (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public long getCitrixExportRefreshRate() {
        try {
            // Example: a dispatcher result of Long 30 is cast and unboxed to 30L. The default 0L
            // is boxed to Long so it matches that cast.
            return ((Long)InterceptorDispatcher.intercept(this, methodGetCitrixExportRefreshRate, new Object[0], (Object)0L, (Interceptor)this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    /**
     * Keeps the throws clause of Object.clone, but any failure actually leaves through rethrow,
     * which lets checked exceptions pass without being declared.
     */
    protected Object clone() throws CloneNotSupportedException {
        try {
            return InterceptorDispatcher.intercept(this, methodClone, new Object[0], (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public boolean isCitrixEnableXvaCompression() {
        try {
            return ((Boolean)InterceptorDispatcher.intercept(this, methodIsCitrixEnableXvaCompression, new Object[0], (Object)false, (Interceptor)this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // The lazy initializer is fetched through the dispatcher like every other call and is
            // not stored on the instance.
            return (LazyInitializer)InterceptorDispatcher.intercept(this, methodGetHibernateLazyInitializer, new Object[0], (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public long getCitrixSnapshotRemovalTimeout() {
        try {
            return ((Long)InterceptorDispatcher.intercept(this, methodGetCitrixSnapshotRemovalTimeout, new Object[0], (Object)0L, (Interceptor)this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public void setCitrixExportRefreshRate(long citrixExportRefreshRate) {
        try {
            // Long.valueOf boxes the argument so the array matches the long parameter recorded in
            // methodSetCitrixExportRefreshRate; for example, 60 becomes {Long 60}. The null
            // default and the discarded result fit the void return.
            InterceptorDispatcher.intercept(this, methodSetCitrixExportRefreshRate, new Object[]{Long.valueOf(citrixExportRefreshRate)}, (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public void setCitrixEnableXvaCompression(boolean citrixEnableXvaCompression) {
        try {
            InterceptorDispatcher.intercept(this, methodSetCitrixEnableXvaCompression, new Object[]{Boolean.valueOf(citrixEnableXvaCompression)}, (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public int hashCode() {
        try {
            // The default 0 autoboxes to Integer, matching the cast to Integer before unboxing.
            return ((Integer)InterceptorDispatcher.intercept(this, methodHashCode, new Object[0], (Object)0, (Interceptor)this.$$_hibernate_interceptor)).intValue();
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public void setCitrixSnapshotRemovalTimeout(long citrixSnapshotRemovalTimeout) {
        try {
            InterceptorDispatcher.intercept(this, methodSetCitrixSnapshotRemovalTimeout, new Object[]{Long.valueOf(citrixSnapshotRemovalTimeout)}, (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    /**
     * This is the only assignment of $$_hibernate_interceptor. Calling it again replaces the
     * interceptor for all later dispatches on this instance.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * Unlike the accessors, this hook and the owner hooks below call the superclass directly
     * without dispatch, so they act on this instance's own state.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
        super.$$_hibernate_setOwner(name, owner);
    }

    public void $$_hibernate_clearOwner(String name) {
        super.$$_hibernate_clearOwner(name);
    }

    public long $$_hibernate_read_citrixExportRefreshRate() {
        try {
            // The field read hook is dispatched with its own Method, so the dispatcher receives a
            // different Method here than for getCitrixExportRefreshRate.
            return ((Long)InterceptorDispatcher.intercept(this, methodReadCitrixExportRefreshRate, new Object[0], (Object)0L, (Interceptor)this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public void $$_hibernate_write_citrixExportRefreshRate(long value) {
        try {
            InterceptorDispatcher.intercept(this, methodWriteCitrixExportRefreshRate, new Object[]{Long.valueOf(value)}, (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public boolean $$_hibernate_read_citrixEnableXvaCompression() {
        try {
            return ((Boolean)InterceptorDispatcher.intercept(this, methodReadCitrixEnableXvaCompression, new Object[0], (Object)false, (Interceptor)this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public void $$_hibernate_write_citrixEnableXvaCompression(boolean value) {
        try {
            // Boolean.valueOf boxes the flag to match the Boolean.TYPE parameter looked up for
            // methodWriteCitrixEnableXvaCompression.
            InterceptorDispatcher.intercept(this, methodWriteCitrixEnableXvaCompression, new Object[]{Boolean.valueOf(value)}, (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public long $$_hibernate_read_citrixSnapshotRemovalTimeout() {
        try {
            return ((Long)InterceptorDispatcher.intercept(this, methodReadCitrixSnapshotRemovalTimeout, new Object[0], (Object)0L, (Interceptor)this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public void $$_hibernate_write_citrixSnapshotRemovalTimeout(long value) {
        try {
            InterceptorDispatcher.intercept(this, methodWriteCitrixSnapshotRemovalTimeout, new Object[]{Long.valueOf(value)}, (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each throw site T is inferred as RuntimeException, and because the cast is erased,
        // the original throwable leaves as it is. The declared RuntimeException return type exists
        // only so callers can write throw rethrow(...) and end their catch block.
        throw (T) thrown;
    }

    public CitrixSettings$HibernateProxy() {
    }

    static {
        try {
            // Hibernate and Object methods are found by class name, and entity methods through
            // CitrixSettings.class. getMethod sees only public members, and Long.TYPE and
            // Boolean.TYPE name the primitive parameters so the lookups match the long and boolean
            // signatures.
            methodWriteReplace = Class.forName("org.hibernate.proxy.HibernateProxy").getMethod("writeReplace", new Class[0]);
            methodEquals = Class.forName("java.lang.Object").getMethod("equals", new Class[]{Class.forName("java.lang.Object")});
            methodToString = Class.forName("java.lang.Object").getMethod("toString", new Class[0]);
            methodGetCitrixExportRefreshRate = CitrixSettings.class.getMethod("getCitrixExportRefreshRate", new Class[0]);
            // getDeclaredMethod is needed because Object.clone is protected, and getMethod would
            // throw NoSuchMethodException for it.
            methodClone = Class.forName("java.lang.Object").getDeclaredMethod("clone", new Class[0]);
            methodIsCitrixEnableXvaCompression = CitrixSettings.class.getMethod("isCitrixEnableXvaCompression", new Class[0]);
            methodGetHibernateLazyInitializer = Class.forName("org.hibernate.proxy.HibernateProxy").getMethod("getHibernateLazyInitializer", new Class[0]);
            methodGetCitrixSnapshotRemovalTimeout = CitrixSettings.class.getMethod("getCitrixSnapshotRemovalTimeout", new Class[0]);
            methodSetCitrixExportRefreshRate = CitrixSettings.class.getMethod("setCitrixExportRefreshRate", new Class[]{Long.TYPE});
            methodSetCitrixEnableXvaCompression = CitrixSettings.class.getMethod("setCitrixEnableXvaCompression", new Class[]{Boolean.TYPE});
            methodHashCode = Class.forName("java.lang.Object").getMethod("hashCode", new Class[0]);
            methodSetCitrixSnapshotRemovalTimeout = CitrixSettings.class.getMethod("setCitrixSnapshotRemovalTimeout", new Class[]{Long.TYPE});
            methodReadCitrixExportRefreshRate = CitrixSettings.class.getMethod("$$_hibernate_read_citrixExportRefreshRate", new Class[0]);
            methodWriteCitrixExportRefreshRate = CitrixSettings.class.getMethod("$$_hibernate_write_citrixExportRefreshRate", new Class[]{Long.TYPE});
            methodReadCitrixEnableXvaCompression = CitrixSettings.class.getMethod("$$_hibernate_read_citrixEnableXvaCompression", new Class[0]);
            methodWriteCitrixEnableXvaCompression = CitrixSettings.class.getMethod("$$_hibernate_write_citrixEnableXvaCompression", new Class[]{Boolean.TYPE});
            methodReadCitrixSnapshotRemovalTimeout = CitrixSettings.class.getMethod("$$_hibernate_read_citrixSnapshotRemovalTimeout", new Class[0]);
            methodWriteCitrixSnapshotRemovalTimeout = CitrixSettings.class.getMethod("$$_hibernate_write_citrixSnapshotRemovalTimeout", new Class[]{Long.TYPE});
        } catch (Throwable thrown) {
            // A failed lookup is rethrown as is. Because it leaves a static initializer, the JVM
            // wraps any non-Error throwable in ExceptionInInitializerError and the class is
            // unusable from then on. Throwing here also lets the compiler treat every final as
            // definitely assigned.
            throw CitrixSettings$HibernateProxy.rethrow(thrown);
        }
    }
}
