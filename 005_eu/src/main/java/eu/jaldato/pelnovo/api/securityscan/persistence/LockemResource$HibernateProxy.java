package eu.jaldato.pelnovo.api.securityscan.persistence;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extending LockemResource lets this object be used wherever the entity type is expected, while
 * the HibernateProxy and ProxyConfiguration interfaces expose it to the persistence layer.
 */
public class LockemResource$HibernateProxy extends LockemResource implements HibernateProxy, ProxyConfiguration {
    /**
     * Method handles are assigned only in the static block and identify which call is being
     * dispatched: entity accessors and field hooks come from LockemResource, writeReplace and
     * getHibernateLazyInitializer from HibernateProxy, and equals, hashCode, toString and clone
     * from Object.
     */
    private static final Method writeRevisionMethod;
    private static final Method isDeletionReservedMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getHolderMethod;
    private static final Method readHolderMethod;
    private static final Method readDeletionReservedMethod;
    private static final Method readRevisionMethod;
    private static final Method equalsMethod;
    private static final Method setRevisionMethod;
    private static final Method writeDeletionReservedMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method setDeletionReservedMethod;
    private static final Method readGuidMethod;
    private static final Method writeGuidMethod;
    private static final Method toStringMethod;
    private static final Method setHolderMethod;
    private static final Method setGuidMethod;
    private static final Method getGuidMethod;
    private static final Method writeHolderMethod;
    private static final Method writeReplaceMethod;
    private static final Method getRevisionMethod;
    /**
     * Handler passed on every intercepted call; it is assigned only by
     * $$_hibernate_set_interceptor and is null until then.
     */
    private Interceptor $$_hibernate_interceptor;

    /**
     * Equality goes through the interceptor too, so comparisons involving this proxy are decided
     * there rather than by the fields this object inherits.
     */
    public boolean equals(Object other) {
        try {
            // The result is cast to Boolean and unboxed, so a null return from intercept would
            // raise a NullPointerException here; false is only the default handed to the
            // dispatcher.
            return (Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String toString() {
        try {
            return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The Integer result is unboxed; 0 is the default of matching type passed along.
     */
    public int hashCode() {
        try {
            return (Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Although only CloneNotSupportedException is declared, rethrow lets any throwable from the
     * dispatcher escape unchanged.
     */
    protected Object clone() throws CloneNotSupportedException {
        try {
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isDeletionReserved() {
        try {
            return (Boolean)InterceptorDispatcher.intercept(this, isDeletionReservedMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setDeletionReserved(boolean deletionReserved) {
        try {
            // The primitive argument is autoboxed to Boolean to fit the Object array.
            InterceptorDispatcher.intercept(this, setDeletionReservedMethod, new Object[]{deletionReserved}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getGuid() {
        try {
            return (String)InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setGuid(String guid) {
        try {
            InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The lazily loaded holder association is also read through the interceptor, not from the
     * holder field this proxy inherits.
     */
    public LockemScan getHolder() {
        try {
            return (LockemScan)InterceptorDispatcher.intercept(this, getHolderMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setHolder(LockemScan holder) {
        try {
            InterceptorDispatcher.intercept(this, setHolderMethod, new Object[]{holder}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long getRevision() {
        try {
            // Cast to Long then unboxed to long; 0L is the default of matching type.
            return (Long)InterceptorDispatcher.intercept(this, getRevisionMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setRevision(long revision) {
        try {
            // The long argument is autoboxed to Long, matching the long.class parameter the handle
            // was resolved with.
            InterceptorDispatcher.intercept(this, setRevisionMethod, new Object[]{revision}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The bookkeeping and dirty-tracking methods down to $$_hibernate_getCollectionTracker call
     * the superclass implementation directly, with no interceptor involved.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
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

    /**
     * Forwards all four persistence values in one superclass call and returns what it returns.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous, ManagedEntity next, int instanceId) {
        return super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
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

    /**
     * The field read and write hooks are dispatched like the public accessors, each with its own
     * handle, so field-level access on the proxy also reaches the interceptor.
     */
    public String $$_hibernate_read_guid() {
        try {
            return (String)InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_guid(String guid) {
        try {
            InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{guid}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long $$_hibernate_read_revision() {
        try {
            return (Long)InterceptorDispatcher.intercept(this, readRevisionMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_revision(long revision) {
        try {
            InterceptorDispatcher.intercept(this, writeRevisionMethod, new Object[]{revision}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LockemScan $$_hibernate_read_holder() {
        try {
            return (LockemScan)InterceptorDispatcher.intercept(this, readHolderMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_holder(LockemScan holder) {
        try {
            InterceptorDispatcher.intercept(this, writeHolderMethod, new Object[]{holder}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean $$_hibernate_read_deletionReserved() {
        try {
            return (Boolean)InterceptorDispatcher.intercept(this, readDeletionReservedMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_deletionReserved(boolean deletionReserved) {
        try {
            InterceptorDispatcher.intercept(this, writeDeletionReservedMethod, new Object[]{deletionReserved}, (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * writeReplace is the Java serialization hook that lets an object substitute another when it
     * is written; here the substitute is whatever the interceptor returns.
     */
    public Object writeReplace() {
        try {
            return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The handle for this call comes from HibernateProxy.class, not LockemResource.class.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Call this before any intercepted method so that calls carry a handler and not null.
     */
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter has no effect at run time, so the original throwable,
        // checked or not, is thrown as is; the RuntimeException return type lets callers write
        // throw rethrow(...) to end a non-void method.
        throw (T) thrown;
    }

    static {
        // Runs once at class load; each getMethod lookup must match a public method with the exact
        // parameter types given.
        try {
            // Long.TYPE is long.class, so this finds the primitive-parameter method; Long.class
            // would find nothing.
            writeRevisionMethod = LockemResource.class.getMethod("$$_hibernate_write_revision", Long.TYPE);
            isDeletionReservedMethod = LockemResource.class.getMethod("isDeletionReserved");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getHolderMethod = LockemResource.class.getMethod("getHolder");
            readHolderMethod = LockemResource.class.getMethod("$$_hibernate_read_holder");
            readDeletionReservedMethod = LockemResource.class.getMethod("$$_hibernate_read_deletionReserved");
            readRevisionMethod = LockemResource.class.getMethod("$$_hibernate_read_revision");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            setRevisionMethod = LockemResource.class.getMethod("setRevision", Long.TYPE);
            writeDeletionReservedMethod = LockemResource.class.getMethod("$$_hibernate_write_deletionReserved", Boolean.TYPE);
            // Object.clone is protected, which getMethod cannot find, so getDeclaredMethod is used
            // instead.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            setDeletionReservedMethod = LockemResource.class.getMethod("setDeletionReserved", Boolean.TYPE);
            readGuidMethod = LockemResource.class.getMethod("$$_hibernate_read_guid");
            writeGuidMethod = LockemResource.class.getMethod("$$_hibernate_write_guid", String.class);
            toStringMethod = Object.class.getMethod("toString");
            setHolderMethod = LockemResource.class.getMethod("setHolder", LockemScan.class);
            setGuidMethod = LockemResource.class.getMethod("setGuid", String.class);
            getGuidMethod = LockemResource.class.getMethod("getGuid");
            writeHolderMethod = LockemResource.class.getMethod("$$_hibernate_write_holder", LockemScan.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getRevisionMethod = LockemResource.class.getMethod("getRevision");
        } catch (Throwable thrown) {
            // A failed lookup, such as NoSuchMethodException, escapes the static initializer, so
            // the JVM reports it as ExceptionInInitializerError and the proxy class is unusable.
            throw rethrow(thrown);
        }
    }
}
