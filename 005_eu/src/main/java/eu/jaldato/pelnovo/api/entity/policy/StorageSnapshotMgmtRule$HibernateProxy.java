/*
 * Proxies StorageSnapshotMgmtRule for Hibernate. Every business method, each
 * $$_hibernate_read_/write_ accessor, and equals, hashCode, toString and clone hand their call to
 * ProxyConfiguration.InterceptorDispatcher.intercept. Each call passes a Method handle cached in a
 * static field, the arguments boxed into an array, a stub value and the interceptor held in
 * $$_hibernate_interceptor. The persistence bookkeeping methods skip the interceptor and run the
 * inherited code on this proxy object's own fields. Those cover the entity entry, managed-entity
 * links, instance id, attribute interceptor and dirty tracking. All handles are resolved once by
 * the static initializer, and the interceptor field is filled only through
 * $$_hibernate_set_interceptor.
 */
package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;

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

public class StorageSnapshotMgmtRule$HibernateProxy extends StorageSnapshotMgmtRule implements HibernateProxy, ProxyConfiguration {
   /**
    * Target of every dispatched call: written only by $$_hibernate_set_interceptor and read by
    * each intercepted method, so it has to be set before the proxy is used for real work. While it
    * is null the dispatcher answers with the stub value passed alongside the call.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Handles identifying which method the interceptor is serving, each looked up once in the
    * static initializer on the type named there, e.g. AbstractEntity for equals and hashCode,
    * SnapshotMgmtRule for the retention accessors, StorageSnapshotMgmtRule for policy and
    * snapshots.
    */
   private static final Method getAuditEntityNameMethod;
   private static final Method setNameMethod;
   private static final Method readPositionMethod;
   private static final Method getPolicyMethod;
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
   private static final Method writeSnapshotsMethod;
   private static final Method setVerMethod;
   private static final Method writePositionMethod;
   private static final Method getNameAndGuidMethod;
   private static final Method setSnapshotsMethod;
   private static final Method writeReplaceMethod;
   private static final Method getGuidMethod;
   private static final Method readPolicyMethod;
   private static final Method getPositionMethod;
   private static final Method filterByPrivilegesMethod;
   private static final Method readGuidMethod;
   private static final Method readSnapshotsMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method getVerMethod;
   private static final Method writeRetentionVersionsMethod;
   private static final Method writePolicyMethod;
   private static final Method getRetentionVersionsMethod;
   private static final Method toStringMethod;
   private static final Method cloneMethod;
   private static final Method getRetentionDaysMethod;
   private static final Method getNameMethod;
   private static final Method getSchedulesMethod;
   private static final Method setGuidMethod;
   private static final Method getSnapshotsMethod;
   private static final Method equalsMethod;
   private static final Method writeVerMethod;
   private static final Method getNameGuidAndTypeMethod;
   private static final Method writeSchedulesMethod;
   private static final Method writeGuidMethod;
   private static final Method setPolicyMethod;
   private static final Method readNameMethod;
   private static final Method readRetentionDaysMethod;
   private static final Method hashCodeMethod;

   /**
    * Routed through the interceptor with the handle for Object.clone. Any Throwable,
    * CloneNotSupportedException included, leaves through rethrow unchanged rather than wrapped.
    */
   @Override
   protected Object clone() throws CloneNotSupportedException {
      try {
         // clone takes no arguments, hence the empty array; the stub is null because the declared
         // result is a reference.
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The cache instance travels as the only element of the argument array. The stub is false
    * rather than null because the result is cast to Boolean and unboxed with booleanValue(), which
    * would fail on null.
    */
   @Override
   public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{cacheInstance}, false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Answered by the interceptor rather than by AbstractEntity.hashCode running on this object.
    * The stub 0 is autoboxed to Integer so the intValue() unboxing never meets a null stub.
    */
   @Override
   public int hashCode() {
      try {
         return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Like hashCode, equality is decided by the interceptor via the AbstractEntity.equals handle,
    * so comparing two proxies does not run the inherited equals on the proxy objects directly.
    */
   @Override
   public boolean equals(Object obj) {
      try {
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Reference-returning methods pass null as the stub and cast the dispatcher's Object result to
    * the declared type; a result of another type fails here with ClassCastException.
    */
   @Override
   public NameAndGuid getNameAndGuid() {
      try {
         return (NameAndGuid)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public NameGuidAndType getNameGuidAndType() {
      try {
         return (NameGuidAndType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String getGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Long getVer() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Setters still go through intercept: the argument is placed in a one-element array and the
    * Object the dispatcher returns is discarded.
    */
   @Override
   public void setGuid(String guid) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void setVer(Long ver) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The other entity is passed unchanged in the argument array. The Integer stub 0 keeps the
    * unboxing in intValue() off null.
    */
   @Override
   public int compareTo(AbstractEntity other) {
      try {
         return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{other}, 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The cast to raw List is unchecked, so element types are not verified here; a wrong element
    * type would only surface where an element is read as String.
    */
   @Override
   public List<String> getScheduleGuids() {
      try {
         return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, getScheduleGuidsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String getAuditEntityName() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String toString() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The set is passed by reference inside the argument array; whether it is copied is up to
    * whatever the interceptor calls.
    */
   @Override
   public void setSchedules(Set<Schedule> schedules) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setSchedulesMethod, new Object[]{schedules}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String getName() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Set<Schedule> getSchedules() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getSchedulesMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Integer getPosition() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getPositionMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void setName(String name) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void setPosition(Integer position) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setPositionMethod, new Object[]{position}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Even the field-level read and write hooks are intercepted on the proxy, so the proxy never
    * runs the inherited field access itself; the interceptor decides where the call lands. The
    * handle for this one comes from Rule.
    */
   @Override
   public String $$_hibernate_read_guid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_guid(String guid) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{guid}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Long $$_hibernate_read_ver() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_ver(Long ver) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ver}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String $$_hibernate_read_name() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_name(String name) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{name}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Raw Set return matches the inherited hook's signature; the cast from the dispatcher's Object
    * is unchecked.
    */
   @Override
   public Set $$_hibernate_read_schedules() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, readSchedulesMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_schedules(Set schedules) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSchedulesMethod, new Object[]{schedules}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Integer $$_hibernate_read_position() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readPositionMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_position(Integer position) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writePositionMethod, new Object[]{position}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Primitive int result: the stub 0 is boxed to Integer before the call, then the dispatcher's
    * answer is cast to Integer and unboxed.
    */
   @Override
   public int getRetentionVersions() {
      try {
         return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getRetentionVersionsMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The int argument is autoboxed into the array; its handle was found with Integer.TYPE, the
    * primitive int signature.
    */
   @Override
   public void setRetentionVersions(int retentionVersions) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setRetentionVersionsMethod, new Object[]{retentionVersions}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The stub is written 0L so it boxes to Long. A plain 0 would box to Integer, and the (Long)
    * cast would throw whenever the stub came back.
    */
   @Override
   public long getRetentionDays() {
      try {
         return ((Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getRetentionDaysMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The long argument is autoboxed to Long in the array; the handle was resolved with Long.TYPE.
    */
   @Override
   public void setRetentionDays(long retentionDays) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setRetentionDaysMethod, new Object[]{retentionDays}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public int $$_hibernate_read_retentionVersions() {
      try {
         return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readRetentionVersionsMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_retentionVersions(int retentionVersions) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRetentionVersionsMethod, new Object[]{retentionVersions}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public long $$_hibernate_read_retentionDays() {
      try {
         return ((Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readRetentionDaysMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_retentionDays(long retentionDays) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRetentionDaysMethod, new Object[]{retentionDays}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Snapshots list as supplied by the interceptor; the proxy's own inherited snapshots field is
    * not read here.
    */
   @Override
   public List<ProtectedEntitySnapshot> getSnapshots() {
      try {
         return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, getSnapshotsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void setSnapshots(List<ProtectedEntitySnapshot> snapshots) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setSnapshotsMethod, new Object[]{snapshots}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The policy object is passed through to the interceptor unchanged, null included.
    */
   @Override
   public void setPolicy(StorageSnapshotMgmtPolicy policy) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setPolicyMethod, new Object[]{policy}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public StorageSnapshotMgmtPolicy getPolicy() {
      try {
         return (StorageSnapshotMgmtPolicy)ProxyConfiguration.InterceptorDispatcher.intercept(this, getPolicyMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * From here through $$_hibernate_removeDirtyFields every method calls super directly, bypassing
    * the interceptor, so this bookkeeping lives in the fields this proxy object inherits. With the
    * superclass shown, this returns the proxy itself, since that implementation returns this.
    */
   @Override
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   @Override
   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   @Override
   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
   }

   /**
    * Previous and next links chain managed entities together; on a proxy they are stored in the
    * proxy's own transient fields.
    */
   @Override
   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   @Override
   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setPreviousManagedEntity(entity);
   }

   @Override
   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   @Override
   public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setNextManagedEntity(entity);
   }

   @Override
   public boolean $$_hibernate_useTracker() {
      return super.$$_hibernate_useTracker();
   }

   @Override
   public void $$_hibernate_setUseTracker(boolean useTracker) {
      super.$$_hibernate_setUseTracker(useTracker);
   }

   @Override
   public int $$_hibernate_getInstanceId() {
      return super.$$_hibernate_getInstanceId();
   }

   @Override
   public void $$_hibernate_setInstanceId(int instanceId) {
      super.$$_hibernate_setInstanceId(instanceId);
   }

   /**
    * Sets entry, neighbours and instance id in one call and, per the superclass, returns the entry
    * stored before, which is null the first time because the field starts out null.
    */
   @Override
   public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
      return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
   }

   @Override
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   /**
    * This PersistentAttributeInterceptor is separate from $$_hibernate_interceptor. The inherited
    * $$_hibernate_read_/write_ code consults this one, while dispatching here uses the
    * ProxyConfiguration interceptor.
    */
   @Override
   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   @Override
   public void $$_hibernate_trackChange(String attributeName) {
      super.$$_hibernate_trackChange(attributeName);
   }

   /**
    * Superclass logic: with no collection tracker it returns the field tracker's names, or an
    * empty array when that tracker was never created. Otherwise it first adds snapshots when the
    * recorded size differs from the current one.
    */
   @Override
   public String[] $$_hibernate_getDirtyAttributes() {
      return super.$$_hibernate_getDirtyAttributes();
   }

   @Override
   public boolean $$_hibernate_hasDirtyAttributes() {
      return super.$$_hibernate_hasDirtyAttributes();
   }

   /**
    * Clears the field tracker if present, then, through the superclass, creates the collection
    * tracker if absent and records the current snapshots size. It records -1 instead when
    * snapshots is null or an uninitialised persistent collection.
    */
   @Override
   public void $$_hibernate_clearDirtyAttributes() {
      super.$$_hibernate_clearDirtyAttributes();
   }

   /**
    * The field tracker is created on demand, so suspending works even before any change was
    * tracked.
    */
   @Override
   public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
      super.$$_hibernate_suspendDirtyTracking(suspend);
   }

   @Override
   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   /**
    * Superclass logic, worked: recorded size 3 with an initialised snapshots list of 4 gives true;
    * recorded -1 with snapshots null gives false; no collection tracker at all gives false.
    */
   @Override
   public boolean $$_hibernate_areCollectionFieldsDirty() {
      return super.$$_hibernate_areCollectionFieldsDirty();
   }

   @Override
   public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
      super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
   }

   @Override
   public void $$_hibernate_clearDirtyCollectionNames() {
      super.$$_hibernate_clearDirtyCollectionNames();
   }

   /**
    * If the attribute interceptor is a LazyAttributeLoadingInterceptor it replaces the argument,
    * and the size is recorded only when snapshots counts as loaded.
    */
   @Override
   public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
      super.$$_hibernate_removeDirtyFields(interceptor);
   }

   /**
    * The policy read hook is intercepted too, with its handle taken from StorageSnapshotMgmtRule.
    */
   @Override
   public StorageSnapshotMgmtPolicy $$_hibernate_read_policy() {
      try {
         return (StorageSnapshotMgmtPolicy)ProxyConfiguration.InterceptorDispatcher.intercept(this, readPolicyMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_policy(StorageSnapshotMgmtPolicy policy) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writePolicyMethod, new Object[]{policy}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public List $$_hibernate_read_snapshots() {
      try {
         return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, readSnapshotsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * StorageSnapshotMgmtRule's constructor calls this method, so on a proxy it runs during
    * construction with $$_hibernate_interceptor still null. The initial empty list goes to the
    * dispatcher instead of into the snapshots field.
    */
   @Override
   public void $$_hibernate_write_snapshots(List list) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSnapshotsMethod, new Object[]{list}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * When Java serialization writes this object it calls writeReplace, so the interceptor's result
    * is what gets written in the proxy's place.
    */
   @Override
   public Object writeReplace() {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The LazyInitializer comes from the interceptor; the handle is looked up on HibernateProxy.
    */
   @Override
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Plain assignment without a null check: passing null puts every intercepted method back on its
    * stub value.
    */
   @Override
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable unchecked, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable T is erased, so a checked exception passes without being
      // declared. The RuntimeException return type lets callers write throw rethrow(...) so the
      // compiler sees the branch end.
      throw (T) thrown;
   }

   static {
      // Runs once at class initialisation. getMethod finds public methods, inherited ones
      // included, by exact name and parameter types. A failed lookup, such as
      // NoSuchMethodException after a signature change, is rethrown and the JVM reports it as
      // ExceptionInInitializerError, leaving the class unusable.
      try {
         getAuditEntityNameMethod = Rule.class.getMethod("getAuditEntityName");
         setNameMethod = Rule.class.getMethod("setName", String.class);
         readPositionMethod = Rule.class.getMethod("$$_hibernate_read_position");
         getPolicyMethod = StorageSnapshotMgmtRule.class.getMethod("getPolicy");
         readVerMethod = Rule.class.getMethod("$$_hibernate_read_ver");
         // Long.TYPE is the class of primitive long, matching setRetentionDays(long); Long.class
         // would not match and the lookup would throw.
         setRetentionDaysMethod = SnapshotMgmtRule.class.getMethod("setRetentionDays", Long.TYPE);
         setSchedulesMethod = Rule.class.getMethod("setSchedules", Set.class);
         setRetentionVersionsMethod = SnapshotMgmtRule.class.getMethod("setRetentionVersions", Integer.TYPE);
         writeNameMethod = Rule.class.getMethod("$$_hibernate_write_name", String.class);
         readSchedulesMethod = Rule.class.getMethod("$$_hibernate_read_schedules");
         readRetentionVersionsMethod = SnapshotMgmtRule.class.getMethod("$$_hibernate_read_retentionVersions");
         writeRetentionDaysMethod = SnapshotMgmtRule.class.getMethod("$$_hibernate_write_retentionDays", Long.TYPE);
         // setPosition takes a boxed Integer, so Integer.class is used here, unlike Integer.TYPE
         // for setRetentionVersions.
         setPositionMethod = Rule.class.getMethod("setPosition", Integer.class);
         compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
         getScheduleGuidsMethod = Rule.class.getMethod("getScheduleGuids");
         writeSnapshotsMethod = StorageSnapshotMgmtRule.class.getMethod("$$_hibernate_write_snapshots", List.class);
         setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
         writePositionMethod = Rule.class.getMethod("$$_hibernate_write_position", Integer.class);
         getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
         setSnapshotsMethod = StorageSnapshotMgmtRule.class.getMethod("setSnapshots", List.class);
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         getGuidMethod = AbstractEntity.class.getMethod("getGuid");
         readPolicyMethod = StorageSnapshotMgmtRule.class.getMethod("$$_hibernate_read_policy");
         getPositionMethod = Rule.class.getMethod("getPosition");
         filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
         readGuidMethod = Rule.class.getMethod("$$_hibernate_read_guid");
         readSnapshotsMethod = StorageSnapshotMgmtRule.class.getMethod("$$_hibernate_read_snapshots");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         getVerMethod = AbstractEntity.class.getMethod("getVer");
         writeRetentionVersionsMethod = SnapshotMgmtRule.class.getMethod("$$_hibernate_write_retentionVersions", Integer.TYPE);
         writePolicyMethod = StorageSnapshotMgmtRule.class.getMethod("$$_hibernate_write_policy", StorageSnapshotMgmtPolicy.class);
         getRetentionVersionsMethod = SnapshotMgmtRule.class.getMethod("getRetentionVersions");
         toStringMethod = Rule.class.getMethod("toString");
         // clone is protected in Object and getMethod returns only public methods, so
         // getDeclaredMethod on Object is needed.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         getRetentionDaysMethod = SnapshotMgmtRule.class.getMethod("getRetentionDays");
         getNameMethod = Rule.class.getMethod("getName");
         getSchedulesMethod = Rule.class.getMethod("getSchedules");
         setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
         getSnapshotsMethod = StorageSnapshotMgmtRule.class.getMethod("getSnapshots");
         equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
         writeVerMethod = Rule.class.getMethod("$$_hibernate_write_ver", Long.class);
         getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
         writeSchedulesMethod = Rule.class.getMethod("$$_hibernate_write_schedules", Set.class);
         writeGuidMethod = Rule.class.getMethod("$$_hibernate_write_guid", String.class);
         setPolicyMethod = StorageSnapshotMgmtRule.class.getMethod("setPolicy", StorageSnapshotMgmtPolicy.class);
         readNameMethod = Rule.class.getMethod("$$_hibernate_read_name");
         readRetentionDaysMethod = SnapshotMgmtRule.class.getMethod("$$_hibernate_read_retentionDays");
         hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
