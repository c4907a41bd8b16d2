/*
 * Subclasses HvHypervSettings so that its chunk-count getter and setter, the matching field read
 * and write hooks, equals, hashCode, toString, clone and the HibernateProxy methods are sent
 * through InterceptorDispatcher.intercept, each with a reflected Method looked up once in the
 * static block. Each instance keeps its own interceptor, which stays null until
 * $$_hibernate_set_interceptor sets it, and passes it with every dispatch. The
 * PersistentAttributeInterceptor and owner hooks bypass the dispatcher and call the superclass.
 * Int values travel boxed as Integer and are unboxed on return.
 */
package eu.jaldato.pelnovo.api.entity.hypervisorsettings;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class HvHypervSettings$HibernateProxy extends HvHypervSettings implements HibernateProxy, ProxyConfiguration {

    /**
     * Null until $$_hibernate_set_interceptor is called; each dispatch from this instance passes
     * whatever is stored here at that moment.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Shared by all instances and assigned only in the static block, which must set every one of
     * them for the class to load.
     */
    private static final Method methodWriteReplace;
    private static final Method methodEquals;
    private static final Method methodToString;
    private static final Method methodGetHypervExportChunksNumber;
    private static final Method methodClone;
    private static final Method methodHashCode;
    private static final Method methodGetHibernateLazyInitializer;
    private static final Method methodReadHypervExportChunksNumber;
    private static final Method methodWriteHypervExportChunksNumber;
    private static final Method methodSetHypervExportChunksNumber;

    @Override
    public Object writeReplace() {
        try {
            return InterceptorDispatcher.intercept(this, methodWriteReplace, new Object[0], (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw HvHypervSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public boolean equals(Object other) {
        try {
            // The result is cast to Boolean and unboxed, so a null result would throw
            // NullPointerException here; the false default is only handed to the dispatcher.
            return ((Boolean)InterceptorDispatcher.intercept(this, methodEquals, new Object[]{other}, (Object)false, (Interceptor)this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable thrown) {
            throw HvHypervSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public String toString() {
        try {
            return (String)InterceptorDispatcher.intercept(this, methodToString, new Object[0], (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw HvHypervSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public int getHypervExportChunksNumber() {
        try {
            // Example: a dispatcher result of Integer 4 unboxes to 4. The default 0 autoboxes to
            // Integer to match the cast.
            return ((Integer)InterceptorDispatcher.intercept(this, methodGetHypervExportChunksNumber, new Object[0], (Object)0, (Interceptor)this.$$_hibernate_interceptor)).intValue();
        } catch (Throwable thrown) {
            throw HvHypervSettings$HibernateProxy.rethrow(thrown);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            // Any exception leaves through rethrow, so the declared CloneNotSupportedException is
            // not the only checked exception that can escape.
            return InterceptorDispatcher.intercept(this, methodClone, new Object[0], (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw HvHypervSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public int hashCode() {
        try {
            return ((Integer)InterceptorDispatcher.intercept(this, methodHashCode, new Object[0], (Object)0, (Interceptor)this.$$_hibernate_interceptor)).intValue();
        } catch (Throwable thrown) {
            throw HvHypervSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer)InterceptorDispatcher.intercept(this, methodGetHibernateLazyInitializer, new Object[0], (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw HvHypervSettings$HibernateProxy.rethrow(thrown);
        }
    }

    /**
     * The only writer of $$_hibernate_interceptor; a later call replaces the interceptor for all
     * subsequent dispatches.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * This hook and the owner hooks below call the superclass directly instead of dispatching.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public int $$_hibernate_read_hypervExportChunksNumber() {
        try {
            // Dispatched with its own Method, so the dispatcher can tell this hook apart from
            // getHypervExportChunksNumber even though both return the same int.
            return ((Integer)InterceptorDispatcher.intercept(this, methodReadHypervExportChunksNumber, new Object[0], (Object)0, (Interceptor)this.$$_hibernate_interceptor)).intValue();
        } catch (Throwable thrown) {
            throw HvHypervSettings$HibernateProxy.rethrow(thrown);
        }
    }

    public void $$_hibernate_write_hypervExportChunksNumber(int value) {
        try {
            // Integer.valueOf boxes the value to match the Integer.TYPE parameter recorded for
            // methodWriteHypervExportChunksNumber.
            InterceptorDispatcher.intercept(this, methodWriteHypervExportChunksNumber, new Object[]{Integer.valueOf(value)}, (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw HvHypervSettings$HibernateProxy.rethrow(thrown);
        }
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

    public void setHypervExportChunksNumber(int hypervExportChunksNumber) {
        try {
            // For example, 8 is sent as {Integer 8}; the null default and the ignored result suit
            // the void return.
            InterceptorDispatcher.intercept(this, methodSetHypervExportChunksNumber, new Object[]{Integer.valueOf(hypervExportChunksNumber)}, (Object)null, (Interceptor)this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw HvHypervSettings$HibernateProxy.rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the erased cast leaves the
        // original throwable, checked or not, to propagate.
        throw (T) thrown;
    }

    public HvHypervSettings$HibernateProxy() {
    }

    static {
        try {
            methodWriteReplace = Class.forName("org.hibernate.proxy.HibernateProxy").getMethod("writeReplace", new Class[0]);
            methodEquals = Class.forName("java.lang.Object").getMethod("equals", new Class[]{Class.forName("java.lang.Object")});
            methodToString = Class.forName("java.lang.Object").getMethod("toString", new Class[0]);
            methodGetHypervExportChunksNumber = HvHypervSettings.class.getMethod("getHypervExportChunksNumber", new Class[0]);
            // Object.clone is protected, so only getDeclaredMethod can find it; getMethod would
            // fail.
            methodClone = Class.forName("java.lang.Object").getDeclaredMethod("clone", new Class[0]);
            methodHashCode = Class.forName("java.lang.Object").getMethod("hashCode", new Class[0]);
            methodGetHibernateLazyInitializer = Class.forName("org.hibernate.proxy.HibernateProxy").getMethod("getHibernateLazyInitializer", new Class[0]);
            methodReadHypervExportChunksNumber = HvHypervSettings.class.getMethod("$$_hibernate_read_hypervExportChunksNumber", new Class[0]);
            methodWriteHypervExportChunksNumber = HvHypervSettings.class.getMethod("$$_hibernate_write_hypervExportChunksNumber", new Class[]{Integer.TYPE});
            methodSetHypervExportChunksNumber = HvHypervSettings.class.getMethod("setHypervExportChunksNumber", new Class[]{Integer.TYPE});
        } catch (Throwable thrown) {
            // A failed lookup escapes the static initializer, where the JVM wraps any non-Error
            // throwable in ExceptionInInitializerError and the class becomes unusable.
            throw HvHypervSettings$HibernateProxy.rethrow(thrown);
        }
    }
}
