package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationBuilder;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;

import java.lang.reflect.Method;
import java.util.List;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class Warning$HibernateProxy extends Warning implements HibernateProxy, ProxyConfiguration {
   /**
    * Set only by $$_hibernate_set_interceptor and read by each forwarding method; until it is set,
    * every dispatch receives null as its interceptor.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Each of these handles names the method a forwarded call stands for and is handed to the
    * dispatcher. All are final statics and are assigned once in the static block, so each
    * forwarding method always passes the same handle for the same call.
    */
   private static final Method get$$_hibernate_read_snapshot$FallbackMethod;
   private static final Method set$$_hibernate_write_snapshot$FallbackMethod;
   private static final Method setNotificationsToFire$FallbackMethod;
   private static final Method getNotificationsToFire$FallbackMethod;
   private static final Method setRestoreJob$FallbackMethod;
   private static final Method getAuditEntityName$FallbackMethod;
   private static final Method setBackup$FallbackMethod;
   private static final Method setSnapshot$FallbackMethod;
   private static final Method set$$_hibernate_write_message$FallbackMethod;
   private static final Method set$$_hibernate_write_restoreJob$FallbackMethod;
   private static final Method toString$FallbackMethod;
   private static final Method get$$_hibernate_read_ver$FallbackMethod;
   private static final Method get$$_hibernate_read_message$FallbackMethod;
   private static final Method compareTo$FallbackMethod;
   private static final Method setVer$FallbackMethod;
   private static final Method getBackup$FallbackMethod;
   private static final Method getNameAndGuid$FallbackMethod;
   private static final Method writeReplace$FallbackMethod;
   private static final Method getGuid$FallbackMethod;
   private static final Method set$$_hibernate_write_ver$FallbackMethod;
   private static final Method setMessage$FallbackMethod;
   private static final Method filterByPrivileges$FallbackMethod;
   private static final Method getHibernateLazyInitializer$FallbackMethod;
   private static final Method getVer$FallbackMethod;
   private static final Method get$$_hibernate_read_restoreJob$FallbackMethod;
   private static final Method clone$FallbackMethod;
   private static final Method get$$_hibernate_read_guid$FallbackMethod;
   private static final Method get$$_hibernate_read_backup$FallbackMethod;
   private static final Method set$$_hibernate_write_guid$FallbackMethod;
   private static final Method set$$_hibernate_write_backup$FallbackMethod;
   private static final Method getMessage$FallbackMethod;
   private static final Method setGuid$FallbackMethod;
   private static final Method getRestoreJob$FallbackMethod;
   private static final Method getNameGuidAndType$FallbackMethod;
   private static final Method hashCode$FallbackMethod;
   private static final Method equals$FallbackMethod;
   private static final Method getSnapshot$FallbackMethod;

   /**
    * Runs the inherited implementation on the proxy object itself rather than on a loaded Warning,
    * as does every $$_hibernate_ method down to the collection tracker getter.
    */
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   /**
    * Stores the entry in the proxy's own inherited state; nothing here is routed through the
    * interceptor.
    */
   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
   }

   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   /**
    * Previous and next links are kept on the proxy object, so it can sit in the same chain of
    * managed entities as any other instance.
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
    * Sets entry, previous and next links and the instance id together, returning what the
    * superclass returns.
    */
   public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
      return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
   }

   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   /**
    * Marks the named attribute dirty on the proxy's own tracker, not on the target the interceptor
    * may hold.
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

   /**
    * Passes the suspend flag straight to the superclass, which decides how tracking pauses.
    */
   public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
      super.$$_hibernate_suspendDirtyTracking(suspend);
   }

   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   /**
    * Dispatches with an empty argument array and a null default; the cast means the interceptor
    * has to yield a String or null, or a ClassCastException follows.
    */
   public String $$_hibernate_read_guid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, get$$_hibernate_read_guid$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         // Writing throw in front of rethrow satisfies the compiler's need for a return or throw,
         // because rethrow never returns normally.
         throw rethrow(thrown);
      }
   }

   /**
    * The new value travels as the single element of the argument array, so the interceptor decides
    * where the write lands.
    */
   public void $$_hibernate_write_guid(String guid) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, set$$_hibernate_write_guid$FallbackMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The result is cast to Long, not unboxed, so a null version passes through without error.
    */
   public Long $$_hibernate_read_ver() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, get$$_hibernate_read_ver$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same pattern as the guid writer: one-element array holding the version, null default, no
    * return value.
    */
   public void $$_hibernate_write_ver(Long ver) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, set$$_hibernate_write_ver$FallbackMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Reads the message through the interceptor, so the answer depends on what it resolves rather
    * than on the proxy's own inherited message field.
    */
   public String $$_hibernate_read_message() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, get$$_hibernate_read_message$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Routes a write of the message field; the proxy's own inherited field is not touched here.
    */
   public void $$_hibernate_write_message(String message) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
            this, set$$_hibernate_write_message$FallbackMethod, new Object[]{message}, null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The Backup comes back from the interceptor cast to Backup; the lazy mapping in Warning plays
    * no part in this forwarding.
    */
   public Backup $$_hibernate_read_backup() {
      try {
         return (Backup)ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, get$$_hibernate_read_backup$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Forwards the Backup reference unchanged inside the argument array.
    */
   public void $$_hibernate_write_backup(Backup backup) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, set$$_hibernate_write_backup$FallbackMethod, new Object[]{backup}, null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Reads the restore job through the dispatcher with no arguments and a null default.
    */
   public RestoreJob $$_hibernate_read_restoreJob() {
      try {
         return (RestoreJob)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, get$$_hibernate_read_restoreJob$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The job argument is boxed into a one-element array before dispatch.
    */
   public void $$_hibernate_write_restoreJob(RestoreJob job) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
            this, set$$_hibernate_write_restoreJob$FallbackMethod, new Object[]{job}, null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Snapshot read follows the same dispatch shape as the other field readers, cast to
    * ProtectedEntitySnapshot.
    */
   public ProtectedEntitySnapshot $$_hibernate_read_snapshot() {
      try {
         return (ProtectedEntitySnapshot)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, get$$_hibernate_read_snapshot$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Forwards the snapshot value; any failure inside the interceptor reaches the caller unwrapped.
    */
   public void $$_hibernate_write_snapshot(ProtectedEntitySnapshot snapshot) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
            this, set$$_hibernate_write_snapshot$FallbackMethod, new Object[]{snapshot}, null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so no check runs and the original throwable, checked
      // or not, leaves this method exactly as caught.
      throw (T) thrown;
   }

   /**
    * Java serialization calls writeReplace to pick the object actually written; here that choice
    * goes through the interceptor with the HibernateProxy handle.
    */
   public Object writeReplace() {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(
            this, writeReplace$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Obtains the lazy initializer through the dispatcher rather than from a field, using the
    * handle taken from HibernateProxy.
    */
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, getHibernateLazyInitializer$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Plain field assignment, deliberately not dispatched; it has to run before the other
    * forwarding methods are useful.
    */
   public void $$_hibernate_set_interceptor(Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   /**
    * Uses the handle from Object, so the interceptor sees the plain Object toString signature.
    */
   public String toString() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, toString$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Its handle comes from getDeclaredMethod in the static block, because Object.clone is
    * protected and getMethod only finds public methods.
    */
   protected Object clone() throws CloneNotSupportedException {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, clone$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Passes false as default and unboxes the Boolean result, so the interceptor must return a
    * non-null Boolean here.
    */
   public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
      try {
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, filterByPrivileges$FallbackMethod, new Object[]{cacheInstance}, false, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The handle comes from AbstractEntity, the type the static block looks this method up on.
    */
   public NameAndGuid getNameAndGuid() {
      try {
         return (NameAndGuid)ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, getNameAndGuid$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Dispatched with the AbstractEntity handle and no arguments; the result is cast to
    * NameGuidAndType.
    */
   public NameGuidAndType getNameGuidAndType() {
      try {
         return (NameGuidAndType)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, getNameGuidAndType$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The guid getter goes through the interceptor with the AbstractEntity handle, unlike the
    * inherited entry methods above.
    */
   public String getGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, getGuid$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Returns the version as a Long from the interceptor, so null stays possible.
    */
   public Long getVer() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, getVer$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Forwards the new guid to the interceptor via the AbstractEntity handle.
    */
   public void setGuid(String guid) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, setGuid$FallbackMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The version setter is forwarded the same way; the proxy's own inherited version is not
    * written here.
    */
   public void setVer(Long ver) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, setVer$FallbackMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Default 0 is passed and the Integer result is unboxed into the int comparison value.
    */
   public int compareTo(AbstractEntity other) {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, compareTo$FallbackMethod, new Object[]{other}, 0, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Forwards to the Warning handle, whose target returns the message as the audit name.
    */
   public String getAuditEntityName() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, getAuditEntityName$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The handle comes from Warning, so the comparison the interceptor runs is Warning's
    * case-insensitive message check; false is the default.
    */
   public boolean equals(Object other) {
      try {
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, equals$FallbackMethod, new Object[]{other}, false, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Default 0, unboxed; the Warning handle keeps the hash in line with the case-insensitive
    * equals.
    */
   public int hashCode() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, hashCode$FallbackMethod, new Object[0], 0, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Warning's getter handle is used, so the message comes from the interceptor's target.
    */
   public String getMessage() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, getMessage$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Reads the backup through the getter handle rather than the $$_hibernate_read_backup handle.
    */
   public Backup getBackup() {
      try {
         return (Backup)ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, getBackup$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Restore job getter, dispatched with a null default and cast to RestoreJob.
    */
   public RestoreJob getRestoreJob() {
      try {
         return (RestoreJob)ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, getRestoreJob$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Snapshot getter, forwarded with no arguments.
    */
   public ProtectedEntitySnapshot getSnapshot() {
      try {
         return (ProtectedEntitySnapshot)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, getSnapshot$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The result is cast to raw List, so the element type is not checked at run time.
    */
   public List<SystemNotificationBuilder> getNotificationsToFire() {
      try {
         return (List)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, getNotificationsToFire$FallbackMethod, new Object[0], null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Message setter, forwarded with the new text as the only argument.
    */
   public void setMessage(String message) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
            this, setMessage$FallbackMethod, new Object[]{message}, null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Backup setter; the reference is passed on unchanged.
    */
   public void setBackup(Backup backup) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, setBackup$FallbackMethod, new Object[]{backup}, null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Restore job setter, dispatched with a one-element argument array.
    */
   public void setRestoreJob(RestoreJob restoreJob) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, setRestoreJob$FallbackMethod, new Object[]{restoreJob}, null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Snapshot setter, forwarded with the new snapshot as its only argument.
    */
   public void setSnapshot(ProtectedEntitySnapshot snapshot) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, setSnapshot$FallbackMethod, new Object[]{snapshot}, null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The list reference itself is handed on; nothing is done to its contents here.
    */
   public void setNotificationsToFire(List<SystemNotificationBuilder> notificationsToFire) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
            this, setNotificationsToFire$FallbackMethod, new Object[]{notificationsToFire}, null, this.$$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static {
      // Resolves every handle once when the class initializes; a missing method raises
      // NoSuchMethodException, which rethrow lets escape, so class initialization fails instead of
      // leaving a handle null.
      try {
         get$$_hibernate_read_snapshot$FallbackMethod = Warning.class.getMethod("$$_hibernate_read_snapshot");
         set$$_hibernate_write_snapshot$FallbackMethod = Warning.class.getMethod("$$_hibernate_write_snapshot", ProtectedEntitySnapshot.class);
         setNotificationsToFire$FallbackMethod = Warning.class.getMethod("setNotificationsToFire", List.class);
         getNotificationsToFire$FallbackMethod = Warning.class.getMethod("getNotificationsToFire");
         setRestoreJob$FallbackMethod = Warning.class.getMethod("setRestoreJob", RestoreJob.class);
         getAuditEntityName$FallbackMethod = Warning.class.getMethod("getAuditEntityName");
         setBackup$FallbackMethod = Warning.class.getMethod("setBackup", Backup.class);
         setSnapshot$FallbackMethod = Warning.class.getMethod("setSnapshot", ProtectedEntitySnapshot.class);
         set$$_hibernate_write_message$FallbackMethod = Warning.class.getMethod("$$_hibernate_write_message", String.class);
         set$$_hibernate_write_restoreJob$FallbackMethod = Warning.class.getMethod("$$_hibernate_write_restoreJob", RestoreJob.class);
         // Looked up on Object, so the handle names the base toString signature.
         toString$FallbackMethod = Object.class.getMethod("toString");
         get$$_hibernate_read_ver$FallbackMethod = Warning.class.getMethod("$$_hibernate_read_ver");
         get$$_hibernate_read_message$FallbackMethod = Warning.class.getMethod("$$_hibernate_read_message");
         // compareTo, setVer, getNameAndGuid, getGuid, setGuid and getNameGuidAndType are looked
         // up on AbstractEntity.
         compareTo$FallbackMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
         setVer$FallbackMethod = AbstractEntity.class.getMethod("setVer", Long.class);
         getBackup$FallbackMethod = Warning.class.getMethod("getBackup");
         getNameAndGuid$FallbackMethod = AbstractEntity.class.getMethod("getNameAndGuid");
         // writeReplace and getHibernateLazyInitializer are resolved on the HibernateProxy
         // interface.
         writeReplace$FallbackMethod = HibernateProxy.class.getMethod("writeReplace");
         getGuid$FallbackMethod = AbstractEntity.class.getMethod("getGuid");
         set$$_hibernate_write_ver$FallbackMethod = Warning.class.getMethod("$$_hibernate_write_ver", Long.class);
         setMessage$FallbackMethod = Warning.class.getMethod("setMessage", String.class);
         // Resolved on Filterable, the interface that declares this method.
         filterByPrivileges$FallbackMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
         getHibernateLazyInitializer$FallbackMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         getVer$FallbackMethod = AbstractEntity.class.getMethod("getVer");
         get$$_hibernate_read_restoreJob$FallbackMethod = Warning.class.getMethod("$$_hibernate_read_restoreJob");
         // getDeclaredMethod is needed because clone is protected on Object.
         clone$FallbackMethod = Object.class.getDeclaredMethod("clone");
         get$$_hibernate_read_guid$FallbackMethod = Warning.class.getMethod("$$_hibernate_read_guid");
         get$$_hibernate_read_backup$FallbackMethod = Warning.class.getMethod("$$_hibernate_read_backup");
         set$$_hibernate_write_guid$FallbackMethod = Warning.class.getMethod("$$_hibernate_write_guid", String.class);
         set$$_hibernate_write_backup$FallbackMethod = Warning.class.getMethod("$$_hibernate_write_backup", Backup.class);
         getMessage$FallbackMethod = Warning.class.getMethod("getMessage");
         setGuid$FallbackMethod = AbstractEntity.class.getMethod("setGuid", String.class);
         getRestoreJob$FallbackMethod = Warning.class.getMethod("getRestoreJob");
         getNameGuidAndType$FallbackMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
         // hashCode and equals are resolved on Warning, not Object, so they name Warning's own
         // overrides.
         hashCode$FallbackMethod = Warning.class.getMethod("hashCode");
         equals$FallbackMethod = Warning.class.getMethod("equals", Object.class);
         getSnapshot$FallbackMethod = Warning.class.getMethod("getSnapshot");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Warning's constructor stores the message on the proxy object itself; the interceptor field
    * stays null until set.
    */
   public Warning$HibernateProxy(String message) {
      super(message);
   }

   /**
    * Leaves every inherited field at its default and the interceptor null.
    */
   public Warning$HibernateProxy() {
   }
}
