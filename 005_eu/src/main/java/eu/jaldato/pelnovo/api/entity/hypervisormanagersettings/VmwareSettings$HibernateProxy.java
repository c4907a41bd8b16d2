/*
 * Lets Hibernate return a VmwareSettings reference whose vmwareTagCategory getter, setter and
 * read/write hooks, plus equals, hashCode, toString, clone, writeReplace and
 * getHibernateLazyInitializer, all forward to InterceptorDispatcher.intercept. Each call passes a
 * Method resolved once in the static block and the interceptor held by this instance. An
 * interceptor has to be installed through $$_hibernate_set_interceptor first, while the
 * interceptor and owner methods inherited from VmwareSettings are called directly and never
 * dispatched.
 */
package eu.jaldato.pelnovo.api.entity.hypervisormanagersettings;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extending VmwareSettings keeps the proxy assignable wherever a VmwareSettings is expected.
 */
public class VmwareSettings$HibernateProxy extends VmwareSettings implements HibernateProxy, ProxyConfiguration {
    /**
     * Read by every dispatched method and written only by $$_hibernate_set_interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    private static final Method toStringMethod;
    private static final Method setVmwareTagCategoryMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getVmwareTagCategoryMethod;
    private static final Method readVmwareTagCategoryMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method writeVmwareTagCategoryMethod;

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        try {
            // false is the fallback for equals, which keeps the (boolean) cast from unboxing null.
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{o}, false, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public String toString() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public int hashCode() {
        try {
            // hashCode likewise falls back to 0, so the (int) cast has a primitive to unbox.
            return (int) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            return (Object) ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public String getVmwareTagCategory() {
        try {
            // The tag category is whatever the interceptor returns, cast to String, with null as
            // the fallback.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVmwareTagCategoryMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public void setVmwareTagCategory(final String vmwareTagCategory) {
        try {
            // The new category, possibly null, is wrapped in a one-element array, and any return
            // value is ignored.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVmwareTagCategoryMethod, new Object[]{vmwareTagCategory}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        // Bypasses the dispatcher and uses the VmwareSettings implementation, as the owner methods
        // below also do.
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
    public String $$_hibernate_read_vmwareTagCategory() {
        try {
            // Field-level read hook, routed through the interceptor like the public getter but
            // with its own Method so the two calls can be told apart.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readVmwareTagCategoryMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public void $$_hibernate_write_vmwareTagCategory(String value) {
        try {
            // Field-level write hook, the counterpart of the read hook above.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVmwareTagCategoryMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public Object writeReplace() {
        try {
            return (Object) ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Dispatched with the Method declared on HibernateProxy, as writeReplace above is.
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("all")
    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Replaces any earlier interceptor, and no dispatch happens here.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("all")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Erasure removes the cast, so the throwable leaves unchanged and the throw statements at
        // the call sites are never reached.
        throw (T) throwable;
    }

    static {
        try {
            toStringMethod= Object.class.getMethod("toString");
            setVmwareTagCategoryMethod= VmwareSettings.class.getMethod("setVmwareTagCategory",String.class);
            getHibernateLazyInitializerMethod= HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getVmwareTagCategoryMethod= VmwareSettings.class.getMethod("getVmwareTagCategory");
            readVmwareTagCategoryMethod= VmwareSettings.class.getMethod("$$_hibernate_read_vmwareTagCategory");
            equalsMethod= Object.class.getMethod("equals",Object.class);
            writeReplaceMethod= HibernateProxy.class.getMethod("writeReplace");
            // getDeclaredMethod is needed because Object.clone is protected and getMethod sees
            // only public members.
            cloneMethod= Object.class.getDeclaredMethod("clone");
            hashCodeMethod= Object.class.getMethod("hashCode");
            writeVmwareTagCategoryMethod= VmwareSettings.class.getMethod("$$_hibernate_write_vmwareTagCategory",String.class);
        } catch (Throwable t) {
            // A missing or renamed method makes class initialization fail, so the proxy class
            // cannot be used at all.
            throw sneakyThrow(t);
        }
    }
}
