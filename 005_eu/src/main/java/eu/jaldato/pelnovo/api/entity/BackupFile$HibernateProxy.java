/*
 * Stands in for a BackupFile entity. Each business accessor, each per-field read and write hook,
 * and the Object methods hashCode, equals, toString and clone are sent to
 * InterceptorDispatcher.intercept. The call carries a java.lang.reflect.Method looked up once in
 * the static initializer, the call's arguments, a default value and the per-instance interceptor.
 * That interceptor is stored by $$_hibernate_set_interceptor, so calls made before it runs carry
 * null in its place. The ManagedEntity, dirty-tracking and collection-tracking methods are not
 * forwarded: they call the superclass directly and act on this object's own inherited state. Any
 * throwable raised on the forwarding path, checked or not, leaves through rethrow unchanged.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.BackupFileFormat;
import eu.jaldato.pelnovo.api.entity.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.CloudFeature;
import eu.jaldato.pelnovo.api.entity.enums.CompressionType;
import eu.jaldato.pelnovo.api.entity.enums.UnderlyingStorageType;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.List;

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
 * Being a BackupFile subclass, an instance is accepted wherever a BackupFile is. HibernateProxy
 * contributes getHibernateLazyInitializer and writeReplace, both forwarded below.
 * ProxyConfiguration contributes $$_hibernate_set_interceptor, the one method that stores state on
 * this class itself.
 */
public class BackupFile$HibernateProxy extends BackupFile implements HibernateProxy, ProxyConfiguration {
   /**
    * Per-instance interceptor passed as the last argument of every forwarded call. It stays null
    * until $$_hibernate_set_interceptor stores one, and it is neither final nor volatile.
    */
   private Interceptor $$_hibernate_interceptor;
   /**
    * The static Method fields are resolved once in the static initializer and tell the dispatcher
    * which BackupFile, AbstractEntity, HibernateProxy or Object method a call stands for.
    * getBackupTime and getPath each have two overloads, so the variants taking a BackupDestination
    * get separate fields whose names end in ByDestination.
    */
   private static final Method getBackupTimeByDestinationMethod;
   private static final Method writeUnderlyingStorageTypeMethod;
   private static final Method getOriginalDiskIdMethod;
   private static final Method readOriginalPathMethod;
   private static final Method readRestoresTimeMethod;
   private static final Method writePathMethod;
   /**
    * Names the no-argument getBackupTime, distinct from getBackupTimeByDestinationMethod. Swapping
    * the two fields would forward each call as the other overload.
    */
   private static final Method getBackupTimeMethod;
   private static final Method writeConfigMethod;
   private static final Method setBackupTimeMethod;
   private static final Method setEffectiveTotalDirectoriesMethod;
   private static final Method setVmDiskMethod;
   private static final Method writeOriginalPathMethod;
   private static final Method toStringMethod;
   private static final Method setEffectiveProcessedDirectoriesMethod;
   private static final Method setLocationsMethod;
   private static final Method getSyncFilesMethod;
   private static final Method writeEffectiveFailedObjectsMethod;
   private static final Method getEffectiveProcessedDirectoriesMethod;
   private static final Method isMountableMethod;
   private static final Method setMountableMethod;
   private static final Method writeRestoresTimeMethod;
   /**
    * Resolved from the HibernateProxy interface rather than from BackupFile, as is
    * getHibernateLazyInitializerMethod.
    */
   private static final Method writeReplaceMethod;
   private static final Method writeCompressionTypeMethod;
   private static final Method getUnderlyingStorageTypeMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method readVmDiskMethod;
   private static final Method setEffectiveSkippedObjectsMethod;
   private static final Method getEncryptionMethod;
   private static final Method readBackupMethod;
   private static final Method setPathMethod;
   private static final Method readSessionIdMethod;
   private static final Method getNameGuidAndTypeMethod;
   private static final Method isLvmTypeMethod;
   private static final Method readLocationsMethod;
   private static final Method getRestoresTimeMethod;
   private static final Method setSessionIdMethod;
   private static final Method readLastModifiedTimeMethod;
   private static final Method writeEffectiveTotalDirectoriesMethod;
   private static final Method setOriginalStorageIdMethod;
   private static final Method writeGuidMethod;
   private static final Method getSizeMethod;
   private static final Method setConfigMethod;
   private static final Method setBackupMethod;
   private static final Method writeOriginalDiskIdMethod;
   private static final Method writeVerMethod;
   private static final Method getLocationsByDestinationMethod;
   private static final Method writeSessionIdMethod;
   private static final Method setSizeMethod;
   private static final Method readMountableMethod;
   private static final Method readOriginalDiskIdMethod;
   private static final Method readSizeMethod;
   private static final Method getGuidMethod;
   private static final Method writeBackupTimeMethod;
   private static final Method getOriginalStorageIdMethod;
   private static final Method getCompressionTypeMethod;
   private static final Method getVerMethod;
   private static final Method setEncryptionMethod;
   private static final Method writeOriginalStorageIdMethod;
   private static final Method readEncryptionTypeMethod;
   private static final Method writeLastModifiedTimeMethod;
   private static final Method writeEffectiveBackupSizeMethod;
   private static final Method readParentBackupFileMethod;
   private static final Method writeEncryptionTypeMethod;
   /**
    * Resolved from Object with getDeclaredMethod, because clone is protected there and getMethod
    * only finds public methods.
    */
   private static final Method cloneMethod;
   private static final Method getFormatMethod;
   private static final Method readGuidMethod;
   private static final Method readEncryptionMethod;
   private static final Method getEffectiveBackupSizeMethod;
   private static final Method writeSyncFilesMethod;
   private static final Method setRestoresTimeMethod;
   private static final Method getObjectNameMethod;
   private static final Method setEffectiveSuccessfulObjectsMethod;
   private static final Method writeEncryptionMethod;
   private static final Method isDiskFormatMethod;
   private static final Method readConfigMethod;
   /**
    * Looked up on AbstractEntity, as are equals, compareTo, the guid and ver accessors and the two
    * name accessors. The Method object therefore reports AbstractEntity as where the lookup began.
    */
   private static final Method hashCodeMethod;
   private static final Method setSyncFilesMethod;
   private static final Method writeSizeMethod;
   private static final Method writeCloudFeatureMethod;
   private static final Method getEffectiveSkippedObjectsMethod;
   private static final Method setOriginalPathMethod;
   private static final Method readEffectiveProcessedDirectoriesMethod;
   private static final Method readEffectiveFailedObjectsMethod;
   private static final Method getPathMethod;
   private static final Method readEffectiveSkippedObjectsMethod;
   private static final Method setOriginalDiskIdMethod;
   private static final Method readUnderlyingStorageTypeMethod;
   /**
    * Second of the overload-specific fields. It belongs to getPath(BackupDestination), while
    * getPathMethod belongs to the no-argument getPath.
    */
   private static final Method getPathByDestinationMethod;
   private static final Method compareToMethod;
   private static final Method readPathMethod;
   private static final Method writeMountableMethod;
   private static final Method readEffectiveBackupSizeMethod;
   private static final Method setVerMethod;
   private static final Method getEffectiveSuccessfulObjectsMethod;
   private static final Method writeEffectiveSkippedObjectsMethod;
   private static final Method getNameAndGuidMethod;
   private static final Method setCloudFeatureMethod;
   private static final Method setUnderlyingStorageTypeMethod;
   private static final Method readCloudFeatureMethod;
   private static final Method writeFormatMethod;
   private static final Method writeLocationsMethod;
   private static final Method readSyncFilesMethod;
   private static final Method writeEffectiveProcessedDirectoriesMethod;
   private static final Method setEffectiveFailedObjectsMethod;
   private static final Method readCompressionTypeMethod;
   private static final Method writeParentBackupFileMethod;
   private static final Method writeEffectiveSuccessfulObjectsMethod;
   private static final Method setGuidMethod;
   private static final Method equalsMethod;
   private static final Method setObjectNameMethod;
   private static final Method setLastModifiedTimeMethod;
   private static final Method isExcludedFromRetentionBecauseOfSecondaryOpenStackImageMethod;
   private static final Method getOriginalPathMethod;
   private static final Method getBackupMethod;
   private static final Method setFormatMethod;
   private static final Method writeVmDiskMethod;
   private static final Method getVmDiskMethod;
   private static final Method getEncryptionTypeMethod;
   private static final Method getCloudFeatureMethod;
   private static final Method setEncryptionTypeMethod;
   private static final Method getLastModifiedTimeMethod;
   private static final Method readObjectNameMethod;
   private static final Method readBackupTimeMethod;
   private static final Method isMetadataFormatMethod;
   private static final Method getAuditEntityNameMethod;
   private static final Method readEffectiveSuccessfulObjectsMethod;
   private static final Method setCompressionTypeMethod;
   private static final Method readFormatMethod;
   private static final Method readVerMethod;
   private static final Method getEffectiveTotalDirectoriesMethod;
   private static final Method setEffectiveBackupSizeMethod;
   private static final Method writeObjectNameMethod;
   private static final Method setLocationStatusByDestinationMethod;
   private static final Method getEffectiveFailedObjectsMethod;
   private static final Method readEffectiveTotalDirectoriesMethod;
   private static final Method writeBackupMethod;
   private static final Method getConfigMethod;
   private static final Method setParentBackupFileMethod;
   private static final Method getLocationsMethod;
   private static final Method filterByPrivilegesMethod;
   private static final Method getSessionIdMethod;
   private static final Method readOriginalStorageIdMethod;
   private static final Method getParentBackupFileMethod;

   /**
    * Overrides the protected Object.clone. The throws clause stays, but a checked exception raised
    * while forwarding escapes through rethrow whether or not it is CloneNotSupportedException.
    * What a clone of this proxy is depends wholly on the object the dispatcher returns.
    */
   protected Object clone() throws CloneNotSupportedException {
      try {
         // Passes an empty argument array and a null default, since clone returns a reference
         // type. The result is returned as Object with no narrowing cast.
         return (Object)InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         // rethrow never returns normally. The throw keyword in front of it only lets the compiler
         // see that the catch branch ends, and every forwarded method below closes with the same
         // pattern.
         throw rethrow(t);
      }
   }

   /**
    * hashCode is forwarded like any accessor. A HashSet or HashMap holding this proxy therefore
    * gets its hash from the dispatcher's answer for the AbstractEntity hashCode method.
    */
   public int hashCode() {
      try {
         // Integer.valueOf(0) is the default passed for the primitive int return. The result is
         // cast to Integer and unboxed, so a null reaching this line would throw
         // NullPointerException and any non-Integer would throw ClassCastException.
         return ((Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], Integer.valueOf(0), this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * equals is forwarded as well, so equality used by collections goes through the dispatcher
    * under the AbstractEntity equals(Object) method.
    */
   public boolean equals(Object obj) {
      try {
         // obj is wrapped as the single element of the argument array even when it is null.
         // Boolean.valueOf(false) is the default for the primitive result, which is cast to
         // Boolean and unboxed.
         return ((Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Keyed by a Method resolved against AbstractEntity rather than BackupFile. The cast narrows
    * the returned Object to NameAndGuid, so a value of any other type raises ClassCastException
    * here, while null passes.
    */
   public NameAndGuid getNameAndGuid() {
      try {
         return (NameAndGuid)InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Same shape as getNameAndGuid, narrowing to NameGuidAndType. The Method is likewise taken from
    * AbstractEntity.
    */
   public NameGuidAndType getNameGuidAndType() {
      try {
         return (NameGuidAndType)InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Forwards the guid getter. A null result comes back as null, because casting null to String
    * always succeeds.
    */
   public String getGuid() {
      try {
         return (String)InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Returns the Long wrapper, so nothing is unboxed and a null version reaches the caller
    * unchanged.
    */
   public Long getVer() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Like every setter here, it passes its argument as a one-element array and discards whatever
    * the dispatcher returns. The null default is never read back.
    */
   public void setGuid(String guid) {
      try {
         InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Forwards the version setter, whose Method was resolved on AbstractEntity with the wrapper
    * parameter type Long.
    */
   public void setVer(Long ver) {
      try {
         InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * o is carried in the array even when null. Integer.valueOf(0) is the default, and the boxed
    * comparison result is cast and unboxed for the int return.
    */
   public int compareTo(AbstractEntity o) {
      try {
         return ((Integer)InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{o}, Integer.valueOf(0), this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The returned Object is cast to raw List and handed back through an unchecked conversion to
    * List<BackupFileLocation>. Element types are not checked at this point, only when an element
    * is later used as a BackupFileLocation.
    */
   public List<BackupFileLocation> getLocationsByDestination(BackupDestination backupDestination) {
      try {
         // Keyed by getLocationsByDestinationMethod, which was resolved with the single parameter
         // type BackupDestination.
         return (List)InterceptorDispatcher.intercept(this, getLocationsByDestinationMethod, new Object[]{backupDestination}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Uses getPathByDestinationMethod, not getPathMethod. Both target methods are named getPath,
    * and only the separate field keeps this one-argument overload from being reported as the
    * no-argument one.
    */
   public String getPath(BackupDestination backupDestination) {
      try {
         return (String)InterceptorDispatcher.intercept(this, getPathByDestinationMethod, new Object[]{backupDestination}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Both arguments go into the array in declaration order. That order matches the parameter list
    * BackupDestination, BackupFileLocationStatus used to resolve
    * setLocationStatusByDestinationMethod.
    */
   public void setLocationStatusByDestination(BackupDestination backupDestination, BackupFileLocationStatus status) {
      try {
         InterceptorDispatcher.intercept(this, setLocationStatusByDestinationMethod, new Object[]{backupDestination, status}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The destination-taking overload of getBackupTime, tied to getBackupTimeByDestinationMethod.
    * The Timestamp cast lets null through.
    */
   public Timestamp getBackupTime(BackupDestination backupDestination) {
      try {
         return (Timestamp)InterceptorDispatcher.intercept(this, getBackupTimeByDestinationMethod, new Object[]{backupDestination}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Boolean checks such as this one, isMetadataFormat and isDiskFormat pass
    * Boolean.valueOf(false) as the default and unbox whatever Boolean comes back.
    */
   public boolean isLvmType() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, isLvmTypeMethod, new Object[0], Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Same forwarding as isLvmType, keyed by isMetadataFormatMethod and carrying no arguments.
    */
   public boolean isMetadataFormat() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, isMetadataFormatMethod, new Object[0], Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Same forwarding again, keyed by isDiskFormatMethod.
    */
   public boolean isDiskFormat() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, isDiskFormatMethod, new Object[0], Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * toString is forwarded too. String concatenation or logging of this proxy therefore goes
    * through the dispatcher like a business call, and a null answer is returned as null rather
    * than a text.
    */
   public String toString() {
      try {
         return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Forwards the audit name getter with no arguments. The String cast passes null unchanged.
    */
   public String getAuditEntityName() {
      try {
         return (String)InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The privilege cache instance is the sole array element. The false default and the final
    * unboxing follow the other boolean methods.
    */
   public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{cacheInstance}, Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * bd and bf travel as a two-element array in that order. bf is an argument separate from the
    * receiver, so the proxy being asked and the file being checked need not be the same object.
    */
   public boolean isExcludedFromRetentionBecauseOfSecondaryOpenStackImage(BackupDestination bd, BackupFile bf) {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, isExcludedFromRetentionBecauseOfSecondaryOpenStackImageMethod, new Object[]{bd, bf}, Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The no-argument overload of getBackupTime, keyed by getBackupTimeMethod.
    */
   public Timestamp getBackupTime() {
      try {
         return (Timestamp)InterceptorDispatcher.intercept(this, getBackupTimeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Forwards the last-modified getter. The Timestamp cast accepts null.
    */
   public Timestamp getLastModifiedTime() {
      try {
         return (Timestamp)InterceptorDispatcher.intercept(this, getLastModifiedTimeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Returns primitive long, so the default is Long.valueOf(0L) and the result is cast to Long
    * before unboxing. An Integer answer would fail the cast even if its value fitted in a long.
    */
   public long getSize() {
      try {
         return ((Long)InterceptorDispatcher.intercept(this, getSizeMethod, new Object[0], Long.valueOf(0L), this.$$_hibernate_interceptor)).longValue();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Unlike getSize, this getter and the five effective counters after it return the Long wrapper,
    * pass a null default and do no unboxing, so null can reach the caller.
    */
   public Long getEffectiveBackupSize() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, getEffectiveBackupSizeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Same Long-wrapper forwarding, keyed by getEffectiveSuccessfulObjectsMethod.
    */
   public Long getEffectiveSuccessfulObjects() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, getEffectiveSuccessfulObjectsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Same Long-wrapper forwarding for the total directory count.
    */
   public Long getEffectiveTotalDirectories() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, getEffectiveTotalDirectoriesMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Same Long-wrapper forwarding for the failed object count.
    */
   public Long getEffectiveFailedObjects() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, getEffectiveFailedObjectsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Same Long-wrapper forwarding for the processed directory count.
    */
   public Long getEffectiveProcessedDirectories() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, getEffectiveProcessedDirectoriesMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Same Long-wrapper forwarding for the skipped object count.
    */
   public Long getEffectiveSkippedObjects() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, getEffectiveSkippedObjectsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The no-argument getPath, keyed by getPathMethod rather than by the destination overload's
    * field.
    */
   public String getPath() {
      try {
         return (String)InterceptorDispatcher.intercept(this, getPathMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Forwards the original path getter. The String cast passes null.
    */
   public String getOriginalPath() {
      try {
         return (String)InterceptorDispatcher.intercept(this, getOriginalPathMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Boolean getter for the mountable flag. It uses the false default and unboxes the result, so a
    * null answer would throw NullPointerException.
    */
   public boolean isMountable() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, isMountableMethod, new Object[0], Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Forwards the original storage id getter with an empty argument array.
    */
   public String getOriginalStorageId() {
      try {
         return (String)InterceptorDispatcher.intercept(this, getOriginalStorageIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Forwards the original disk id getter with an empty argument array.
    */
   public String getOriginalDiskId() {
      try {
         return (String)InterceptorDispatcher.intercept(this, getOriginalDiskIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Returns primitive int, so the default is Integer.valueOf(0) and the result is cast to Integer
    * and unboxed.
    */
   public int getEncryption() {
      try {
         return ((Integer)InterceptorDispatcher.intercept(this, getEncryptionMethod, new Object[0], Integer.valueOf(0), this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The config, object name, session id and encryption type getters all return String, pass null
    * as default and narrow the result with a single cast.
    */
   public String getConfig() {
      try {
         return (String)InterceptorDispatcher.intercept(this, getConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public String getObjectName() {
      try {
         return (String)InterceptorDispatcher.intercept(this, getObjectNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Forwards the session id getter. A null answer is returned as is.
    */
   public String getSessionId() {
      try {
         return (String)InterceptorDispatcher.intercept(this, getSessionIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public String getEncryptionType() {
      try {
         return (String)InterceptorDispatcher.intercept(this, getEncryptionTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The enum-typed getters, here and for format, underlying storage type and compression type,
    * cast the answer to their enum type. null passes these casts.
    */
   public CloudFeature getCloudFeature() {
      try {
         return (CloudFeature)InterceptorDispatcher.intercept(this, getCloudFeatureMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Narrows to BackupFileFormat. Another enum type coming back would raise ClassCastException.
    */
   public BackupFileFormat getFormat() {
      try {
         return (BackupFileFormat)InterceptorDispatcher.intercept(this, getFormatMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Narrows to UnderlyingStorageType, keyed by getUnderlyingStorageTypeMethod.
    */
   public UnderlyingStorageType getUnderlyingStorageType() {
      try {
         return (UnderlyingStorageType)InterceptorDispatcher.intercept(this, getUnderlyingStorageTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Narrows to CompressionType, keyed by getCompressionTypeMethod.
    */
   public CompressionType getCompressionType() {
      try {
         return (CompressionType)InterceptorDispatcher.intercept(this, getCompressionTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Association getters for the backup, the parent file and the VM disk return whatever object
    * the dispatcher hands back, cast to the declared type.
    */
   public Backup getBackup() {
      try {
         return (Backup)InterceptorDispatcher.intercept(this, getBackupMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The parent is typed BackupFile, so any BackupFile subclass, including this proxy class,
    * passes the cast.
    */
   public BackupFile getParentBackupFile() {
      try {
         return (BackupFile)InterceptorDispatcher.intercept(this, getParentBackupFileMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Raw List cast with an unchecked conversion to List<SyncFile>. The list object is returned as
    * received, with no copy made here.
    */
   public List<SyncFile> getSyncFiles() {
      try {
         return (List)InterceptorDispatcher.intercept(this, getSyncFilesMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Same raw List handling for the location list. Its elements are not checked to be
    * BackupFileLocation at this point.
    */
   public List<BackupFileLocation> getLocations() {
      try {
         return (List)InterceptorDispatcher.intercept(this, getLocationsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Same raw List handling for the restore timestamps, unchecked against Timestamp.
    */
   public List<Timestamp> getRestoresTime() {
      try {
         return (List)InterceptorDispatcher.intercept(this, getRestoresTimeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Narrows the answer to VmDisk. null passes the cast.
    */
   public VmDisk getVmDisk() {
      try {
         return (VmDisk)InterceptorDispatcher.intercept(this, getVmDiskMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Places the Timestamp, null included, as the single argument of setBackupTimeMethod.
    */
   public void setBackupTime(Timestamp backupTime) {
      try {
         InterceptorDispatcher.intercept(this, setBackupTimeMethod, new Object[]{backupTime}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Same one-argument forwarding for the last-modified time.
    */
   public void setLastModifiedTime(Timestamp lastModifiedTime) {
      try {
         InterceptorDispatcher.intercept(this, setLastModifiedTimeMethod, new Object[]{lastModifiedTime}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The primitive size is autoboxed into a Long inside the array, while setSizeMethod was
    * resolved with Long.TYPE, the primitive long class. The array thus carries the wrapper for a
    * primitive parameter.
    */
   public void setSize(long size) {
      try {
         InterceptorDispatcher.intercept(this, setSizeMethod, new Object[]{size}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The effective counter setters take Long directly, so a null value is stored in the array as
    * is.
    */
   public void setEffectiveBackupSize(Long effectiveBackupSize) {
      try {
         InterceptorDispatcher.intercept(this, setEffectiveBackupSizeMethod, new Object[]{effectiveBackupSize}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Same Long forwarding, keyed by setEffectiveSuccessfulObjectsMethod.
    */
   public void setEffectiveSuccessfulObjects(Long effectiveSuccessfulObjects) {
      try {
         InterceptorDispatcher.intercept(this, setEffectiveSuccessfulObjectsMethod, new Object[]{effectiveSuccessfulObjects}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public void setEffectiveTotalDirectories(Long effectiveTotalDirectories) {
      try {
         InterceptorDispatcher.intercept(this, setEffectiveTotalDirectoriesMethod, new Object[]{effectiveTotalDirectories}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public void setEffectiveFailedObjects(Long effectiveFailedObjects) {
      try {
         InterceptorDispatcher.intercept(this, setEffectiveFailedObjectsMethod, new Object[]{effectiveFailedObjects}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public void setEffectiveProcessedDirectories(Long effectiveProcessedDirectories) {
      try {
         InterceptorDispatcher.intercept(this, setEffectiveProcessedDirectoriesMethod, new Object[]{effectiveProcessedDirectories}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public void setEffectiveSkippedObjects(Long effectiveSkippedObjects) {
      try {
         InterceptorDispatcher.intercept(this, setEffectiveSkippedObjectsMethod, new Object[]{effectiveSkippedObjects}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Forwards the path setter. Its Method names the no-argument-free setPath(String), so unlike
    * getPath it has no overload to confuse.
    */
   public void setPath(String path) {
      try {
         InterceptorDispatcher.intercept(this, setPathMethod, new Object[]{path}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public void setOriginalPath(String originalPath) {
      try {
         InterceptorDispatcher.intercept(this, setOriginalPathMethod, new Object[]{originalPath}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The boolean is autoboxed to Boolean in the array, while setMountableMethod was resolved with
    * Boolean.TYPE.
    */
   public void setMountable(boolean mountable) {
      try {
         InterceptorDispatcher.intercept(this, setMountableMethod, new Object[]{mountable}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public void setOriginalStorageId(String originalStorageId) {
      try {
         InterceptorDispatcher.intercept(this, setOriginalStorageIdMethod, new Object[]{originalStorageId}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public void setOriginalDiskId(String originalDiskId) {
      try {
         InterceptorDispatcher.intercept(this, setOriginalDiskIdMethod, new Object[]{originalDiskId}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The int is autoboxed to Integer in the array, while setEncryptionMethod was resolved with
    * Integer.TYPE.
    */
   public void setEncryption(int encryption) {
      try {
         InterceptorDispatcher.intercept(this, setEncryptionMethod, new Object[]{encryption}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * String setters for config, object name, session id and encryption type place the value, null
    * included, as the only argument.
    */
   public void setConfig(String config) {
      try {
         InterceptorDispatcher.intercept(this, setConfigMethod, new Object[]{config}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public void setObjectName(String objectName) {
      try {
         InterceptorDispatcher.intercept(this, setObjectNameMethod, new Object[]{objectName}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public void setSessionId(String sessionId) {
      try {
         InterceptorDispatcher.intercept(this, setSessionIdMethod, new Object[]{sessionId}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public void setEncryptionType(String encryptionType) {
      try {
         InterceptorDispatcher.intercept(this, setEncryptionTypeMethod, new Object[]{encryptionType}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Enum setters pass the constant as is. Their Methods were resolved with the enum class as the
    * parameter type.
    */
   public void setCloudFeature(CloudFeature cloudFeature) {
      try {
         InterceptorDispatcher.intercept(this, setCloudFeatureMethod, new Object[]{cloudFeature}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public void setFormat(BackupFileFormat format) {
      try {
         InterceptorDispatcher.intercept(this, setFormatMethod, new Object[]{format}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public void setUnderlyingStorageType(UnderlyingStorageType underlyingStorageType) {
      try {
         InterceptorDispatcher.intercept(this, setUnderlyingStorageTypeMethod, new Object[]{underlyingStorageType}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public void setCompressionType(CompressionType compressionType) {
      try {
         InterceptorDispatcher.intercept(this, setCompressionTypeMethod, new Object[]{compressionType}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Forwards the Backup association setter with the given instance as the sole argument.
    */
   public void setBackup(Backup backup) {
      try {
         InterceptorDispatcher.intercept(this, setBackupMethod, new Object[]{backup}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Forwards the parent file setter. The argument may be this proxy class or a plain BackupFile,
    * since setParentBackupFileMethod takes BackupFile.
    */
   public void setParentBackupFile(BackupFile parentBackupFile) {
      try {
         InterceptorDispatcher.intercept(this, setParentBackupFileMethod, new Object[]{parentBackupFile}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * List setters put the caller's List instance itself in the array, so no copy is made at this
    * step.
    */
   public void setSyncFiles(List<SyncFile> syncFiles) {
      try {
         InterceptorDispatcher.intercept(this, setSyncFilesMethod, new Object[]{syncFiles}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Same forwarding for the location list. setLocationsMethod was resolved with List.class, which
    * any List matches.
    */
   public void setLocations(List<BackupFileLocation> locations) {
      try {
         InterceptorDispatcher.intercept(this, setLocationsMethod, new Object[]{locations}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Same forwarding for the restore timestamps list.
    */
   public void setRestoresTime(List<Timestamp> restoresTime) {
      try {
         InterceptorDispatcher.intercept(this, setRestoresTimeMethod, new Object[]{restoresTime}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Forwards the VM disk setter with the given VmDisk, null included.
    */
   public void setVmDisk(VmDisk vmDisk) {
      try {
         InterceptorDispatcher.intercept(this, setVmDiskMethod, new Object[]{vmDisk}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * From here to $$_hibernate_removeDirtyFields the methods call super directly instead of the
    * dispatcher. Entity entry, neighbour links, instance id, tracker flags and dirty names are
    * therefore read and written on this object's own inherited state, and no interceptor takes
    * part.
    */
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   /**
    * Returns the EntityEntry held on this object by the superclass.
    */
   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   /**
    * Stores the EntityEntry on this object through the superclass.
    */
   public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
      super.$$_hibernate_setEntityEntry(entityEntry);
   }

   /**
    * Reads the previous ManagedEntity link held on this object.
    */
   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   /**
    * Writes the previous ManagedEntity link through the superclass.
    */
   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
      super.$$_hibernate_setPreviousManagedEntity(previous);
   }

   /**
    * Reads the next ManagedEntity link held on this object.
    */
   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   /**
    * Writes the next ManagedEntity link through the superclass.
    */
   public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
      super.$$_hibernate_setNextManagedEntity(next);
   }

   /**
    * Reads the tracker flag through the superclass without forwarding.
    */
   public boolean $$_hibernate_useTracker() {
      return super.$$_hibernate_useTracker();
   }

   /**
    * Writes the tracker flag through the superclass without forwarding.
    */
   public void $$_hibernate_setUseTracker(boolean useTracker) {
      super.$$_hibernate_setUseTracker(useTracker);
   }

   /**
    * Reads the instance id held on this object.
    */
   public int $$_hibernate_getInstanceId() {
      return super.$$_hibernate_getInstanceId();
   }

   /**
    * Writes the instance id through the superclass.
    */
   public void $$_hibernate_setInstanceId(int instanceId) {
      super.$$_hibernate_setInstanceId(instanceId);
   }

   /**
    * Sets the entity entry, both neighbour links and the instance id in one superclass call, and
    * returns the EntityEntry the superclass gives back.
    */
   public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous, ManagedEntity next, int instanceId) {
      return super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
   }

   /**
    * Returns the PersistentAttributeInterceptor kept by the superclass. That object is separate
    * from $$_hibernate_interceptor, which has type Interceptor and serves only the forwarding
    * methods.
    */
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   /**
    * Stores a PersistentAttributeInterceptor through the superclass. $$_hibernate_interceptor is
    * left untouched.
    */
   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   /**
    * Records attribute name s as changed on this object's own tracker, through super.
    */
   public void $$_hibernate_trackChange(String s) {
      super.$$_hibernate_trackChange(s);
   }

   /**
    * Returns the superclass's list of dirty attribute names for this object.
    */
   public String[] $$_hibernate_getDirtyAttributes() {
      return super.$$_hibernate_getDirtyAttributes();
   }

   /**
    * Asks the superclass whether this object has dirty attributes.
    */
   public boolean $$_hibernate_hasDirtyAttributes() {
      return super.$$_hibernate_hasDirtyAttributes();
   }

   /**
    * Clears this object's dirty attribute names through the superclass.
    */
   public void $$_hibernate_clearDirtyAttributes() {
      super.$$_hibernate_clearDirtyAttributes();
   }

   /**
    * Passes the suspend flag straight to the superclass.
    */
   public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
      super.$$_hibernate_suspendDirtyTracking(suspend);
   }

   /**
    * Returns the CollectionTracker kept by the superclass on this object.
    */
   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   /**
    * Asks the superclass whether collection fields are dirty.
    */
   public boolean $$_hibernate_areCollectionFieldsDirty() {
      return super.$$_hibernate_areCollectionFieldsDirty();
   }

   /**
    * Lets the superclass add dirty collection names into the given DirtyTracker.
    */
   public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker dirtyTracker) {
      super.$$_hibernate_getCollectionFieldDirtyNames(dirtyTracker);
   }

   /**
    * Clears dirty collection names through the superclass.
    */
   public void $$_hibernate_clearDirtyCollectionNames() {
      super.$$_hibernate_clearDirtyCollectionNames();
   }

   /**
    * Hands the lazy attribute loading interceptor to the superclass so it can drop dirty fields.
    */
   public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor lazyAttributeLoadingInterceptor) {
      super.$$_hibernate_removeDirtyFields(lazyAttributeLoadingInterceptor);
   }

   /**
    * The per-field read and write hooks are forwarded through the dispatcher like the public
    * accessors. They are keyed by the read...Method and write...Method fields.
    */
   public String $$_hibernate_read_guid() {
      try {
         return (String)InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for guid. The new value is the single argument and the answer is discarded.
    */
   public void $$_hibernate_write_guid(String s) {
      try {
         InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{s}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for ver. It returns the Long wrapper without unboxing.
    */
   public Long $$_hibernate_read_ver() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for ver, keyed by writeVerMethod resolved with Long.class.
    */
   public void $$_hibernate_write_ver(Long ver) {
      try {
         InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for backupTime. It casts to Timestamp, which passes null.
    */
   public Timestamp $$_hibernate_read_backupTime() {
      try {
         return (Timestamp)InterceptorDispatcher.intercept(this, readBackupTimeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for backupTime. The Timestamp goes in the array as is.
    */
   public void $$_hibernate_write_backupTime(Timestamp writeTimestamp) {
      try {
         InterceptorDispatcher.intercept(this, writeBackupTimeMethod, new Object[]{writeTimestamp}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for lastModifiedTime, with the same Timestamp cast.
    */
   public Timestamp $$_hibernate_read_lastModifiedTime() {
      try {
         return (Timestamp)InterceptorDispatcher.intercept(this, readLastModifiedTimeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for lastModifiedTime, keyed by writeLastModifiedTimeMethod.
    */
   public void $$_hibernate_write_lastModifiedTime(Timestamp writeTimestamp) {
      try {
         InterceptorDispatcher.intercept(this, writeLastModifiedTimeMethod, new Object[]{writeTimestamp}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Primitive long read hook. It passes Long.valueOf(0L) as the default, then casts to Long and
    * unboxes.
    */
   public long $$_hibernate_read_size() {
      try {
         return ((Long)InterceptorDispatcher.intercept(this, readSizeMethod, new Object[0], Long.valueOf(0L), this.$$_hibernate_interceptor)).longValue();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * l is autoboxed to Long, while writeSizeMethod was resolved with Long.TYPE.
    */
   public void $$_hibernate_write_size(long l) {
      try {
         InterceptorDispatcher.intercept(this, writeSizeMethod, new Object[]{l}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The Long-wrapper read hooks for the effective counters pass a null default and return null
    * unchanged.
    */
   public Long $$_hibernate_read_effectiveBackupSize() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, readEffectiveBackupSizeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The parameter named longs holds a single Long, passed as the one-element argument array.
    */
   public void $$_hibernate_write_effectiveBackupSize(Long longs) {
      try {
         InterceptorDispatcher.intercept(this, writeEffectiveBackupSizeMethod, new Object[]{longs}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for effectiveSuccessfulObjects, in the same Long-wrapper form.
    */
   public Long $$_hibernate_read_effectiveSuccessfulObjects() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, readEffectiveSuccessfulObjectsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for effectiveSuccessfulObjects, keyed by writeEffectiveSuccessfulObjectsMethod.
    */
   public void $$_hibernate_write_effectiveSuccessfulObjects(Long longs) {
      try {
         InterceptorDispatcher.intercept(this, writeEffectiveSuccessfulObjectsMethod, new Object[]{longs}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for effectiveTotalDirectories.
    */
   public Long $$_hibernate_read_effectiveTotalDirectories() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, readEffectiveTotalDirectoriesMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for effectiveTotalDirectories.
    */
   public void $$_hibernate_write_effectiveTotalDirectories(Long longs) {
      try {
         InterceptorDispatcher.intercept(this, writeEffectiveTotalDirectoriesMethod, new Object[]{longs}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for effectiveFailedObjects.
    */
   public Long $$_hibernate_read_effectiveFailedObjects() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, readEffectiveFailedObjectsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for effectiveFailedObjects.
    */
   public void $$_hibernate_write_effectiveFailedObjects(Long longs) {
      try {
         InterceptorDispatcher.intercept(this, writeEffectiveFailedObjectsMethod, new Object[]{longs}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for effectiveProcessedDirectories.
    */
   public Long $$_hibernate_read_effectiveProcessedDirectories() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, readEffectiveProcessedDirectoriesMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for effectiveProcessedDirectories.
    */
   public void $$_hibernate_write_effectiveProcessedDirectories(Long longs) {
      try {
         InterceptorDispatcher.intercept(this, writeEffectiveProcessedDirectoriesMethod, new Object[]{longs}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for effectiveSkippedObjects.
    */
   public Long $$_hibernate_read_effectiveSkippedObjects() {
      try {
         return (Long)InterceptorDispatcher.intercept(this, readEffectiveSkippedObjectsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for effectiveSkippedObjects.
    */
   public void $$_hibernate_write_effectiveSkippedObjects(Long longs) {
      try {
         InterceptorDispatcher.intercept(this, writeEffectiveSkippedObjectsMethod, new Object[]{longs}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for path. It is keyed by readPathMethod, unrelated to either getPath overload.
    */
   public String $$_hibernate_read_path() {
      try {
         return (String)InterceptorDispatcher.intercept(this, readPathMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for path, passing the String as the sole argument.
    */
   public void $$_hibernate_write_path(String s) {
      try {
         InterceptorDispatcher.intercept(this, writePathMethod, new Object[]{s}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for originalPath.
    */
   public String $$_hibernate_read_originalPath() {
      try {
         return (String)InterceptorDispatcher.intercept(this, readOriginalPathMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for originalPath.
    */
   public void $$_hibernate_write_originalPath(String s) {
      try {
         InterceptorDispatcher.intercept(this, writeOriginalPathMethod, new Object[]{s}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Boolean read hook. It passes a false default and unboxes the Boolean answer.
    */
   public boolean $$_hibernate_read_mountable() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, readMountableMethod, new Object[0], Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * b is autoboxed to Boolean, while writeMountableMethod was resolved with Boolean.TYPE.
    */
   public void $$_hibernate_write_mountable(boolean b) {
      try {
         InterceptorDispatcher.intercept(this, writeMountableMethod, new Object[]{b}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for originalStorageId.
    */
   public String $$_hibernate_read_originalStorageId() {
      try {
         return (String)InterceptorDispatcher.intercept(this, readOriginalStorageIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for originalStorageId.
    */
   public void $$_hibernate_write_originalStorageId(String s) {
      try {
         InterceptorDispatcher.intercept(this, writeOriginalStorageIdMethod, new Object[]{s}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for originalDiskId.
    */
   public String $$_hibernate_read_originalDiskId() {
      try {
         return (String)InterceptorDispatcher.intercept(this, readOriginalDiskIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for originalDiskId.
    */
   public void $$_hibernate_write_originalDiskId(String s) {
      try {
         InterceptorDispatcher.intercept(this, writeOriginalDiskIdMethod, new Object[]{s}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Primitive int read hook. It passes Integer.valueOf(0) as the default, then casts and unboxes.
    */
   public int $$_hibernate_read_encryption() {
      try {
         return ((Integer)InterceptorDispatcher.intercept(this, readEncryptionMethod, new Object[0], Integer.valueOf(0), this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * i is autoboxed to Integer, while writeEncryptionMethod was resolved with Integer.TYPE.
    */
   public void $$_hibernate_write_encryption(int i) {
      try {
         InterceptorDispatcher.intercept(this, writeEncryptionMethod, new Object[]{i}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for config, a String cast that accepts null.
    */
   public String $$_hibernate_read_config() {
      try {
         return (String)InterceptorDispatcher.intercept(this, readConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for config.
    */
   public void $$_hibernate_write_config(String s) {
      try {
         InterceptorDispatcher.intercept(this, writeConfigMethod, new Object[]{s}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for objectName.
    */
   public String $$_hibernate_read_objectName() {
      try {
         return (String)InterceptorDispatcher.intercept(this, readObjectNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for objectName.
    */
   public void $$_hibernate_write_objectName(String s) {
      try {
         InterceptorDispatcher.intercept(this, writeObjectNameMethod, new Object[]{s}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for sessionId.
    */
   public String $$_hibernate_read_sessionId() {
      try {
         return (String)InterceptorDispatcher.intercept(this, readSessionIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for sessionId.
    */
   public void $$_hibernate_write_sessionId(String s) {
      try {
         InterceptorDispatcher.intercept(this, writeSessionIdMethod, new Object[]{s}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for encryptionType, kept separate from the int encryption hooks.
    */
   public String $$_hibernate_read_encryptionType() {
      try {
         return (String)InterceptorDispatcher.intercept(this, readEncryptionTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for encryptionType.
    */
   public void $$_hibernate_write_encryptionType(String s) {
      try {
         InterceptorDispatcher.intercept(this, writeEncryptionTypeMethod, new Object[]{s}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for cloudFeature, narrowed to the CloudFeature enum.
    */
   public CloudFeature $$_hibernate_read_cloudFeature() {
      try {
         return (CloudFeature)InterceptorDispatcher.intercept(this, readCloudFeatureMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for cloudFeature.
    */
   public void $$_hibernate_write_cloudFeature(CloudFeature cloudFeature) {
      try {
         InterceptorDispatcher.intercept(this, writeCloudFeatureMethod, new Object[]{cloudFeature}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for format, narrowed to BackupFileFormat.
    */
   public BackupFileFormat $$_hibernate_read_format() {
      try {
         return (BackupFileFormat)InterceptorDispatcher.intercept(this, readFormatMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for format.
    */
   public void $$_hibernate_write_format(BackupFileFormat backupFileFormat) {
      try {
         InterceptorDispatcher.intercept(this, writeFormatMethod, new Object[]{backupFileFormat}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for underlyingStorageType.
    */
   public UnderlyingStorageType $$_hibernate_read_underlyingStorageType() {
      try {
         return (UnderlyingStorageType)InterceptorDispatcher.intercept(this, readUnderlyingStorageTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for underlyingStorageType.
    */
   public void $$_hibernate_write_underlyingStorageType(UnderlyingStorageType underlyingStorageType) {
      try {
         InterceptorDispatcher.intercept(this, writeUnderlyingStorageTypeMethod, new Object[]{underlyingStorageType}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for compressionType.
    */
   public CompressionType $$_hibernate_read_compressionType() {
      try {
         return (CompressionType)InterceptorDispatcher.intercept(this, readCompressionTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for compressionType.
    */
   public void $$_hibernate_write_compressionType(CompressionType compressionType) {
      try {
         InterceptorDispatcher.intercept(this, writeCompressionTypeMethod, new Object[]{compressionType}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for the backup association, narrowed to Backup.
    */
   public Backup $$_hibernate_read_backup() {
      try {
         return (Backup)InterceptorDispatcher.intercept(this, readBackupMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for the backup association.
    */
   public void $$_hibernate_write_backup(Backup backup) {
      try {
         InterceptorDispatcher.intercept(this, writeBackupMethod, new Object[]{backup}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for parentBackupFile. Any BackupFile subclass passes the cast.
    */
   public BackupFile $$_hibernate_read_parentBackupFile() {
      try {
         return (BackupFile)InterceptorDispatcher.intercept(this, readParentBackupFileMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for parentBackupFile.
    */
   public void $$_hibernate_write_parentBackupFile(BackupFile backupFile) {
      try {
         InterceptorDispatcher.intercept(this, writeParentBackupFileMethod, new Object[]{backupFile}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Raw List return type without generics. The answer is only checked to be a List.
    */
   public List $$_hibernate_read_syncFiles() {
      try {
         return (List)InterceptorDispatcher.intercept(this, readSyncFilesMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The raw list is passed as is. writeSyncFilesMethod was resolved with List.class, which
    * matches any List.
    */
   public void $$_hibernate_write_syncFiles(List list) {
      try {
         InterceptorDispatcher.intercept(this, writeSyncFilesMethod, new Object[]{list}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for locations, returning a raw List.
    */
   public List $$_hibernate_read_locations() {
      try {
         return (List)InterceptorDispatcher.intercept(this, readLocationsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for locations, passing the list instance uncopied.
    */
   public void $$_hibernate_write_locations(List list) {
      try {
         InterceptorDispatcher.intercept(this, writeLocationsMethod, new Object[]{list}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for restoresTime, returning a raw List.
    */
   public List $$_hibernate_read_restoresTime() {
      try {
         return (List)InterceptorDispatcher.intercept(this, readRestoresTimeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for restoresTime.
    */
   public void $$_hibernate_write_restoresTime(List list) {
      try {
         InterceptorDispatcher.intercept(this, writeRestoresTimeMethod, new Object[]{list}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Read hook for vmDisk, narrowed to VmDisk.
    */
   public VmDisk $$_hibernate_read_vmDisk() {
      try {
         return (VmDisk)InterceptorDispatcher.intercept(this, readVmDiskMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Write hook for vmDisk.
    */
   public void $$_hibernate_write_vmDisk(VmDisk vmDisk) {
      try {
         InterceptorDispatcher.intercept(this, writeVmDiskMethod, new Object[]{vmDisk}, null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Java serialization calls a writeReplace method on a Serializable object to choose what is
    * actually written. Here that choice is forwarded, so the serialized form is whatever the
    * dispatcher returns.
    */
   public Object writeReplace() {
      try {
         // No cast is applied, because the declared return type is Object.
         return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The lazy initializer accessor is forwarded too, keyed by the Method resolved from
    * HibernateProxy. The answer is cast to LazyInitializer, which accepts null.
    */
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * A plain field store with no forwarding and no null check. Calling it again replaces the
    * interceptor used by every later forwarded call on this instance.
    */
   public void $$_hibernate_set_interceptor(Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   static {
      // Runs once when the class is initialized. getMethod matches public methods, inherited ones
      // included, by exact name and parameter types, so each lookup must agree with the forwarding
      // method that uses its field.
      try {
         // The BackupDestination parameter selects the one-argument getBackupTime, as opposed to
         // the no-argument overload resolved below into getBackupTimeMethod.
         getBackupTimeByDestinationMethod = BackupFile.class.getMethod("getBackupTime", BackupDestination.class);
         writeUnderlyingStorageTypeMethod = BackupFile.class.getMethod("$$_hibernate_write_underlyingStorageType", UnderlyingStorageType.class);
         getOriginalDiskIdMethod = BackupFile.class.getMethod("getOriginalDiskId");
         readOriginalPathMethod = BackupFile.class.getMethod("$$_hibernate_read_originalPath");
         readRestoresTimeMethod = BackupFile.class.getMethod("$$_hibernate_read_restoresTime");
         writePathMethod = BackupFile.class.getMethod("$$_hibernate_write_path", String.class);
         getBackupTimeMethod = BackupFile.class.getMethod("getBackupTime");
         writeConfigMethod = BackupFile.class.getMethod("$$_hibernate_write_config", String.class);
         setBackupTimeMethod = BackupFile.class.getMethod("setBackupTime", Timestamp.class);
         setEffectiveTotalDirectoriesMethod = BackupFile.class.getMethod("setEffectiveTotalDirectories", Long.class);
         setVmDiskMethod = BackupFile.class.getMethod("setVmDisk", VmDisk.class);
         writeOriginalPathMethod = BackupFile.class.getMethod("$$_hibernate_write_originalPath", String.class);
         toStringMethod = BackupFile.class.getMethod("toString");
         setEffectiveProcessedDirectoriesMethod = BackupFile.class.getMethod("setEffectiveProcessedDirectories", Long.class);
         setLocationsMethod = BackupFile.class.getMethod("setLocations", List.class);
         getSyncFilesMethod = BackupFile.class.getMethod("getSyncFiles");
         writeEffectiveFailedObjectsMethod = BackupFile.class.getMethod("$$_hibernate_write_effectiveFailedObjects", Long.class);
         getEffectiveProcessedDirectoriesMethod = BackupFile.class.getMethod("getEffectiveProcessedDirectories");
         isMountableMethod = BackupFile.class.getMethod("isMountable");
         // Boolean.TYPE is the primitive boolean class. getMethod would not match
         // setMountable(boolean) if Boolean.class were given.
         setMountableMethod = BackupFile.class.getMethod("setMountable", Boolean.TYPE);
         writeRestoresTimeMethod = BackupFile.class.getMethod("$$_hibernate_write_restoresTime", List.class);
         // writeReplace is looked up on the HibernateProxy interface, so the field names the
         // interface method rather than a BackupFile one.
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         writeCompressionTypeMethod = BackupFile.class.getMethod("$$_hibernate_write_compressionType", CompressionType.class);
         getUnderlyingStorageTypeMethod = BackupFile.class.getMethod("getUnderlyingStorageType");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         readVmDiskMethod = BackupFile.class.getMethod("$$_hibernate_read_vmDisk");
         setEffectiveSkippedObjectsMethod = BackupFile.class.getMethod("setEffectiveSkippedObjects", Long.class);
         getEncryptionMethod = BackupFile.class.getMethod("getEncryption");
         readBackupMethod = BackupFile.class.getMethod("$$_hibernate_read_backup");
         setPathMethod = BackupFile.class.getMethod("setPath", String.class);
         readSessionIdMethod = BackupFile.class.getMethod("$$_hibernate_read_sessionId");
         // Resolved on AbstractEntity, like the other identity-related methods.
         getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
         isLvmTypeMethod = BackupFile.class.getMethod("isLvmType");
         readLocationsMethod = BackupFile.class.getMethod("$$_hibernate_read_locations");
         getRestoresTimeMethod = BackupFile.class.getMethod("getRestoresTime");
         setSessionIdMethod = BackupFile.class.getMethod("setSessionId", String.class);
         readLastModifiedTimeMethod = BackupFile.class.getMethod("$$_hibernate_read_lastModifiedTime");
         writeEffectiveTotalDirectoriesMethod = BackupFile.class.getMethod("$$_hibernate_write_effectiveTotalDirectories", Long.class);
         setOriginalStorageIdMethod = BackupFile.class.getMethod("setOriginalStorageId", String.class);
         writeGuidMethod = BackupFile.class.getMethod("$$_hibernate_write_guid", String.class);
         getSizeMethod = BackupFile.class.getMethod("getSize");
         setConfigMethod = BackupFile.class.getMethod("setConfig", String.class);
         setBackupMethod = BackupFile.class.getMethod("setBackup", Backup.class);
         writeOriginalDiskIdMethod = BackupFile.class.getMethod("$$_hibernate_write_originalDiskId", String.class);
         writeVerMethod = BackupFile.class.getMethod("$$_hibernate_write_ver", Long.class);
         getLocationsByDestinationMethod = BackupFile.class.getMethod("getLocationsByDestination", BackupDestination.class);
         writeSessionIdMethod = BackupFile.class.getMethod("$$_hibernate_write_sessionId", String.class);
         // Long.TYPE matches the primitive long parameter of setSize.
         setSizeMethod = BackupFile.class.getMethod("setSize", Long.TYPE);
         readMountableMethod = BackupFile.class.getMethod("$$_hibernate_read_mountable");
         readOriginalDiskIdMethod = BackupFile.class.getMethod("$$_hibernate_read_originalDiskId");
         readSizeMethod = BackupFile.class.getMethod("$$_hibernate_read_size");
         getGuidMethod = AbstractEntity.class.getMethod("getGuid");
         writeBackupTimeMethod = BackupFile.class.getMethod("$$_hibernate_write_backupTime", Timestamp.class);
         getOriginalStorageIdMethod = BackupFile.class.getMethod("getOriginalStorageId");
         getCompressionTypeMethod = BackupFile.class.getMethod("getCompressionType");
         getVerMethod = AbstractEntity.class.getMethod("getVer");
         // Integer.TYPE matches the primitive int parameter of setEncryption.
         setEncryptionMethod = BackupFile.class.getMethod("setEncryption", Integer.TYPE);
         writeOriginalStorageIdMethod = BackupFile.class.getMethod("$$_hibernate_write_originalStorageId", String.class);
         readEncryptionTypeMethod = BackupFile.class.getMethod("$$_hibernate_read_encryptionType");
         writeLastModifiedTimeMethod = BackupFile.class.getMethod("$$_hibernate_write_lastModifiedTime", Timestamp.class);
         writeEffectiveBackupSizeMethod = BackupFile.class.getMethod("$$_hibernate_write_effectiveBackupSize", Long.class);
         readParentBackupFileMethod = BackupFile.class.getMethod("$$_hibernate_read_parentBackupFile");
         writeEncryptionTypeMethod = BackupFile.class.getMethod("$$_hibernate_write_encryptionType", String.class);
         // clone is protected in Object, so getDeclaredMethod is used. getMethod would throw
         // NoSuchMethodException for it.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         getFormatMethod = BackupFile.class.getMethod("getFormat");
         readGuidMethod = BackupFile.class.getMethod("$$_hibernate_read_guid");
         readEncryptionMethod = BackupFile.class.getMethod("$$_hibernate_read_encryption");
         getEffectiveBackupSizeMethod = BackupFile.class.getMethod("getEffectiveBackupSize");
         writeSyncFilesMethod = BackupFile.class.getMethod("$$_hibernate_write_syncFiles", List.class);
         setRestoresTimeMethod = BackupFile.class.getMethod("setRestoresTime", List.class);
         getObjectNameMethod = BackupFile.class.getMethod("getObjectName");
         setEffectiveSuccessfulObjectsMethod = BackupFile.class.getMethod("setEffectiveSuccessfulObjects", Long.class);
         writeEncryptionMethod = BackupFile.class.getMethod("$$_hibernate_write_encryption", Integer.TYPE);
         isDiskFormatMethod = BackupFile.class.getMethod("isDiskFormat");
         readConfigMethod = BackupFile.class.getMethod("$$_hibernate_read_config");
         // hashCode and equals are taken from AbstractEntity, so the Method objects refer to that
         // class rather than to Object.
         hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
         setSyncFilesMethod = BackupFile.class.getMethod("setSyncFiles", List.class);
         writeSizeMethod = BackupFile.class.getMethod("$$_hibernate_write_size", Long.TYPE);
         writeCloudFeatureMethod = BackupFile.class.getMethod("$$_hibernate_write_cloudFeature", CloudFeature.class);
         getEffectiveSkippedObjectsMethod = BackupFile.class.getMethod("getEffectiveSkippedObjects");
         setOriginalPathMethod = BackupFile.class.getMethod("setOriginalPath", String.class);
         readEffectiveProcessedDirectoriesMethod = BackupFile.class.getMethod("$$_hibernate_read_effectiveProcessedDirectories");
         readEffectiveFailedObjectsMethod = BackupFile.class.getMethod("$$_hibernate_read_effectiveFailedObjects");
         getPathMethod = BackupFile.class.getMethod("getPath");
         readEffectiveSkippedObjectsMethod = BackupFile.class.getMethod("$$_hibernate_read_effectiveSkippedObjects");
         setOriginalDiskIdMethod = BackupFile.class.getMethod("setOriginalDiskId", String.class);
         readUnderlyingStorageTypeMethod = BackupFile.class.getMethod("$$_hibernate_read_underlyingStorageType");
         // The BackupDestination parameter picks the destination overload of getPath for
         // getPathByDestinationMethod.
         getPathByDestinationMethod = BackupFile.class.getMethod("getPath", BackupDestination.class);
         // compareTo is matched by its AbstractEntity parameter type.
         compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
         readPathMethod = BackupFile.class.getMethod("$$_hibernate_read_path");
         writeMountableMethod = BackupFile.class.getMethod("$$_hibernate_write_mountable", Boolean.TYPE);
         readEffectiveBackupSizeMethod = BackupFile.class.getMethod("$$_hibernate_read_effectiveBackupSize");
         setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
         getEffectiveSuccessfulObjectsMethod = BackupFile.class.getMethod("getEffectiveSuccessfulObjects");
         writeEffectiveSkippedObjectsMethod = BackupFile.class.getMethod("$$_hibernate_write_effectiveSkippedObjects", Long.class);
         getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
         setCloudFeatureMethod = BackupFile.class.getMethod("setCloudFeature", CloudFeature.class);
         setUnderlyingStorageTypeMethod = BackupFile.class.getMethod("setUnderlyingStorageType", UnderlyingStorageType.class);
         readCloudFeatureMethod = BackupFile.class.getMethod("$$_hibernate_read_cloudFeature");
         writeFormatMethod = BackupFile.class.getMethod("$$_hibernate_write_format", BackupFileFormat.class);
         writeLocationsMethod = BackupFile.class.getMethod("$$_hibernate_write_locations", List.class);
         readSyncFilesMethod = BackupFile.class.getMethod("$$_hibernate_read_syncFiles");
         writeEffectiveProcessedDirectoriesMethod = BackupFile.class.getMethod("$$_hibernate_write_effectiveProcessedDirectories", Long.class);
         setEffectiveFailedObjectsMethod = BackupFile.class.getMethod("setEffectiveFailedObjects", Long.class);
         readCompressionTypeMethod = BackupFile.class.getMethod("$$_hibernate_read_compressionType");
         writeParentBackupFileMethod = BackupFile.class.getMethod("$$_hibernate_write_parentBackupFile", BackupFile.class);
         writeEffectiveSuccessfulObjectsMethod = BackupFile.class.getMethod("$$_hibernate_write_effectiveSuccessfulObjects", Long.class);
         setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
         equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
         setObjectNameMethod = BackupFile.class.getMethod("setObjectName", String.class);
         setLastModifiedTimeMethod = BackupFile.class.getMethod("setLastModifiedTime", Timestamp.class);
         // Resolved with both parameter types in order, BackupDestination then BackupFile,
         // matching the two-element array built by the forwarding method.
         isExcludedFromRetentionBecauseOfSecondaryOpenStackImageMethod = BackupFile.class.getMethod("isExcludedFromRetentionBecauseOfSecondaryOpenStackImage", BackupDestination.class, BackupFile.class);
         getOriginalPathMethod = BackupFile.class.getMethod("getOriginalPath");
         getBackupMethod = BackupFile.class.getMethod("getBackup");
         setFormatMethod = BackupFile.class.getMethod("setFormat", BackupFileFormat.class);
         writeVmDiskMethod = BackupFile.class.getMethod("$$_hibernate_write_vmDisk", VmDisk.class);
         getVmDiskMethod = BackupFile.class.getMethod("getVmDisk");
         getEncryptionTypeMethod = BackupFile.class.getMethod("getEncryptionType");
         getCloudFeatureMethod = BackupFile.class.getMethod("getCloudFeature");
         setEncryptionTypeMethod = BackupFile.class.getMethod("setEncryptionType", String.class);
         getLastModifiedTimeMethod = BackupFile.class.getMethod("getLastModifiedTime");
         readObjectNameMethod = BackupFile.class.getMethod("$$_hibernate_read_objectName");
         readBackupTimeMethod = BackupFile.class.getMethod("$$_hibernate_read_backupTime");
         isMetadataFormatMethod = BackupFile.class.getMethod("isMetadataFormat");
         getAuditEntityNameMethod = BackupFile.class.getMethod("getAuditEntityName");
         readEffectiveSuccessfulObjectsMethod = BackupFile.class.getMethod("$$_hibernate_read_effectiveSuccessfulObjects");
         setCompressionTypeMethod = BackupFile.class.getMethod("setCompressionType", CompressionType.class);
         readFormatMethod = BackupFile.class.getMethod("$$_hibernate_read_format");
         readVerMethod = BackupFile.class.getMethod("$$_hibernate_read_ver");
         getEffectiveTotalDirectoriesMethod = BackupFile.class.getMethod("getEffectiveTotalDirectories");
         setEffectiveBackupSizeMethod = BackupFile.class.getMethod("setEffectiveBackupSize", Long.class);
         writeObjectNameMethod = BackupFile.class.getMethod("$$_hibernate_write_objectName", String.class);
         // Resolved with BackupDestination then BackupFileLocationStatus, the same order the
         // forwarding method uses for its array.
         setLocationStatusByDestinationMethod = BackupFile.class.getMethod("setLocationStatusByDestination", BackupDestination.class, BackupFileLocationStatus.class);
         getEffectiveFailedObjectsMethod = BackupFile.class.getMethod("getEffectiveFailedObjects");
         readEffectiveTotalDirectoriesMethod = BackupFile.class.getMethod("$$_hibernate_read_effectiveTotalDirectories");
         writeBackupMethod = BackupFile.class.getMethod("$$_hibernate_write_backup", Backup.class);
         getConfigMethod = BackupFile.class.getMethod("getConfig");
         setParentBackupFileMethod = BackupFile.class.getMethod("setParentBackupFile", BackupFile.class);
         getLocationsMethod = BackupFile.class.getMethod("getLocations");
         filterByPrivilegesMethod = BackupFile.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
         getSessionIdMethod = BackupFile.class.getMethod("getSessionId");
         readOriginalStorageIdMethod = BackupFile.class.getMethod("$$_hibernate_read_originalStorageId");
         getParentBackupFileMethod = BackupFile.class.getMethod("getParentBackupFile");
      } catch (Throwable t) {
         // A failed lookup, such as a NoSuchMethodException when a name or parameter list above
         // stops matching, is rethrown unchecked. The JVM wraps it in ExceptionInInitializerError
         // and the class stays uninitialized, so later uses raise NoClassDefFoundError.
         throw rethrow(t);
      }
   }

   // Rethrows any throwable unchecked, bypassing checked-exception declarations.
   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      // The cast to T is unchecked and erased, so nothing is checked at runtime and x is thrown as
      // the very object passed in. At call sites T is inferred as RuntimeException, so the
      // compiler asks for no throws clause even when x is a checked exception.
      throw (T)x;
   }
}
