package eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.policy.BackupRule;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclassing the entity lets the proxy be passed wherever a ProtectedEntitySnapshotAssignment is
 * expected; HibernateProxy lets Hibernate recognise it and reach its LazyInitializer, and
 * ProxyConfiguration supplies the hook that installs the interceptor.
 */
public class ProtectedEntitySnapshotAssignment$HibernateProxy
    extends ProtectedEntitySnapshotAssignment
    implements HibernateProxy, ProxyConfiguration
{

    /**
     * Written only by $$_hibernate_set_interceptor and read on each intercepted call; while it is
     * null, the dispatcher returns the stub value passed in that call instead of delegating.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    public String toString() {
        try {
            // With no interceptor installed this returns the null stub, not a description of the
            // entity.
            return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            // Any Throwable from the interceptor, checked or not, leaves unchanged through
            // rethrow; the throw keyword only tells the compiler that this path cannot fall
            // through to a missing return.
            throw rethrow(_t);
        }
    }

    protected Object clone()
        throws CloneNotSupportedException
    {
        try {
            // The handle for clone is taken from Object itself, so the interceptor sees the
            // protected Object.clone rather than an entity method.
            return ((Object) ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
        try {
            // The stub must be false rather than null, because the result is cast to boolean and
            // unboxing null would throw NullPointerException when no interceptor is set.
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{cacheInstance}, false, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public int hashCode() {
        try {
            // Stub is 0 for the same unboxing reason, so without an interceptor every proxy of
            // this class hashes to 0; with one, the AbstractEntity handle lets the interceptor
            // apply the entity's own hashing.
            return ((int) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[ 0], 0, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public boolean equals(Object obj) {
        try {
            // The argument travels as a one-element array; false is the stub so the boolean cast
            // cannot unbox a null.
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public NameAndGuid getNameAndGuid() {
        try {
            return ((NameAndGuid) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public NameGuidAndType getNameGuidAndType() {
        try {
            return ((NameGuidAndType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public String getGuid() {
        try {
            // Even the identifier getter goes through the interceptor instead of reading the guid
            // field this proxy inherits.
            return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    /**
     * The version getter is routed the same way, so its value comes from the interceptor and not
     * from the proxy's own inherited field.
     */
    public Long getVer() {
        try {
            return ((Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public void setGuid(final String guid) {
        try {
            // Setters pass their argument in a one-element array with a null stub and discard the
            // dispatcher's result; without an interceptor the value is not stored anywhere.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, $$_hibernate_interceptor);
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public void setVer(final Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null, $$_hibernate_interceptor);
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public int compareTo(AbstractEntity other) {
        try {
            // Stub is 0 so the int cast can unbox when no interceptor is present; the handle comes
            // from AbstractEntity, where compareTo is declared.
            return ((int) ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{other}, 0, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public void setProtectedEntitySnapshot(ProtectedEntitySnapshot protectedEntitySnapshot) {
        try {
            // The snapshot reference is forwarded as is; the interceptor decides which object
            // receives it.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setProtectedEntitySnapshotMethod, new Object[]{protectedEntitySnapshot}, null, $$_hibernate_interceptor);
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public String getAuditEntityName() {
        try {
            return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public ProtectedEntity<?> getProtectedEntity() {
        try {
            // The wildcard type is kept in the cast only for the compiler; at run time the
            // dispatcher's result is checked against ProtectedEntity alone.
            return ((ProtectedEntity<?> ) ProxyConfiguration.InterceptorDispatcher.intercept(this, getProtectedEntityMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public ProtectedEntitySnapshot getProtectedEntitySnapshot() {
        try {
            return ((ProtectedEntitySnapshot) ProxyConfiguration.InterceptorDispatcher.intercept(this, getProtectedEntitySnapshotMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public BackupRule getBackupRule() {
        try {
            // Relation getters return whatever the interceptor supplies, or null before one is
            // installed.
            return ((BackupRule) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupRuleMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public void setProtectedEntity(final ProtectedEntity<?> protectedEntity) {
        try {
            // Like the other relation setters, this is keyed by a handle looked up with the exact
            // parameter type ProtectedEntity.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setProtectedEntityMethod, new Object[]{protectedEntity}, null, $$_hibernate_interceptor);
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public void setBackupRule(final BackupRule backupRule) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupRuleMethod, new Object[]{backupRule}, null, $$_hibernate_interceptor);
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    /**
     * Returns the superclass answer directly; this and the following ManagedEntity and
     * dirty-tracking methods do not pass through the interceptor, so calling them uses the proxy
     * object's own inherited state.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    /**
     * Hibernate stores persistence-context bookkeeping on the proxy itself through these setters,
     * not on any object behind the interceptor.
     */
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

    public void $$_hibernate_setInstanceId(int id) {
        super.$$_hibernate_setInstanceId(id);
    }

    /**
     * Sets entry, neighbours and id in one call by delegating straight to the inherited
     * implementation.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int id) {
        return super.$$_hibernate_setPersistenceInfo(entry, previous, next, id);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Change tracking, like the other dirty-attribute methods below, is recorded on the proxy's
     * inherited tracker, not reported to the interceptor.
     */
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
     * The enhanced field readers and writers are intercepted too, each keyed by a handle looked up
     * on the entity class by its $$_hibernate_ name.
     */
    public String $$_hibernate_read_guid() {
        try {
            return ((String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public void $$_hibernate_write_guid(String value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public Long $$_hibernate_read_ver() {
        try {
            // Returns the Long from the interceptor without a stub value, so null is a valid
            // result here and no unboxing occurs.
            return ((Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public void $$_hibernate_write_ver(Long value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public ProtectedEntity $$_hibernate_read_protectedEntity() {
        try {
            // Raw ProtectedEntity type matches the parameterless lookup of this reader in the
            // static initializer.
            return ((ProtectedEntity) ProxyConfiguration.InterceptorDispatcher.intercept(this, readProtectedEntityMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public void $$_hibernate_write_protectedEntity(ProtectedEntity value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeProtectedEntityMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public ProtectedEntitySnapshot $$_hibernate_read_protectedEntitySnapshot() {
        try {
            return ((ProtectedEntitySnapshot) ProxyConfiguration.InterceptorDispatcher.intercept(this, readProtectedEntitySnapshotMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public void $$_hibernate_write_protectedEntitySnapshot(ProtectedEntitySnapshot value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeProtectedEntitySnapshotMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public BackupRule $$_hibernate_read_backupRule() {
        try {
            return ((BackupRule) ProxyConfiguration.InterceptorDispatcher.intercept(this, readBackupRuleMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public void $$_hibernate_write_backupRule(BackupRule value) {
        try {
            // The value is forwarded in a one-element array; the dispatcher's return value is
            // ignored.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBackupRuleMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    /**
     * Java serialization calls writeReplace when a serializable class defines it, so serializing
     * this proxy writes whatever object the interceptor returns in its place.
     */
    public Object writeReplace() {
        try {
            return ((Object) ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Hibernate reaches the lazy initializer through this method, which is dispatched like
            // the rest with a null stub.
            return ((LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[ 0], null, $$_hibernate_interceptor));
        }
        catch (Throwable _t) {
            throw rethrow(_t);
        }
    }

    /**
     * Only writer of the interceptor field; calling it again replaces the previous interceptor for
     * all later calls.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    /**
     * Leaves the interceptor null, so the caller must follow with $$_hibernate_set_interceptor
     * before using the proxy.
     */
    public ProtectedEntitySnapshotAssignment$HibernateProxy() {
    }

    public ProtectedEntitySnapshotAssignment$HibernateProxy(final ProtectedEntity<?> protectedEntity, final ProtectedEntitySnapshot protectedEntitySnapshot, final BackupRule backupRule) {
        // Fills the inherited fields through the entity constructor, but the interceptor still
        // starts out null, so the intercepted getters return their stubs until it is set.
        super(protectedEntity, protectedEntitySnapshot, backupRule);
    }

    /**
     * T is inferred at each call site, so the unchecked cast erases to nothing and the original
     * throwable, even a checked one, is thrown without being declared; the RuntimeException return
     * type is never produced and exists only so callers can write throw rethrow(t).
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw ((T) throwable);
    }

    /**
     * Each handle tells the interceptor which method was called; being static final, every lookup
     * happens once when the class is initialized and is then shared by all proxies.
     */
    private static final Method readGuidMethod;
    private static final Method readProtectedEntitySnapshotMethod;
    private static final Method getProtectedEntitySnapshotMethod;
    private static final Method writeVerMethod;
    private static final Method toStringMethod;
    private static final Method compareToMethod;
    private static final Method setVerMethod;
    private static final Method setBackupRuleMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method writeReplaceMethod;
    private static final Method getGuidMethod;
    private static final Method readVerMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getVerMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method getProtectedEntityMethod;
    private static final Method writeProtectedEntitySnapshotMethod;
    private static final Method cloneMethod;
    private static final Method readProtectedEntityMethod;
    private static final Method writeBackupRuleMethod;
    private static final Method setGuidMethod;
    private static final Method getBackupRuleMethod;
    private static final Method setProtectedEntitySnapshotMethod;
    private static final Method setProtectedEntityMethod;
    private static final Method writeProtectedEntityMethod;
    private static final Method equalsMethod;
    private static final Method writeGuidMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method hashCodeMethod;
    private static final Method readBackupRuleMethod;

    static {
        try {
            // getMethod finds public methods, inherited ones included, so each handle can name the
            // type that declares the method, such as AbstractEntity, Filterable or HibernateProxy.
            readGuidMethod = ProtectedEntitySnapshotAssignment.class.getMethod("$$_hibernate_read_guid");
            readProtectedEntitySnapshotMethod = ProtectedEntitySnapshotAssignment.class.getMethod("$$_hibernate_read_protectedEntitySnapshot");
            getProtectedEntitySnapshotMethod = ProtectedEntitySnapshotAssignment.class.getMethod("getProtectedEntitySnapshot");
            writeVerMethod = ProtectedEntitySnapshotAssignment.class.getMethod("$$_hibernate_write_ver", Long.class);
            // toString is taken from Object while equals and hashCode are taken from
            // AbstractEntity, so the interceptor receives the declaring class of each method.
            toStringMethod = Object.class.getMethod("toString");
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            setBackupRuleMethod = ProtectedEntitySnapshotAssignment.class.getMethod("setBackupRule", BackupRule.class);
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            readVerMethod = ProtectedEntitySnapshotAssignment.class.getMethod("$$_hibernate_read_ver");
            // The privilege filter handle is resolved on the Filterable interface, where it is
            // declared with a RbacPrivilegeCacheInstance parameter.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            getAuditEntityNameMethod = ProtectedEntitySnapshotAssignment.class.getMethod("getAuditEntityName");
            getProtectedEntityMethod = ProtectedEntitySnapshotAssignment.class.getMethod("getProtectedEntity");
            writeProtectedEntitySnapshotMethod = ProtectedEntitySnapshotAssignment.class.getMethod("$$_hibernate_write_protectedEntitySnapshot", ProtectedEntitySnapshot.class);
            // clone is protected in Object, so getMethod would not find it; getDeclaredMethod
            // searches only Object's own methods, including non-public ones.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            readProtectedEntityMethod = ProtectedEntitySnapshotAssignment.class.getMethod("$$_hibernate_read_protectedEntity");
            writeBackupRuleMethod = ProtectedEntitySnapshotAssignment.class.getMethod("$$_hibernate_write_backupRule", BackupRule.class);
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            getBackupRuleMethod = ProtectedEntitySnapshotAssignment.class.getMethod("getBackupRule");
            setProtectedEntitySnapshotMethod = ProtectedEntitySnapshotAssignment.class.getMethod("setProtectedEntitySnapshot", ProtectedEntitySnapshot.class);
            // The lookup uses the erased parameter type ProtectedEntity, which matches the generic
            // setter's signature after erasure.
            setProtectedEntityMethod = ProtectedEntitySnapshotAssignment.class.getMethod("setProtectedEntity", ProtectedEntity.class);
            writeProtectedEntityMethod = ProtectedEntitySnapshotAssignment.class.getMethod("$$_hibernate_write_protectedEntity", ProtectedEntity.class);
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            writeGuidMethod = ProtectedEntitySnapshotAssignment.class.getMethod("$$_hibernate_write_guid", String.class);
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
            readBackupRuleMethod = ProtectedEntitySnapshotAssignment.class.getMethod("$$_hibernate_read_backupRule");
        } catch (Throwable e) {
            // If any lookup fails, for example with NoSuchMethodException, the exception escapes
            // the static initializer, class initialization fails, and the JVM wraps anything that
            // is not an Error in ExceptionInInitializerError, so no proxy of this class can be
            // created.
            throw rethrow(e);
        }
    }
}
