/*
 * Wraps BaseImageCreationConfig in a Hibernate proxy whose accessors, object methods and field
 * read/write hooks do not run locally. Instead they hand each call to a per-instance
 * ProxyConfiguration.Interceptor through InterceptorDispatcher. Each intercepted method passes its
 * own Method, resolved once in the static initializer, along with its arguments as an Object
 * array, a fallback value and the interceptor field. It then casts the returned Object to its own
 * return type. The interceptor field is shared by all these methods and is filled only by
 * $$_hibernate_set_interceptor, so that call must come before the proxy is used. Any Throwable
 * from dispatch is rethrown unchanged through rethrow.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.entity.enums.InheritableBoolean;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class BaseImageCreationConfig$HibernateProxy
        extends BaseImageCreationConfig
        implements HibernateProxy, ProxyConfiguration {

    @Override
    public String toString() {
        try {
            // The Method passed here is Object.toString, resolved from Object in the static
            // initializer; the cast fails with ClassCastException if the interceptor returns
            // anything other than a String or null.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this, toStringMethod, new Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            // Writing `throw rethrow(...)` lets the compiler treat this branch as ending in a
            // throw, so no return value is needed; rethrow itself throws before it can return.
            throw rethrow(throwable);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            // Declares CloneNotSupportedException like Object.clone, but any checked exception
            // from the interceptor arrives through rethrow, whatever its type.
            return ProxyConfiguration.InterceptorDispatcher.intercept(
                    this, cloneMethod, new Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public InheritableBoolean getWindowsImageRequired() {
        try {
            // Returns whatever the interceptor yields, cast to InheritableBoolean; the
            // windowsImageRequired field inherited from the superclass is not read by this method.
            return (InheritableBoolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this, getWindowsImageRequiredMethod, new Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setWindowsImageRequired(InheritableBoolean windowsImageRequired) {
        try {
            // The new value travels as the only element of the argument array; this method assigns
            // nothing to the inherited field itself.
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this, setWindowsImageRequiredMethod, new Object[] {windowsImageRequired},
                    null,
                    $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public InheritableBoolean getLinuxImageRequired() {
        try {
            return (InheritableBoolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this, getLinuxImageRequiredMethod, new Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setLinuxImageRequired(InheritableBoolean linuxImageRequired) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this, setLinuxImageRequiredMethod, new Object[] {linuxImageRequired},
                    null,
                    $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public boolean equals(Object object) {
        try {
            // The fallback is false rather than null because the result is cast to Boolean and
            // unboxed, and unboxing a null would throw NullPointerException.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this, equalsMethod, new Object[] {object}, false, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int hashCode() {
        try {
            // For the same reason as equals, 0 is the fallback so the Integer result can be
            // unboxed to int.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this, hashCodeMethod, new Object[] {}, 0, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * These four hooks call the superclass directly instead of going through the interceptor,
     * unlike every other overridden method in this class.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor $$_hibernate_attributeInterceptor) {
        super.$$_hibernate_setInterceptor($$_hibernate_attributeInterceptor);
    }

    public void $$_hibernate_setOwner(String attributeName, CompositeOwner owner) {
        super.$$_hibernate_setOwner(attributeName, owner);
    }

    public void $$_hibernate_clearOwner(String attributeName) {
        super.$$_hibernate_clearOwner(attributeName);
    }

    public InheritableBoolean $$_hibernate_read_windowsImageRequired() {
        try {
            // The field read and write hooks are intercepted as well, so enhanced field access on
            // the proxy is forwarded with the matching Method, just as the getters and setters
            // are.
            return (InheritableBoolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this, readWindowsImageRequiredMethod, new Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void $$_hibernate_write_windowsImageRequired(InheritableBoolean $$_hibernate_v) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this, writeWindowsImageRequiredMethod, new Object[] {$$_hibernate_v}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public InheritableBoolean $$_hibernate_read_linuxImageRequired() {
        try {
            return (InheritableBoolean) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this, readLinuxImageRequiredMethod, new Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void $$_hibernate_write_linuxImageRequired(InheritableBoolean $$_hibernate_v) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(
                    this, writeLinuxImageRequiredMethod, new Object[] {$$_hibernate_v}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Object writeReplace() {
        try {
            // Java serialization calls writeReplace and writes its result in place of this object,
            // so the value the interceptor returns here is what gets serialized.
            return ProxyConfiguration.InterceptorDispatcher.intercept(
                    this, writeReplaceMethod, new Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(
                    this, getHibernateLazyInitializerMethod, new Object[] {}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Null after either constructor until $$_hibernate_set_interceptor runs; every intercepted
     * method reads it at call time, so replacing it redirects all later calls.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * Resolved once when the class is initialized and shared by all proxy instances; each one is
     * handed to the interceptor to identify the call being made.
     */
    private static final Method
            toStringMethod,
            cloneMethod,
            getWindowsImageRequiredMethod,
            setWindowsImageRequiredMethod,
            getLinuxImageRequiredMethod,
            setLinuxImageRequiredMethod,
            equalsMethod,
            hashCodeMethod,
            readWindowsImageRequiredMethod,
            writeWindowsImageRequiredMethod,
            readLinuxImageRequiredMethod,
            writeLinuxImageRequiredMethod,
            writeReplaceMethod,
            getHibernateLazyInitializerMethod;

    static {
        try {
            // The lookups do not depend on one another, so their order is free. If a method is
            // renamed or removed, the resulting NoSuchMethodException is rethrown. Coming out of a
            // static initializer, it surfaces as ExceptionInInitializerError and the class cannot
            // be used.
            getHibernateLazyInitializerMethod =
                    HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            setWindowsImageRequiredMethod =
                    BaseImageCreationConfig.class.getMethod(
                            "setWindowsImageRequired", InheritableBoolean.class);
            writeLinuxImageRequiredMethod =
                    BaseImageCreationConfig.class.getMethod(
                            "$$_hibernate_write_linuxImageRequired", InheritableBoolean.class);
            readLinuxImageRequiredMethod =
                    BaseImageCreationConfig.class.getMethod("$$_hibernate_read_linuxImageRequired");
            // Object.clone is protected, and getMethod finds only public methods, so
            // getDeclaredMethod is needed here.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setLinuxImageRequiredMethod =
                    BaseImageCreationConfig.class.getMethod(
                            "setLinuxImageRequired", InheritableBoolean.class);
            toStringMethod = Object.class.getMethod("toString");
            getWindowsImageRequiredMethod =
                    BaseImageCreationConfig.class.getMethod("getWindowsImageRequired");
            // hashCode and equals are taken from BaseImageCreationConfig, whose overrides compare
            // only the two enum values.
            hashCodeMethod = BaseImageCreationConfig.class.getMethod("hashCode");
            // writeReplace and getHibernateLazyInitializer are looked up on the HibernateProxy
            // interface, not on the entity class.
            writeReplaceMethod =
                    HibernateProxy.class.getMethod("writeReplace");
            getLinuxImageRequiredMethod =
                    BaseImageCreationConfig.class.getMethod("getLinuxImageRequired");
            equalsMethod = BaseImageCreationConfig.class.getMethod("equals", Object.class);
            writeWindowsImageRequiredMethod =
                    BaseImageCreationConfig.class.getMethod(
                            "$$_hibernate_write_windowsImageRequired", InheritableBoolean.class);
            readWindowsImageRequiredMethod =
                    BaseImageCreationConfig.class.getMethod("$$_hibernate_read_windowsImageRequired");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable unchanged, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so at run time it does nothing and the original Throwable,
        // checked or not, is thrown. T is inferred as RuntimeException at the call sites, so
        // callers need no throws clause.
        throw (T) throwable;
    }

    // -- Non-initialized Constructor
    public BaseImageCreationConfig$HibernateProxy() {
        // Leaves the inherited enum fields and the interceptor null.
        super();
    }

    // -- All-initialized Constructor
    public BaseImageCreationConfig$HibernateProxy(
            InheritableBoolean windowsImageRequired,
            InheritableBoolean linuxImageRequired) {
        // Sets the inherited fields through the superclass constructor, yet the proxy getters
        // still go through the interceptor instead of returning these values.
        super(windowsImageRequired, linuxImageRequired);
    }

}
