/*
 * Stands in for a CloudAgentSettings instance and routes its calls through Hibernate's
 * ProxyConfiguration.InterceptorDispatcher. It overrides every public accessor, both password
 * overloads, the Object methods and the per-field read and write hooks, and passes the call, its
 * Method handle and its arguments to the dispatcher. The dispatcher forwards them to the
 * interceptor held in $$_hibernate_interceptor, which is installed through
 * $$_hibernate_set_interceptor; until then each method yields the stub value it was handed. The
 * static block resolves all Method handles once when the class loads, and each override rethrows
 * whatever the dispatch throws, unchanged, through rethrow. Apart from
 * $$_hibernate_set_interceptor, only the four attribute-interceptor and composite-owner methods
 * skip the dispatcher and go straight to the superclass.
 */
package eu.jaldato.pelnovo.api.entity.nodeconfig;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class CloudAgentSettings$HibernateProxy extends CloudAgentSettings implements HibernateProxy, ProxyConfiguration {
    /**
     * Set per proxy by $$_hibernate_set_interceptor and read on every dispatched call; it is null
     * before that call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Method handles tell the single intercept entry point which member was called. They are
     * static and final, are assigned in the static block, and are shared by every proxy instance.
     */
    private static final Method hibernateReadWindowsPasswordMethod;
    private static final Method setTaskProgressRefreshIntervalMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getWindowsUserMethod;
    private static final Method setWindowsPasswordMethod;
    private static final Method setWindowsPasswordWithGuidMethod;
    private static final Method hibernateReadWindowsHostMethod;
    private static final Method setWindowsUserMethod;
    private static final Method equalsMethod;
    private static final Method setWindowsHostMethod;
    private static final Method getTaskProgressRefreshIntervalMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method hibernateReadWindowsUserMethod;
    private static final Method getWindowsPasswordMethod;
    private static final Method toStringMethod;
    private static final Method hibernateWriteWindowsHostMethod;
    private static final Method hibernateWriteWindowsUserMethod;
    private static final Method hibernateReadTaskProgressRefreshIntervalMethod;
    private static final Method writeReplaceMethod;
    private static final Method hibernateWriteTaskProgressRefreshIntervalMethod;
    private static final Method getWindowsHostMethod;
    private static final Method getWindowsPasswordNoArgMethod;
    private static final Method hibernateWriteWindowsPasswordMethod;

    public boolean equals(Object other) {
        try {
            // false is the stub value for the primitive boolean return, so the Boolean cast and
            // unboxing have a non-null value before an interceptor is present.
            return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw here lets the method end without a
            // return, while the original throwable, checked or not, reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    public String toString() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int hashCode() {
        try {
            // 0 is the stub for the int return, for the same unboxing reason as false in equals.
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Overload with a GUID: the superclass version decrypts the stored password with
     * EncryptionProvider keyed by nodeConfigGuid, so it has its own handle, distinct from the
     * no-argument getter's getWindowsPasswordNoArgMethod.
     */
    public String getCloudAgentWindowsPassword(String nodeConfigGuid) {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getWindowsPasswordMethod, new Object[]{nodeConfigGuid}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Two-argument setter: the superclass encrypts with the GUID before storing. Its handle,
     * setWindowsPasswordWithGuidMethod, is separate from the one-argument setter's, which stores
     * the value as given.
     */
    public void setCloudAgentWindowsPassword(String windowsPassword, String nodeConfigGuid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setWindowsPasswordWithGuidMethod, new Object[]{windowsPassword, nodeConfigGuid}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCloudAgentWindowsHost() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getWindowsHostMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCloudAgentWindowsUser() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getWindowsUserMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the stored field as is, which is the encrypted form when it was written through the
     * two-argument setter.
     */
    public String getCloudAgentWindowsPassword() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getWindowsPasswordNoArgMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long getCloudAgentTaskProgressRefreshInterval() {
        try {
            // 0L is only the stub for when no interceptor is set; it differs from the entity's own
            // default of TimeUnit.SECONDS.toMillis(15), that is 15000 ms.
            return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskProgressRefreshIntervalMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setCloudAgentWindowsHost(final String cloudAgentWindowsHost) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setWindowsHostMethod, new Object[]{cloudAgentWindowsHost}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setCloudAgentWindowsUser(final String cloudAgentWindowsUser) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setWindowsUserMethod, new Object[]{cloudAgentWindowsUser}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setCloudAgentWindowsPassword(final String cloudAgentWindowsPassword) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setWindowsPasswordMethod, new Object[]{cloudAgentWindowsPassword}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setCloudAgentTaskProgressRefreshInterval(final long cloudAgentTaskProgressRefreshInterval) {
        try {
            // The long argument is boxed into the Object array, and the matching handle was looked
            // up with Long.TYPE.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskProgressRefreshIntervalMethod, new Object[]{cloudAgentTaskProgressRefreshInterval}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These four pass straight to the superclass and never reach the dispatcher, so
     * attribute-interceptor and composite-owner bookkeeping runs on the proxy object itself.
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

    /**
     * The per-field read and write hooks are dispatched like the public accessors, so reads and
     * writes made through these hooks also reach the interceptor.
     */
    public String $$_hibernate_read_cloudAgentWindowsHost() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadWindowsHostMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_cloudAgentWindowsHost(String value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteWindowsHostMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String $$_hibernate_read_cloudAgentWindowsUser() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadWindowsUserMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_cloudAgentWindowsUser(String value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteWindowsUserMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String $$_hibernate_read_cloudAgentWindowsPassword() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadWindowsPasswordMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_cloudAgentWindowsPassword(String value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteWindowsPasswordMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long $$_hibernate_read_cloudAgentTaskProgressRefreshInterval() {
        try {
            // As with the public getter, 0L is the stub that keeps the Long cast and unboxing
            // non-null without an interceptor.
            return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskProgressRefreshIntervalMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_cloudAgentTaskProgressRefreshInterval(long value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskProgressRefreshIntervalMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resolved from HibernateProxy rather than CloudAgentSettings. Java serialization calls
     * writeReplace on this Serializable type, so serializing the proxy returns whatever object the
     * interceptor supplies.
     */
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Also resolved from HibernateProxy; the interceptor supplies the LazyInitializer that
     * Hibernate uses to reach the real data.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Plain field write, not dispatched, so it can run before any interceptor exists.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchanged without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and T is inferred as RuntimeException at each call site, so
        // callers need no checked-exception declaration.
        throw (T) thrown;
    }

    static {
        // Runs once at class load. A failed lookup is rethrown, and the JVM wraps a non-Error
        // thrown from a static initializer in ExceptionInInitializerError, which leaves the proxy
        // class unusable.
        try {
            hibernateReadWindowsPasswordMethod = CloudAgentSettings.class.getMethod("$$_hibernate_read_cloudAgentWindowsPassword");
            // Long.TYPE, the primitive long class, is required because getMethod matches parameter
            // types exactly; Long.class would find no setter.
            setTaskProgressRefreshIntervalMethod = CloudAgentSettings.class.getMethod("setCloudAgentTaskProgressRefreshInterval", Long.TYPE);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getWindowsUserMethod = CloudAgentSettings.class.getMethod("getCloudAgentWindowsUser");
            setWindowsPasswordMethod = CloudAgentSettings.class.getMethod("setCloudAgentWindowsPassword", String.class);
            // Same name as the one-argument lookup; the String, String parameter list selects the
            // encrypting overload.
            setWindowsPasswordWithGuidMethod = CloudAgentSettings.class.getMethod("setCloudAgentWindowsPassword", String.class, String.class);
            hibernateReadWindowsHostMethod = CloudAgentSettings.class.getMethod("$$_hibernate_read_cloudAgentWindowsHost");
            setWindowsUserMethod = CloudAgentSettings.class.getMethod("setCloudAgentWindowsUser", String.class);
            // equals, hashCode and toString are looked up on Object, so these handles name the
            // Object declarations.
            equalsMethod = Object.class.getMethod("equals", Object.class);
            setWindowsHostMethod = CloudAgentSettings.class.getMethod("setCloudAgentWindowsHost", String.class);
            getTaskProgressRefreshIntervalMethod = CloudAgentSettings.class.getMethod("getCloudAgentTaskProgressRefreshInterval");
            // clone is protected on Object and getMethod finds only public members, hence
            // getDeclaredMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            hibernateReadWindowsUserMethod = CloudAgentSettings.class.getMethod("$$_hibernate_read_cloudAgentWindowsUser");
            getWindowsPasswordMethod = CloudAgentSettings.class.getMethod("getCloudAgentWindowsPassword", String.class);
            toStringMethod = Object.class.getMethod("toString");
            hibernateWriteWindowsHostMethod = CloudAgentSettings.class.getMethod("$$_hibernate_write_cloudAgentWindowsHost", String.class);
            hibernateWriteWindowsUserMethod = CloudAgentSettings.class.getMethod("$$_hibernate_write_cloudAgentWindowsUser", String.class);
            hibernateReadTaskProgressRefreshIntervalMethod = CloudAgentSettings.class.getMethod("$$_hibernate_read_cloudAgentTaskProgressRefreshInterval");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // Long.TYPE again, to match the primitive long parameter of the write hook.
            hibernateWriteTaskProgressRefreshIntervalMethod = CloudAgentSettings.class.getMethod("$$_hibernate_write_cloudAgentTaskProgressRefreshInterval", Long.TYPE);
            getWindowsHostMethod = CloudAgentSettings.class.getMethod("getCloudAgentWindowsHost");
            getWindowsPasswordNoArgMethod = CloudAgentSettings.class.getMethod("getCloudAgentWindowsPassword");
            hibernateWriteWindowsPasswordMethod = CloudAgentSettings.class.getMethod("$$_hibernate_write_cloudAgentWindowsPassword", String.class);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
