/*
 * Stands in for an AwsSettings entity as a Hibernate proxy. Almost every business and field-access
 * method packs its arguments into an Object array and hands them to
 * ProxyConfiguration.InterceptorDispatcher, together with a matching java.lang.reflect.Method and
 * the interceptor held in this instance. The Method objects are resolved once, by name and
 * parameter types, in the static block when the class loads, and all instances share them. The
 * interceptor field starts null, so the dispatcher only has an interceptor to consult once
 * $$_hibernate_set_interceptor has run. Each routed method unboxes the dispatcher's Object result
 * to its own return type, and any throwable from the dispatch is rethrown unchanged through
 * rethrow.
 */
package eu.jaldato.pelnovo.api.entity.hypervisormanagersettings;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extends AwsSettings so it can be used wherever that type is expected, and implements
 * HibernateProxy and ProxyConfiguration. The four $$_hibernate owner and interceptor accessors are
 * the only overrides that skip the dispatcher and call the superclass directly.
 */
public class AwsSettings$HibernateProxy extends AwsSettings implements HibernateProxy, ProxyConfiguration {

    /**
     * Per-instance handler that decides what each routed call does. Only
     * $$_hibernate_set_interceptor sets it and every dispatching method reads it, so replacing it
     * changes the behaviour of all later calls on this proxy.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Handles that tell the dispatcher which call is being made. They are static final and
     * assigned only in the static block, so a renamed or retyped accessor in AwsSettings stops
     * this class from loading instead of failing on a single call.
     */
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method writeAwsInstanceCreationTimeoutMethod;
    private static final Method writeAwsImageCreationTimeoutMethod;
    private static final Method readAwsInstanceCreationTimeoutMethod;
    private static final Method cloneMethod;
    private static final Method setAwsInstanceCreationTimeoutMethod;
    private static final Method writeAwsVolumeActionsTimeoutMethod;
    private static final Method getAwsImageCreationTimeoutMethod;
    private static final Method setAwsImageCreationTimeoutMethod;
    private static final Method getAwsSnapshotCreationTimeoutMethod;
    private static final Method canEqualMethod;
    private static final Method toStringMethod;
    private static final Method getAwsVolumeActionsTimeoutMethod;
    private static final Method readAwsImageCreationTimeoutMethod;
    private static final Method setAwsSnapshotCreationTimeoutMethod;
    private static final Method writeAwsSnapshotCreationTimeoutMethod;
    private static final Method equalsMethod;
    private static final Method setAwsVolumeActionsTimeoutMethod;
    private static final Method writeReplaceMethod;
    private static final Method getAwsInstanceCreationTimeoutMethod;
    private static final Method readAwsSnapshotCreationTimeoutMethod;
    private static final Method readAwsVolumeActionsTimeoutMethod;
    private static final Method hashCodeMethod;

    /**
     * Leaves $$_hibernate_interceptor null, because nothing in this class sets it at construction.
     */
    public AwsSettings$HibernateProxy() {
    }

    /**
     * The handle for this call is Object's toString, since AwsSettings declares none of its own.
     */
    public String toString() {
        try {
            // Passes no arguments and a null stub value. The cast throws ClassCastException if the
            // interceptor returns anything other than a String or null.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.toStringMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            // The handle is Object's protected clone. A CloneNotSupportedException raised during
            // dispatch leaves through rethrow as itself, which matches the throws clause.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.cloneMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long getAwsSnapshotCreationTimeout() {
        try {
            // The 0L argument is the long stub value for this getter. The result is cast to Long
            // and unboxed, so a null result would throw NullPointerException. An AwsSettings built
            // by its no-arg constructor holds TimeUnit.MINUTES.toMillis(10) = 600000 ms here.
            return ((Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.getAwsSnapshotCreationTimeoutMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long getAwsImageCreationTimeout() {
        try {
            // Same pattern as the snapshot getter. The constructor default for this field is
            // TimeUnit.HOURS.toMillis(1) = 3600000 ms.
            return ((Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.getAwsImageCreationTimeoutMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long getAwsVolumeActionsTimeout() {
        try {
            // Same pattern again, with a constructor default of TimeUnit.MINUTES.toMillis(5) =
            // 300000 ms.
            return ((Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.getAwsVolumeActionsTimeoutMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long getAwsInstanceCreationTimeout() {
        try {
            // Same pattern, with a constructor default of 3600000 ms (one hour).
            return ((Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.getAwsInstanceCreationTimeoutMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setAwsSnapshotCreationTimeout(final long awsSnapshotCreationTimeout) {
        try {
            // The long parameter is autoboxed into a one-element Object array, so 900000 becomes
            // Long 900000, and the null stub matches the void return. Any value, including zero or
            // a negative one, is passed on without a check.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.setAwsSnapshotCreationTimeoutMethod, new Object[]{awsSnapshotCreationTimeout}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setAwsImageCreationTimeout(final long awsImageCreationTimeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.setAwsImageCreationTimeoutMethod, new Object[]{awsImageCreationTimeout}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setAwsVolumeActionsTimeout(final long awsVolumeActionsTimeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.setAwsVolumeActionsTimeoutMethod, new Object[]{awsVolumeActionsTimeout}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setAwsInstanceCreationTimeout(final long awsInstanceCreationTimeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.setAwsInstanceCreationTimeoutMethod, new Object[]{awsInstanceCreationTimeout}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean equals(final Object o) {
        try {
            // The argument, which may be null, goes into the array untouched and the Boolean
            // result is unboxed. The handle is AwsSettings.equals, which checks canEqual from the
            // other object's side and then compares the four timeouts through their getters.
            return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * canEqual is protected, so the static block resolves it with getDeclaredMethod on
     * AwsSettings, because getMethod finds only public members.
     */
    protected boolean canEqual(final Object other) {
        try {
            return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.canEqualMethod, new Object[]{other}, false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The handle is AwsSettings.hashCode, which folds each timeout as (v >>> 32 ^ v) into a
     * running result multiplied by 59. For 600000 the high word is 0, so the fold is 600000. The
     * int stub 0 matches the return type.
     */
    public int hashCode() {
        try {
            return ((Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These owner and interceptor accessors call straight into the superclass on this instance and
     * so run without the proxy interceptor. The PersistentAttributeInterceptor handled here is a
     * separate object from $$_hibernate_interceptor.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    public void $$_hibernate_setOwner(String propertyName, CompositeOwner owner) {
        super.$$_hibernate_setOwner(propertyName, owner);
    }

    public void $$_hibernate_clearOwner(String propertyName) {
        super.$$_hibernate_clearOwner(propertyName);
    }

    /**
     * Field-read hooks route like the getters, returning the unboxed Long with 0L as the stub.
     * Their handles are the public $$_hibernate_read methods found on AwsSettings.
     */
    public long $$_hibernate_read_awsSnapshotCreationTimeout() {
        try {
            return ((Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.readAwsSnapshotCreationTimeoutMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Field-write hook that boxes the long into the argument array exactly as the setters do, with
     * a null stub for the void return.
     */
    public void $$_hibernate_write_awsSnapshotCreationTimeout(long value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.writeAwsSnapshotCreationTimeoutMethod, new Object[]{value}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long $$_hibernate_read_awsImageCreationTimeout() {
        try {
            return ((Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.readAwsImageCreationTimeoutMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_awsImageCreationTimeout(long value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.writeAwsImageCreationTimeoutMethod, new Object[]{value}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long $$_hibernate_read_awsVolumeActionsTimeout() {
        try {
            return ((Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.readAwsVolumeActionsTimeoutMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_awsVolumeActionsTimeout(long value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.writeAwsVolumeActionsTimeoutMethod, new Object[]{value}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long $$_hibernate_read_awsInstanceCreationTimeout() {
        try {
            return ((Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.readAwsInstanceCreationTimeoutMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_awsInstanceCreationTimeout(long value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.writeAwsInstanceCreationTimeoutMethod, new Object[]{value}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Serialization hook: as a writeReplace on a Serializable type, its result is what
     * ObjectOutputStream writes in place of this proxy, so whatever the interceptor returns
     * decides the serialized form.
     */
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.writeReplaceMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The handle comes from the HibernateProxy interface rather than from AwsSettings. With a null
     * stub and a cast, any result that is not a LazyInitializer throws ClassCastException.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, AwsSettings$HibernateProxy.getHibernateLazyInitializerMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A plain field write with no dispatch. It may be called again later to swap the handler.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables such as
        // CloneNotSupportedException get past the compiler, and the erased cast throws the
        // original object unchanged. The RuntimeException return type only lets callers write
        // throw rethrow(...), which the compiler then treats as ending the method.
        throw (T) thrown;
    }

    static {
        // Runs once per class load. Every handle is looked up by fully qualified class name and
        // exact parameter types, using Long.TYPE for a primitive long and an empty Class array for
        // methods with no arguments.
        try {
            // getHibernateLazyInitializer and writeReplace are resolved on the HibernateProxy
            // interface, and the remaining handles are resolved on AwsSettings or Object.
            getHibernateLazyInitializerMethod = Class.forName("org.hibernate.proxy.HibernateProxy").getMethod("getHibernateLazyInitializer");
            writeAwsInstanceCreationTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("$$_hibernate_write_awsInstanceCreationTimeout", new Class[]{Long.TYPE});
            writeAwsImageCreationTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("$$_hibernate_write_awsImageCreationTimeout", new Class[]{Long.TYPE});
            readAwsInstanceCreationTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("$$_hibernate_read_awsInstanceCreationTimeout", new Class[0]);
            // clone is protected on Object, hence getDeclaredMethod. The toString lookup further
            // down uses getMethod on Object because that method is public.
            cloneMethod = Class.forName("java.lang.Object").getDeclaredMethod("clone", new Class[0]);
            setAwsInstanceCreationTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("setAwsInstanceCreationTimeout", new Class[]{Long.TYPE});
            writeAwsVolumeActionsTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("$$_hibernate_write_awsVolumeActionsTimeout", new Class[]{Long.TYPE});
            getAwsImageCreationTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("getAwsImageCreationTimeout", new Class[0]);
            setAwsImageCreationTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("setAwsImageCreationTimeout", new Class[]{Long.TYPE});
            getAwsSnapshotCreationTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("getAwsSnapshotCreationTimeout", new Class[0]);
            canEqualMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getDeclaredMethod("canEqual", new Class[]{Class.forName("java.lang.Object")});
            toStringMethod = Class.forName("java.lang.Object").getMethod("toString", new Class[0]);
            getAwsVolumeActionsTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("getAwsVolumeActionsTimeout", new Class[0]);
            readAwsImageCreationTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("$$_hibernate_read_awsImageCreationTimeout", new Class[0]);
            setAwsSnapshotCreationTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("setAwsSnapshotCreationTimeout", new Class[]{Long.TYPE});
            writeAwsSnapshotCreationTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("$$_hibernate_write_awsSnapshotCreationTimeout", new Class[]{Long.TYPE});
            // equals and hashCode are taken from AwsSettings, which overrides both, rather than
            // from Object.
            equalsMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("equals", new Class[]{Class.forName("java.lang.Object")});
            setAwsVolumeActionsTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("setAwsVolumeActionsTimeout", new Class[]{Long.TYPE});
            writeReplaceMethod = Class.forName("org.hibernate.proxy.HibernateProxy").getMethod("writeReplace", new Class[0]);
            getAwsInstanceCreationTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("getAwsInstanceCreationTimeout", new Class[0]);
            readAwsSnapshotCreationTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("$$_hibernate_read_awsSnapshotCreationTimeout", new Class[0]);
            readAwsVolumeActionsTimeoutMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("$$_hibernate_read_awsVolumeActionsTimeout", new Class[0]);
            hashCodeMethod = Class.forName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings").getMethod("hashCode", new Class[0]);
        } catch (Throwable thrown) {
            // A failed lookup is rethrown out of the static initializer. The JVM wraps a throwable
            // that is not an Error in ExceptionInInitializerError, after which the class cannot be
            // used.
            throw rethrow(thrown);
        }
    }
}
