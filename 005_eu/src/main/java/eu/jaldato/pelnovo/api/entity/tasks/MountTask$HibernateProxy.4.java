/*
 * Stands in for a MountTask entity so that every overridden getter, setter and query is routed
 * through a Hibernate proxy interceptor instead of running the inherited body on this instance.
 * Each override wraps its arguments in an Object array. It passes them, with the cached reflective
 * Method for the same member and a stub value, to ProxyConfiguration.InterceptorDispatcher. The
 * dispatcher reads the one interceptor field: while that field is null the stub comes back,
 * otherwise the interceptor's result is returned and cast to the member's type. Every Throwable on
 * that path is funnelled through rethrow$, so the overrides declare no checked exceptions.
 */
package eu.jaldato.pelnovo.api.entity.tasks;
import eu.jaldato.pelnovo.api.entity.TapeManager;
import eu.jaldato.pelnovo.api.entity.VmFlavor;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.api.entity.enums.RestoreType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Optional;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/*
 * Hibernate proxy subclass of MountTask that forwards getter, setter and query
 * calls to the proxy interceptor.
 */
public class MountTask$HibernateProxy extends MountTask implements HibernateProxy, ProxyConfiguration {
  /**
   * Shared by every override and passed explicitly on each call, so whatever is installed here at
   * call time decides all results. While it is null, Hibernate's dispatcher returns the stub value
   * given in each call (null, false or a zero) without touching the entity.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

  /**
   * Each Method constant tells the interceptor which MountTask member a call stands for. An
   * override must pass the constant matching its own name, because passing a neighbouring constant
   * would make the interceptor act on the wrong member.
   */
  private static final Method getPriorityMethod;

  private static final Method getAppCmdExecConfigMethod;

  private static final Method isAnyMethod;

  private static final Method getNfsStorageIdMethod;

  private static final Method getRestorePathMethod;

  private static final Method isMigrateAfterInstantRestoreMethod;

  private static final Method getRestoreAccessKeyMethod;

  private static final Method getRestoredPeNameMethod;

  private static final Method getRestoreTypeMethod;

  private static final Method getRestoreStoragePoolMethod;

  private static final Method getRestoreImageStorageIdMethod;

  private static final Method getProtectedEntityMethod;

  private static final Method getRestoreClusterIdMethod;

  private static final Method getWindowStartMethod;

  private static final Method getRestoreStorageIdMethod;

  private static final Method getHypervisorManagerTypeMethod;

  private static final Method getRestoreProjectMethod;

  private static final Method isRestorePortMetadataMethod;

  private static final Method getTypeMethod;

  private static final Method isRestoreDisksMetadataMethod;

  private static final Method isFinishedMethod;

  private static final Method isKvmVmMethod;

  private static final Method isRestoreInstanceMetadataMethod;

  private static final Method getAuthenticationDomainMethod;

  private static final Method getTotalObjectCountMethod;

  private static final Method getMigrationStorageIdMethod;

  private static final Method getRestoreVmFlavorMethod;

  private static final Method getStateMethod;

  private static final Method getFinishTimeMethod;

  private static final Method getDurationMethod;

  private static final Method isCloudDownloadMethod;

  private static final Method getWorkflowExecutionMethod;

  private static final Method getProgressChangeMethod;

  private static final Method setPriorityMethod;

  private static final Method setTapeManagerMethod;

  private static final Method getCreationTimeMethod;

  private static final Method getProtectedEntityGuidMethod;

  private static final Method getProcessedObjectCountMethod;

  private static final Method getBackupDestinationMethod;

  private static final Method isRestoreJobQueuedMethod;

  private static final Method getProgressMethod;

  private static final Method isBackupQueuedMethod;

  private static final Method isOverwriteMethod;

  private static final Method getRestoreHostIdMethod;

  private static final Method getWindowEndMethod;

  private static final Method isRestoreToOriginalVolumeTypeMethod;

  private static final Method getImageRefForRestoreMethod;

  private static final Method getStartTimeMethod;

  private static final Method getRetryCountMethod;

  private static final Method isHyperVmMethod;

  @Override
  public void setTapeManager(final TapeManager tapeManager)
  {
     try {
        // The argument goes in as a one-element array. The null stub is what comes back when no
        // interceptor is set, and it is dropped because the method is void, so in that state the
        // call changes nothing on this instance.
        InterceptorDispatcher.intercept( this, setTapeManagerMethod, new Object[] { tapeManager },null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        // intercept is declared to throw Throwable, so this catch takes everything, Errors and
        // RuntimeExceptions included. Writing throw before rethrow$ ends the path for the
        // compiler, so no return value is needed here, and whatever rethrow$ yields reaches the
        // caller.
        throw rethrow$(  undeclared$ );
     }

  }

  @Override
  public AppCmdExecConfig getAppCmdExecConfig()
  {
     try {
        // The interceptor's result arrives as Object and is cast here. A result of another type
        // fails with ClassCastException inside the try, so that exception too is caught and handed
        // to rethrow$.
        return (AppCmdExecConfig) InterceptorDispatcher.intercept( this, getAppCmdExecConfigMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public void setPriority(final int priority)
  {
     try {
        // The int is autoboxed into the argument array, so the interceptor sees a boxed value; for
        // example, priority 5 arrives as Integer 5.
        InterceptorDispatcher.intercept( this, setPriorityMethod, new Object[] { priority },null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }

  }

  @Override
  public int getPriority()
  {
     try {
        // The stub is 0 rather than null because the (int) cast unboxes the Object result, and a
        // null would throw NullPointerException. With no interceptor the dispatcher returns this
        // 0, so getPriority yields 0.
        return (int) InterceptorDispatcher.intercept( this, getPriorityMethod, new Object[0],0,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$ ) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public boolean isBackupQueued()
  {
     try {
        // The false stub applies the same guard to a boolean result, keeping the unboxing cast
        // from meeting null, so isBackupQueued reports false when no interceptor is set.
        return (boolean) InterceptorDispatcher.intercept( this, isBackupQueuedMethod, new Object[0],false,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public boolean isRestoreJobQueued()
  {
     try {
        return (boolean) InterceptorDispatcher.intercept( this, isRestoreJobQueuedMethod, new Object[0],false,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public Optional<HypervisorManagerType> getHypervisorManagerType()
  {
     try {
        // Only the Optional itself is checked by this cast; its element type is not checked at
        // runtime. The stub is null, so with no interceptor callers get null here, not an empty
        // Optional.
        return (Optional<HypervisorManagerType>) InterceptorDispatcher.intercept( this, getHypervisorManagerTypeMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public ProtectedEntity getProtectedEntity()
  {
     try {
        // Entity references such as the ProtectedEntity are returned as the interceptor supplies
        // them; this class adds no loading or null check of its own.
        return (ProtectedEntity) InterceptorDispatcher.intercept( this, getProtectedEntityMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public String getProtectedEntityGuid()
  {
     try {
        return (String) InterceptorDispatcher.intercept( this, getProtectedEntityGuidMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public BackupDestination getBackupDestination()
  {
     try {
        return (BackupDestination) InterceptorDispatcher.intercept( this, getBackupDestinationMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public boolean isKvmVm()
  {
     try {
        return (boolean) InterceptorDispatcher.intercept( this, isKvmVmMethod, new Object[0],false,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public boolean isHyperVm()
  {
     try {
        return (boolean) InterceptorDispatcher.intercept( this, isHyperVmMethod, new Object[0],false,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public boolean isCloudDownload()
  {
     try {
        return (boolean) InterceptorDispatcher.intercept( this, isCloudDownloadMethod, new Object[0],false,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public long getDuration()
  {
     try {
        // The stub is written as 0L so that it boxes to Long. A plain 0 would box to Integer, and
        // the (long) cast would then fail with ClassCastException. getDuration is not computed
        // here from start and finish times.
        return (long) InterceptorDispatcher.intercept( this, getDurationMethod, new Object[0],0L,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$ ) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public boolean isFinished()
  {
     try {
        // isFinished is not derived here from getState or getFinishTime. The interceptor alone
        // decides the answer, and with none set the answer is false.
        return (boolean) InterceptorDispatcher.intercept( this, isFinishedMethod, new Object[0],false,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public boolean isAny(final TaskType... types)
  {
     try {
        // types is already a TaskType[] and is placed as a single element. isAny(A, B) reaches the
        // interceptor as {[A, B]}, isAny() as {[]} and a null array as {null}, so arguments always
        // has length 1.
        return (boolean) InterceptorDispatcher.intercept( this, isAnyMethod, new Object[] { types },false,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public TaskType getType()
  {
     try {
        // Enum results such as the TaskType here and the TaskState below use a null stub, so with
        // no interceptor both return null rather than any default constant.
        return (TaskType) InterceptorDispatcher.intercept( this, getTypeMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public WorkflowExecution getWorkflowExecution()
  {
     try {
        return (WorkflowExecution) InterceptorDispatcher.intercept( this, getWorkflowExecutionMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public TaskState getState()
  {
     try {
        return (TaskState) InterceptorDispatcher.intercept( this, getStateMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public Timestamp getWindowStart()
  {
     try {
        // The window bounds and the progress-change, creation, finish and start times all carry a
        // null stub, so an instance without an interceptor reports every timestamp as null.
        return (Timestamp) InterceptorDispatcher.intercept( this, getWindowStartMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public Timestamp getWindowEnd()
  {
     try {
        return (Timestamp) InterceptorDispatcher.intercept( this, getWindowEndMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public Timestamp getProgressChange()
  {
     try {
        return (Timestamp) InterceptorDispatcher.intercept( this, getProgressChangeMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$ ) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public Timestamp getCreationTime()
  {
     try {
        return (Timestamp) InterceptorDispatcher.intercept( this, getCreationTimeMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public Timestamp getFinishTime()
  {
     try {
        return (Timestamp) InterceptorDispatcher.intercept( this, getFinishTimeMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public Timestamp getStartTime()
  {
     try {
        return (Timestamp) InterceptorDispatcher.intercept( this, getStartTimeMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public double getProgress()
  {
     try {
        // The stub 0.0D boxes to Double to match the (double) unboxing cast, so with no
        // interceptor getProgress returns 0.0.
        return (double) InterceptorDispatcher.intercept( this, getProgressMethod, new Object[0],0.0D,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$ ) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public int getRetryCount()
  {
     try {
        // The retry count is a primitive int like the priority, so it uses the same 0 stub and the
        // same unboxing rule, and a null from the interceptor would throw.
        return (int) InterceptorDispatcher.intercept( this, getRetryCountMethod, new Object[0],0,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public Long getProcessedObjectCount()
  {
     try {
        // The return type is a boxed Long, unlike getDuration's primitive, so a null stub is safe.
        // A null result passes through as null instead of throwing on unboxing.
        return (Long) InterceptorDispatcher.intercept( this, getProcessedObjectCountMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public Long getTotalObjectCount()
  {
     try {
        // The total count is also a boxed Long. With no interceptor both counts are null, so a
        // caller dividing processed by total must handle null before unboxing.
        return (Long) InterceptorDispatcher.intercept( this, getTotalObjectCountMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public String getRestoredPeName()
  {
     try {
        return (String) InterceptorDispatcher.intercept( this, getRestoredPeNameMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public String getRestorePath()
  {
     try {
        return (String) InterceptorDispatcher.intercept( this, getRestorePathMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public String getRestoreStorageId()
  {
     try {
        // The restore target ids (storage, cluster and host) are plain Strings with a null stub,
        // so an instance without an interceptor yields null for each, not an empty string.
        return (String) InterceptorDispatcher.intercept( this, getRestoreStorageIdMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public String getRestoreClusterId()
  {
     try {
        return (String) InterceptorDispatcher.intercept( this, getRestoreClusterIdMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public String getRestoreHostId()
  {
     try {
        return (String) InterceptorDispatcher.intercept( this, getRestoreHostIdMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public boolean isRestoreToOriginalVolumeType()
  {
     try {
        // Each restore option flag is dispatched on its own. This class enforces no link between
        // related flags, such as migrating after instant restore and having a migration storage
        // id.
        return (boolean) InterceptorDispatcher.intercept( this, isRestoreToOriginalVolumeTypeMethod, new Object[0],false,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public boolean isMigrateAfterInstantRestore()
  {
     try {
        return (boolean) InterceptorDispatcher.intercept( this, isMigrateAfterInstantRestoreMethod, new Object[0],false,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$ ) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public String getMigrationStorageId()
  {
     try {
        // The migration storage id is read independently of isMigrateAfterInstantRestore. Any
        // consistency between the two rests with the interceptor's target, not with this proxy.
        return (String) InterceptorDispatcher.intercept( this, getMigrationStorageIdMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public String getNfsStorageId()
  {
     try {
        return (String) InterceptorDispatcher.intercept( this, getNfsStorageIdMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public String getImageRefForRestore()
  {
     try {
        return (String) InterceptorDispatcher.intercept( this, getImageRefForRestoreMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$ ) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public String getRestoreImageStorageId()
  {
     try {
        return (String) InterceptorDispatcher.intercept( this, getRestoreImageStorageIdMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public StoragePool getRestoreStoragePool()
  {
     try {
        // The storage pool, project, VM flavor, access key and authentication domain references
        // below follow the same cast-and-rethrow path, and each yields null with no interceptor.
        return (StoragePool) InterceptorDispatcher.intercept( this, getRestoreStoragePoolMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public Project getRestoreProject()
  {
     try {
        return (Project) InterceptorDispatcher.intercept( this, getRestoreProjectMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public RestoreType getRestoreType()
  {
     try {
        return (RestoreType) InterceptorDispatcher.intercept( this, getRestoreTypeMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public VmFlavor getRestoreVmFlavor()
  {
     try {
        return (VmFlavor) InterceptorDispatcher.intercept( this, getRestoreVmFlavorMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public AccessKey getRestoreAccessKey()
  {
     try {
        return (AccessKey) InterceptorDispatcher.intercept( this, getRestoreAccessKeyMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public AuthenticationDomain getAuthenticationDomain()
  {
     try {
        return (AuthenticationDomain) InterceptorDispatcher.intercept( this, getAuthenticationDomainMethod, new Object[0],null,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public boolean isOverwrite()
  {
     try {
        // With no interceptor, overwrite and the three metadata flags below all read false. This
        // holds whatever values the MountTask fields inherited by this instance hold, since the
        // stub is returned without reading them.
        return (boolean) InterceptorDispatcher.intercept( this, isOverwriteMethod, new Object[0],false,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public boolean isRestoreInstanceMetadata()
  {
     try {
        return (boolean) InterceptorDispatcher.intercept( this, isRestoreInstanceMetadataMethod, new Object[0],false,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public boolean isRestoreDisksMetadata()
  {
     try {
        return (boolean) InterceptorDispatcher.intercept( this, isRestoreDisksMetadataMethod, new Object[0],false,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$ ) {
        throw rethrow$(  undeclared$ );
     }
  }

  @Override
  public boolean isRestorePortMetadata()
  {
     try {
        // This is the last override. Any MountTask method not overridden here runs its inherited
        // body directly on this proxy instance and reads the proxy's own fields, without going
        // through the interceptor.
        return (boolean) InterceptorDispatcher.intercept( this, isRestorePortMetadataMethod, new Object[0],false,$$_hibernate_interceptor );
     }
     catch ( Throwable undeclared$ ) {
        throw rethrow$(  undeclared$ );
     }
  }

}
