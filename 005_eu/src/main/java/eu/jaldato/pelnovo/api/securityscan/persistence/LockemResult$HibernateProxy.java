/*
 * Stands in for a LockemResult that has not been loaded. Every entity getter and setter, each
 * $$_hibernate_read_ and $$_hibernate_write_ field hook, equals, hashCode, toString, clone,
 * writeReplace and getHibernateLazyInitializer go through Hibernate's InterceptorDispatcher, which
 * passes the call, its reflective Method and its arguments to the interceptor held in
 * $$_hibernate_interceptor. That field has to be set through $$_hibernate_set_interceptor before
 * the proxy is used; until then the dispatcher returns each call's fallback value instead. The
 * ManagedEntity and dirty-tracking methods skip the interceptor and call the superclass directly.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class LockemResult$HibernateProxy extends LockemResult implements HibernateProxy, ProxyConfiguration {
    /**
     * Stays null until $$_hibernate_set_interceptor runs, and it is read again on every
     * intercepted call, so setting it later changes where all later calls go.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * One Method per intercepted call, resolved once in the static block and passed to the
     * dispatcher so the interceptor can tell which member was invoked and call it on the real
     * entity.
     */
    private static final Method setResultVersionMethod;
    private static final Method hashCodeMethod;
    private static final Method setExternalIdMethod;
    private static final Method writePayloadMethod;
    private static final Method getExternalIdMethod;
    private static final Method writeScanMethod;
    private static final Method toStringMethod;
    private static final Method writeGuidMethod;
    private static final Method writeResultVersionMethod;
    private static final Method getResultVersionMethod;
    private static final Method writeReplaceMethod;
    private static final Method setPayloadMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method setScanMethod;
    private static final Method equalsMethod;
    private static final Method getScanMethod;
    private static final Method readExternalIdMethod;
    private static final Method readPayloadMethod;
    private static final Method cloneMethod;
    private static final Method setGuidMethod;
    private static final Method getGuidMethod;
    private static final Method readScanMethod;
    private static final Method writeExternalIdMethod;
    private static final Method readResultVersionMethod;
    private static final Method getPayloadMethod;
    private static final Method readGuidMethod;

    static {
        // The names and parameter types here must match LockemResult exactly; if the entity's
        // accessor signatures change, a lookup fails and the class cannot be initialised.
        try {
            setResultVersionMethod = LockemResult.class.getMethod("setResultVersion", Long.TYPE);
            hashCodeMethod = Object.class.getMethod("hashCode");
            setExternalIdMethod = LockemResult.class.getMethod("setExternalId", String.class);
            writePayloadMethod = LockemResult.class.getMethod("$$_hibernate_write_payload", String.class);
            getExternalIdMethod = LockemResult.class.getMethod("getExternalId");
            writeScanMethod = LockemResult.class.getMethod("$$_hibernate_write_scan", LockemScan.class);
            toStringMethod = Object.class.getMethod("toString");
            writeGuidMethod = LockemResult.class.getMethod("$$_hibernate_write_guid", String.class);
            writeResultVersionMethod = LockemResult.class.getMethod("$$_hibernate_write_resultVersion", Long.TYPE);
            getResultVersionMethod = LockemResult.class.getMethod("getResultVersion");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            setPayloadMethod = LockemResult.class.getMethod("setPayload", String.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            setScanMethod = LockemResult.class.getMethod("setScan", LockemScan.class);
            equalsMethod = Object.class.getMethod("equals", Object.class);
            getScanMethod = LockemResult.class.getMethod("getScan");
            readExternalIdMethod = LockemResult.class.getMethod("$$_hibernate_read_externalId");
            readPayloadMethod = LockemResult.class.getMethod("$$_hibernate_read_payload");
            // Object.clone is protected, so getMethod would not find it and getDeclaredMethod on
            // Object is used instead.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setGuidMethod = LockemResult.class.getMethod("setGuid", String.class);
            getGuidMethod = LockemResult.class.getMethod("getGuid");
            readScanMethod = LockemResult.class.getMethod("$$_hibernate_read_scan");
            writeExternalIdMethod = LockemResult.class.getMethod("$$_hibernate_write_externalId", String.class);
            readResultVersionMethod = LockemResult.class.getMethod("$$_hibernate_read_resultVersion");
            getPayloadMethod = LockemResult.class.getMethod("getPayload");
            readGuidMethod = LockemResult.class.getMethod("$$_hibernate_read_guid");
        } catch (Throwable error) {
            // rethrow returns RuntimeException only so this can be written as a throw; it never
            // returns, and the original throwable leaves the initializer unchanged.
            throw rethrow(error);
        }
    }

    public boolean equals(Object o) {
        try {
            // The false fallback is what the dispatcher returns when no interceptor is set, and it
            // is also what keeps the cast-and-unbox to boolean from hitting a null.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String toString() {
        try {
            // With no interceptor set, the null fallback comes back, so toString can return null
            // on an unbound proxy.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public int hashCode() {
        try {
            // The fallback 0 is boxed so the Integer cast and unboxing succeed before an
            // interceptor exists; an unbound proxy therefore hashes to 0.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            // The checked CloneNotSupportedException is never thrown here directly, but rethrow
            // lets any throwable from the interceptor, including that one, pass through.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String getExternalId() {
        try {
            // Reads go to the interceptor and never to the inherited externalId field, which is
            // not populated on the proxy itself.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getExternalIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setExternalId(String externalId) {
        try {
            // The argument is wrapped in a one-element array matching the Method's parameter list;
            // the null fallback is ignored because the setter returns nothing.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setExternalIdMethod, new Object[]{externalId}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String getGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setGuid(String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String getPayload() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPayloadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setPayload(String payload) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPayloadMethod, new Object[]{payload}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public long getResultVersion() {
        try {
            // 0L is the fallback for an unbound proxy; the result is cast to Long and unboxed, so
            // the interceptor must return a Long here, not another number type.
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getResultVersionMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setResultVersion(long resultVersion) {
        try {
            // The primitive long is autoboxed into the argument array, so the interceptor receives
            // a Long for setResultVersion's long parameter.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setResultVersionMethod, new Object[]{resultVersion}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public LockemScan getScan() {
        try {
            // Whatever the interceptor returns is cast to LockemScan, so a value of any other type
            // fails here with ClassCastException.
            return (LockemScan) ProxyConfiguration.InterceptorDispatcher.intercept(this, getScanMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setScan(LockemScan scan) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setScanMethod, new Object[]{scan}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public Object $$_hibernate_getEntityInstance() {
        // From here to $$_hibernate_getCollectionTracker the calls go straight to the superclass
        // without the interceptor, so they act on the proxy object's own state rather than on the
        // entity it stands for.
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setNextManagedEntity(entity);
    }

    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    public int $$_hibernate_getInstanceId() {
        return super.$$_hibernate_getInstanceId();
    }

    public void $$_hibernate_setInstanceId(int instanceId) {
        super.$$_hibernate_setInstanceId(instanceId);
    }

    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
        // Arguments pass through unchanged in the same order: entry, previous, next, instanceId.
        return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    public void $$_hibernate_trackChange(String attribute) {
        // Change tracking is recorded on the proxy instance itself, since this call is not
        // forwarded through the interceptor.
        super.$$_hibernate_trackChange(attribute);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    public String $$_hibernate_read_guid() {
        try {
            // Field-level reads and writes are intercepted like the public accessors, so code that
            // reads fields directly through these hooks also reaches the real entity.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_write_guid(String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public LockemScan $$_hibernate_read_scan() {
        try {
            return (LockemScan) ProxyConfiguration.InterceptorDispatcher.intercept(this, readScanMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_write_scan(LockemScan scan) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeScanMethod, new Object[]{scan}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String $$_hibernate_read_externalId() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readExternalIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_write_externalId(String externalId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeExternalIdMethod, new Object[]{externalId}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public long $$_hibernate_read_resultVersion() {
        try {
            // As with getResultVersion, the 0L fallback lets the Long cast and unboxing succeed
            // before an interceptor is set.
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readResultVersionMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_write_resultVersion(long resultVersion) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeResultVersionMethod, new Object[]{resultVersion}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String $$_hibernate_read_payload() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPayloadMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_write_payload(String payload) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePayloadMethod, new Object[]{payload}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public Object writeReplace() {
        try {
            // The interceptor decides what object is serialized in place of this proxy; with no
            // interceptor set, the null fallback is returned.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // With no interceptor set, the dispatcher returns the proxy itself for this method
            // name rather than the null fallback.
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Only this method assigns the field; it is not synchronized, so setting it must happen
        // before the proxy is shared across threads.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it checks nothing and the throw never completes
        // normally.
        throw (T) thrown;
    }
}
