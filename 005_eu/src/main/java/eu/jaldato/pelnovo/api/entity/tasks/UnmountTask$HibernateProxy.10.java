/*
 * Stands in for an UnmountTask entity on behalf of Hibernate. Each overridden $$_hibernate_read_
 * and $$_hibernate_write_ accessor, along with getStrategy, getTaskTimeout, writeReplace and
 * getHibernateLazyInitializer, packs its arguments into an array and hands them to Hibernate's
 * ProxyConfiguration.InterceptorDispatcher, together with a static Method handle naming the call.
 * The dispatcher forwards them to the interceptor kept in the instance field. That interceptor
 * must be installed through $$_hibernate_set_interceptor first; while the field is null the
 * dispatcher falls back to the stub value each method supplies. The ManagedEntity and
 * dirty-tracking methods skip the dispatcher and act on the proxy's own inherited state, and
 * rethrow$ lets any throwable from the dispatcher escape without wrapping.
 */
package eu.jaldato.pelnovo.api.entity.tasks;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.Tape;
import eu.jaldato.pelnovo.api.entity.TapeDrive;
import eu.jaldato.pelnovo.api.entity.TapeLocation;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backup.BaseImage;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.PurgeMode;
import eu.jaldato.pelnovo.api.entity.os.OSAgent;
import eu.jaldato.pelnovo.api.entity.policy.Policy;
import eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.tasks.strategy.TaskStrategy;
import eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extending UnmountTask lets the proxy go wherever the entity type is expected, and implementing
 * ProxyConfiguration gives outside code the one way to install the interceptor the intercepted
 * methods depend on.
 */
public class UnmountTask$HibernateProxy extends UnmountTask implements HibernateProxy, ProxyConfiguration {
   /**
    * The only per-instance state the intercepted methods share; each reads it at call time, so
    * replacing it redirects all later calls at once, and it stays null until
    * $$_hibernate_set_interceptor assigns it.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Static handles shared by all proxy instances; the dispatcher hands the one it receives on to
    * the interceptor, which is how a single intercept entry point tells, for example, a read of
    * tape from a write of tape.
    */
   private static final Method hibernateReadTypeMethod;
   private static final Method hibernateWriteVmSnapshotMgmtRuleMethod;
   private static final Method hibernateReadStorageSnapshotMgmtRuleMethod;
   private static final Method hibernateWriteStorageSnapshotMgmtRuleMethod;
   private static final Method hibernateReadBaseImageMethod;
   private static final Method hibernateWriteBaseImageMethod;
   private static final Method hibernateReadRestoreJobMethod;
   private static final Method hibernateWriteRestoreJobMethod;
   private static final Method hibernateReadPolicyMethod;
   private static final Method hibernateWritePolicyMethod;
   private static final Method hibernateReadRulesMethod;
   private static final Method hibernateWriteRulesMethod;
   private static final Method hibernateReadBackupLocationMethod;
   private static final Method hibernateWriteBackupLocationMethod;
   private static final Method hibernateReadProtectedEntityDisplayNameMethod;
   private static final Method hibernateWriteProtectedEntityDisplayNameMethod;
   private static final Method hibernateReadDiskUuidToCbtIdMethod;
   private static final Method hibernateWriteDiskUuidToCbtIdMethod;
   private static final Method hibernateReadUploadFilesMethod;
   private static final Method hibernateWriteUploadFilesMethod;
   private static final Method hibernateReadTaskOptionsMethod;
   private static final Method hibernateWriteTaskOptionsMethod;
   private static final Method hibernateReadOsAgentMethod;
   private static final Method hibernateWriteOsAgentMethod;
   private static final Method hibernateReadParentTaskMethod;
   private static final Method hibernateWriteParentTaskMethod;
   private static final Method hibernateReadComputeZoneMethod;
   private static final Method hibernateWriteComputeZoneMethod;
   private static final Method hibernateReadTapeMethod;
   private static final Method hibernateWriteTapeMethod;
   private static final Method hibernateReadTapeDriveMethod;
   private static final Method hibernateWriteTapeDriveMethod;
   private static final Method hibernateReadTapeLocationMethod;
   private static final Method hibernateWriteTapeLocationMethod;
   private static final Method hibernateReadPurgeModeMethod;
   private static final Method hibernateWritePurgeModeMethod;
   private static final Method hibernateGetTaskTimeoutMethod;
   private static final Method hibernateGetStrategyMethod;
   private static final Method hibernateWriteReplaceMethod;
   private static final Method hibernateGetLazyInitializerMethod;

   /**
    * Setters put their single argument into a one-element array, so the interceptor receives
    * exactly what the caller passed, null included; the stub value is null because a void method
    * has nothing to return.
    */
   public void $$_hibernate_write_vmSnapshotMgmtRule(VmSnapshotMgmtRule rule) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteVmSnapshotMgmtRuleMethod, new Object[]{rule}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   /**
    * Getters send an empty argument array and cast whatever the interceptor returns, so a result
    * of the wrong type fails right here with ClassCastException rather than later in the caller.
    */
   public StorageSnapshotMgmtRule $$_hibernate_read_storageSnapshotMgmtRule() {
      try {
         return (StorageSnapshotMgmtRule)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadStorageSnapshotMgmtRuleMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         // The catch covers Throwable because intercept declares it; rethrow$ lets a checked
         // exception leave this method, which declares none, without wrapping, so callers see the
         // interceptor's own exception type.
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_storageSnapshotMgmtRule(StorageSnapshotMgmtRule rule) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteStorageSnapshotMgmtRuleMethod, new Object[]{rule}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public BaseImage $$_hibernate_read_baseImage() {
      try {
         return (BaseImage)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadBaseImageMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_baseImage(BaseImage image) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteBaseImageMethod, new Object[]{image}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public RestoreJob $$_hibernate_read_restoreJob() {
      try {
         return (RestoreJob)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadRestoreJobMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_restoreJob(RestoreJob job) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteRestoreJobMethod, new Object[]{job}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public Policy $$_hibernate_read_policy() {
      try {
         return (Policy)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadPolicyMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_policy(Policy policy) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWritePolicyMethod, new Object[]{policy}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   /**
    * The raw Set is returned as the interceptor provides it and this method makes no copy of its
    * own, so a caller's changes reach whatever collection came back; the Map and byte[] accessors
    * below behave the same way.
    */
   public Set $$_hibernate_read_rules() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadRulesMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_rules(Set set) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteRulesMethod, new Object[]{set}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public BackupLocation $$_hibernate_read_backupLocation() {
      try {
         return (BackupLocation)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadBackupLocationMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_backupLocation(BackupLocation location) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteBackupLocationMethod, new Object[]{location}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   /**
    * A null String from the interceptor passes through the cast unchanged, and null is also the
    * stub for this and every other reference-typed accessor here.
    */
   public String $$_hibernate_read_protectedEntityDisplayName() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadProtectedEntityDisplayNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_protectedEntityDisplayName(String name) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteProtectedEntityDisplayNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public Map $$_hibernate_read_diskUuidToCbtId() {
      try {
         return (Map)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadDiskUuidToCbtIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_diskUuidToCbtId(Map map) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteDiskUuidToCbtIdMethod, new Object[]{map}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public UploadFiles $$_hibernate_read_uploadFiles() {
      try {
         return (UploadFiles)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadUploadFilesMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_uploadFiles(UploadFiles files) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteUploadFilesMethod, new Object[]{files}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public byte[] $$_hibernate_read_taskOptions() {
      try {
         return (byte[])ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskOptionsMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_taskOptions(byte[] bytes) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskOptionsMethod, new Object[]{bytes}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public OSAgent $$_hibernate_read_osAgent() {
      try {
         return (OSAgent)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadOsAgentMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_osAgent(OSAgent agent) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteOsAgentMethod, new Object[]{agent}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public Task $$_hibernate_read_parentTask() {
      try {
         return (Task)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadParentTaskMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_parentTask(Task task) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteParentTaskMethod, new Object[]{task}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public HypervisorCluster $$_hibernate_read_computeZone() {
      try {
         return (HypervisorCluster)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadComputeZoneMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_computeZone(HypervisorCluster cluster) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteComputeZoneMethod, new Object[]{cluster}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public Tape $$_hibernate_read_tape() {
      try {
         return (Tape)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTapeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_tape(Tape tape) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTapeMethod, new Object[]{tape}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public TapeDrive $$_hibernate_read_tapeDrive() {
      try {
         return (TapeDrive)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTapeDriveMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_tapeDrive(TapeDrive drive) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTapeDriveMethod, new Object[]{drive}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public TapeLocation $$_hibernate_read_tapeLocation() {
      try {
         return (TapeLocation)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTapeLocationMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_tapeLocation(TapeLocation location) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTapeLocationMethod, new Object[]{location}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public PurgeMode $$_hibernate_read_purgeMode() {
      try {
         return (PurgeMode)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadPurgeModeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public void $$_hibernate_write_purgeMode(PurgeMode mode) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWritePurgeModeMethod, new Object[]{mode}, null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   /**
    * Unlike the $$_hibernate_ accessors this overrides a business method of UnmountTask, so on the
    * proxy the call goes to the interceptor and the superclass body never runs against the proxy's
    * own fields.
    */
   public TaskStrategy getStrategy() {
      try {
         return (TaskStrategy)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateGetStrategyMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   public long getTaskTimeout() {
      try {
         // The stub is 0L rather than null because the return type is primitive: with no
         // interceptor set the dispatcher returns that stub and the method yields 0. A Long of
         // 30000 from the interceptor unboxes to 30000, while a null result would throw
         // NullPointerException during unboxing.
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateGetTaskTimeoutMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   /**
    * From here on the ManagedEntity methods call super directly and never reach the interceptor,
    * so they work whether or not one is set, and they read and write the fields this proxy object
    * inherits, not those of any entity the interceptor holds.
    */
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
   }

   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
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

   /**
    * Sets entry, previous, next and instance id through one superclass call instead of the four
    * separate setters above, passing the arguments on in the same order.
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
    * Dirty-tracking calls likewise go to the superclass implementation on this object, so
    * attribute names recorded through the proxy are tracked on the proxy instance and are not
    * forwarded to the interceptor.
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
    * Java serialization calls writeReplace on a Serializable object and writes the returned object
    * in its place; routing it through the interceptor lets the interceptor decide what is
    * serialized for this proxy, with null as the stub.
    */
   public Object writeReplace() {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   /**
    * Goes through the same dispatcher as the accessors, so the proxy keeps no LazyInitializer
    * reference of its own beyond the interceptor field.
    */
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateGetLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      } 
   }

   /**
    * The only place in this class that assigns the interceptor; assigning null sends the
    * intercepted accessors back to their stub values, such as 0 from getTaskTimeout.
    */
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // Generics are erased at run time, so the cast to T performs no check and the original
      // throwable is thrown as is; at each call site T is inferred as RuntimeException, which is
      // why callers need no throws clause. The method never returns normally, and its
      // RuntimeException return type only lets callers write throw rethrow$(...) so the compiler
      // sees the path end.
      throw (T)thrown;
   }
}
