/*
 * Stands in for a VergeSettings row so Hibernate can hand it out before its state is loaded. Each
 * of the three getters and three setters, the read/write hooks for nasServiceName,
 * nasServiceNetwork and nasServiceNetworkType, and equals, hashCode, toString, clone, writeReplace
 * and getHibernateLazyInitializer pass three things to InterceptorDispatcher.intercept: a cached
 * Method, the arguments, and the interceptor held by this instance. The static block resolves
 * those Method objects once, when the class loads. $$_hibernate_set_interceptor must be called
 * before the proxied methods reach a real interceptor. The four PersistentAttributeInterceptor and
 * owner methods skip the dispatcher and go straight to the superclass.
 */
package eu.jaldato.pelnovo.api.entity.hypervisormanagersettings;

import eu.jaldato.pelnovo.api.entity.enums.VergeNasServiceNetworkType;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclassing VergeSettings lets code holding a VergeSettings reference receive this proxy.
 * HibernateProxy and ProxyConfiguration add the lazy-initializer, writeReplace and
 * interceptor-injection entry points.
 */
public class VergeSettings$HibernateProxy extends VergeSettings implements HibernateProxy, ProxyConfiguration {
    /**
     * Instance state read by every dispatched method. It stays null until
     * $$_hibernate_set_interceptor runs, and while it is null the dispatcher falls back to the
     * default value each call passes.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each static Method field names the overridden method it stands for, so the interceptor can
     * tell which call it received. They are assigned only in the static block below and shared by
     * all instances.
     */
    private static final Method setNasServiceNetworkMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method readNasServiceNameMethod;
    private static final Method getNasServiceNetworkMethod;
    private static final Method equalsMethod;
    private static final Method getNasServiceNameMethod;
    private static final Method setNasServiceNetworkTypeMethod;
    private static final Method cloneMethod;
    private static final Method setNasServiceNameMethod;
    private static final Method writeNasServiceNameMethod;
    private static final Method hashCodeMethod;
    private static final Method getNasServiceNetworkTypeMethod;
    private static final Method readNasServiceNetworkMethod;
    private static final Method writeNasServiceNetworkTypeMethod;
    private static final Method toStringMethod;
    private static final Method writeNasServiceNetworkMethod;
    private static final Method writeReplaceMethod;
    private static final Method readNasServiceNetworkTypeMethod;

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        try {
            // The default is false rather than null, so the (boolean) unboxing cast still has a
            // value when no interceptor answers. The caller's argument travels in a one-element
            // array.
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{o}, false, $$_hibernate_interceptor);
        } catch (Throwable t) {
            // sneakyThrow is typed to return RuntimeException so it can sit in a throw statement,
            // which tells the compiler the method ends here. The real exception is rethrown
            // unchanged, whether checked or not.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public String toString() {
        try {
            // Zero-argument methods pass an empty array, and null is the fallback result for every
            // reference-returning method in this class.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public int hashCode() {
        try {
            // As with equals, the primitive return needs a non-null default, here 0, for the (int)
            // cast.
            return (int) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // clone is protected on Object, so the interceptor receives a Method found through
            // getDeclaredMethod in the static block.
            return (Object) ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public String getNasServiceName() {
        try {
            // The value comes back from the interceptor as Object and is cast to String, so a
            // result of any other type fails here with ClassCastException.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNasServiceNameMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public String getNasServiceNetwork() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNasServiceNetworkMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public VergeNasServiceNetworkType getNasServiceNetworkType() {
        try {
            return (VergeNasServiceNetworkType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNasServiceNetworkTypeMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public void setNasServiceName(final String nasServiceName) {
        try {
            // Setters discard the interceptor's result. The new value, null included, is passed as
            // the only element of the argument array.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNasServiceNameMethod, new Object[]{nasServiceName}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public void setNasServiceNetwork(final String nasServiceNetwork) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNasServiceNetworkMethod, new Object[]{nasServiceNetwork}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public void setNasServiceNetworkType(final VergeNasServiceNetworkType nasServiceNetworkType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNasServiceNetworkTypeMethod, new Object[]{nasServiceNetworkType}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        // Unlike the business methods, the persistent-attribute interceptor accessors and the
        // owner methods below call the VergeSettings implementation directly. They therefore
        // behave the same whether or not a proxy interceptor is set.
        return super.$$_hibernate_getInterceptor();
    }

    @SuppressWarnings("all")
    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    @SuppressWarnings("all")
    @Override
    public void $$_hibernate_setOwner(String attributeName, CompositeOwner owner) {
        super.$$_hibernate_setOwner(attributeName, owner);
    }

    @SuppressWarnings("all")
    @Override
    public void $$_hibernate_clearOwner(String attributeName) {
        super.$$_hibernate_clearOwner(attributeName);
    }

    @SuppressWarnings("all")
    @Override
    public String $$_hibernate_read_nasServiceName() {
        try {
            // The per-field read/write hooks are routed like the public accessors, but with
            // Methods looked up by their $$_hibernate_ names on VergeSettings, so the interceptor
            // can tell a hook from a getter or setter.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readNasServiceNameMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public void $$_hibernate_write_nasServiceName(String value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNasServiceNameMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public String $$_hibernate_read_nasServiceNetwork() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readNasServiceNetworkMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public void $$_hibernate_write_nasServiceNetwork(String value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNasServiceNetworkMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public VergeNasServiceNetworkType $$_hibernate_read_nasServiceNetworkType() {
        try {
            return (VergeNasServiceNetworkType) ProxyConfiguration.InterceptorDispatcher.intercept(this, readNasServiceNetworkTypeMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public void $$_hibernate_write_nasServiceNetworkType(VergeNasServiceNetworkType type) {
        try {
            // The enum value is passed as the single argument, like the String values in the other
            // write hooks.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNasServiceNetworkTypeMethod, new Object[]{type}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public Object writeReplace() {
        try {
            // writeReplace and getHibernateLazyInitializer are dispatched with Methods taken from
            // the HibernateProxy interface, not from VergeSettings.
            return (Object) ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // A plain field store with no dispatch, and the only way to install the interceptor. Later
        // calls on this instance use whichever interceptor was set last.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("all")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates as is.
        throw (T) throwable;
    }

    static {
        try {
            // getMethod finds only public methods, so each name and parameter list here must
            // exactly match a public method of VergeSettings, Object or HibernateProxy.
            setNasServiceNetworkMethod= VergeSettings.class.getMethod("setNasServiceNetwork",String.class);
            getHibernateLazyInitializerMethod= HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            readNasServiceNameMethod= VergeSettings.class.getMethod("$$_hibernate_read_nasServiceName");
            getNasServiceNetworkMethod= VergeSettings.class.getMethod("getNasServiceNetwork");
            equalsMethod= Object.class.getMethod("equals",Object.class);
            getNasServiceNameMethod= VergeSettings.class.getMethod("getNasServiceName");
            setNasServiceNetworkTypeMethod= VergeSettings.class.getMethod("setNasServiceNetworkType", VergeNasServiceNetworkType.class);
            // Object.clone is protected and getMethod would not find it, so getDeclaredMethod is
            // used instead.
            cloneMethod= Object.class.getDeclaredMethod("clone");
            setNasServiceNameMethod= VergeSettings.class.getMethod("setNasServiceName",String.class);
            writeNasServiceNameMethod= VergeSettings.class.getMethod("$$_hibernate_write_nasServiceName",String.class);
            hashCodeMethod= Object.class.getMethod("hashCode");
            getNasServiceNetworkTypeMethod= VergeSettings.class.getMethod("getNasServiceNetworkType");
            readNasServiceNetworkMethod= VergeSettings.class.getMethod("$$_hibernate_read_nasServiceNetwork");
            writeNasServiceNetworkTypeMethod= VergeSettings.class.getMethod("$$_hibernate_write_nasServiceNetworkType", VergeNasServiceNetworkType.class);
            toStringMethod= Object.class.getMethod("toString");
            writeNasServiceNetworkMethod= VergeSettings.class.getMethod("$$_hibernate_write_nasServiceNetwork",String.class);
            writeReplaceMethod= HibernateProxy.class.getMethod("writeReplace");
            readNasServiceNetworkTypeMethod= VergeSettings.class.getMethod("$$_hibernate_read_nasServiceNetworkType");
        } catch (Throwable t) {
            // A failed lookup escapes the static initializer, so the class cannot be initialized
            // and no proxy instance can be created.
            throw sneakyThrow(t);
        }
    }
}
