/*
 * Subclasses UnmountTask so that reading or writing each of its persistent properties goes through
 * a per-instance interceptor instead of the inherited accessor bodies. A static initializer first
 * resolves the public $$_hibernate_read_ and $$_hibernate_write_ methods of UnmountTask into
 * Method constants, matching each by name and exact parameter types, and class loading fails if
 * any lookup fails. Every override then packs its arguments into an Object array and calls
 * InterceptorDispatcher.intercept with this object, the matching Method, a default result and the
 * $$_hibernate_interceptor field. Readers cast what comes back to their declared return type. Any
 * Throwable raised on that path, including a failed cast or unboxing, is passed to rethrow$ and
 * thrown again, so every failure leaves through that one helper.
 */
package eu.jaldato.pelnovo.api.entity.tasks;
import eu.jaldato.pelnovo.api.entity.VmFlavor;
import eu.jaldato.pelnovo.api.entity.enums.RestoreType;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.lang.reflect.Method;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Instances can be used wherever an UnmountTask is expected, since this extends it. None of the
 * overrides below call the inherited implementation directly; they only hand the dispatcher the
 * Method of the UnmountTask accessor, and whether that method runs is left to the dispatcher.
 */
public class UnmountTask$HibernateProxy extends UnmountTask implements HibernateProxy, ProxyConfiguration {
   /**
    * Per-instance state shared by every accessor override. Each call reads the field at the moment
    * of the call, so replacing it takes effect on the next read or write. This class only reads it
    * and passes it on, even when it is null.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   // Reflected methods handed to the interceptor for each intercepted call
   private static final Method hibernateReadRestoreStorageIdMethod;
   private static final Method hibernateReadRestoreHostIdMethod;
   private static final Method hibernateReadRestoreClusterIdMethod;
   /**
    * Each of these final fields must be assigned exactly once in the static block below.
    * Declaration order here and assignment order there need not match, because none of them is
    * read before the block finishes.
    */
   private static final Method hibernateWriteRestoreStoragePoolMethod;
   private static final Method hibernateReadTotalObjectCountMethod;
   private static final Method hibernateReadAuthenticationDomainMethod;
   private static final Method hibernateReadRestoreToOriginalVolumeTypeMethod;
   private static final Method hibernateWriteMigrateAfterInstantRestoreMethod;
   private static final Method hibernateWriteOverwriteMethod;
   private static final Method hibernateWriteRestoreTypeMethod;
   private static final Method hibernateReadMigrationStorageIdMethod;
   private static final Method hibernateReadOverwriteMethod;
   private static final Method hibernateWriteRestoreProjectMethod;
   private static final Method hibernateReadRestoreProjectMethod;
   private static final Method hibernateReadNfsStorageIdMethod;
   private static final Method hibernateWriteProcessedObjectCountMethod;
   private static final Method hibernateWriteRestorePortMetadataMethod;
   private static final Method hibernateWriteImageRefForRestoreMethod;
   private static final Method hibernateWriteNfsStorageIdMethod;
   private static final Method hibernateReadRestoreDisksMetadataMethod;
   private static final Method hibernateWriteExtractMethod;
   private static final Method hibernateReadRestoreInstanceMetadataMethod;
   private static final Method hibernateReadIncSnapRequiredMethod;
   private static final Method hibernateWriteRestoreClusterIdMethod;
   private static final Method hibernateWriteAuthenticationDomainMethod;
   private static final Method hibernateWriteRestoreAccessKeyMethod;
   private static final Method hibernateWriteIncSnapRequiredMethod;
   private static final Method hibernateWriteMigrationStorageIdMethod;
   private static final Method hibernateWriteRestoreStorageIdMethod;
   private static final Method hibernateReadMigrateAfterInstantRestoreMethod;
   private static final Method hibernateReadRestoreImageStorageIdMethod;
   private static final Method hibernateReadImageRefForRestoreMethod;
   private static final Method hibernateReadRestoredPeNameMethod;
   private static final Method hibernateWriteRestoreToOriginalVolumeTypeMethod;
   private static final Method hibernateReadRestorePortMetadataMethod;
   private static final Method hibernateWriteRestoredPeNameMethod;
   private static final Method hibernateWriteRestoreImageStorageIdMethod;
   private static final Method hibernateWriteRestoreInstanceMetadataMethod;
   private static final Method hibernateWriteTotalObjectCountMethod;
   private static final Method hibernateWriteRestorePathMethod;
   private static final Method hibernateReadRestoreTypeMethod;
   private static final Method hibernateReadRestoreVmFlavorMethod;
   private static final Method hibernateReadRestorePathMethod;
   private static final Method hibernateWriteRestoreVmFlavorMethod;
   private static final Method hibernateWriteRestoreDisksMetadataMethod;
   private static final Method hibernateReadRestoreAccessKeyMethod;
   private static final Method hibernateReadRestoreStoragePoolMethod;
   private static final Method hibernateReadExtractMethod;
   private static final Method hibernateWriteRestoreHostIdMethod;

   static {
      // Reader lookups pass no parameter types, so getMethod matches only the zero-argument
      // overload of that name.
      hibernateReadRestoreStorageIdMethod = accessor("$$_hibernate_read_restoreStorageId");
      hibernateReadRestoreHostIdMethod = accessor("$$_hibernate_read_restoreHostId");
      hibernateReadRestoreClusterIdMethod = accessor("$$_hibernate_read_restoreClusterId");
      // Writer lookups name the exact declared parameter class. A subtype or supertype of
      // StoragePool here would not match, and the lookup would fail.
      hibernateWriteRestoreStoragePoolMethod = accessor("$$_hibernate_write_restoreStoragePool", StoragePool.class);
      hibernateReadTotalObjectCountMethod = accessor("$$_hibernate_read_totalObjectCount");
      hibernateReadAuthenticationDomainMethod = accessor("$$_hibernate_read_authenticationDomain");
      hibernateReadRestoreToOriginalVolumeTypeMethod = accessor("$$_hibernate_read_restoreToOriginalVolumeType");
      // boolean.class is the primitive type, distinct from Boolean.class. This finds
      // write_migrateAfterInstantRestore(boolean) but would not find a version taking Boolean, and
      // that mismatch would stop the class from loading.
      hibernateWriteMigrateAfterInstantRestoreMethod = accessor("$$_hibernate_write_migrateAfterInstantRestore", boolean.class);
      hibernateWriteOverwriteMethod = accessor("$$_hibernate_write_overwrite", boolean.class);
      hibernateWriteRestoreTypeMethod = accessor("$$_hibernate_write_restoreType", RestoreType.class);
      hibernateReadMigrationStorageIdMethod = accessor("$$_hibernate_read_migrationStorageId");
      hibernateReadOverwriteMethod = accessor("$$_hibernate_read_overwrite");
      hibernateWriteRestoreProjectMethod = accessor("$$_hibernate_write_restoreProject", Project.class);
      hibernateReadRestoreProjectMethod = accessor("$$_hibernate_read_restoreProject");
      hibernateReadNfsStorageIdMethod = accessor("$$_hibernate_read_nfsStorageId");
      // The count writers are looked up with Long.class, the wrapper type, so here the reverse
      // holds: an accessor declared with a primitive long parameter would not match.
      hibernateWriteProcessedObjectCountMethod = accessor("$$_hibernate_write_processedObjectCount", Long.class);
      hibernateWriteRestorePortMetadataMethod = accessor("$$_hibernate_write_restorePortMetadata", boolean.class);
      hibernateWriteImageRefForRestoreMethod = accessor("$$_hibernate_write_imageRefForRestore", String.class);
      hibernateWriteNfsStorageIdMethod = accessor("$$_hibernate_write_nfsStorageId", String.class);
      hibernateReadRestoreDisksMetadataMethod = accessor("$$_hibernate_read_restoreDisksMetadata");
      hibernateWriteExtractMethod = accessor("$$_hibernate_write_extract", boolean.class);
      hibernateReadRestoreInstanceMetadataMethod = accessor("$$_hibernate_read_restoreInstanceMetadata");
      hibernateReadIncSnapRequiredMethod = accessor("$$_hibernate_read_incSnapRequired");
      hibernateWriteRestoreClusterIdMethod = accessor("$$_hibernate_write_restoreClusterId", String.class);
      hibernateWriteAuthenticationDomainMethod = accessor("$$_hibernate_write_authenticationDomain", AuthenticationDomain.class);
      hibernateWriteRestoreAccessKeyMethod = accessor("$$_hibernate_write_restoreAccessKey", AccessKey.class);
      hibernateWriteIncSnapRequiredMethod = accessor("$$_hibernate_write_incSnapRequired", boolean.class);
      hibernateWriteMigrationStorageIdMethod = accessor("$$_hibernate_write_migrationStorageId", String.class);
      hibernateWriteRestoreStorageIdMethod = accessor("$$_hibernate_write_restoreStorageId", String.class);
      hibernateReadMigrateAfterInstantRestoreMethod = accessor("$$_hibernate_read_migrateAfterInstantRestore");
      hibernateReadRestoreImageStorageIdMethod = accessor("$$_hibernate_read_restoreImageStorageId");
      hibernateReadImageRefForRestoreMethod = accessor("$$_hibernate_read_imageRefForRestore");
      hibernateReadRestoredPeNameMethod = accessor("$$_hibernate_read_restoredPeName");
      hibernateWriteRestoreToOriginalVolumeTypeMethod = accessor("$$_hibernate_write_restoreToOriginalVolumeType", boolean.class);
      hibernateReadRestorePortMetadataMethod = accessor("$$_hibernate_read_restorePortMetadata");
      hibernateWriteRestoredPeNameMethod = accessor("$$_hibernate_write_restoredPeName", String.class);
      hibernateWriteRestoreImageStorageIdMethod = accessor("$$_hibernate_write_restoreImageStorageId", String.class);
      hibernateWriteRestoreInstanceMetadataMethod = accessor("$$_hibernate_write_restoreInstanceMetadata", boolean.class);
      hibernateWriteTotalObjectCountMethod = accessor("$$_hibernate_write_totalObjectCount", Long.class);
      hibernateWriteRestorePathMethod = accessor("$$_hibernate_write_restorePath", String.class);
      hibernateReadRestoreTypeMethod = accessor("$$_hibernate_read_restoreType");
      hibernateReadRestoreVmFlavorMethod = accessor("$$_hibernate_read_restoreVmFlavor");
      hibernateReadRestorePathMethod = accessor("$$_hibernate_read_restorePath");
      hibernateWriteRestoreVmFlavorMethod = accessor("$$_hibernate_write_restoreVmFlavor", VmFlavor.class);
      hibernateWriteRestoreDisksMetadataMethod = accessor("$$_hibernate_write_restoreDisksMetadata", boolean.class);
      hibernateReadRestoreAccessKeyMethod = accessor("$$_hibernate_read_restoreAccessKey");
      hibernateReadRestoreStoragePoolMethod = accessor("$$_hibernate_read_restoreStoragePool");
      hibernateReadExtractMethod = accessor("$$_hibernate_read_extract");
      // A failed lookup throws from this block, so the class fails to initialise on first use and
      // the JVM wraps the exception in ExceptionInInitializerError. Later uses get
      // NoClassDefFoundError. A renamed or retyped accessor in UnmountTask therefore shows up as
      // soon as this class is first used, not at the first intercepted call.
      hibernateWriteRestoreHostIdMethod = accessor("$$_hibernate_write_restoreHostId", String.class);
   }

   /**
    * Resolves name plus parameter types against UnmountTask, not this subclass, so the Method
    * objects describe the superclass accessors. getMethod sees only public methods, declared or
    * inherited, so a protected or package-private accessor is reported as missing. The checked
    * NoSuchMethodException is wrapped as IllegalStateException because a static initializer cannot
    * throw checked exceptions.
    */
   private static Method accessor(String name, Class<?>... parameterTypes) {
      try {
         // Example: accessor("$$_hibernate_read_extract") passes an empty varargs array, which is
         // the same as calling getMethod with the name and no types.
         return UnmountTask.class.getMethod(name, parameterTypes);
      } catch (NoSuchMethodException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Forwards the new processed count as a one-element argument array. The method returns nothing,
    * so the dispatcher's result is dropped and null is passed as the default. A null Long is
    * placed in the array unchanged, because building the array does not inspect it.
    */
   @Override
   public void $$_hibernate_write_processedObjectCount(Long l) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteProcessedObjectCountMethod, new Object[]{l}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         // The throw in front of rethrow$ makes the catch block end abruptly as far as the
         // compiler is concerned, whatever rethrow$ does internally. In readers, this is what lets
         // the method compile without a return statement after the catch.
         throw rethrow$(thrown);
      }
   }

   @Override
   public Long $$_hibernate_read_totalObjectCount() {
      try {
         // The cast to Long sits inside the try. A ClassCastException from an unexpected result
         // type is therefore caught below and goes through rethrow$ like any other failure.
         return (Long)InterceptorDispatcher.intercept(this, hibernateReadTotalObjectCountMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_totalObjectCount(Long l) {
      try {
         // The Long argument reaches the dispatcher boxed as it came in; writers with an object
         // parameter need no conversion before it goes into the array.
         InterceptorDispatcher.intercept(this, hibernateWriteTotalObjectCountMethod, new Object[]{l}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public String $$_hibernate_read_restoredPeName() {
      try {
         // Readers with an object return type pass null as the default. A null result is returned
         // as is, because casting null to String always succeeds.
         return (String)InterceptorDispatcher.intercept(this, hibernateReadRestoredPeNameMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restoredPeName(String value) {
      try {
         // The argument order for intercept is the same in every override: this object, the
         // reflected Method, the arguments, the default result, then the interceptor field. Using
         // the wrong Method constant here would send this write to another property's accessor.
         InterceptorDispatcher.intercept(this, hibernateWriteRestoredPeNameMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public String $$_hibernate_read_restorePath() {
      try {
         return (String)InterceptorDispatcher.intercept(this, hibernateReadRestorePathMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restorePath(String value) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteRestorePathMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public String $$_hibernate_read_restoreStorageId() {
      try {
         return (String)InterceptorDispatcher.intercept(this, hibernateReadRestoreStorageIdMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restoreStorageId(String value) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteRestoreStorageIdMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public String $$_hibernate_read_restoreClusterId() {
      try {
         // String readers differ only in their Method constant. For example, restoreClusterId uses
         // the Method resolved from $$_hibernate_read_restoreClusterId, whose empty argument array
         // matches its zero parameters.
         return (String)InterceptorDispatcher.intercept(this, hibernateReadRestoreClusterIdMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restoreClusterId(String value) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteRestoreClusterIdMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public String $$_hibernate_read_restoreHostId() {
      try {
         return (String)InterceptorDispatcher.intercept(this, hibernateReadRestoreHostIdMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restoreHostId(String value) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteRestoreHostIdMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public boolean $$_hibernate_read_restoreToOriginalVolumeType() {
      try {
         // Boolean readers pass false, the primitive default for boolean, where object readers
         // pass null. They then cast the result to Boolean and unbox it with booleanValue().
         // Example: if the dispatch yields Boolean.TRUE, the method returns true. A null result
         // would fail at booleanValue() with a NullPointerException; since that happens inside the
         // try, it is also routed through rethrow$.
         return ((Boolean)InterceptorDispatcher.intercept(this, hibernateReadRestoreToOriginalVolumeTypeMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restoreToOriginalVolumeType(boolean value) {
      try {
         // Boolean.valueOf boxes the primitive so it fits in the Object array. It returns the
         // shared Boolean.TRUE or Boolean.FALSE instance, so no new object is created per write.
         InterceptorDispatcher.intercept(this, hibernateWriteRestoreToOriginalVolumeTypeMethod, new Object[]{Boolean.valueOf(value)}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public boolean $$_hibernate_read_migrateAfterInstantRestore() {
      try {
         // Same path as the other boolean readers: default false, cast to Boolean, then unbox.
         return ((Boolean)InterceptorDispatcher.intercept(this, hibernateReadMigrateAfterInstantRestoreMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_migrateAfterInstantRestore(boolean value) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteMigrateAfterInstantRestoreMethod, new Object[]{Boolean.valueOf(value)}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public String $$_hibernate_read_migrationStorageId() {
      try {
         // The migration storage id comes back from the same dispatch as every other String
         // property; nothing here checks it for null or emptiness.
         return (String)InterceptorDispatcher.intercept(this, hibernateReadMigrationStorageIdMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_migrationStorageId(String value) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteMigrationStorageIdMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public String $$_hibernate_read_nfsStorageId() {
      try {
         // Only the Method constant tells the dispatcher that this read is for the NFS storage id;
         // the arguments and default are the same as for every other String reader.
         return (String)InterceptorDispatcher.intercept(this, hibernateReadNfsStorageIdMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_nfsStorageId(String value) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteNfsStorageIdMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public String $$_hibernate_read_imageRefForRestore() {
      try {
         return (String)InterceptorDispatcher.intercept(this, hibernateReadImageRefForRestoreMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_imageRefForRestore(String value) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteImageRefForRestoreMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public String $$_hibernate_read_restoreImageStorageId() {
      try {
         return (String)InterceptorDispatcher.intercept(this, hibernateReadRestoreImageStorageIdMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restoreImageStorageId(String value) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteRestoreImageStorageIdMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public StoragePool $$_hibernate_read_restoreStoragePool() {
      try {
         // Entity-valued properties follow the same path as String ones. The cast to StoragePool
         // accepts any instance of StoragePool or a subclass that the dispatcher returns.
         return (StoragePool)InterceptorDispatcher.intercept(this, hibernateReadRestoreStoragePoolMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restoreStoragePool(StoragePool pool) {
      try {
         // This method puts the pool reference itself into the argument array. What the dispatcher
         // then does with that reference is up to the dispatcher.
         InterceptorDispatcher.intercept(this, hibernateWriteRestoreStoragePoolMethod, new Object[]{pool}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public Project $$_hibernate_read_restoreProject() {
      try {
         return (Project)InterceptorDispatcher.intercept(this, hibernateReadRestoreProjectMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restoreProject(Project project) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteRestoreProjectMethod, new Object[]{project}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public RestoreType $$_hibernate_read_restoreType() {
      try {
         // A null restore type passes the cast and is returned unchanged to the caller.
         return (RestoreType)InterceptorDispatcher.intercept(this, hibernateReadRestoreTypeMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restoreType(RestoreType type) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteRestoreTypeMethod, new Object[]{type}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public VmFlavor $$_hibernate_read_restoreVmFlavor() {
      try {
         // The VmFlavor result is cast inside the try, so a wrong type surfaces through rethrow$,
         // not at the caller.
         return (VmFlavor)InterceptorDispatcher.intercept(this, hibernateReadRestoreVmFlavorMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restoreVmFlavor(VmFlavor flavor) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteRestoreVmFlavorMethod, new Object[]{flavor}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public AccessKey $$_hibernate_read_restoreAccessKey() {
      try {
         // The access key is read through the interceptor each time. This class keeps no copy, so
         // two calls can return different objects if the interceptor changes in between.
         return (AccessKey)InterceptorDispatcher.intercept(this, hibernateReadRestoreAccessKeyMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restoreAccessKey(AccessKey key) {
      try {
         // Writers return nothing, so whatever the dispatcher returns for this call is ignored.
         InterceptorDispatcher.intercept(this, hibernateWriteRestoreAccessKeyMethod, new Object[]{key}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public AuthenticationDomain $$_hibernate_read_authenticationDomain() {
      try {
         return (AuthenticationDomain)InterceptorDispatcher.intercept(this, hibernateReadAuthenticationDomainMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_authenticationDomain(AuthenticationDomain domain) {
      try {
         // The authentication domain is forwarded as given, null included, in a one-element array
         // that matches the single parameter of the resolved write method.
         InterceptorDispatcher.intercept(this, hibernateWriteAuthenticationDomainMethod, new Object[]{domain}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public boolean $$_hibernate_read_overwrite() {
      try {
         // Default false and Boolean unboxing, as in the other boolean readers.
         return ((Boolean)InterceptorDispatcher.intercept(this, hibernateReadOverwriteMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_overwrite(boolean value) {
      try {
         // The boxed value passed here matches the primitive boolean parameter that
         // hibernateWriteOverwriteMethod was resolved with.
         InterceptorDispatcher.intercept(this, hibernateWriteOverwriteMethod, new Object[]{Boolean.valueOf(value)}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public boolean $$_hibernate_read_restoreInstanceMetadata() {
      try {
         return ((Boolean)InterceptorDispatcher.intercept(this, hibernateReadRestoreInstanceMetadataMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restoreInstanceMetadata(boolean value) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteRestoreInstanceMetadataMethod, new Object[]{Boolean.valueOf(value)}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public boolean $$_hibernate_read_restoreDisksMetadata() {
      try {
         // Each boolean property has its own reader and writer pair, and each pair holds its own
         // resolved Method constants.
         return ((Boolean)InterceptorDispatcher.intercept(this, hibernateReadRestoreDisksMetadataMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restoreDisksMetadata(boolean value) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteRestoreDisksMetadataMethod, new Object[]{Boolean.valueOf(value)}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public boolean $$_hibernate_read_restorePortMetadata() {
      try {
         // Default false, cast to Boolean, then unbox; any failure on that path goes through
         // rethrow$.
         return ((Boolean)InterceptorDispatcher.intercept(this, hibernateReadRestorePortMetadataMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_restorePortMetadata(boolean value) {
      try {
         InterceptorDispatcher.intercept(this, hibernateWriteRestorePortMetadataMethod, new Object[]{Boolean.valueOf(value)}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public boolean $$_hibernate_read_extract() {
      try {
         // The extract flag is read through the same dispatch as the other boolean properties.
         return ((Boolean)InterceptorDispatcher.intercept(this, hibernateReadExtractMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_extract(boolean value) {
      try {
         // Boxed with Boolean.valueOf before it goes into the argument array, as for the other
         // boolean writers.
         InterceptorDispatcher.intercept(this, hibernateWriteExtractMethod, new Object[]{Boolean.valueOf(value)}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public boolean $$_hibernate_read_incSnapRequired() {
      try {
         // Default false, cast to Boolean, then unbox, as in the other boolean readers.
         return ((Boolean)InterceptorDispatcher.intercept(this, hibernateReadIncSnapRequiredMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_incSnapRequired(boolean value) {
      try {
         // Like every writer, this sends the value, with no default result, to the dispatcher and
         // returns only after the dispatcher completes or rethrow$ throws.
         InterceptorDispatcher.intercept(this, hibernateWriteIncSnapRequiredMethod, new Object[]{Boolean.valueOf(value)}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }
}
