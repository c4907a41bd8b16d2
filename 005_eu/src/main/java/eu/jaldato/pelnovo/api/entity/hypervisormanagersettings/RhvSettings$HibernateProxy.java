/*
 * Stands in for an RhvSettings value and sends almost every public call through a Hibernate proxy
 * interceptor instead of running the inherited body. A static block resolves each overridden
 * method to a java.lang.reflect.Method once. Each override then passes that Method, its boxed
 * arguments, a stub result and the per-instance interceptor field to
 * ProxyConfiguration.InterceptorDispatcher. The field starts null and only
 * $$_hibernate_set_interceptor fills it, so every override depends on that call happening first.
 * The four owner and attribute-interceptor accessors skip this path and call the superclass
 * directly.
 */
package eu.jaldato.pelnovo.api.entity.hypervisormanagersettings;

import java.lang.reflect.Method;
import java.util.Set;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extends RhvSettings so the proxy can be used wherever an RhvSettings is expected. Implementing
 * HibernateProxy and ProxyConfiguration lets Hibernate reach the lazy initializer and install the
 * interceptor through the interfaces.
 */
public class RhvSettings$HibernateProxy extends RhvSettings implements HibernateProxy, ProxyConfiguration {
    /**
     * Per-instance interceptor that every intercepted override reads on each call. It is null
     * until $$_hibernate_set_interceptor runs, and in that case the dispatcher works with the stub
     * value each override supplies.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Reflective handles, one per intercepted method, that let the interceptor tell which method
     * was called. They are static and resolved once, so all proxy instances share the same Method
     * objects.
     */
    private static final Method getRhvDcToSdMappingsMethod;
    private static final Method setRhvDcToSdMappingsMethod;
    private static final Method writeRhvDcToSdMappingsMethod;
    private static final Method readRhvDcToSdMappingsMethod;
    private static final Method getRhvSnapshotCloneTimeoutMethod;
    private static final Method setRhvSnapshotCloneTimeoutMethod;
    private static final Method writeRhvSnapshotCloneTimeoutMethod;
    private static final Method readRhvSnapshotCloneTimeoutMethod;
    private static final Method getRhvSnapshotCreationTimeoutMethod;
    private static final Method setRhvSnapshotCreationTimeoutMethod;
    private static final Method writeRhvSnapshotCreationTimeoutMethod;
    private static final Method readRhvSnapshotCreationTimeoutMethod;
    private static final Method getRhvSnapshotRemovalTimeoutMethod;
    private static final Method setRhvSnapshotRemovalTimeoutMethod;
    private static final Method writeRhvSnapshotRemovalTimeoutMethod;
    private static final Method readRhvSnapshotRemovalTimeoutMethod;
    private static final Method getRhvVmExportTimeoutMethod;
    private static final Method setRhvVmExportTimeoutMethod;
    private static final Method writeRhvVmExportTimeoutMethod;
    private static final Method readRhvVmExportTimeoutMethod;
    private static final Method getRhvDiskUnlockTimeoutMethod;
    private static final Method setRhvDiskUnlockTimeoutMethod;
    private static final Method writeRhvDiskUnlockTimeoutMethod;
    private static final Method readRhvDiskUnlockTimeoutMethod;
    private static final Method isRhvMultiDatacenterExportMethod;
    private static final Method setRhvMultiDatacenterExportMethod;
    private static final Method writeRhvMultiDatacenterExportMethod;
    private static final Method readRhvMultiDatacenterExportMethod;
    /**
     * These two handles come from the HibernateProxy interface and the next four come from Object,
     * not from RhvSettings. An interceptor comparing Method objects has to match against these
     * declaring types.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method equalsMethod;
    private static final Method toStringMethod;
    private static final Method hashCodeMethod;
    private static final Method cloneMethod;

    static {
        // Any failed lookup aborts class initialization, because the rethrown exception leaves the
        // static block and the class cannot be used afterwards. Each name and parameter type must
        // match exactly; for example, long.class will not find a method declared with Long.
        try {
            getRhvDcToSdMappingsMethod = RhvSettings.class.getMethod("getRhvDcToSdMappings");
            setRhvDcToSdMappingsMethod = RhvSettings.class.getMethod("setRhvDcToSdMappings", Set.class);
            // getMethod only finds public methods, so these $$_hibernate_read and
            // $$_hibernate_write lookups succeed only if RhvSettings exposes them publicly with a
            // raw Set or primitive parameter.
            writeRhvDcToSdMappingsMethod = RhvSettings.class.getMethod("$$_hibernate_write_rhvDcToSdMappings", Set.class);
            readRhvDcToSdMappingsMethod = RhvSettings.class.getMethod("$$_hibernate_read_rhvDcToSdMappings");
            getRhvSnapshotCloneTimeoutMethod = RhvSettings.class.getMethod("getRhvSnapshotCloneTimeout");
            setRhvSnapshotCloneTimeoutMethod = RhvSettings.class.getMethod("setRhvSnapshotCloneTimeout", long.class);
            writeRhvSnapshotCloneTimeoutMethod = RhvSettings.class.getMethod("$$_hibernate_write_rhvSnapshotCloneTimeout", long.class);
            readRhvSnapshotCloneTimeoutMethod = RhvSettings.class.getMethod("$$_hibernate_read_rhvSnapshotCloneTimeout");
            getRhvSnapshotCreationTimeoutMethod = RhvSettings.class.getMethod("getRhvSnapshotCreationTimeout");
            setRhvSnapshotCreationTimeoutMethod = RhvSettings.class.getMethod("setRhvSnapshotCreationTimeout", long.class);
            writeRhvSnapshotCreationTimeoutMethod = RhvSettings.class.getMethod("$$_hibernate_write_rhvSnapshotCreationTimeout", long.class);
            readRhvSnapshotCreationTimeoutMethod = RhvSettings.class.getMethod("$$_hibernate_read_rhvSnapshotCreationTimeout");
            getRhvSnapshotRemovalTimeoutMethod = RhvSettings.class.getMethod("getRhvSnapshotRemovalTimeout");
            setRhvSnapshotRemovalTimeoutMethod = RhvSettings.class.getMethod("setRhvSnapshotRemovalTimeout", long.class);
            writeRhvSnapshotRemovalTimeoutMethod = RhvSettings.class.getMethod("$$_hibernate_write_rhvSnapshotRemovalTimeout", long.class);
            readRhvSnapshotRemovalTimeoutMethod = RhvSettings.class.getMethod("$$_hibernate_read_rhvSnapshotRemovalTimeout");
            getRhvVmExportTimeoutMethod = RhvSettings.class.getMethod("getRhvVmExportTimeout");
            setRhvVmExportTimeoutMethod = RhvSettings.class.getMethod("setRhvVmExportTimeout", long.class);
            writeRhvVmExportTimeoutMethod = RhvSettings.class.getMethod("$$_hibernate_write_rhvVmExportTimeout", long.class);
            readRhvVmExportTimeoutMethod = RhvSettings.class.getMethod("$$_hibernate_read_rhvVmExportTimeout");
            getRhvDiskUnlockTimeoutMethod = RhvSettings.class.getMethod("getRhvDiskUnlockTimeout");
            setRhvDiskUnlockTimeoutMethod = RhvSettings.class.getMethod("setRhvDiskUnlockTimeout", long.class);
            writeRhvDiskUnlockTimeoutMethod = RhvSettings.class.getMethod("$$_hibernate_write_rhvDiskUnlockTimeout", long.class);
            readRhvDiskUnlockTimeoutMethod = RhvSettings.class.getMethod("$$_hibernate_read_rhvDiskUnlockTimeout");
            isRhvMultiDatacenterExportMethod = RhvSettings.class.getMethod("isRhvMultiDatacenterExport");
            setRhvMultiDatacenterExportMethod = RhvSettings.class.getMethod("setRhvMultiDatacenterExport", boolean.class);
            writeRhvMultiDatacenterExportMethod = RhvSettings.class.getMethod("$$_hibernate_write_rhvMultiDatacenterExport", boolean.class);
            readRhvMultiDatacenterExportMethod = RhvSettings.class.getMethod("$$_hibernate_read_rhvMultiDatacenterExport");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            toStringMethod = Object.class.getMethod("toString");
            hashCodeMethod = Object.class.getMethod("hashCode");
            // clone is protected in Object, and getMethod returns only public members, so
            // getDeclaredMethod is needed to obtain it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
        } catch (Throwable undeclared) {
            // Passes the lookup failure on as it is, without wrapping it in another exception.
            throw rethrow(undeclared);
        }
    }

    public boolean equals(Object other) {
        try {
            // Wraps the compared object in a one-element array. false is the stub result, and the
            // cast to boolean requires the interceptor to return a non-null Boolean.
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{ other }, false, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String toString() {
        try {
            // Uses an empty argument array because toString takes no parameters. The stub result
            // is null.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public int hashCode() {
        try {
            // The cast to int unboxes the result, so the interceptor must return a non-null
            // Integer. 0 is the stub result.
            return (int) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            // Although this method declares CloneNotSupportedException, any Throwable from the
            // interceptor, checked or not, leaves through rethrow unchanged.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Set<RhevDcToSdMapping> getRhvDcToSdMappings() {
        try {
            // The cast to Set<RhevDcToSdMapping> is unchecked, so the element types of the
            // returned set are never verified here.
            return (Set<RhevDcToSdMapping>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRhvDcToSdMappingsMethod, new Object[0], null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public long getRhvSnapshotCloneTimeout() {
        try {
            // The cast to long unboxes the result, so the interceptor must return a non-null Long.
            // 0L is the stub result. The other timeout getters below follow the same pattern with
            // their own Method handles.
            return (long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRhvSnapshotCloneTimeoutMethod, new Object[0], 0L, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public long getRhvSnapshotCreationTimeout() {
        try {
            return (long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRhvSnapshotCreationTimeoutMethod, new Object[0], 0L, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public long getRhvSnapshotRemovalTimeout() {
        try {
            return (long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRhvSnapshotRemovalTimeoutMethod, new Object[0], 0L, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public long getRhvVmExportTimeout() {
        try {
            return (long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRhvVmExportTimeoutMethod, new Object[0], 0L, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public long getRhvDiskUnlockTimeout() {
        try {
            return (long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRhvDiskUnlockTimeoutMethod, new Object[0], 0L, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public boolean isRhvMultiDatacenterExport() {
        try {
            // The cast unboxes to boolean, so a non-null Boolean is required. false is the stub
            // result.
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isRhvMultiDatacenterExportMethod, new Object[0], false, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setRhvDcToSdMappings(final Set<RhevDcToSdMapping> rhvDcToSdMappings) {
        try {
            // Passes the caller's set as the single argument without copying it. Whatever the
            // interceptor returns is discarded.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRhvDcToSdMappingsMethod, new Object[]{ rhvDcToSdMappings }, null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setRhvSnapshotCloneTimeout(final long rhvSnapshotCloneTimeout) {
        try {
            // The primitive long is autoboxed into a Long inside the argument array. The
            // interceptor's return value is ignored, and the remaining setters work the same way.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRhvSnapshotCloneTimeoutMethod, new Object[]{ rhvSnapshotCloneTimeout }, null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setRhvSnapshotCreationTimeout(final long rhvSnapshotCreationTimeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRhvSnapshotCreationTimeoutMethod, new Object[]{ rhvSnapshotCreationTimeout }, null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setRhvSnapshotRemovalTimeout(final long rhvSnapshotRemovalTimeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRhvSnapshotRemovalTimeoutMethod, new Object[]{ rhvSnapshotRemovalTimeout }, null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setRhvVmExportTimeout(final long rhvVmExportTimeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRhvVmExportTimeoutMethod, new Object[]{ rhvVmExportTimeout }, null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setRhvDiskUnlockTimeout(final long rhvDiskUnlockTimeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRhvDiskUnlockTimeoutMethod, new Object[]{ rhvDiskUnlockTimeout }, null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setRhvMultiDatacenterExport(final boolean rhvMultiDatacenterExport) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRhvMultiDatacenterExportMethod, new Object[]{ rhvMultiDatacenterExport }, null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        // Unlike the overrides above, this and the next three methods call the superclass
        // directly, so they act on the proxy object's own field state and are never routed to the
        // interceptor.
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor( interceptor);
    }

    public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
        super.$$_hibernate_setOwner( name,  owner);
    }

    public void $$_hibernate_clearOwner(String name) {
        super.$$_hibernate_clearOwner( name);
    }

    public Set $$_hibernate_read_rhvDcToSdMappings() {
        try {
            // Routed like the public getter, but through the Method resolved for the read
            // accessor, so an interceptor can tell the two apart. The result is a raw Set.
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRhvDcToSdMappingsMethod, new Object[0], null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void $$_hibernate_write_rhvDcToSdMappings(Set rhvDcToSdMappings) {
        try {
            // Sends the raw Set through the write accessor's Method handle. Nothing is returned.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRhvDcToSdMappingsMethod, new Object[]{ rhvDcToSdMappings }, null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public long $$_hibernate_read_rhvSnapshotCloneTimeout() {
        try {
            // Unboxing again requires a non-null Long from the interceptor. The other read
            // accessors for timeouts follow this same pattern.
            return (long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRhvSnapshotCloneTimeoutMethod, new Object[0], 0L, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void $$_hibernate_write_rhvSnapshotCloneTimeout(long rhvSnapshotCloneTimeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRhvSnapshotCloneTimeoutMethod, new Object[]{ rhvSnapshotCloneTimeout }, null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public long $$_hibernate_read_rhvSnapshotCreationTimeout() {
        try {
            return (long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRhvSnapshotCreationTimeoutMethod, new Object[0], 0L, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void $$_hibernate_write_rhvSnapshotCreationTimeout(long rhvSnapshotCreationTimeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRhvSnapshotCreationTimeoutMethod, new Object[]{ rhvSnapshotCreationTimeout }, null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public long $$_hibernate_read_rhvSnapshotRemovalTimeout() {
        try {
            return (long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRhvSnapshotRemovalTimeoutMethod, new Object[0], 0L, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void $$_hibernate_write_rhvSnapshotRemovalTimeout(long rhvSnapshotRemovalTimeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRhvSnapshotRemovalTimeoutMethod, new Object[]{ rhvSnapshotRemovalTimeout }, null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public long $$_hibernate_read_rhvVmExportTimeout() {
        try {
            return (long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRhvVmExportTimeoutMethod, new Object[0], 0L, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void $$_hibernate_write_rhvVmExportTimeout(long rhvVmExportTimeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRhvVmExportTimeoutMethod, new Object[]{ rhvVmExportTimeout }, null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public long $$_hibernate_read_rhvDiskUnlockTimeout() {
        try {
            return (long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRhvDiskUnlockTimeoutMethod, new Object[0], 0L, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void $$_hibernate_write_rhvDiskUnlockTimeout(long rhvDiskUnlockTimeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRhvDiskUnlockTimeoutMethod, new Object[]{ rhvDiskUnlockTimeout }, null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public boolean $$_hibernate_read_rhvMultiDatacenterExport() {
        try {
            // Unboxing requires a non-null Boolean here. The stub is false.
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRhvMultiDatacenterExportMethod, new Object[0], false, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void $$_hibernate_write_rhvMultiDatacenterExport(boolean rhvMultiDatacenterExport) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRhvMultiDatacenterExportMethod, new Object[]{ rhvMultiDatacenterExport }, null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Object writeReplace() {
        try {
            // Java serialization calls writeReplace on a Serializable object before writing it.
            // Because the call goes through the interceptor, what gets serialized is whatever
            // object the interceptor returns, not this proxy's fields.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Resolved against HibernateProxy rather than RhvSettings. The cast fails if the
            // interceptor returns anything other than a LazyInitializer or null.
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor );
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Replaces any earlier interceptor. Calls made after this use the new one, while calls
        // made before it saw whatever value the field held then.
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never throws ClassCastException, and checked
        // exceptions escape without being declared. The RuntimeException return type exists only
        // so callers can write throw rethrow(...) and satisfy the compiler; the method never
        // returns normally.
        throw (T) thrown;
    }
}
