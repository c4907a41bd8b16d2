/*
 * Stands in for a Policy entity. Each Policy, AbstractEntity, Filterable and HibernateProxy method
 * it overrides is passed to InterceptorDispatcher.intercept along with four things: the matching
 * reflective Method, the call's arguments, a fallback value of the right type, and the interceptor
 * held in $$_hibernate_interceptor. That interceptor is installed through the ProxyConfiguration
 * setter, so it must be set before any of those calls; until then each call hands null to the
 * dispatcher. The Method constants are resolved once, in the static initializer, and shared by all
 * instances. The ManagedEntity and dirty-tracking methods instead call the inherited
 * implementation and act on this object's own state.
 */
package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.BuildInType;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Set;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclassing Policy lets an instance be used wherever a Policy or AbstractEntity is expected.
 * HibernateProxy adds the lazy-initializer and serialization-replacement methods, and
 * ProxyConfiguration adds the interceptor setter.
 */
public class Policy$HibernateProxy extends Policy implements HibernateProxy, ProxyConfiguration {

   /**
    * Per-instance handler passed to every routed call. It stays null until
    * $$_hibernate_set_interceptor stores a value, and it is the only instance field this class
    * declares.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Each Method constant tells the dispatcher which real method a routed call stands for. All are
    * assigned exactly once, in the static initializer, and a failed lookup there stops the class
    * from initializing at all.
    */
   private static final Method toStringMethod;
   private static final Method readSourceSparseMethod;
   private static final Method getNameMethod;
   private static final Method readPriorityMethod;
   private static final Method readBackupRetryCountMethod;
   private static final Method ensureNotNullAutoAssignSettingsMethod;
   private static final Method isSourceSparseMethod;
   private static final Method setAutoAssignSettingsMethod;
   /**
    * Resolved on AbstractEntity, not Policy, together with equals, hashCode, guid, ver and the
    * name/audit helpers, since those are looked up on that type below.
    */
   private static final Method compareToMethod;
   private static final Method isAutoRemoveNonPresentMethod;
   private static final Method writeNameMethod;
   private static final Method setDestinationSparseMethod;
   private static final Method setVerMethod;
   private static final Method getNameAndGuidMethod;
   /**
    * Comes from the HibernateProxy interface, like getHibernateLazyInitializerMethod, rather than
    * from the entity classes.
    */
   private static final Method writeReplaceMethod;
   private static final Method readGuidMethod;
   private static final Method writeBackupRetryCountMethod;
   private static final Method readVerMethod;
   private static final Method readAutoAssignSettingsMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method readNameMethod;
   private static final Method readBuildInTypeMethod;
   private static final Method isActiveMethod;
   private static final Method setPriorityMethod;
   private static final Method writeAutoRemoveNonPresentMethod;
   private static final Method setGuidMethod;
   private static final Method equalsMethod;
   private static final Method readAutoRemoveNonPresentMethod;
   private static final Method getNameGuidAndTypeMethod;
   private static final Method listProjectsForAutoAssignmentMethod;
   private static final Method writeAutoAssignSettingsMethod;
   private static final Method readActiveMethod;
   private static final Method getAutoAssignSettingsMethod;
   private static final Method getProjectsMethod;
   private static final Method setBuildInTypeMethod;
   private static final Method setAutoRemoveNonPresentMethod;
   private static final Method writeVerMethod;
   private static final Method getPriorityMethod;
   private static final Method writeBuildInTypeMethod;
   private static final Method getAuditEntityNameMethod;
   private static final Method setSourceSparseMethod;
   private static final Method getBuildInTypeMethod;
   private static final Method setActiveMethod;
   private static final Method getRulesMethod;
   private static final Method isDestinationSparseMethod;
   private static final Method getGuidMethod;
   private static final Method isVisibleForAllProjectsMethod;
   /**
    * Looked up on the Filterable interface with a RbacPrivilegeCacheInstance parameter.
    */
   private static final Method filterByPrivilegesMethod;
   private static final Method containsAnyProjectMethod;
   private static final Method setNameMethod;
   private static final Method getVerMethod;
   private static final Method readDestinationSparseMethod;
   /**
    * The only constant found with getDeclaredMethod, on Object, because clone is not public.
    */
   private static final Method cloneMethod;
   private static final Method getBackupRetryCountMethod;
   private static final Method writePriorityMethod;
   private static final Method setBackupRetryCountMethod;
   private static final Method writeGuidMethod;
   private static final Method writeSourceSparseMethod;
   private static final Method writeActiveMethod;
   private static final Method writeDestinationSparseMethod;
   private static final Method hashCodeMethod;


   /**
    * Routes Object.clone through the interceptor. The declared CloneNotSupportedException is not
    * thrown here directly, but rethrow lets it, or any other throwable from the dispatcher, pass
    * out unchanged.
    */
   protected Object clone() throws CloneNotSupportedException {
      try {
         // The empty argument array matches clone's zero parameters, and null is the fallback used
         // for every reference return type in this class.
         return (Object)InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Routes the Filterable contract with the privilege cache as its single argument; false is the
    * fallback for the boolean result.
    */
   public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
      try {
         // The result is cast to Boolean and unboxed, so a null coming back from the dispatcher
         // would raise NullPointerException here rather than yield false.
         return ((Boolean)InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{cacheInstance}, false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * hashCode and equals are routed too, so hash-based collections holding this object see
    * whatever the dispatcher returns for it.
    */
   public int hashCode() {
      try {
         // Same unboxing rule as the boolean methods: 0 is the fallback passed in, but the
         // returned Integer is cast and unboxed, so null would throw.
         return ((Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * obj is passed as the only argument exactly as received; it may be null or another proxy, and
    * this method does nothing with it before dispatching.
    */
   public boolean equals(Object obj) {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Object-returning getters follow one pattern: no arguments, null as fallback, and a cast of
    * the dispatcher result to the declared type. A result of another type fails with
    * ClassCastException at this cast.
    */
   public NameAndGuid getNameAndGuid() {
      try {
         return (NameAndGuid)InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public NameGuidAndType getNameGuidAndType() {
      try {
         return (NameGuidAndType)InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Its Method comes from AbstractEntity, so this call is identified by that declaration even
    * when invoked on a Policy.
    */
   public String getAuditEntityName() {
      try {
         return (String)InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * The guid getter and setter are routed like any business method; they are separate from the
    * $$_hibernate_read_guid and $$_hibernate_write_guid pair further down, which have their own
    * Method constants.
    */
   public String getGuid() {
      try {
         return (String)InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public Long getVer() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Setters discard the dispatcher's result and pass null as the fallback, because there is
    * nothing to return.
    */
   public void setGuid(String guid) {
      try {
         InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * ver is a Long wrapper, so it goes into the argument array unchanged and may be null.
    */
   public void setVer(Long ver) {
      try {
         InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * The comparison target is passed as is; the int result comes back boxed and is unboxed, with 0
    * as the fallback.
    */
   public int compareTo(AbstractEntity o) {
      try {
         return ((Integer)InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{o}, 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * The raw Set from the dispatcher is cast unchecked to Set<T>. The caller's choice of T is
    * never checked, so a mismatched T fails only later, when an element is read as T.
    */
   public <T extends Rule> Set<T> getRules() {
      try {
         return (Set)InterceptorDispatcher.intercept(this, getRulesMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Even toString is routed, so logging or printing this object invokes the dispatcher and its
    * interceptor like any other call.
    */
   public String toString() {
      try {
         return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Boolean query with false as fallback; like every boolean method here, it unboxes the
    * dispatcher result.
    */
   public boolean isVisibleForAllProjects() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, isVisibleForAllProjectsMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Like getRules, the raw Set result is cast without checking its element type.
    */
   public Set<Project> getProjects() {
      try {
         return (Set)InterceptorDispatcher.intercept(this, getProjectsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * The whole collection is passed as one argument inside the array, not spread element by
    * element.
    */
   public boolean containsAnyProject(Collection<Project> projects) {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, containsAnyProjectMethod, new Object[]{projects}, false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Also returns a raw-cast Set and takes no arguments; its Method is distinct from
    * getProjectsMethod, so the dispatcher can tell the two calls apart.
    */
   public Set<Project> listProjectsForAutoAssignment() {
      try {
         return (Set)InterceptorDispatcher.intercept(this, listProjectsForAutoAssignmentMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public AutoAssignSettings getAutoAssignSettings() {
      try {
         return (AutoAssignSettings)InterceptorDispatcher.intercept(this, getAutoAssignSettingsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Void and argument-free, so only the Method and the interceptor carry information into the
    * dispatcher.
    */
   public void ensureNotNullAutoAssignSettings() {
      try {
         InterceptorDispatcher.intercept(this, ensureNotNullAutoAssignSettingsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public String getName() {
      try {
         return (String)InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Primitive int getter: 0 is passed as fallback, and the Integer result is unboxed on return.
    */
   public int getPriority() {
      try {
         return ((Integer)InterceptorDispatcher.intercept(this, getPriorityMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Same int pattern as getPriority, identified by getBackupRetryCountMethod.
    */
   public int getBackupRetryCount() {
      try {
         return ((Integer)InterceptorDispatcher.intercept(this, getBackupRetryCountMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public boolean isAutoRemoveNonPresent() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, isAutoRemoveNonPresentMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public boolean isActive() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, isActiveMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public boolean isSourceSparse() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, isSourceSparseMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public boolean isDestinationSparse() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, isDestinationSparseMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * The enum result is cast from Object; null is a possible return, since null is also the
    * fallback passed in.
    */
   public BuildInType getBuildInType() {
      try {
         return (BuildInType)InterceptorDispatcher.intercept(this, getBuildInTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * The name may be null; it is stored in the argument array as given.
    */
   public void setName(String name) {
      try {
         InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * priority is autoboxed to Integer when placed in the array. This has the same effect as the
    * explicit Boolean.valueOf used by the boolean setters.
    */
   public void setPriority(int priority) {
      try {
         InterceptorDispatcher.intercept(this, setPriorityMethod, new Object[]{priority}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public void setBackupRetryCount(int backupRetryCount) {
      try {
         InterceptorDispatcher.intercept(this, setBackupRetryCountMethod, new Object[]{backupRetryCount}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * The settings object is handed over by reference, with no copy made here.
    */
   public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings) {
      try {
         InterceptorDispatcher.intercept(this, setAutoAssignSettingsMethod, new Object[]{autoAssignSettings}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Boolean arguments are boxed explicitly with Boolean.valueOf, so each array holds one of the
    * two shared Boolean instances.
    */
   public void setAutoRemoveNonPresent(boolean autoRemoveNonPresent) {
      try {
         InterceptorDispatcher.intercept(this, setAutoRemoveNonPresentMethod, new Object[]{Boolean.valueOf(autoRemoveNonPresent)}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public void setActive(boolean active) {
      try {
         InterceptorDispatcher.intercept(this, setActiveMethod, new Object[]{Boolean.valueOf(active)}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public void setSourceSparse(boolean sourceSparse) {
      try {
         InterceptorDispatcher.intercept(this, setSourceSparseMethod, new Object[]{Boolean.valueOf(sourceSparse)}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public void setDestinationSparse(boolean destinationSparse) {
      try {
         InterceptorDispatcher.intercept(this, setDestinationSparseMethod, new Object[]{Boolean.valueOf(destinationSparse)}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * The enum value is passed by reference and may be null.
    */
   public void setBuildInType(BuildInType buildInType) {
      try {
         InterceptorDispatcher.intercept(this, setBuildInTypeMethod, new Object[]{buildInType}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * From here to the collection-tracker getter, each ManagedEntity and dirty-tracking method
    * calls the inherited implementation directly and never the interceptor. The state they read or
    * write is therefore the fields this object inherits from Policy.
    */
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   /**
    * Stores the entry on this object only; nothing is forwarded elsewhere.
    */
   public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
      super.$$_hibernate_setEntityEntry(entityEntry);
   }

   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   /**
    * The previous and next links set here are kept on this object's inherited fields, as the
    * ManagedEntity contract defines them.
    */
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

   /**
    * Toggles the inherited tracker flag on this object, without routing.
    */
   public void $$_hibernate_setUseTracker(boolean useTracker) {
      super.$$_hibernate_setUseTracker(useTracker);
   }

   public int $$_hibernate_getInstanceId() {
      return super.$$_hibernate_getInstanceId();
   }

   /**
    * The instance id is an int stored through the inherited setter; no range check is made here.
    */
   public void $$_hibernate_setInstanceId(int instanceId) {
      super.$$_hibernate_setInstanceId(instanceId);
   }

   /**
    * Sets the entry, both links and the instance id in one inherited call, and returns whatever
    * EntityEntry that call returns.
    */
   public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous, ManagedEntity next, int instanceId) {
      return super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
   }

   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   /**
    * This PersistentAttributeInterceptor is a different object from the
    * ProxyConfiguration.Interceptor in $$_hibernate_interceptor; setting one does not affect the
    * other.
    */
   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   /**
    * Change tracking, the dirty-attribute queries, clearing and suspension all run on this
    * object's inherited state, without the dispatcher.
    */
   public void $$_hibernate_trackChange(String name) {
      super.$$_hibernate_trackChange(name);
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

   /**
    * Last of the directly delegated methods; everything below is routed again.
    */
   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   /**
    * Field read and write accessors, unlike the ManagedEntity methods above, go through the
    * dispatcher. Each has its own Method looked up on Policy, so readGuidMethod and
    * writeGuidMethod identify the two directions separately.
    */
   public String $$_hibernate_read_guid() {
      try {
         return (String)InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Write accessors mirror the setters: one boxed argument, null fallback, and the result
    * ignored.
    */
   public void $$_hibernate_write_guid(String guid) {
      try {
         InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public Long $$_hibernate_read_ver() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public void $$_hibernate_write_ver(Long ver) {
      try {
         InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public String $$_hibernate_read_name() {
      try {
         return (String)InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public void $$_hibernate_write_name(String name) {
      try {
         InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Primitive read accessors unbox the result just as the getters do, so a null result throws
    * NullPointerException.
    */
   public int $$_hibernate_read_priority() {
      try {
         return ((Integer)InterceptorDispatcher.intercept(this, readPriorityMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public void $$_hibernate_write_priority(int priority) {
      try {
         InterceptorDispatcher.intercept(this, writePriorityMethod, new Object[]{priority}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public int $$_hibernate_read_backupRetryCount() {
      try {
         return ((Integer)InterceptorDispatcher.intercept(this, readBackupRetryCountMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * The int is autoboxed into the array; the Method lookup uses Integer.TYPE to match this
    * primitive parameter.
    */
   public void $$_hibernate_write_backupRetryCount(int backupRetryCount) {
      try {
         InterceptorDispatcher.intercept(this, writeBackupRetryCountMethod, new Object[]{backupRetryCount}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public AutoAssignSettings $$_hibernate_read_autoAssignSettings() {
      try {
         return (AutoAssignSettings)InterceptorDispatcher.intercept(this, readAutoAssignSettingsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public void $$_hibernate_write_autoAssignSettings(AutoAssignSettings autoAssignSettings) {
      try {
         InterceptorDispatcher.intercept(this, writeAutoAssignSettingsMethod, new Object[]{autoAssignSettings}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public boolean $$_hibernate_read_autoRemoveNonPresent() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, readAutoRemoveNonPresentMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Explicit Boolean.valueOf boxing, matching the lookup with Boolean.TYPE.
    */
   public void $$_hibernate_write_autoRemoveNonPresent(boolean autoRemoveNonPresent) {
      try {
         InterceptorDispatcher.intercept(this, writeAutoRemoveNonPresentMethod, new Object[]{Boolean.valueOf(autoRemoveNonPresent)}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public boolean $$_hibernate_read_active() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, readActiveMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public void $$_hibernate_write_active(boolean active) {
      try {
         InterceptorDispatcher.intercept(this, writeActiveMethod, new Object[]{Boolean.valueOf(active)}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public boolean $$_hibernate_read_sourceSparse() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, readSourceSparseMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public void $$_hibernate_write_sourceSparse(boolean sourceSparse) {
      try {
         InterceptorDispatcher.intercept(this, writeSourceSparseMethod, new Object[]{Boolean.valueOf(sourceSparse)}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public boolean $$_hibernate_read_destinationSparse() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, readDestinationSparseMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public void $$_hibernate_write_destinationSparse(boolean destinationSparse) {
      try {
         InterceptorDispatcher.intercept(this, writeDestinationSparseMethod, new Object[]{Boolean.valueOf(destinationSparse)}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Enum read accessor; null fallback, with a cast to BuildInType on return.
    */
   public BuildInType $$_hibernate_read_buildInType() {
      try {
         return (BuildInType)InterceptorDispatcher.intercept(this, readBuildInTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   public void $$_hibernate_write_buildInType(BuildInType buildInType) {
      try {
         InterceptorDispatcher.intercept(this, writeBuildInTypeMethod, new Object[]{buildInType}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * Java serialization calls a writeReplace method and writes the object it returns in place of
    * this one. Because the call is routed, what gets serialized is whatever the dispatcher
    * returns.
    */
   public Object writeReplace() {
      try {
         return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * The lazy initializer itself is obtained through the dispatcher, with its Method resolved on
    * the HibernateProxy interface.
    */
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw this.rethrow(thrown);
      }
   }

   /**
    * The one method here that neither delegates nor dispatches: it stores the handler directly.
    * Every later routed call on this instance uses it, and calling it again replaces it for
    * subsequent calls only.
    */
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at run time. At each call site T is
      // inferred as RuntimeException, which lets checked throwables escape undeclared. The
      // RuntimeException return type exists only so callers can write throw rethrow(...); the
      // method never returns normally.
      throw (T) thrown;
   }

   static {
      // Runs once, when the class initializes. getMethod finds only public methods, including
      // inherited ones, and each lookup must name the exact parameter types of its target.
      try {
         // toString is looked up on Policy, so the Method reflects Policy's public toString
         // whether Policy declares it or inherits it.
         toStringMethod = Policy.class.getMethod("toString");
         readSourceSparseMethod = Policy.class.getMethod("$$_hibernate_read_sourceSparse");
         getNameMethod = Policy.class.getMethod("getName");
         readPriorityMethod = Policy.class.getMethod("$$_hibernate_read_priority");
         readBackupRetryCountMethod = Policy.class.getMethod("$$_hibernate_read_backupRetryCount");
         ensureNotNullAutoAssignSettingsMethod = Policy.class.getMethod("ensureNotNullAutoAssignSettings");
         isSourceSparseMethod = Policy.class.getMethod("isSourceSparse");
         setAutoAssignSettingsMethod = Policy.class.getMethod("setAutoAssignSettings", new Class[]{AutoAssignSettings.class});
         // compareTo is found by its AbstractEntity parameter type. If that signature changes,
         // this lookup throws NoSuchMethodException during class initialization.
         compareToMethod = AbstractEntity.class.getMethod("compareTo", new Class[]{AbstractEntity.class});
         isAutoRemoveNonPresentMethod = Policy.class.getMethod("isAutoRemoveNonPresent");
         writeNameMethod = Policy.class.getMethod("$$_hibernate_write_name", new Class[]{String.class});
         // Boolean.TYPE is the primitive boolean class and matches setters declared with boolean;
         // Boolean.class would not find them.
         setDestinationSparseMethod = Policy.class.getMethod("setDestinationSparse", new Class[]{Boolean.TYPE});
         setVerMethod = AbstractEntity.class.getMethod("setVer", new Class[]{Long.class});
         getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         readGuidMethod = Policy.class.getMethod("$$_hibernate_read_guid");
         // Integer.TYPE matches the primitive int parameter of the write accessor.
         writeBackupRetryCountMethod = Policy.class.getMethod("$$_hibernate_write_backupRetryCount", new Class[]{Integer.TYPE});
         readVerMethod = Policy.class.getMethod("$$_hibernate_read_ver");
         readAutoAssignSettingsMethod = Policy.class.getMethod("$$_hibernate_read_autoAssignSettings");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         readNameMethod = Policy.class.getMethod("$$_hibernate_read_name");
         readBuildInTypeMethod = Policy.class.getMethod("$$_hibernate_read_buildInType");
         isActiveMethod = Policy.class.getMethod("isActive");
         setPriorityMethod = Policy.class.getMethod("setPriority", new Class[]{Integer.TYPE});
         writeAutoRemoveNonPresentMethod = Policy.class.getMethod("$$_hibernate_write_autoRemoveNonPresent", new Class[]{Boolean.TYPE});
         setGuidMethod = AbstractEntity.class.getMethod("setGuid", new Class[]{String.class});
         equalsMethod = AbstractEntity.class.getMethod("equals", new Class[]{Object.class});
         readAutoRemoveNonPresentMethod = Policy.class.getMethod("$$_hibernate_read_autoRemoveNonPresent");
         getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
         listProjectsForAutoAssignmentMethod = Policy.class.getMethod("listProjectsForAutoAssignment");
         writeAutoAssignSettingsMethod = Policy.class.getMethod("$$_hibernate_write_autoAssignSettings", new Class[]{AutoAssignSettings.class});
         readActiveMethod = Policy.class.getMethod("$$_hibernate_read_active");
         getAutoAssignSettingsMethod = Policy.class.getMethod("getAutoAssignSettings");
         getProjectsMethod = Policy.class.getMethod("getProjects");
         setBuildInTypeMethod = Policy.class.getMethod("setBuildInType", new Class[]{BuildInType.class});
         setAutoRemoveNonPresentMethod = Policy.class.getMethod("setAutoRemoveNonPresent", new Class[]{Boolean.TYPE});
         // Long.class, the wrapper, matches the Long parameter of the ver accessor, unlike the
         // primitive types used for int and boolean.
         writeVerMethod = Policy.class.getMethod("$$_hibernate_write_ver", new Class[]{Long.class});
         getPriorityMethod = Policy.class.getMethod("getPriority");
         writeBuildInTypeMethod = Policy.class.getMethod("$$_hibernate_write_buildInType", new Class[]{BuildInType.class});
         getAuditEntityNameMethod = AbstractEntity.class.getMethod("getAuditEntityName");
         setSourceSparseMethod = Policy.class.getMethod("setSourceSparse", new Class[]{Boolean.TYPE});
         getBuildInTypeMethod = Policy.class.getMethod("getBuildInType");
         setActiveMethod = Policy.class.getMethod("setActive", new Class[]{Boolean.TYPE});
         getRulesMethod = Policy.class.getMethod("getRules");
         isDestinationSparseMethod = Policy.class.getMethod("isDestinationSparse");
         getGuidMethod = AbstractEntity.class.getMethod("getGuid");
         isVisibleForAllProjectsMethod = Policy.class.getMethod("isVisibleForAllProjects");
         // Resolved on Filterable rather than Policy, with the cache class as the exact parameter
         // type.
         filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", new Class[]{RbacPrivilegeCacheInstance.class});
         containsAnyProjectMethod = Policy.class.getMethod("containsAnyProject", new Class[]{Collection.class});
         setNameMethod = Policy.class.getMethod("setName", new Class[]{String.class});
         getVerMethod = AbstractEntity.class.getMethod("getVer");
         readDestinationSparseMethod = Policy.class.getMethod("$$_hibernate_read_destinationSparse");
         // Object.clone is protected, so getMethod would not find it; getDeclaredMethod returns it
         // regardless of access.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         getBackupRetryCountMethod = Policy.class.getMethod("getBackupRetryCount");
         writePriorityMethod = Policy.class.getMethod("$$_hibernate_write_priority", new Class[]{Integer.TYPE});
         setBackupRetryCountMethod = Policy.class.getMethod("setBackupRetryCount", new Class[]{Integer.TYPE});
         writeGuidMethod = Policy.class.getMethod("$$_hibernate_write_guid", new Class[]{String.class});
         writeSourceSparseMethod = Policy.class.getMethod("$$_hibernate_write_sourceSparse", new Class[]{Boolean.TYPE});
         writeActiveMethod = Policy.class.getMethod("$$_hibernate_write_active", new Class[]{Boolean.TYPE});
         writeDestinationSparseMethod = Policy.class.getMethod("$$_hibernate_write_destinationSparse", new Class[]{Boolean.TYPE});
         // The last lookup. Once all constants are assigned without a throw, the class is ready
         // for use.
         hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
      } catch (Throwable thrown) {
         // Any lookup failure, such as NoSuchMethodException, is rethrown unchanged. Because it
         // escapes a static initializer, the JVM wraps any non-Error throwable in
         // ExceptionInInitializerError, and later attempts to use the class fail with
         // NoClassDefFoundError.
         throw rethrow(thrown);
      }
   }
}
