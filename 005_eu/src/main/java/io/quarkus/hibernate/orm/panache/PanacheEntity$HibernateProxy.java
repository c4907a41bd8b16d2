/*
 * A Hibernate proxy subclass of PanacheEntity that routes ten methods through an interceptor
 * instead of running them on the proxy. The ten are equals, hashCode, clone, toString, persist,
 * persistAndFlush, delete, isPersistent, writeReplace and getHibernateLazyInitializer. A static
 * initializer looks up their Method objects once. Each override passes its Method, its arguments,
 * a value matching its return type and the shared interceptor field to
 * InterceptorDispatcher.intercept. That field is set only through $$_hibernate_set_interceptor;
 * until then, every call reaches intercept with a null interceptor.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntity$HibernateProxy
extends PanacheEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Written only by $$_hibernate_set_interceptor and read by every intercepted method on each
     * call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    private static final Method persistMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method toStringMethod;
    private static final Method persistAndFlushMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method deleteMethod;
    private static final Method isPersistentMethod;

    static {
        // Each Method is resolved on a fixed declaring type: PanacheEntityBase, HibernateProxy,
        // PanacheEntity or Object. Clone uses getDeclaredMethod because Object.clone is protected
        // and getMethod finds only public members.
        try {
            persistMethod = PanacheEntityBase.class.getMethod("persist", new Class[0]);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
            toStringMethod = PanacheEntity.class.getMethod("toString", new Class[0]);
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush", new Class[0]);
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
            hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
            deleteMethod = PanacheEntityBase.class.getMethod("delete", new Class[0]);
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent", new Class[0]);
        }
        catch (Throwable throwable) {
            // A failed lookup escapes the static initializer, so class initialization fails and
            // the proxy class cannot be used.
            throw PanacheEntity$HibernateProxy.rethrow$(throwable);
        }
    }

    public boolean equals(Object object) {
        try {
            // The fourth argument matches the return type: false here and in isPersistent, 0 in
            // hashCode, and null in the object-returning and void methods.
            return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{object}, false, this.$$_hibernate_interceptor)).booleanValue();
        }
        catch (Throwable throwable) {
            throw PanacheEntity$HibernateProxy.rethrow$(throwable);
        }
    }

    public int hashCode() {
        try {
            // The Integer result is unboxed to the int return type.
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw PanacheEntity$HibernateProxy.rethrow$(throwable);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            // Although CloneNotSupportedException is declared, any throwable from the interceptor
            // leaves through rethrow$ unchanged.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw PanacheEntity$HibernateProxy.rethrow$(throwable);
        }
    }

    public void persistAndFlush() {
        try {
            // The void methods discard whatever the dispatcher returns.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw PanacheEntity$HibernateProxy.rethrow$(throwable);
        }
    }

    public void delete() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw PanacheEntity$HibernateProxy.rethrow$(throwable);
        }
    }

    public void persist() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw PanacheEntity$HibernateProxy.rethrow$(throwable);
        }
    }

    public boolean isPersistent() {
        try {
            return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw PanacheEntity$HibernateProxy.rethrow$(throwable);
        }
    }

    public String toString() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw PanacheEntity$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Under Java serialization, the object returned here is written in place of the proxy.
     */
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw PanacheEntity$HibernateProxy.rethrow$(throwable);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw PanacheEntity$HibernateProxy.rethrow$(throwable);
        }
    }

    /**
     * Replaces any earlier interceptor without checking for null.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without the compiler demanding a checked-exception declaration
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at run time, so the original throwable is
        // thrown as it is. The RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
