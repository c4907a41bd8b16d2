/*
 * Stands in for a TapeChunk row whose data has not been loaded, sending nearly every entity call
 * to a swappable interceptor instead of running the inherited body. Each public accessor, mutator
 * and field hook packs its arguments into an Object array and hands the dispatcher a cached
 * reflective Method, a stub default and the interceptor field. The static block resolves those
 * Method handles once, when the class is initialized. The interceptor must be installed through
 * $$_hibernate_set_interceptor before calls can reach it. The persistence-context and
 * dirty-tracking hooks skip the interceptor and call the superclass implementation on this object
 * directly.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.enums.TapeChunkStatus;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

// Lazy proxy that routes entity calls through the Hibernate interceptor
public class TapeChunk$HibernateProxy extends TapeChunk implements HibernateProxy, ProxyConfiguration {
   /**
    * Written only by $$_hibernate_set_interceptor and read by every intercepted method. It stays
    * null until that setter runs, and in that state the dispatcher receives null in place of an
    * interceptor.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Each handle identifies to the interceptor which method was called. They are assigned exactly
    * once in the static block, and after that every instance of this class shares them without
    * changing them.
    */
   private static final Method readFileIndexMethod;
   private static final Method readVerMethod;
   private static final Method writeFilePartMethod;
   private static final Method equalsMethod;
   private static final Method getChecksumMethod;
   private static final Method writeStatusMethod;
   private static final Method hashCodeMethod;
   private static final Method getStatusMethod;
   private static final Method toStringMethod;
   private static final Method setStatusMethod;
   private static final Method setTapeMethod;
   private static final Method compareToMethod;
   private static final Method writeVerMethod;
   private static final Method setVerMethod;
   private static final Method getNameAndGuidMethod;
   private static final Method getBackupFileLocationMethod;
   private static final Method writeReplaceMethod;
   private static final Method getGuidMethod;
   private static final Method readChecksumMethod;
   private static final Method writeGuidMethod;
   private static final Method writeBackupFileLocationMethod;
   private static final Method getFilePartMethod;
   private static final Method filterByPrivilegesMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method getVerMethod;
   private static final Method readBackupFileLocationMethod;
   private static final Method readGuidMethod;
   private static final Method getTapeMethod;
   private static final Method cloneMethod;
   private static final Method setBackupFileLocationMethod;
   private static final Method getFileIndexMethod;
   private static final Method setGuidMethod;
   private static final Method getEffectiveSizeMethod;
   private static final Method readEffectiveSizeMethod;
   private static final Method readTapeMethod;
   private static final Method setFileIndexMethod;
   private static final Method writeEffectiveSizeMethod;
   private static final Method writeChecksumMethod;
   private static final Method getAuditEntityNameMethod;
   private static final Method setChecksumMethod;
   private static final Method getNameGuidAndTypeMethod;
   private static final Method setFilePartMethod;
   private static final Method writeFileIndexMethod;
   private static final Method writeTapeMethod;
   private static final Method readStatusMethod;
   private static final Method setEffectiveSizeMethod;
   private static final Method readFilePartMethod;

   public String toString() {
      try {
         // The handle is Object.toString, not a TapeChunk method, so the interceptor sees the call
         // as the toString declared on Object.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         // Calling rethrow as the operand of throw satisfies the compiler on every path out of the
         // method. Whatever intercept raised, including a checked exception, leaves this method
         // unchanged and not wrapped.
         throw rethrow(thrown);
      }
   }

   protected Object clone() throws CloneNotSupportedException {
      try {
         // cloneMethod is the protected Object.clone. The static block finds it with
         // getDeclaredMethod because getMethod returns only public members.
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
      try {
         // The false stub is the default the dispatcher hands back. Because it is a Boolean and
         // not null, the unboxing cast to boolean cannot throw a NullPointerException when that
         // default is returned.
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{cacheInstance}, false, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public NameAndGuid getNameAndGuid() {
      try {
         // The handle comes from AbstractEntity, where getNameAndGuid is declared, so the same
         // handle serves any entity type the interceptor forwards to.
         return (NameAndGuid)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public NameGuidAndType getNameGuidAndType() {
      try {
         return (NameGuidAndType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * TapeChunk.equals reads other.getGuid() rather than the guid field. When the other object is
    * one of these proxies, its inherited guid field is not used, and the value comes from this
    * interceptor call instead.
    */
   public String getGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Long getVer() {
      try {
         // getVer returns a boxed Long, so the null stub passes through the cast without unboxing
         // and needs no numeric default.
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setGuid(String guid) {
      try {
         // The setters discard the dispatcher's result. The single argument travels as a
         // one-element array, matching the one String parameter of the setGuid handle.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setVer(Long ver) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int compareTo(AbstractEntity other) {
      try {
         // The stub 0 autoboxes to Integer, which matches the (Integer) cast. If the stub were
         // null, the unboxing to int would throw.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{other}, 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public boolean equals(Object obj) {
      try {
         // Equality is decided by whatever the interceptor returns, not by the inherited
         // TapeChunk.equals running on this object's own fields.
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int hashCode() {
      try {
         // This method never runs the inherited hashCode body on this object. That body hashes
         // getClass(), which here would be the proxy class rather than TapeChunk.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getAuditEntityName() {
      try {
         // The TapeChunk implementation returns null, and the stub is also null. A caller
         // therefore gets null whichever of the two supplies the value.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int getFileIndex() {
      try {
         // For the int getters, the stub 0 keeps the unboxing cast from failing. For example, with
         // no interceptor installed, getFileIndex would yield 0 rather than throw.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getFileIndexMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int getFilePart() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getFilePartMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public long getEffectiveSize() {
      try {
         // The stub must be a Long for this getter. A plain 0 would box to Integer, and the (Long)
         // cast would then throw ClassCastException.
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getEffectiveSizeMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getChecksum() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getChecksumMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public TapeChunkStatus getStatus() {
      try {
         // Enum and reference getters use a null stub, because the cast to a reference type
         // accepts null.
         return (TapeChunkStatus)ProxyConfiguration.InterceptorDispatcher.intercept(this, getStatusMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Tape getTape() {
      try {
         // The Tape reference is whatever the interceptor returns. This object's own inherited
         // tape field is never consulted.
         return (Tape)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTapeMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public BackupFileLocation getBackupFileLocation() {
      try {
         return (BackupFileLocation)ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupFileLocationMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setFileIndex(int fileIndex) {
      try {
         // The primitive argument is boxed into the array, so setFileIndex(7) passes Integer 7.
         // The handle is resolved with Integer.TYPE to match the primitive int parameter.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setFileIndexMethod, new Object[]{fileIndex}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setFilePart(int filePart) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setFilePartMethod, new Object[]{filePart}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setEffectiveSize(long effectiveSize) {
      try {
         // effectiveSize is boxed to Long. The handle at setEffectiveSizeMethod is resolved with
         // Long.TYPE, so the boxed value must still be a long, not an int.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setEffectiveSizeMethod, new Object[]{effectiveSize}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setChecksum(String checksum) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setChecksumMethod, new Object[]{checksum}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setStatus(TapeChunkStatus status) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setStatusMethod, new Object[]{status}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setTape(Tape tape) {
      try {
         // Like the other setters, this changes whatever object the interceptor forwards to, not
         // this object's inherited tape field.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setTapeMethod, new Object[]{tape}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setBackupFileLocation(BackupFileLocation backupFileLocation) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupFileLocationMethod, new Object[]{backupFileLocation}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Object $$_hibernate_getEntityInstance() {
      // From here through the collection-tracker getter, each hook calls the superclass
      // implementation directly. They work on this object's own inherited state and never reach
      // the interceptor.
      return super.$$_hibernate_getEntityInstance();
   }

   public EntityEntry $$_hibernate_getEntityEntry() {
      // The entity-entry accessors therefore read and write the entry slot of this object itself,
      // not the slot of any object the interceptor may forward to.
      return super.$$_hibernate_getEntityEntry();
   }

   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
   }

   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
      // The previous and next managed-entity links are kept on this object through super, the same
      // way as the entity entry.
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
      // Sets the entry, both links and the instance id in one delegated call, returning whatever
      // the superclass returns.
      return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
   }

   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      // This PersistentAttributeInterceptor is a different object from the
      // ProxyConfiguration.Interceptor field. Setting one never changes the other.
      super.$$_hibernate_setInterceptor(interceptor);
   }

   public void $$_hibernate_trackChange(String attributeName) {
      // Dirty tracking records attribute names on this object through super, so changes are not
      // forwarded through the proxy interceptor.
      super.$$_hibernate_trackChange(attributeName);
   }

   public String[] $$_hibernate_getDirtyAttributes() {
      // Returns the superclass's dirty-attribute array as is, so the caller sees whatever super
      // returns.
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
      // The collection tracker also comes from this object's inherited state.
      return super.$$_hibernate_getCollectionTracker();
   }

   public String $$_hibernate_read_guid() {
      try {
         // Unlike the tracking hooks above, the field read and write hooks do go through the
         // interceptor. Each one is matched to a handle resolved on TapeChunk with its exact
         // parameter type.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_guid(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Long $$_hibernate_read_ver() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_ver(Long value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int $$_hibernate_read_fileIndex() {
      try {
         // The stub 0 again protects the unboxing to int, just as for getFileIndex.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readFileIndexMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_fileIndex(int value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeFileIndexMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int $$_hibernate_read_filePart() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readFilePartMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_filePart(int value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeFilePartMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public long $$_hibernate_read_effectiveSize() {
      try {
         // Uses 0L for the same reason as getEffectiveSize, since a plain 0 would fail the (Long)
         // cast.
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readEffectiveSizeMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_effectiveSize(long value) {
      try {
         // The long argument is boxed to Long, matching the Long.TYPE parameter that the
         // writeEffectiveSizeMethod handle was resolved with.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeEffectiveSizeMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_checksum() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readChecksumMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_checksum(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeChecksumMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public TapeChunkStatus $$_hibernate_read_status() {
      try {
         // Returns the TapeChunkStatus the interceptor supplies. The null stub is allowed because
         // the return type is a reference.
         return (TapeChunkStatus)ProxyConfiguration.InterceptorDispatcher.intercept(this, readStatusMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_status(TapeChunkStatus value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStatusMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Tape $$_hibernate_read_tape() {
      try {
         return (Tape)ProxyConfiguration.InterceptorDispatcher.intercept(this, readTapeMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_tape(Tape value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTapeMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public BackupFileLocation $$_hibernate_read_backupFileLocation() {
      try {
         // The BackupFileLocation returned is the interceptor's result, and null is accepted by
         // the cast.
         return (BackupFileLocation)ProxyConfiguration.InterceptorDispatcher.intercept(this, readBackupFileLocationMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_backupFileLocation(BackupFileLocation value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBackupFileLocationMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Object writeReplace() {
      try {
         // Java serialization calls writeReplace on a Serializable object to pick what is actually
         // written. Here that choice is whatever the interceptor returns for the HibernateProxy
         // handle.
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public LazyInitializer getHibernateLazyInitializer() {
      try {
         // The cast requires the interceptor to answer with a LazyInitializer or null.
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // Nothing else writes this field. Until this setter has run, every intercepted method above
      // passes null to the dispatcher.
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable without wrapping it or declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The type parameter is inferred as RuntimeException at each call site, so callers need no
      // throws clause. The cast is erased at runtime and performs no check, so the original
      // throwable is thrown as it is.
      throw (T) thrown;
   }

   static {
      // Resolves every handle once, when the class is initialized. A handle is found only if the
      // name and parameter types exactly match a method on the named type.
      try {
         readFileIndexMethod = TapeChunk.class.getMethod("$$_hibernate_read_fileIndex");
         readVerMethod = TapeChunk.class.getMethod("$$_hibernate_read_ver");
         // Integer.TYPE stands for the primitive int. Passing Integer.class here would look for a
         // different signature, and the lookup would fail.
         writeFilePartMethod = TapeChunk.class.getMethod("$$_hibernate_write_filePart", Integer.TYPE);
         equalsMethod = TapeChunk.class.getMethod("equals", Object.class);
         getChecksumMethod = TapeChunk.class.getMethod("getChecksum");
         writeStatusMethod = TapeChunk.class.getMethod("$$_hibernate_write_status", TapeChunkStatus.class);
         hashCodeMethod = TapeChunk.class.getMethod("hashCode");
         getStatusMethod = TapeChunk.class.getMethod("getStatus");
         // toString is looked up on Object, the class where it is first declared, rather than on
         // TapeChunk.
         toStringMethod = Object.class.getMethod("toString");
         setStatusMethod = TapeChunk.class.getMethod("setStatus", TapeChunkStatus.class);
         setTapeMethod = TapeChunk.class.getMethod("setTape", Tape.class);
         // compareTo, setVer, getNameAndGuid, getGuid, setGuid, getVer and getNameGuidAndType are
         // all resolved on AbstractEntity. Renaming any of them there breaks this lookup.
         compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
         writeVerMethod = TapeChunk.class.getMethod("$$_hibernate_write_ver", Long.class);
         setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
         getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
         getBackupFileLocationMethod = TapeChunk.class.getMethod("getBackupFileLocation");
         // writeReplace and getHibernateLazyInitializer are resolved on the HibernateProxy
         // interface, not on the entity class.
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         getGuidMethod = AbstractEntity.class.getMethod("getGuid");
         readChecksumMethod = TapeChunk.class.getMethod("$$_hibernate_read_checksum");
         writeGuidMethod = TapeChunk.class.getMethod("$$_hibernate_write_guid", String.class);
         writeBackupFileLocationMethod = TapeChunk.class.getMethod("$$_hibernate_write_backupFileLocation", BackupFileLocation.class);
         getFilePartMethod = TapeChunk.class.getMethod("getFilePart");
         // filterByPrivileges is resolved on Filterable with a RbacPrivilegeCacheInstance
         // parameter. Changing that parameter type breaks this lookup.
         filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         getVerMethod = AbstractEntity.class.getMethod("getVer");
         readBackupFileLocationMethod = TapeChunk.class.getMethod("$$_hibernate_read_backupFileLocation");
         readGuidMethod = TapeChunk.class.getMethod("$$_hibernate_read_guid");
         getTapeMethod = TapeChunk.class.getMethod("getTape");
         // getDeclaredMethod is needed because Object.clone is protected and getMethod does not
         // return it.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         setBackupFileLocationMethod = TapeChunk.class.getMethod("setBackupFileLocation", BackupFileLocation.class);
         getFileIndexMethod = TapeChunk.class.getMethod("getFileIndex");
         setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
         getEffectiveSizeMethod = TapeChunk.class.getMethod("getEffectiveSize");
         readEffectiveSizeMethod = TapeChunk.class.getMethod("$$_hibernate_read_effectiveSize");
         readTapeMethod = TapeChunk.class.getMethod("$$_hibernate_read_tape");
         setFileIndexMethod = TapeChunk.class.getMethod("setFileIndex", Integer.TYPE);
         // Long.TYPE matches the primitive long parameter, the same type that setEffectiveSize
         // uses with Long.TYPE further down.
         writeEffectiveSizeMethod = TapeChunk.class.getMethod("$$_hibernate_write_effectiveSize", Long.TYPE);
         writeChecksumMethod = TapeChunk.class.getMethod("$$_hibernate_write_checksum", String.class);
         getAuditEntityNameMethod = TapeChunk.class.getMethod("getAuditEntityName");
         setChecksumMethod = TapeChunk.class.getMethod("setChecksum", String.class);
         getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
         setFilePartMethod = TapeChunk.class.getMethod("setFilePart", Integer.TYPE);
         writeFileIndexMethod = TapeChunk.class.getMethod("$$_hibernate_write_fileIndex", Integer.TYPE);
         writeTapeMethod = TapeChunk.class.getMethod("$$_hibernate_write_tape", Tape.class);
         readStatusMethod = TapeChunk.class.getMethod("$$_hibernate_read_status");
         setEffectiveSizeMethod = TapeChunk.class.getMethod("setEffectiveSize", Long.TYPE);
         readFilePartMethod = TapeChunk.class.getMethod("$$_hibernate_read_filePart");
      } catch (Throwable thrown) {
         // A failed lookup, for example NoSuchMethodException after a TapeChunk method is renamed,
         // escapes the static initializer. The JVM wraps it in ExceptionInInitializerError, and
         // the class then cannot be used.
         throw rethrow(thrown);
      }
   }
}
