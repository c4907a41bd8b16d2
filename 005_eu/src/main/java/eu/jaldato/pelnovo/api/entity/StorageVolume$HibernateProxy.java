/*
 * Proxy subclass of StorageVolume that routes calls through
 * ProxyConfiguration.InterceptorDispatcher, using the interceptor held in one instance field. The
 * routed calls are the entity getters and setters, the $$_hibernate_read_/write_ field accessors,
 * equals, hashCode, toString, compareTo, clone, filterByPrivileges, writeReplace and
 * getHibernateLazyInitializer. A static initializer resolves the reflective Method for each routed
 * call once. Each routed override passes that Method, its boxed arguments and a default matching
 * the return type to the dispatcher, then casts or unboxes the result. The ManagedEntity,
 * attribute-interceptor and dirty-tracking methods skip the dispatcher and call the superclass, so
 * that state stays in this proxy object's own fields.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.protectedentity.Storage;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class StorageVolume$HibernateProxy extends StorageVolume implements HibernateProxy, ProxyConfiguration {

    /**
     * The only per-instance routing state. Each dispatched method reads this field at call time
     * instead of keeping a copy, so a replacement set through $$_hibernate_set_interceptor applies
     * from the next call on. Until that setter runs, the field is null and every dispatch receives
     * null as its interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * One Method per routed call, shared by all instances of the proxy class. Each lookup must
     * name the exact declaring type and parameter types, or class initialization fails.
     */
    private static final Method writePresentMethod;
    private static final Method isExcludedFromBackupMethod;
    private static final Method writeSizeMethod;
    private static final Method readSizeMethod;
    private static final Method getUuidMethod;
    private static final Method setExcludedFromBackupMethod;
    private static final Method writeStorageMethod;
    private static final Method writeGuidMethod;
    private static final Method setUuidMethod;
    private static final Method readNameMethod;
    private static final Method compareToMethod;
    private static final Method setNameMethod;
    private static final Method setVerMethod;
    private static final Method writeVerMethod;
    private static final Method setStorageMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method writeReplaceMethod;
    private static final Method getGuidMethod;
    private static final Method readStorageMethod;
    private static final Method setPresentMethod;
    private static final Method readUuidMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getVerMethod;
    private static final Method getSizeMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method cloneMethod;
    private static final Method readVerMethod;
    private static final Method getStorageMethod;
    private static final Method readPresentMethod;
    private static final Method toStringMethod;
    private static final Method getNameMethod;
    private static final Method setGuidMethod;
    private static final Method setSizeMethod;
    private static final Method equalsMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method readGuidMethod;
    private static final Method writeExcludedFromBackupMethod;
    private static final Method writeUuidMethod;
    private static final Method readExcludedFromBackupMethod;
    private static final Method isPresentMethod;
    private static final Method hashCodeMethod;
    private static final Method writeNameMethod;

    // Resolved once; each proxied call hands its method to the interceptor
    static {
        // Any failed lookup, such as NoSuchMethodException when a name or parameter type does not
        // match, reaches the catch below. Because it escapes a static initializer, the JVM wraps a
        // non-Error throwable in ExceptionInInitializerError, and the class is unusable
        // afterwards.
        try {

            // Boolean.TYPE and Long.TYPE are the primitive class objects. These accessors take
            // boolean and long, and a lookup with Boolean.class or Long.class would not match the
            // signature.
            writePresentMethod = StorageVolume.class.getMethod("$$_hibernate_write_present", Boolean.TYPE);
            isExcludedFromBackupMethod = StorageVolume.class.getMethod("isExcludedFromBackup");
            writeSizeMethod = StorageVolume.class.getMethod("$$_hibernate_write_size", Long.TYPE);
            readSizeMethod = StorageVolume.class.getMethod("$$_hibernate_read_size");
            getUuidMethod = StorageVolume.class.getMethod("getUuid");
            setExcludedFromBackupMethod = StorageVolume.class.getMethod("setExcludedFromBackup", Boolean.TYPE);
            writeStorageMethod = StorageVolume.class.getMethod("$$_hibernate_write_storage", Storage.class);
            writeGuidMethod = StorageVolume.class.getMethod("$$_hibernate_write_guid", String.class);
            setUuidMethod = StorageVolume.class.getMethod("setUuid", String.class);
            readNameMethod = StorageVolume.class.getMethod("$$_hibernate_read_name");
            // compareTo, the ver and guid accessors, getNameAndGuid, getNameGuidAndType, equals
            // and hashCode are looked up on AbstractEntity, not on StorageVolume. The Method
            // handed to the interceptor is resolved from that class.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            setNameMethod = StorageVolume.class.getMethod("setName", String.class);
            // setVer takes a boxed Long, so Long.class is the parameter type here, unlike the
            // primitive long of setSize.
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            writeVerMethod = StorageVolume.class.getMethod("$$_hibernate_write_ver", Long.class);
            setStorageMethod = StorageVolume.class.getMethod("setStorage", Storage.class);
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            // writeReplace and getHibernateLazyInitializer are looked up on the HibernateProxy
            // interface rather than on the entity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            readStorageMethod = StorageVolume.class.getMethod("$$_hibernate_read_storage");
            setPresentMethod = StorageVolume.class.getMethod("setPresent", Boolean.TYPE);
            readUuidMethod = StorageVolume.class.getMethod("$$_hibernate_read_uuid");
            // filterByPrivileges is looked up on Filterable, with RbacPrivilegeCacheInstance as
            // its single parameter type.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            getSizeMethod = StorageVolume.class.getMethod("getSize");
            getAuditEntityNameMethod = StorageVolume.class.getMethod("getAuditEntityName");
            // clone is protected on Object, and getMethod finds only public members, so
            // getDeclaredMethod is needed for this one lookup.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            readVerMethod = StorageVolume.class.getMethod("$$_hibernate_read_ver");
            getStorageMethod = StorageVolume.class.getMethod("getStorage");
            readPresentMethod = StorageVolume.class.getMethod("$$_hibernate_read_present");
            toStringMethod = StorageVolume.class.getMethod("toString");
            getNameMethod = StorageVolume.class.getMethod("getName");
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            setSizeMethod = StorageVolume.class.getMethod("setSize", Long.TYPE);
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            readGuidMethod = StorageVolume.class.getMethod("$$_hibernate_read_guid");
            writeExcludedFromBackupMethod = StorageVolume.class.getMethod("$$_hibernate_write_excludedFromBackup", Boolean.TYPE);
            writeUuidMethod = StorageVolume.class.getMethod("$$_hibernate_write_uuid", String.class);
            readExcludedFromBackupMethod = StorageVolume.class.getMethod("$$_hibernate_read_excludedFromBackup");
            isPresentMethod = StorageVolume.class.getMethod("isPresent");
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
            writeNameMethod = StorageVolume.class.getMethod("$$_hibernate_write_name", String.class);
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only tells the compiler that the
            // block ends here.
            throw rethrow(thrown);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            // Cloning goes through the dispatcher like every routed method, so Object.clone is not
            // invoked here. A CloneNotSupportedException raised by the dispatcher passes out
            // unchanged through rethrow.
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean filterByPrivileges(final RbacPrivilegeCacheInstance cacheInstance) {
        try {
            // false is the stub value matching the primitive boolean return. The boxed result is
            // unboxed on return, so a null result would throw NullPointerException.
            return (Boolean)InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{cacheInstance}, false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int hashCode() {
        try {
            // 0 is the stub value for int, and the Integer result is unboxed before it is
            // returned.
            return (Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean equals(final Object obj) {
        try {
            // The argument is passed on as given, including null, inside a one-element array.
            return (Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public NameAndGuid getNameAndGuid() {
        try {
            // Reference-typed results use null as the stub value and are cast. A result of another
            // type would fail here with ClassCastException.
            return (NameAndGuid)InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType)InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getGuid() {
        try {
            return (String)InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getVer() {
        try {
            return (Long)InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setGuid(final String guid) {
        try {
            // Void methods wrap the argument in a one-element array and discard whatever the
            // dispatcher returns.
            InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setVer(final Long ver) {
        try {
            InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int compareTo(final AbstractEntity o) {
        try {
            // The other entity is passed unchanged, and 0 is the int stub value.
            return (Integer)InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{o}, 0, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAuditEntityName() {
        try {
            return (String)InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String toString() {
        try {
            // toString is dispatched as well, so printing the proxy goes through the interceptor
            // like any other accessor call.
            return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getName() {
        try {
            return (String)InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getUuid() {
        try {
            return (String)InterceptorDispatcher.intercept(this, getUuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long getSize() {
        try {
            // The stub must be 0L, a Long, because the result is cast to Long before unboxing; an
            // Integer 0 would fail that cast.
            return (Long)InterceptorDispatcher.intercept(this, getSizeMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isPresent() {
        try {
            // Same boolean pattern as filterByPrivileges: false is the stub value, and the Boolean
            // result is unboxed.
            return (Boolean)InterceptorDispatcher.intercept(this, isPresentMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isExcludedFromBackup() {
        try {
            return (Boolean)InterceptorDispatcher.intercept(this, isExcludedFromBackupMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Storage getStorage() {
        try {
            // The storage association comes back from the dispatcher and is cast to Storage.
            return (Storage)InterceptorDispatcher.intercept(this, getStorageMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setName(final String name) {
        try {
            InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setUuid(final String uuid) {
        try {
            InterceptorDispatcher.intercept(this, setUuidMethod, new Object[]{uuid}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setSize(final long size) {
        try {
            // The long argument is autoboxed into the array; for example, setSize(1024) passes
            // Object[]{1024L}.
            InterceptorDispatcher.intercept(this, setSizeMethod, new Object[]{size}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setPresent(final boolean present) {
        try {
            // The boolean argument is autoboxed; setPresent(true) passes Object[]{Boolean.TRUE}.
            InterceptorDispatcher.intercept(this, setPresentMethod, new Object[]{present}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setExcludedFromBackup(final boolean excludedFromBackup) {
        try {
            InterceptorDispatcher.intercept(this, setExcludedFromBackupMethod, new Object[]{excludedFromBackup}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setStorage(final Storage storage) {
        try {
            InterceptorDispatcher.intercept(this, setStorageMethod, new Object[]{storage}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The bookkeeping methods from here through $$_hibernate_getCollectionTracker skip the
     * dispatcher and call the superclass directly. As a result, the persistence-context links,
     * attribute interceptor and dirty tracker live in this proxy instance's own fields.
     */
    public Object $$_hibernate_getEntityInstance() {
        // The superclass returns this, so the entity instance reported here is the proxy object
        // itself.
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
     * The superclass stores all four values in one step and returns the entry held before, which
     * is null if none was set.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous, ManagedEntity next, int instanceId) {
        return super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    /**
     * This attribute interceptor is used by the superclass field accessors. It is separate from
     * the proxy interceptor held in $$_hibernate_interceptor.
     */
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor attributeInterceptor) {
        super.$$_hibernate_setInterceptor(attributeInterceptor);
    }

    public void $$_hibernate_trackChange(String fieldName) {
        // The superclass creates a SimpleFieldTracker on first use, then records the field name in
        // it.
        super.$$_hibernate_trackChange(fieldName);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        // Returns an empty array while no tracker has been created.
        return super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        // Reports false when no tracker exists or the tracker is empty.
        return super.$$_hibernate_hasDirtyAttributes();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // Suspending tracking also creates the tracker if it does not exist yet.
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // The superclass returns the shared no-op collection tracker on every call.
        return super.$$_hibernate_getCollectionTracker();
    }

    public String $$_hibernate_read_guid() {
        try {
            // Unlike the bookkeeping methods above, the per-field read and write accessors are
            // dispatched, and this override never calls the superclass accessor itself.
            return (String)InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_guid(String guid) {
        try {
            InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long $$_hibernate_read_ver() {
        try {
            return (Long)InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_ver(Long ver) {
        try {
            // The boxed Long is passed as given, so null reaches the dispatcher as a null element.
            InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String $$_hibernate_read_name() {
        try {
            return (String)InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_name(String name) {
        try {
            InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String $$_hibernate_read_uuid() {
        try {
            return (String)InterceptorDispatcher.intercept(this, readUuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_uuid(String uuid) {
        try {
            InterceptorDispatcher.intercept(this, writeUuidMethod, new Object[]{uuid}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long $$_hibernate_read_size() {
        try {
            // As in getSize, the stub is 0L so that the cast to Long succeeds before unboxing.
            return (Long)InterceptorDispatcher.intercept(this, readSizeMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_size(final long size) {
        try {
            // The primitive size is boxed into a Long element before dispatch.
            InterceptorDispatcher.intercept(this, writeSizeMethod, new Object[]{size}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean $$_hibernate_read_present() {
        try {
            // false is the stub value, and the Boolean result is unboxed.
            return (Boolean)InterceptorDispatcher.intercept(this, readPresentMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_present(boolean present) {
        try {
            // The primitive flag is boxed into a Boolean element before dispatch.
            InterceptorDispatcher.intercept(this, writePresentMethod, new Object[]{present}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean $$_hibernate_read_excludedFromBackup() {
        try {
            // Same unboxing as read_present; a null result would throw NullPointerException.
            return (Boolean)InterceptorDispatcher.intercept(this, readExcludedFromBackupMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_excludedFromBackup(boolean excludedFromBackup) {
        try {
            InterceptorDispatcher.intercept(this, writeExcludedFromBackupMethod, new Object[]{excludedFromBackup}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Storage $$_hibernate_read_storage() {
        try {
            // The result is cast to Storage, and null is the stub value.
            return (Storage)InterceptorDispatcher.intercept(this, readStorageMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_storage(Storage storage) {
        try {
            // The new Storage is passed in a one-element array, and the dispatcher's return value
            // is ignored.
            InterceptorDispatcher.intercept(this, writeStorageMethod, new Object[]{storage}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object writeReplace() {
        try {
            // HibernateProxy extends Serializable, and Java serialization calls writeReplace and
            // writes the returned object in place of this one. Here that object comes from the
            // dispatcher, uncast.
            return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // The lazy initializer is obtained through the dispatcher like any other call, with
            // null as the stub value.
            return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // A plain field write with no volatile or locking. Another thread sees the new interceptor
        // only through some other happens-before edge.
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable, checked or not, is thrown
     * without wrapping. At each call site T is inferred as RuntimeException, which lets callers
     * write throw rethrow(x) without declaring checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
