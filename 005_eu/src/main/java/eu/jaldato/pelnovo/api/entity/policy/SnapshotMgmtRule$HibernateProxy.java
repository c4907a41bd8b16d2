/*
 * Stands in for a SnapshotMgmtRule entity so a reference can be handed out and called before the
 * entity's state is available. The business methods and the per-field read and write accessors
 * pack their arguments into an Object array. They pass that array, a Method handle resolved once
 * at class initialization and a default result to ProxyConfiguration.InterceptorDispatcher, which
 * works with the interceptor installed through $$_hibernate_set_interceptor. The ManagedEntity and
 * dirty-tracking methods skip the dispatcher and call the superclass directly, so they act on this
 * proxy object's own bookkeeping fields. Each catch block passes the caught throwable back out
 * unchanged through rethrow.
 */
package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclassing the abstract SnapshotMgmtRule lets the proxy be used wherever that entity type is
 * expected. Implementing ProxyConfiguration is what lets the interceptor be injected after the
 * object is constructed.
 */
public class SnapshotMgmtRule$HibernateProxy
extends SnapshotMgmtRule
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Every dispatched call receives this interceptor. It stays null until
     * $$_hibernate_set_interceptor runs and is read again on each call, so replacing it redirects
     * all later calls.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * There is one reflective handle per dispatched method, each assigned exactly once in the
     * static block. Each handle is passed with its call so the interceptor knows which target
     * method was invoked. Because they are static final, a failed lookup makes the whole class
     * unusable instead of leaving one handle null.
     */
    private static final Method getPolicyMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method setNameMethod;
    private static final Method readPositionMethod;
    private static final Method setPolicyMethod;
    private static final Method readVerMethod;
    private static final Method setRetentionDaysMethod;
    private static final Method setSchedulesMethod;
    private static final Method setRetentionVersionsMethod;
    private static final Method writeNameMethod;
    private static final Method readSchedulesMethod;
    private static final Method readRetentionVersionsMethod;
    private static final Method writeRetentionDaysMethod;
    private static final Method setPositionMethod;
    private static final Method compareToMethod;
    private static final Method getScheduleGuidsMethod;
    private static final Method setVerMethod;
    private static final Method writePositionMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method writeReplaceMethod;
    private static final Method getGuidMethod;
    private static final Method getPositionMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method readGuidMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getVerMethod;
    private static final Method writeRetentionVersionsMethod;
    private static final Method getRetentionVersionsMethod;
    private static final Method toStringMethod;
    private static final Method cloneMethod;
    private static final Method getRetentionDaysMethod;
    private static final Method getNameMethod;
    private static final Method getSchedulesMethod;
    private static final Method setGuidMethod;
    private static final Method equalsMethod;
    private static final Method writeVerMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method writeSchedulesMethod;
    private static final Method writeGuidMethod;
    private static final Method readNameMethod;
    private static final Method readRetentionDaysMethod;
    private static final Method hashCodeMethod;

    /**
     * Clone is routed like the other methods, so whatever the interceptor returns becomes the
     * clone. The declared CloneNotSupportedException can only arrive here when the interceptor
     * throws it and rethrow passes it along.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            // rethrow is declared to return RuntimeException only so that "throw rethrow(t)"
            // compiles. It always throws the throwable itself, so checked exceptions leave
            // unwrapped even where the method does not declare them.
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public boolean filterByPrivileges(RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance) {
        try {
            // The false default matters for a primitive result. The dispatcher's Object result is
            // cast to Boolean and unboxed, so a null would throw NullPointerException, while false
            // simply yields false.
            return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{rbacPrivilegeCacheInstance}, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public int hashCode() {
        try {
            // hashCode and equals are dispatched rather than computed from this object's fields. A
            // proxy's hash and equality are therefore whatever the interceptor yields for
            // AbstractEntity's versions, with 0 and false as the defaults.
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public boolean equals(Object object) {
        try {
            return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{object}, false, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public NameAndGuid getNameAndGuid() {
        try {
            return (NameAndGuid)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public String getGuid() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    /**
     * getVer returns a Long wrapper, so a null default is acceptable here, unlike the primitive
     * getters further down.
     */
    public Long getVer() {
        try {
            return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void setGuid(String string) {
        try {
            // Setter results are discarded. The null default only fills the dispatcher's return
            // slot, which a void method ignores.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{string}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void setVer(Long l) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{l}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    /**
     * The handle is looked up on AbstractEntity with an AbstractEntity parameter, matching this
     * signature exactly. Renaming or retyping either side breaks the static lookup.
     */
    public int compareTo(AbstractEntity abstractEntity) {
        try {
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{abstractEntity}, 0, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public List<String> getScheduleGuids() {
        try {
            // This is a raw List cast, so the element type is unchecked. A result holding
            // something other than String only fails later, where an element is used.
            return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, getScheduleGuidsMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public Policy getPolicy() {
        try {
            return (Policy)ProxyConfiguration.InterceptorDispatcher.intercept(this, getPolicyMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public String getAuditEntityName() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public String toString() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void setSchedules(Set<Schedule> set) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSchedulesMethod, new Object[]{set}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public String getName() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public Set<Schedule> getSchedules() {
        try {
            return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getSchedulesMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public Integer getPosition() {
        try {
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getPositionMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void setName(String string) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{string}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void setPosition(Integer n) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPositionMethod, new Object[]{n}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    /**
     * The collection dirty-tracking calls go straight to the superclass instead of the
     * interceptor. They therefore report the tracking state kept on this proxy object, not on any
     * target.
     */
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker dirtyTracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(dirtyTracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor lazyAttributeLoadingInterceptor) {
        super.$$_hibernate_removeDirtyFields(lazyAttributeLoadingInterceptor);
    }

    /**
     * Field-level read and write accessors are dispatched like the business methods. Their handles
     * come from Rule for guid, ver, name, schedules and position, and from SnapshotMgmtRule for
     * retentionVersions and retentionDays.
     */
    public String $$_hibernate_read_guid() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void $$_hibernate_write_guid(String string) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{string}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public Long $$_hibernate_read_ver() {
        try {
            return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void $$_hibernate_write_ver(Long l) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{l}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public String $$_hibernate_read_name() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void $$_hibernate_write_name(String string) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{string}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    /**
     * The raw Set return mirrors the handle looked up with Set.class, so no element type is
     * checked.
     */
    public Set $$_hibernate_read_schedules() {
        try {
            return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, readSchedulesMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void $$_hibernate_write_schedules(Set set) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSchedulesMethod, new Object[]{set}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public Integer $$_hibernate_read_position() {
        try {
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readPositionMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void $$_hibernate_write_position(Integer n) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePositionMethod, new Object[]{n}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public int getRetentionVersions() {
        try {
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getRetentionVersionsMethod, new Object[0], 0, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void setRetentionVersions(int n) {
        try {
            // The int argument is boxed to Integer inside the array. The matching lookup uses
            // int.class because getMethod matches parameter types exactly, and Integer.class would
            // not find setRetentionVersions(int).
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRetentionVersionsMethod, new Object[]{n}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public long getRetentionDays() {
        try {
            // The default is 0L rather than 0 because the result is cast to Long. A boxed Integer
            // 0 would fail that cast with ClassCastException before unboxing.
            return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getRetentionDaysMethod, new Object[0], 0L, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void setRetentionDays(long l) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRetentionDaysMethod, new Object[]{l}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void setPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
        try {
            // This method takes SnapshotMgmtPolicy, the erasure of the superclass's type parameter
            // T. The static lookup therefore asks for SnapshotMgmtPolicy.class too.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPolicyMethod, new Object[]{snapshotMgmtPolicy}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    /**
     * The superclass returns this, so the entity instance reported here is the proxy object
     * itself.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    /**
     * The ManagedEntity bookkeeping from here on is stored in the transient fields the superclass
     * declares on this object. The entry, neighbour links, tracker flag and instance id belong to
     * the proxy, not to a target.
     */
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setPreviousManagedEntity(managedEntity);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setNextManagedEntity(managedEntity);
    }

    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    public void $$_hibernate_setUseTracker(boolean bl) {
        super.$$_hibernate_setUseTracker(bl);
    }

    public int $$_hibernate_getInstanceId() {
        return super.$$_hibernate_getInstanceId();
    }

    public void $$_hibernate_setInstanceId(int n) {
        super.$$_hibernate_setInstanceId(n);
    }

    /**
     * This passes straight through; the superclass replaces the entry, both neighbours and the
     * instance id together and returns the entry it held before.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity managedEntity, ManagedEntity managedEntity2, int n) {
        return super.$$_hibernate_setPersistenceInfo(entityEntry, managedEntity, managedEntity2, n);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
        super.$$_hibernate_setInterceptor(persistentAttributeInterceptor);
    }

    /**
     * Changes are recorded in the tracker the superclass keeps on this object. The proxy's own
     * setters do not call this, because they dispatch through the interceptor instead.
     */
    public void $$_hibernate_trackChange(String string) {
        super.$$_hibernate_trackChange(string);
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

    public void $$_hibernate_suspendDirtyTracking(boolean bl) {
        super.$$_hibernate_suspendDirtyTracking(bl);
    }

    /**
     * The superclass answers with a no-op collection tracker.
     */
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * Unlike the superclass version, which consults its attribute interceptor and caches the value
     * in its field, this override dispatches. The proxy's own retentionVersions field is never
     * read here.
     */
    public int $$_hibernate_read_retentionVersions() {
        try {
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readRetentionVersionsMethod, new Object[0], 0, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void $$_hibernate_write_retentionVersions(int n) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRetentionVersionsMethod, new Object[]{n}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public long $$_hibernate_read_retentionDays() {
        try {
            return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readRetentionDaysMethod, new Object[0], 0L, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    public void $$_hibernate_write_retentionDays(long l) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRetentionDaysMethod, new Object[]{l}, null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    /**
     * HibernateProxy is Serializable, and Java serialization calls writeReplace before writing an
     * object. The serialized form of a proxy is therefore whatever the interceptor returns here.
     */
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    /**
     * Even the lazy initializer is obtained through the dispatcher, so callers unwrapping a proxy
     * get whatever the interceptor supplies.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }

    /**
     * This is the only writer of $$_hibernate_interceptor. Calls dispatched before it runs hand
     * the dispatcher a null interceptor.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without wrapping it, checked or not
    private static final <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

    static {
        // All handles are resolved once when the class initializes. Each name and parameter list
        // must match a public method of the named class exactly, or getMethod throws
        // NoSuchMethodException. rethrow then passes that out of the initializer, where the JVM
        // wraps it as ExceptionInInitializerError and no proxy of this type can be created.
        try {
            // getMethod also finds inherited public methods, so the class named in a lookup can be
            // one that inherits the method rather than the one declaring it.
            getPolicyMethod = Rule.class.getMethod("getPolicy");
            getAuditEntityNameMethod = Rule.class.getMethod("getAuditEntityName");
            setNameMethod = Rule.class.getMethod("setName", String.class);
            readPositionMethod = Rule.class.getMethod("$$_hibernate_read_position");
            setPolicyMethod = SnapshotMgmtRule.class.getMethod("setPolicy", SnapshotMgmtPolicy.class);
            readVerMethod = Rule.class.getMethod("$$_hibernate_read_ver");
            setRetentionDaysMethod = SnapshotMgmtRule.class.getMethod("setRetentionDays", long.class);
            setSchedulesMethod = Rule.class.getMethod("setSchedules", Set.class);
            setRetentionVersionsMethod = SnapshotMgmtRule.class.getMethod("setRetentionVersions", int.class);
            writeNameMethod = Rule.class.getMethod("$$_hibernate_write_name", String.class);
            readSchedulesMethod = Rule.class.getMethod("$$_hibernate_read_schedules");
            readRetentionVersionsMethod = SnapshotMgmtRule.class.getMethod("$$_hibernate_read_retentionVersions");
            writeRetentionDaysMethod = SnapshotMgmtRule.class.getMethod("$$_hibernate_write_retentionDays", long.class);
            setPositionMethod = Rule.class.getMethod("setPosition", Integer.class);
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            getScheduleGuidsMethod = Rule.class.getMethod("getScheduleGuids");
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            writePositionMethod = Rule.class.getMethod("$$_hibernate_write_position", Integer.class);
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            // writeReplace and getHibernateLazyInitializer come from the HibernateProxy interface
            // rather than from an entity class.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            getPositionMethod = Rule.class.getMethod("getPosition");
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            readGuidMethod = Rule.class.getMethod("$$_hibernate_read_guid");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            writeRetentionVersionsMethod = SnapshotMgmtRule.class.getMethod("$$_hibernate_write_retentionVersions", int.class);
            getRetentionVersionsMethod = SnapshotMgmtRule.class.getMethod("getRetentionVersions");
            toStringMethod = Rule.class.getMethod("toString");
            // clone is protected on Object and getMethod returns only public methods, so
            // getDeclaredMethod is needed to find it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getRetentionDaysMethod = SnapshotMgmtRule.class.getMethod("getRetentionDays");
            getNameMethod = Rule.class.getMethod("getName");
            getSchedulesMethod = Rule.class.getMethod("getSchedules");
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            writeVerMethod = Rule.class.getMethod("$$_hibernate_write_ver", Long.class);
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            writeSchedulesMethod = Rule.class.getMethod("$$_hibernate_write_schedules", Set.class);
            writeGuidMethod = Rule.class.getMethod("$$_hibernate_write_guid", String.class);
            readNameMethod = Rule.class.getMethod("$$_hibernate_read_name");
            readRetentionDaysMethod = SnapshotMgmtRule.class.getMethod("$$_hibernate_read_retentionDays");
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
        }
        catch (Throwable throwable) {
            throw SnapshotMgmtRule$HibernateProxy.rethrow(throwable);
        }
    }
}
