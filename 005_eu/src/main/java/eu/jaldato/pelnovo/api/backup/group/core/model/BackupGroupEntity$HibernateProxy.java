/*
 * Stands in for a BackupGroupEntity as a subclass of it. Its business methods, accessors, equals,
 * hashCode, toString, clone and per-field read/write hooks each pass a cached reflective Method,
 * their arguments and a fallback value to Hibernate's ProxyConfiguration.InterceptorDispatcher,
 * along with the interceptor held in one instance field. That field is set through
 * $$_hibernate_set_interceptor and read again on every dispatch, so calls made before it is set
 * pass the dispatcher a null interceptor. The ManagedEntity, dirty-tracking and persistence-info
 * methods skip the dispatcher and run the inherited BackupGroupEntity code on this object. The
 * Method handles are looked up once in the static initializer and shared by all instances.
 */
package eu.jaldato.pelnovo.api.backup.group.core.model;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extending BackupGroupEntity lets the proxy go wherever that entity type is expected, while
 * implementing HibernateProxy and ProxyConfiguration lets Hibernate recognise it as a proxy and
 * give it an interceptor.
 */
public class BackupGroupEntity$HibernateProxy extends BackupGroupEntity implements HibernateProxy, ProxyConfiguration {
   /**
    * Null until $$_hibernate_set_interceptor runs; it is not final so it can be set after
    * construction, and each method reads it at call time instead of keeping a copy.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * One handle per dispatched method, assigned once in the static initializer; the interceptor
    * receives this Method, so it sees the declaring type used in the lookup (BackupGroupEntity,
    * AbstractEntity, Object, Filterable or HibernateProxy), not this subclass.
    */
   private static final Method readAttemptCountMethod;
   private static final Method readGuidMethod;
   private static final Method getStatusMethod;
   private static final Method writeAttemptCountMethod;
   private static final Method getAttemptCountMethod;
   private static final Method incrementAttemptCountMethod;
   private static final Method toStringMethod;
   private static final Method compareToMethod;
   private static final Method setAttemptCountMethod;
   private static final Method writeGuidMethod;
   private static final Method setVerMethod;
   private static final Method getNameAndGuidMethod;
   private static final Method writeReplaceMethod;
   private static final Method getGuidMethod;
   private static final Method filterByPrivilegesMethod;
   private static final Method readStatusMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method getVerMethod;
   private static final Method getAuditEntityNameMethod;
   private static final Method cloneMethod;
   private static final Method setStatusMethod;
   private static final Method setGuidMethod;
   private static final Method writeVerMethod;
   private static final Method equalsMethod;
   private static final Method writeStatusMethod;
   private static final Method getNameGuidAndTypeMethod;
   private static final Method readVerMethod;
   private static final Method hashCodeMethod;

   @Override
   public String toString() {
      try {
         // The fourth argument is the fallback value handed to the dispatcher; for reference
         // returns it is null, and casting null to String passes it through without error.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         // Since rethrow always throws, this throw only tells the compiler the method ends there;
         // the caught Throwable leaves unchanged, so even a checked exception from the interceptor
         // reaches callers of toString.
         throw rethrow(thrown);
      }
   }

   @Override
   protected Object clone() throws CloneNotSupportedException {
      try {
         // The handle is Object's protected clone, so the interceptor sees Object.clone; a
         // CloneNotSupportedException it raises leaves through rethrow like any other throwable.
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
      try {
         // The argument travels in a one-element array; the fallback is false, not null, because
         // the Boolean result is unboxed and unboxing null would throw NullPointerException.
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{cacheInstance}, false, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public int hashCode() {
      try {
         // Fallback 0 keeps the Integer unboxing from failing; the handle is
         // AbstractEntity.hashCode, so the hash is whatever the interceptor returns, not one
         // computed from this proxy.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean equals(Object obj) {
      try {
         // The other object is passed as given, so it may itself be a proxy or a loaded entity;
         // the outcome rests on what the interceptor does with AbstractEntity.equals.
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public NameAndGuid getNameAndGuid() {
      try {
         // A null from the dispatcher comes back as a null NameAndGuid; no default object is built
         // here.
         return (NameAndGuid)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public NameGuidAndType getNameGuidAndType() {
      try {
         return (NameGuidAndType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String getGuid() {
      try {
         // Reading guid goes through the dispatcher, so the proxy's own inherited guid field is
         // not read by this method.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Long getVer() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void setGuid(final String guid) {
      try {
         // Setters return void, so any value the dispatcher returns is dropped; only what the
         // interceptor does with the call has effect.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void setVer(final Long ver) {
      try {
         // The Long goes over boxed as given, null included.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public int compareTo(AbstractEntity other) {
      try {
         // The Integer result is unboxed, so a fallback of 0 would make this proxy compare equal
         // to the other entity if the dispatcher returns it.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{other}, 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void incrementAttemptCount() {
      try {
         // Forwarded as one call rather than a getAttemptCount and setAttemptCount pair, so the
         // read and the write happen together wherever the interceptor runs it;
         // BackupGroupEntity's body adds one, turning 2 into 3.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, incrementAttemptCountMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String getAuditEntityName() {
      try {
         // BackupGroupEntity builds this text from its guid field, so guid abc gives Backup Group
         // abc on whichever instance the interceptor invokes it.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public BackupStatus getStatus() {
      try {
         // status is mapped by enum name (EnumType.STRING) on the entity; here any BackupStatus
         // the dispatcher returns, null included, is handed back.
         return (BackupStatus)ProxyConfiguration.InterceptorDispatcher.intercept(this, getStatusMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public int getAttemptCount() {
      try {
         // Fallback 0 matches the int default of attemptCount and keeps unboxing from throwing
         // NullPointerException.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAttemptCountMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void setStatus(final BackupStatus status) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setStatusMethod, new Object[]{status}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void setAttemptCount(final int attemptCount) {
      try {
         // The int is autoboxed to Integer to fit the Object array; the matching handle was looked
         // up with Integer.TYPE so it names the int overload.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setAttemptCountMethod, new Object[]{attemptCount}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Object $$_hibernate_getEntityInstance() {
      // Through $$_hibernate_getCollectionTracker each method calls the inherited implementation
      // directly, so entity-entry links, instance id, attribute interceptor and dirty-tracking
      // state are kept on this proxy object with no dispatch.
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

   @Override
   public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
      // Sets entry, previous and next neighbours and instance id in one inherited call and returns
      // whatever that call returns.
      return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
   }

   @Override
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   @Override
   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   @Override
   public void $$_hibernate_trackChange(String attributeName) {
      // Records the attribute name in this proxy's own inherited tracking state, not through the
      // interceptor.
      super.$$_hibernate_trackChange(attributeName);
   }

   @Override
   public String[] $$_hibernate_getDirtyAttributes() {
      return super.$$_hibernate_getDirtyAttributes();
   }

   @Override
   public boolean $$_hibernate_hasDirtyAttributes() {
      return super.$$_hibernate_hasDirtyAttributes();
   }

   @Override
   public void $$_hibernate_clearDirtyAttributes() {
      super.$$_hibernate_clearDirtyAttributes();
   }

   @Override
   public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
      super.$$_hibernate_suspendDirtyTracking(suspend);
   }

   @Override
   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   @Override
   public String $$_hibernate_read_guid() {
      try {
         // Unlike the super-calling methods above, the per-field read and write hooks dispatch,
         // and their handles are looked up on BackupGroupEntity.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_guid(String value) {
      try {
         // The value, which may be null, is passed through unchanged.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Long $$_hibernate_read_ver() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_ver(Long ver) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public BackupStatus $$_hibernate_read_status() {
      try {
         return (BackupStatus)ProxyConfiguration.InterceptorDispatcher.intercept(this, readStatusMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_status(BackupStatus status) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStatusMethod, new Object[]{status}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public int $$_hibernate_read_attemptCount() {
      try {
         // Fallback 0 again guards the unboxing of the Integer result to int.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readAttemptCountMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_attemptCount(int attemptCount) {
      try {
         // Boxed as in setAttemptCount; its handle uses Integer.TYPE so it matches the int
         // parameter.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAttemptCountMethod, new Object[]{attemptCount}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Object writeReplace() {
      try {
         // During Java serialization a writeReplace method picks the object written in place of
         // this one; here that choice is left to the interceptor, and a null result is returned as
         // is.
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         // Also dispatched, so the LazyInitializer comes from the interceptor; the handle is
         // HibernateProxy's method.
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // Replaces any earlier interceptor; every later dispatch uses the new one, and passing null
      // makes later calls dispatch with no interceptor.
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased and never fails at run time; with T inferred as RuntimeException
      // at the call sites, checked exceptions and Errors propagate unwrapped.
      throw (T) thrown;
   }

   static {
      try {
         // Runs once when the class initializes; getMethod finds only public methods, inherited
         // ones included.
         readAttemptCountMethod = BackupGroupEntity.class.getMethod("$$_hibernate_read_attemptCount");
         readGuidMethod = BackupGroupEntity.class.getMethod("$$_hibernate_read_guid");
         getStatusMethod = BackupGroupEntity.class.getMethod("getStatus");
         // Integer.TYPE is int.class, needed because the parameter is primitive; Integer.class
         // would not match and getMethod would throw NoSuchMethodException.
         writeAttemptCountMethod = BackupGroupEntity.class.getMethod("$$_hibernate_write_attemptCount", Integer.TYPE);
         getAttemptCountMethod = BackupGroupEntity.class.getMethod("getAttemptCount");
         incrementAttemptCountMethod = BackupGroupEntity.class.getMethod("incrementAttemptCount");
         toStringMethod = Object.class.getMethod("toString");
         compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
         setAttemptCountMethod = BackupGroupEntity.class.getMethod("setAttemptCount", Integer.TYPE);
         writeGuidMethod = BackupGroupEntity.class.getMethod("$$_hibernate_write_guid", String.class);
         setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
         getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         getGuidMethod = AbstractEntity.class.getMethod("getGuid");
         filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
         readStatusMethod = BackupGroupEntity.class.getMethod("$$_hibernate_read_status");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         getVerMethod = AbstractEntity.class.getMethod("getVer");
         getAuditEntityNameMethod = BackupGroupEntity.class.getMethod("getAuditEntityName");
         // clone is protected on Object, so getMethod would not find it and getDeclaredMethod is
         // used instead.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         setStatusMethod = BackupGroupEntity.class.getMethod("setStatus", BackupStatus.class);
         setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
         writeVerMethod = BackupGroupEntity.class.getMethod("$$_hibernate_write_ver", Long.class);
         equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
         writeStatusMethod = BackupGroupEntity.class.getMethod("$$_hibernate_write_status", BackupStatus.class);
         getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
         readVerMethod = BackupGroupEntity.class.getMethod("$$_hibernate_read_ver");
         hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
      } catch (Throwable thrown) {
         // Any lookup failure leaves the static initializer; a non-Error exception there surfaces
         // as ExceptionInInitializerError and the class cannot be initialized.
         throw rethrow(thrown);
      }
   }
}
