/*
 * Stands in for a LockemScan entity: the class extends the entity so it can be used anywhere a
 * LockemScan is expected, but nearly every public accessor and field hook is routed through
 * ProxyConfiguration.InterceptorDispatcher instead of touching inherited state. A call passes the
 * proxy itself, the matching java.lang.reflect.Method resolved once in the static initializer, the
 * call's arguments boxed into an Object array, and a fallback value. The interceptor field is the
 * one piece of shared mutable state: $$_hibernate_set_interceptor installs it, and until then the
 * dispatcher hands back the fallback instead of a real value. The ManagedEntity and dirty-tracking
 * hooks skip the dispatcher and call the inherited implementation directly. Any Throwable from a
 * dispatched call, checked or not, leaves through rethrow without being wrapped.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * The suppression is there for the cast inside rethrow, (T) throwable: T erases to Throwable, so
 * the cast checks nothing at run time and only tells the compiler which exception type to assume.
 */
@SuppressWarnings("unchecked")
public class LockemScan$HibernateProxy extends LockemScan implements HibernateProxy, ProxyConfiguration {

  /**
   * The handler that all intercepted methods pass to the dispatcher. Only
   * $$_hibernate_set_interceptor writes it. While it is null the dispatcher answers with the
   * fallback argument of the call instead of a real field value, so a getter on a proxy with no
   * interceptor returns null, 0, 0L or false.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

  /**
   * These static handles let the interceptor recognise which entity method was called. They are
   * resolved once when the class initializes, so a call only pays for building its argument array,
   * not for a reflective lookup. Every handle is final and assigned exactly once in the static
   * block below.
   */
  private static final Method getNextActionAtMethod;

  /**
   * Read-hook handles such as this one point at LockemScan's $$_hibernate_read_ accessors, not at
   * the plain getters. A field-level read and a getter call on the same attribute therefore reach
   * the interceptor as two different Method objects: here $$_hibernate_read_attemptNo as opposed
   * to getAttemptNo.
   */
  private static final Method hibernateReadAttemptNoMethod;

  private static final Method getRequesterGuidMethod;

  private static final Method setArchiveMethod;

  /**
   * Resolved with long.class, so it matches only setCreatedAt(long). If the entity's parameter
   * changed to Long, the lookup would fail while the class initializes.
   */
  private static final Method setCreatedAtMethod;

  private static final Method hibernateReadReceiptPayloadMethod;

  /**
   * Looked up on Object, not LockemScan, so the interceptor always sees the java.lang.Object
   * declaration of hashCode, whatever LockemScan itself overrides.
   */
  private static final Method hashCodeMethod;

  private static final Method hibernateWriteReceiptPayloadMethod;

  private static final Method setResultVersionMethod;

  private static final Method getNodeGuidMethod;

  private static final Method hibernateWriteNodeGuidMethod;

  private static final Method hibernateReadGapReasonMethod;

  private static final Method hibernateWriteCleanupStateMethod;

  private static final Method hibernateReadCleanupStateMethod;

  /**
   * Comes from the HibernateProxy interface instead of the entity, because writeReplace is a
   * proxy-level method that LockemScan is not assumed to declare.
   */
  private static final Method writeReplaceMethod;

  private static final Method hibernateReadResultVersionMethod;

  private static final Method setGuidMethod;

  private static final Method getResultIdMethod;

  private static final Method setGapReasonMethod;

  private static final Method getArchiveMethod;

  private static final Method setFailurePayloadMethod;

  private static final Method getSourceTimeMethod;

  /**
   * Also taken from HibernateProxy, so the interceptor receives the interface's
   * getHibernateLazyInitializer declaration as the Method.
   */
  private static final Method getHibernateLazyInitializerMethod;

  private static final Method hibernateReadPreviousSnapshotIdMethod;

  private static final Method getCleanupStateMethod;

  private static final Method setLastAdvancedAtMethod;

  private static final Method getOutcomeMethod;

  private static final Method hibernateWriteCleanupAttemptsMethod;

  private static final Method getSnapshotIdMethod;

  /**
   * Resolved as Object.equals(Object) with a single Object parameter. That is the only equals
   * signature this class dispatches.
   */
  private static final Method equalsMethod;

  private static final Method getResultPayloadMethod;

  private static final Method setMountGuidMethod;

  private static final Method hibernateWriteSourceLocationGuidMethod;

  private static final Method hibernateReadResultIdMethod;

  private static final Method getDeadlineMethod;

  private static final Method hibernateReadMountGuidMethod;

  private static final Method getAnomalyMethod;

  private static final Method hibernateWriteCleanupTaskGuidMethod;

  private static final Method hibernateReadStateMethod;

  private static final Method getPreviousSnapshotIdMethod;

  private static final Method setNodeGuidMethod;

  private static final Method hibernateReadNextActionAtMethod;

  private static final Method hibernateWriteDeadlineMethod;

  private static final Method hibernateWriteAttemptGuidMethod;

  private static final Method setSourceTimeMethod;

  private static final Method hibernateReadCreatedAtMethod;

  private static final Method setResultPayloadMethod;

  private static final Method hibernateWriteStateMethod;

  private static final Method hibernateWriteResultVersionMethod;

  private static final Method setEntityGuidMethod;

  private static final Method hibernateWriteClosedMethod;

  private static final Method hibernateWriteMalwareMethod;

  private static final Method hibernateWriteAttemptNoMethod;

  private static final Method hibernateWriteSourceTimeMethod;

  private static final Method setResultIdMethod;

  private static final Method getFailureCodeMethod;

  private static final Method setNextActionAtMethod;

  private static final Method hibernateReadEntityGuidMethod;

  /**
   * Refers to Object.clone, which is protected. It is filled by getDeclaredMethod below, not
   * getMethod.
   */
  private static final Method cloneMethod;

  private static final Method hibernateReadFailureCodeMethod;

  private static final Method hibernateReadAnomalyMethod;

  private static final Method setAttemptNoMethod;

  private static final Method setCleanupAttemptsMethod;

  private static final Method setRequesterGuidMethod;

  private static final Method setSourceLocationGuidMethod;

  private static final Method hibernateWriteEntityGuidMethod;

  private static final Method hibernateWriteOutcomeMethod;

  private static final Method hibernateReadDeadlineMethod;

  private static final Method getCleanupAttemptsMethod;

  private static final Method hibernateReadSourceLocationGuidMethod;

  private static final Method hibernateReadSourceTimeMethod;

  private static final Method setFailureCodeMethod;

  private static final Method getGapReasonMethod;

  private static final Method getMountGuidMethod;

  private static final Method hibernateWriteLastAdvancedAtMethod;

  private static final Method getTaskGuidMethod;

  private static final Method setDeadlineMethod;

  private static final Method getSeriesGuidMethod;

  private static final Method getAttemptNoMethod;

  private static final Method hibernateWriteRequesterGuidMethod;

  private static final Method hibernateReadCleanupAttemptsMethod;

  private static final Method hibernateWriteCreatedAtMethod;

  private static final Method getLastAdvancedAtMethod;

  private static final Method getBackupGuidMethod;

  private static final Method hibernateWriteGapReasonMethod;

  private static final Method setAnomalyMethod;

  private static final Method getEntityGuidMethod;

  private static final Method hibernateWriteTaskGuidMethod;

  private static final Method hibernateWriteMountGuidMethod;

  private static final Method hibernateWriteResultPayloadMethod;

  private static final Method setReceiptPayloadMethod;

  private static final Method hibernateReadRequesterGuidMethod;

  private static final Method getRevisionMethod;

  private static final Method hibernateReadLastAdvancedAtMethod;

  private static final Method getResultVersionMethod;

  private static final Method getFailurePayloadMethod;

  private static final Method getMalwareMethod;

  private static final Method hibernateReadNodeGuidMethod;

  private static final Method hibernateWriteNextActionAtMethod;

  private static final Method hibernateWriteRevisionMethod;

  private static final Method setStateMethod;

  private static final Method hibernateWriteSeriesGuidMethod;

  private static final Method hibernateReadArchiveMethod;

  private static final Method hibernateWriteSnapshotIdMethod;

  private static final Method hibernateReadGuidMethod;

  private static final Method hibernateWriteCompletedAtMethod;

  private static final Method setRevisionMethod;

  private static final Method setPreviousSnapshotIdMethod;

  private static final Method hibernateReadBackupGuidMethod;

  private static final Method hibernateReadOutcomeMethod;

  private static final Method hibernateWriteFailureCodeMethod;

  private static final Method getCreatedAtMethod;

  private static final Method setClosedMethod;

  private static final Method hibernateReadSeriesGuidMethod;

  private static final Method hibernateReadCleanupTaskGuidMethod;

  private static final Method hibernateWriteFailurePayloadMethod;

  /**
   * The Object declaration of toString. Like equals and hashCode, it is resolved on Object so the
   * handle does not depend on what LockemScan overrides.
   */
  private static final Method toStringMethod;

  private static final Method hibernateWriteResultIdMethod;

  private static final Method setOutcomeMethod;

  private static final Method setBackupGuidMethod;

  /**
   * Resolved with Long.class, not long.class. completedAt is the only timestamp whose setter and
   * write hook take the boxed type, so it can carry null.
   */
  private static final Method setCompletedAtMethod;

  private static final Method setSeriesGuidMethod;

  private static final Method getCleanupTaskGuidMethod;

  private static final Method hibernateWritePreviousSnapshotIdMethod;

  private static final Method setTaskGuidMethod;

  private static final Method hibernateReadFailurePayloadMethod;

  private static final Method hibernateReadClosedMethod;

  private static final Method hibernateWriteBackupGuidMethod;

  private static final Method setMalwareMethod;

  private static final Method getStateMethod;

  private static final Method hibernateReadAttemptGuidMethod;

  private static final Method getReceiptPayloadMethod;

  private static final Method getGuidMethod;

  private static final Method hibernateReadSnapshotIdMethod;

  private static final Method getAttemptGuidMethod;

  private static final Method setCleanupStateMethod;

  private static final Method setSnapshotIdMethod;

  private static final Method isClosedMethod;

  private static final Method hibernateReadCompletedAtMethod;

  private static final Method hibernateReadRevisionMethod;

  private static final Method hibernateWriteAnomalyMethod;

  private static final Method setCleanupTaskGuidMethod;

  private static final Method hibernateWriteGuidMethod;

  private static final Method getSourceLocationGuidMethod;

  private static final Method hibernateWriteArchiveMethod;

  private static final Method hibernateReadResultPayloadMethod;

  private static final Method getCompletedAtMethod;

  private static final Method hibernateReadMalwareMethod;

  private static final Method setAttemptGuidMethod;

  private static final Method hibernateReadTaskGuidMethod;

  static {
    // Class.getMethod matches the name and the exact parameter type list and only finds public
    // members. A renamed accessor, or a parameter type changed from long to Long or back, throws
    // NoSuchMethodException here.
    try {
      // No-argument lookups like this one need only the name. Overloads are ruled out because
      // getMethod with no types matches just the zero-parameter version.
      getNextActionAtMethod = LockemScan.class.getMethod("getNextActionAt");
      hibernateReadAttemptNoMethod = LockemScan.class.getMethod("$$_hibernate_read_attemptNo");
      getRequesterGuidMethod = LockemScan.class.getMethod("getRequesterGuid");
      // setArchive needs the ArchivedBackup parameter type, which is why that class is imported
      // even though no other method body here names it outside casts and signatures.
      setArchiveMethod = LockemScan.class.getMethod("setArchive", ArchivedBackup.class);
      setCreatedAtMethod = LockemScan.class.getMethod("setCreatedAt", long.class);
      hibernateReadReceiptPayloadMethod = LockemScan.class.getMethod("$$_hibernate_read_receiptPayload");
      // hashCode, equals and toString are fetched from Object so the Method instances match the
      // root declarations of those methods.
      hashCodeMethod = Object.class.getMethod("hashCode");
      hibernateWriteReceiptPayloadMethod = LockemScan.class.getMethod("$$_hibernate_write_receiptPayload", String.class);
      setResultVersionMethod = LockemScan.class.getMethod("setResultVersion", long.class);
      getNodeGuidMethod = LockemScan.class.getMethod("getNodeGuid");
      hibernateWriteNodeGuidMethod = LockemScan.class.getMethod("$$_hibernate_write_nodeGuid", String.class);
      hibernateReadGapReasonMethod = LockemScan.class.getMethod("$$_hibernate_read_gapReason");
      hibernateWriteCleanupStateMethod = LockemScan.class.getMethod("$$_hibernate_write_cleanupState", String.class);
      hibernateReadCleanupStateMethod = LockemScan.class.getMethod("$$_hibernate_read_cleanupState");
      // writeReplace is fetched from the HibernateProxy interface, which the proxy implements,
      // because the entity class is not relied on to declare it.
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      hibernateReadResultVersionMethod = LockemScan.class.getMethod("$$_hibernate_read_resultVersion");
      setGuidMethod = LockemScan.class.getMethod("setGuid", String.class);
      getResultIdMethod = LockemScan.class.getMethod("getResultId");
      setGapReasonMethod = LockemScan.class.getMethod("setGapReason", String.class);
      getArchiveMethod = LockemScan.class.getMethod("getArchive");
      setFailurePayloadMethod = LockemScan.class.getMethod("setFailurePayload", String.class);
      getSourceTimeMethod = LockemScan.class.getMethod("getSourceTime");
      // Taken from HibernateProxy as well; the proxy's getHibernateLazyInitializer below
      // dispatches with this handle.
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      hibernateReadPreviousSnapshotIdMethod = LockemScan.class.getMethod("$$_hibernate_read_previousSnapshotId");
      getCleanupStateMethod = LockemScan.class.getMethod("getCleanupState");
      setLastAdvancedAtMethod = LockemScan.class.getMethod("setLastAdvancedAt", long.class);
      getOutcomeMethod = LockemScan.class.getMethod("getOutcome");
      // cleanupAttempts is an int field, so its write hook is resolved with int.class, unlike the
      // long timestamps around it.
      hibernateWriteCleanupAttemptsMethod = LockemScan.class.getMethod("$$_hibernate_write_cleanupAttempts", int.class);
      getSnapshotIdMethod = LockemScan.class.getMethod("getSnapshotId");
      equalsMethod = Object.class.getMethod("equals", Object.class);
      getResultPayloadMethod = LockemScan.class.getMethod("getResultPayload");
      setMountGuidMethod = LockemScan.class.getMethod("setMountGuid", String.class);
      hibernateWriteSourceLocationGuidMethod = LockemScan.class.getMethod("$$_hibernate_write_sourceLocationGuid", String.class);
      hibernateReadResultIdMethod = LockemScan.class.getMethod("$$_hibernate_read_resultId");
      getDeadlineMethod = LockemScan.class.getMethod("getDeadline");
      hibernateReadMountGuidMethod = LockemScan.class.getMethod("$$_hibernate_read_mountGuid");
      getAnomalyMethod = LockemScan.class.getMethod("getAnomaly");
      hibernateWriteCleanupTaskGuidMethod = LockemScan.class.getMethod("$$_hibernate_write_cleanupTaskGuid", String.class);
      hibernateReadStateMethod = LockemScan.class.getMethod("$$_hibernate_read_state");
      getPreviousSnapshotIdMethod = LockemScan.class.getMethod("getPreviousSnapshotId");
      setNodeGuidMethod = LockemScan.class.getMethod("setNodeGuid", String.class);
      hibernateReadNextActionAtMethod = LockemScan.class.getMethod("$$_hibernate_read_nextActionAt");
      hibernateWriteDeadlineMethod = LockemScan.class.getMethod("$$_hibernate_write_deadline", long.class);
      hibernateWriteAttemptGuidMethod = LockemScan.class.getMethod("$$_hibernate_write_attemptGuid", String.class);
      setSourceTimeMethod = LockemScan.class.getMethod("setSourceTime", long.class);
      hibernateReadCreatedAtMethod = LockemScan.class.getMethod("$$_hibernate_read_createdAt");
      setResultPayloadMethod = LockemScan.class.getMethod("setResultPayload", String.class);
      hibernateWriteStateMethod = LockemScan.class.getMethod("$$_hibernate_write_state", String.class);
      hibernateWriteResultVersionMethod = LockemScan.class.getMethod("$$_hibernate_write_resultVersion", long.class);
      setEntityGuidMethod = LockemScan.class.getMethod("setEntityGuid", String.class);
      // The write hook for closed takes a primitive boolean, matching the boolean boxed by
      // $$_hibernate_write_closed below.
      hibernateWriteClosedMethod = LockemScan.class.getMethod("$$_hibernate_write_closed", boolean.class);
      hibernateWriteMalwareMethod = LockemScan.class.getMethod("$$_hibernate_write_malware", String.class);
      hibernateWriteAttemptNoMethod = LockemScan.class.getMethod("$$_hibernate_write_attemptNo", int.class);
      hibernateWriteSourceTimeMethod = LockemScan.class.getMethod("$$_hibernate_write_sourceTime", long.class);
      setResultIdMethod = LockemScan.class.getMethod("setResultId", String.class);
      getFailureCodeMethod = LockemScan.class.getMethod("getFailureCode");
      setNextActionAtMethod = LockemScan.class.getMethod("setNextActionAt", long.class);
      hibernateReadEntityGuidMethod = LockemScan.class.getMethod("$$_hibernate_read_entityGuid");
      // getDeclaredMethod is required because Object.clone is protected. getMethod returns only
      // public members and would throw NoSuchMethodException, which would stop the whole class
      // from initializing.
      cloneMethod = Object.class.getDeclaredMethod("clone");
      hibernateReadFailureCodeMethod = LockemScan.class.getMethod("$$_hibernate_read_failureCode");
      hibernateReadAnomalyMethod = LockemScan.class.getMethod("$$_hibernate_read_anomaly");
      setAttemptNoMethod = LockemScan.class.getMethod("setAttemptNo", int.class);
      setCleanupAttemptsMethod = LockemScan.class.getMethod("setCleanupAttempts", int.class);
      setRequesterGuidMethod = LockemScan.class.getMethod("setRequesterGuid", String.class);
      setSourceLocationGuidMethod = LockemScan.class.getMethod("setSourceLocationGuid", String.class);
      hibernateWriteEntityGuidMethod = LockemScan.class.getMethod("$$_hibernate_write_entityGuid", String.class);
      hibernateWriteOutcomeMethod = LockemScan.class.getMethod("$$_hibernate_write_outcome", String.class);
      hibernateReadDeadlineMethod = LockemScan.class.getMethod("$$_hibernate_read_deadline");
      getCleanupAttemptsMethod = LockemScan.class.getMethod("getCleanupAttempts");
      hibernateReadSourceLocationGuidMethod = LockemScan.class.getMethod("$$_hibernate_read_sourceLocationGuid");
      hibernateReadSourceTimeMethod = LockemScan.class.getMethod("$$_hibernate_read_sourceTime");
      setFailureCodeMethod = LockemScan.class.getMethod("setFailureCode", String.class);
      getGapReasonMethod = LockemScan.class.getMethod("getGapReason");
      getMountGuidMethod = LockemScan.class.getMethod("getMountGuid");
      hibernateWriteLastAdvancedAtMethod = LockemScan.class.getMethod("$$_hibernate_write_lastAdvancedAt", long.class);
      getTaskGuidMethod = LockemScan.class.getMethod("getTaskGuid");
      setDeadlineMethod = LockemScan.class.getMethod("setDeadline", long.class);
      getSeriesGuidMethod = LockemScan.class.getMethod("getSeriesGuid");
      getAttemptNoMethod = LockemScan.class.getMethod("getAttemptNo");
      hibernateWriteRequesterGuidMethod = LockemScan.class.getMethod("$$_hibernate_write_requesterGuid", String.class);
      hibernateReadCleanupAttemptsMethod = LockemScan.class.getMethod("$$_hibernate_read_cleanupAttempts");
      hibernateWriteCreatedAtMethod = LockemScan.class.getMethod("$$_hibernate_write_createdAt", long.class);
      getLastAdvancedAtMethod = LockemScan.class.getMethod("getLastAdvancedAt");
      getBackupGuidMethod = LockemScan.class.getMethod("getBackupGuid");
      hibernateWriteGapReasonMethod = LockemScan.class.getMethod("$$_hibernate_write_gapReason", String.class);
      setAnomalyMethod = LockemScan.class.getMethod("setAnomaly", String.class);
      getEntityGuidMethod = LockemScan.class.getMethod("getEntityGuid");
      hibernateWriteTaskGuidMethod = LockemScan.class.getMethod("$$_hibernate_write_taskGuid", String.class);
      hibernateWriteMountGuidMethod = LockemScan.class.getMethod("$$_hibernate_write_mountGuid", String.class);
      hibernateWriteResultPayloadMethod = LockemScan.class.getMethod("$$_hibernate_write_resultPayload", String.class);
      setReceiptPayloadMethod = LockemScan.class.getMethod("setReceiptPayload", String.class);
      hibernateReadRequesterGuidMethod = LockemScan.class.getMethod("$$_hibernate_read_requesterGuid");
      getRevisionMethod = LockemScan.class.getMethod("getRevision");
      hibernateReadLastAdvancedAtMethod = LockemScan.class.getMethod("$$_hibernate_read_lastAdvancedAt");
      getResultVersionMethod = LockemScan.class.getMethod("getResultVersion");
      getFailurePayloadMethod = LockemScan.class.getMethod("getFailurePayload");
      getMalwareMethod = LockemScan.class.getMethod("getMalware");
      hibernateReadNodeGuidMethod = LockemScan.class.getMethod("$$_hibernate_read_nodeGuid");
      hibernateWriteNextActionAtMethod = LockemScan.class.getMethod("$$_hibernate_write_nextActionAt", long.class);
      hibernateWriteRevisionMethod = LockemScan.class.getMethod("$$_hibernate_write_revision", long.class);
      setStateMethod = LockemScan.class.getMethod("setState", String.class);
      hibernateWriteSeriesGuidMethod = LockemScan.class.getMethod("$$_hibernate_write_seriesGuid", String.class);
      hibernateReadArchiveMethod = LockemScan.class.getMethod("$$_hibernate_read_archive");
      hibernateWriteSnapshotIdMethod = LockemScan.class.getMethod("$$_hibernate_write_snapshotId", String.class);
      hibernateReadGuidMethod = LockemScan.class.getMethod("$$_hibernate_read_guid");
      // The completedAt write hook takes Long.class. Any mix-up with long.class here would make
      // the lookup miss the entity's method.
      hibernateWriteCompletedAtMethod = LockemScan.class.getMethod("$$_hibernate_write_completedAt", Long.class);
      setRevisionMethod = LockemScan.class.getMethod("setRevision", long.class);
      setPreviousSnapshotIdMethod = LockemScan.class.getMethod("setPreviousSnapshotId", String.class);
      hibernateReadBackupGuidMethod = LockemScan.class.getMethod("$$_hibernate_read_backupGuid");
      hibernateReadOutcomeMethod = LockemScan.class.getMethod("$$_hibernate_read_outcome");
      hibernateWriteFailureCodeMethod = LockemScan.class.getMethod("$$_hibernate_write_failureCode", String.class);
      getCreatedAtMethod = LockemScan.class.getMethod("getCreatedAt");
      setClosedMethod = LockemScan.class.getMethod("setClosed", boolean.class);
      hibernateReadSeriesGuidMethod = LockemScan.class.getMethod("$$_hibernate_read_seriesGuid");
      hibernateReadCleanupTaskGuidMethod = LockemScan.class.getMethod("$$_hibernate_read_cleanupTaskGuid");
      hibernateWriteFailurePayloadMethod = LockemScan.class.getMethod("$$_hibernate_write_failurePayload", String.class);
      toStringMethod = Object.class.getMethod("toString");
      hibernateWriteResultIdMethod = LockemScan.class.getMethod("$$_hibernate_write_resultId", String.class);
      setOutcomeMethod = LockemScan.class.getMethod("setOutcome", String.class);
      setBackupGuidMethod = LockemScan.class.getMethod("setBackupGuid", String.class);
      // Same boxed Long parameter for the public setter, keeping the setter and the write hook
      // consistent with getCompletedAt returning Long.
      setCompletedAtMethod = LockemScan.class.getMethod("setCompletedAt", Long.class);
      setSeriesGuidMethod = LockemScan.class.getMethod("setSeriesGuid", String.class);
      getCleanupTaskGuidMethod = LockemScan.class.getMethod("getCleanupTaskGuid");
      hibernateWritePreviousSnapshotIdMethod = LockemScan.class.getMethod("$$_hibernate_write_previousSnapshotId", String.class);
      setTaskGuidMethod = LockemScan.class.getMethod("setTaskGuid", String.class);
      hibernateReadFailurePayloadMethod = LockemScan.class.getMethod("$$_hibernate_read_failurePayload");
      hibernateReadClosedMethod = LockemScan.class.getMethod("$$_hibernate_read_closed");
      hibernateWriteBackupGuidMethod = LockemScan.class.getMethod("$$_hibernate_write_backupGuid", String.class);
      setMalwareMethod = LockemScan.class.getMethod("setMalware", String.class);
      getStateMethod = LockemScan.class.getMethod("getState");
      hibernateReadAttemptGuidMethod = LockemScan.class.getMethod("$$_hibernate_read_attemptGuid");
      getReceiptPayloadMethod = LockemScan.class.getMethod("getReceiptPayload");
      getGuidMethod = LockemScan.class.getMethod("getGuid");
      hibernateReadSnapshotIdMethod = LockemScan.class.getMethod("$$_hibernate_read_snapshotId");
      getAttemptGuidMethod = LockemScan.class.getMethod("getAttemptGuid");
      setCleanupStateMethod = LockemScan.class.getMethod("setCleanupState", String.class);
      setSnapshotIdMethod = LockemScan.class.getMethod("setSnapshotId", String.class);
      isClosedMethod = LockemScan.class.getMethod("isClosed");
      hibernateReadCompletedAtMethod = LockemScan.class.getMethod("$$_hibernate_read_completedAt");
      hibernateReadRevisionMethod = LockemScan.class.getMethod("$$_hibernate_read_revision");
      hibernateWriteAnomalyMethod = LockemScan.class.getMethod("$$_hibernate_write_anomaly", String.class);
      setCleanupTaskGuidMethod = LockemScan.class.getMethod("setCleanupTaskGuid", String.class);
      hibernateWriteGuidMethod = LockemScan.class.getMethod("$$_hibernate_write_guid", String.class);
      getSourceLocationGuidMethod = LockemScan.class.getMethod("getSourceLocationGuid");
      // The archive write hook is resolved with ArchivedBackup.class, the one non-String object
      // parameter among the write hooks.
      hibernateWriteArchiveMethod = LockemScan.class.getMethod("$$_hibernate_write_archive", ArchivedBackup.class);
      hibernateReadResultPayloadMethod = LockemScan.class.getMethod("$$_hibernate_read_resultPayload");
      getCompletedAtMethod = LockemScan.class.getMethod("getCompletedAt");
      hibernateReadMalwareMethod = LockemScan.class.getMethod("$$_hibernate_read_malware");
      setAttemptGuidMethod = LockemScan.class.getMethod("setAttemptGuid", String.class);
      hibernateReadTaskGuidMethod = LockemScan.class.getMethod("$$_hibernate_read_taskGuid");
    } catch (Throwable throwable) {
      // The throw keyword tells the compiler this catch block never completes normally, which is
      // what allows all the static final fields above to count as definitely assigned. At run time
      // the lookup exception escapes the initializer; the JVM wraps a non-Error in
      // ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
      throw rethrow(throwable);
    }
  }

  /**
   * Sends the other object as the single argument, with false as the fallback. Before an
   * interceptor is installed, even p.equals(p) yields false. The result is cast to Boolean and
   * unboxed, so a null from the interceptor would raise NullPointerException here.
   */
  public boolean equals(Object other) {
    try {
      return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] {other}, false, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The fallback is null, so with no interceptor installed toString returns null instead of a text
   * form of the entity.
   */
  public String toString() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The fallback 0 is an Integer so the (Integer) cast succeeds. Every proxy without an
   * interceptor therefore hashes to 0, and in a HashSet they all land in the same bucket and are
   * told apart only by equals.
   */
  public int hashCode() {
    try {
      return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[] {}, 0, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Declared with CloneNotSupportedException, but the exception is not caught specially: if the
   * interceptor throws it, rethrow passes the same instance to the caller unchanged. With no
   * interceptor the result is the null fallback.
   */
  protected Object clone() throws CloneNotSupportedException {
    try {
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Dispatched with an empty argument array. Whatever the interceptor returns is cast to String
   * here, so a wrong type surfaces as ClassCastException in this method, not inside the
   * interceptor.
   */
  public String getAnomaly() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAnomalyMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The value becomes the sole element of the argument array. The setter ignores the dispatcher's
   * return value, and null is passed as the fallback because there is nothing to return.
   */
  public void setAnomaly(String anomaly) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setAnomalyMethod, new Object[] {anomaly}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The result is cast to ArchivedBackup; null is a valid answer both from the interceptor and as
   * the fallback.
   */
  public ArchivedBackup getArchive() {
    try {
      return (ArchivedBackup) ProxyConfiguration.InterceptorDispatcher.intercept(this, getArchiveMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The single argument must line up with the ArchivedBackup parameter of setArchiveMethod, since
   * the interceptor receives that Method and this array together.
   */
  public void setArchive(ArchivedBackup archive) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setArchiveMethod, new Object[] {archive}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A plain String getter: empty arguments, null fallback, String cast on the result.
   */
  public String getAttemptGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAttemptGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Passes the new attempt GUID, which may be null, as the only argument and discards the
   * dispatcher's return value.
   */
  public void setAttemptGuid(String attemptGuid) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setAttemptGuidMethod, new Object[] {attemptGuid}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The fallback 0 is boxed as Integer to match the (Integer) cast. If the interceptor returns
   * Integer 3, the method unboxes it to 3; a Long 3L would throw ClassCastException instead.
   */
  public int getAttemptNo() {
    try {
      return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAttemptNoMethod, new Object[] {}, 0, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The int is autoboxed into the argument array, for example 2 becomes Integer 2, which is the
   * type the interceptor receives.
   */
  public void setAttemptNo(int attemptNo) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setAttemptNoMethod, new Object[] {attemptNo}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the interceptor's String or, with none installed, null.
   */
  public String getBackupGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the backup GUID as the sole argument; the setter returns nothing whatever the
   * dispatcher yields.
   */
  public void setBackupGuid(String backupGuid) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupGuidMethod, new Object[] {backupGuid}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Same int handling as getAttemptNo: Integer fallback 0, cast to Integer and unboxed, so a null
   * result from the interceptor would throw NullPointerException.
   */
  public int getCleanupAttempts() {
    try {
      return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getCleanupAttemptsMethod, new Object[] {}, 0, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The count is boxed to Integer before it reaches the interceptor, for example 5 becomes Integer
   * 5.
   */
  public void setCleanupAttempts(int cleanupAttempts) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setCleanupAttemptsMethod, new Object[] {cleanupAttempts}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A String getter with a null fallback, so an uninstalled interceptor reports no cleanup state.
   */
  public String getCleanupState() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getCleanupStateMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The cleanup state string is passed through unchanged as the only argument.
   */
  public void setCleanupState(String cleanupState) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setCleanupStateMethod, new Object[] {cleanupState}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns whatever String the interceptor provides for the cleanup task GUID, or null by
   * default.
   */
  public String getCleanupTaskGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getCleanupTaskGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the GUID, null included, and ignores the dispatcher's return value.
   */
  public void setCleanupTaskGuid(String cleanupTaskGuid) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setCleanupTaskGuidMethod, new Object[] {cleanupTaskGuid}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The fallback is false, boxed to Boolean so the cast succeeds; without an interceptor the proxy
   * always reports not closed.
   */
  public boolean isClosed() {
    try {
      return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isClosedMethod, new Object[] {}, false, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The boolean is boxed into a Boolean in the argument array before dispatch.
   */
  public void setClosed(boolean closed) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setClosedMethod, new Object[] {closed}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Unlike the long timestamps, this returns a boxed Long with a null fallback. No unboxing
   * happens, so null is a legal answer from the interceptor and is handed to the caller as is.
   */
  public Long getCompletedAt() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getCompletedAtMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Accepts null, which travels inside the argument array untouched; this matches the Long.class
   * lookup of setCompletedAtMethod.
   */
  public void setCompletedAt(Long completedAt) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setCompletedAtMethod, new Object[] {completedAt}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The fallback must be the long literal 0L: the result is cast to Long, and an Integer 0 would
   * fail that cast. An interceptor returning Long 1700 yields 1700 after unboxing.
   */
  public long getCreatedAt() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getCreatedAtMethod, new Object[] {}, 0L, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The primitive long is boxed to Long for the argument array, for example 42 becomes Long 42.
   */
  public void setCreatedAt(long createdAt) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setCreatedAtMethod, new Object[] {createdAt}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Same pattern as getCreatedAt: Long fallback 0L, cast and unboxed, so null from the interceptor
   * would throw NullPointerException.
   */
  public long getDeadline() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getDeadlineMethod, new Object[] {}, 0L, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Boxes the deadline into a Long before handing it to the dispatcher.
   */
  public void setDeadline(long deadline) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setDeadlineMethod, new Object[] {deadline}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the interceptor's String for the entity GUID, or null when none is installed.
   */
  public String getEntityGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getEntityGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The single argument is the new entity GUID; nothing is returned.
   */
  public void setEntityGuid(String entityGuid) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setEntityGuidMethod, new Object[] {entityGuid}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A String getter with the usual empty arguments and null fallback.
   */
  public String getFailureCode() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getFailureCodeMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the failure code string as the only argument.
   */
  public void setFailureCode(String failureCode) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setFailureCodeMethod, new Object[] {failureCode}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the failure payload String from the interceptor, or null by default; the cast to
   * String happens here.
   */
  public String getFailurePayload() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getFailurePayloadMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Passes the payload string through without inspecting or copying it in this class.
   */
  public void setFailurePayload(String failurePayload) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setFailurePayloadMethod, new Object[] {failurePayload}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the gap reason String, null by default.
   */
  public String getGapReason() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getGapReasonMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Wraps the gap reason as the sole argument and ignores the dispatcher's result.
   */
  public void setGapReason(String gapReason) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setGapReasonMethod, new Object[] {gapReason}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The GUID comes from the interceptor like every other property; this class holds no identifier
   * of its own, so with no interceptor it returns null.
   */
  public String getGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the new GUID; whether this changes anything is left entirely to the interceptor.
   */
  public void setGuid(String guid) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[] {guid}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A long getter: Long fallback 0L, Long cast, unboxing to the primitive.
   */
  public long getLastAdvancedAt() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastAdvancedAtMethod, new Object[] {}, 0L, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Boxes the timestamp to Long before dispatch.
   */
  public void setLastAdvancedAt(long lastAdvancedAt) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setLastAdvancedAtMethod, new Object[] {lastAdvancedAt}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the interceptor's String, null when none is installed.
   */
  public String getMalware() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getMalwareMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Passes the malware string as the single argument.
   */
  public void setMalware(String malware) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setMalwareMethod, new Object[] {malware}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A String getter with a null fallback.
   */
  public String getMountGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getMountGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the mount GUID and discards the dispatcher's return value.
   */
  public void setMountGuid(String mountGuid) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setMountGuidMethod, new Object[] {mountGuid}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Uses 0L as its fallback, so a proxy with no interceptor reports 0 as the next action time.
   */
  public long getNextActionAt() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNextActionAtMethod, new Object[] {}, 0L, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Boxes the long into Long for the interceptor.
   */
  public void setNextActionAt(long nextActionAt) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setNextActionAtMethod, new Object[] {nextActionAt}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the node GUID String from the interceptor, or null.
   */
  public String getNodeGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNodeGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the node GUID as the sole argument.
   */
  public void setNodeGuid(String nodeGuid) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setNodeGuidMethod, new Object[] {nodeGuid}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A String getter: empty arguments, null fallback, String cast.
   */
  public String getOutcome() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getOutcomeMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Passes the outcome string through unchanged.
   */
  public void setOutcome(String outcome) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setOutcomeMethod, new Object[] {outcome}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the previous snapshot id from the interceptor, null by default.
   */
  public String getPreviousSnapshotId() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPreviousSnapshotIdMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the previous snapshot id as the only argument.
   */
  public void setPreviousSnapshotId(String previousSnapshotId) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setPreviousSnapshotIdMethod, new Object[] {previousSnapshotId}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Casts the interceptor's result to String; null is both the fallback and a valid answer.
   */
  public String getReceiptPayload() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getReceiptPayloadMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the receipt payload string.
   */
  public void setReceiptPayload(String receiptPayload) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setReceiptPayloadMethod, new Object[] {receiptPayload}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the requester GUID from the interceptor, or null.
   */
  public String getRequesterGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRequesterGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Wraps the requester GUID as the single argument.
   */
  public void setRequesterGuid(String requesterGuid) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setRequesterGuidMethod, new Object[] {requesterGuid}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A String getter dispatched with getResultIdMethod and a null fallback.
   */
  public String getResultId() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getResultIdMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the result id; nothing is returned to the caller.
   */
  public void setResultId(String resultId) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setResultIdMethod, new Object[] {resultId}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the result payload String, null when no interceptor is present.
   */
  public String getResultPayload() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getResultPayloadMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Passes the payload as the only element of the argument array.
   */
  public void setResultPayload(String resultPayload) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setResultPayloadMethod, new Object[] {resultPayload}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Long fallback 0L with cast and unboxing, so the interceptor must answer with a Long, never an
   * Integer or null.
   */
  public long getResultVersion() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getResultVersionMethod, new Object[] {}, 0L, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The long version number is boxed to Long for dispatch.
   */
  public void setResultVersion(long resultVersion) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setResultVersionMethod, new Object[] {resultVersion}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Same long contract: 0L fallback, and a non-Long result would raise ClassCastException here.
   */
  public long getRevision() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRevisionMethod, new Object[] {}, 0L, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Boxes the revision before handing it to the interceptor.
   */
  public void setRevision(long revision) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setRevisionMethod, new Object[] {revision}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the series GUID String, null by default.
   */
  public String getSeriesGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSeriesGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the series GUID as the sole argument.
   */
  public void setSeriesGuid(String seriesGuid) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setSeriesGuidMethod, new Object[] {seriesGuid}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A String getter dispatched with getSnapshotIdMethod.
   */
  public String getSnapshotId() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSnapshotIdMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Passes the snapshot id through unchanged.
   */
  public void setSnapshotId(String snapshotId) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setSnapshotIdMethod, new Object[] {snapshotId}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the source location GUID from the interceptor, or null.
   */
  public String getSourceLocationGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSourceLocationGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the source location GUID.
   */
  public void setSourceLocationGuid(String sourceLocationGuid) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setSourceLocationGuidMethod, new Object[] {sourceLocationGuid}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A long getter with 0L fallback; the interceptor's Long is unboxed on return.
   */
  public long getSourceTime() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSourceTimeMethod, new Object[] {}, 0L, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Boxes the source time into Long before dispatch.
   */
  public void setSourceTime(long sourceTime) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setSourceTimeMethod, new Object[] {sourceTime}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the state String from the interceptor; null when none is installed.
   */
  public String getState() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStateMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the new state string as the single argument.
   */
  public void setState(String state) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setStateMethod, new Object[] {state}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A String getter with a null fallback for the task GUID.
   */
  public String getTaskGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the task GUID; this is the last public setter routed through the dispatcher.
   */
  public void setTaskGuid(String taskGuid) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskGuidMethod, new Object[] {taskGuid}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * From here through $$_hibernate_getCollectionTracker the methods call LockemScan's
   * implementation directly and never consult the interceptor. They work on the proxy instance's
   * own inherited state, so calling them does not touch whatever entity the interceptor stands
   * for.
   */
  public Object $$_hibernate_getEntityInstance() {
    return super.$$_hibernate_getEntityInstance();
  }

  /**
   * Returns the entity entry recorded on this proxy instance by the inherited implementation.
   */
  public EntityEntry $$_hibernate_getEntityEntry() {
    return super.$$_hibernate_getEntityEntry();
  }

  /**
   * Stores the entry on the proxy instance through the superclass; the interceptor is not
   * informed.
   */
  public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
    super.$$_hibernate_setEntityEntry(entityEntry);
  }

  /**
   * The previous and next links are read and written on the proxy instance itself by LockemScan's
   * code.
   */
  public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
    return super.$$_hibernate_getPreviousManagedEntity();
  }

  /**
   * Sets the previous link on this instance through the superclass.
   */
  public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
    super.$$_hibernate_setPreviousManagedEntity(previous);
  }

  /**
   * Reads the next link from this instance's inherited state.
   */
  public ManagedEntity $$_hibernate_getNextManagedEntity() {
    return super.$$_hibernate_getNextManagedEntity();
  }

  /**
   * Sets the next link on this instance via the superclass.
   */
  public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
    super.$$_hibernate_setNextManagedEntity(next);
  }

  /**
   * Reports the superclass's tracker flag for this instance.
   */
  public boolean $$_hibernate_useTracker() {
    return super.$$_hibernate_useTracker();
  }

  /**
   * Passes the flag straight to the inherited setter.
   */
  public void $$_hibernate_setUseTracker(boolean useTracker) {
    super.$$_hibernate_setUseTracker(useTracker);
  }

  /**
   * Returns the instance id held by the inherited implementation.
   */
  public int $$_hibernate_getInstanceId() {
    return super.$$_hibernate_getInstanceId();
  }

  /**
   * Stores the instance id through the superclass.
   */
  public void $$_hibernate_setInstanceId(int instanceId) {
    super.$$_hibernate_setInstanceId(instanceId);
  }

  /**
   * Passes all four values to the superclass in the same order and returns its result, so the
   * argument order must stay entry, previous, next, id.
   */
  public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous,
      ManagedEntity next, int instanceId) {
    return super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
  }

  /**
   * Returns the PersistentAttributeInterceptor held by the inherited code. It is a different
   * object from the ProxyConfiguration.Interceptor in the field above.
   */
  public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
    return super.$$_hibernate_getInterceptor();
  }

  /**
   * Sets the attribute interceptor on the inherited state; the proxy's own dispatch handler is
   * unaffected.
   */
  public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
    super.$$_hibernate_setInterceptor(interceptor);
  }

  /**
   * Records the attribute name as changed in the proxy instance's own tracker, not in the entity
   * the interceptor represents.
   */
  public void $$_hibernate_trackChange(String attributeName) {
    super.$$_hibernate_trackChange(attributeName);
  }

  /**
   * Returns the dirty attribute names kept by the inherited tracker on this instance.
   */
  public String[] $$_hibernate_getDirtyAttributes() {
    return super.$$_hibernate_getDirtyAttributes();
  }

  /**
   * Asks the inherited tracker whether this instance recorded any change.
   */
  public boolean $$_hibernate_hasDirtyAttributes() {
    return super.$$_hibernate_hasDirtyAttributes();
  }

  /**
   * Clears the dirty set held by the superclass for this instance.
   */
  public void $$_hibernate_clearDirtyAttributes() {
    super.$$_hibernate_clearDirtyAttributes();
  }

  /**
   * Forwards the suspend flag to the inherited dirty tracking.
   */
  public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
    super.$$_hibernate_suspendDirtyTracking(suspend);
  }

  /**
   * Returns the collection tracker from the inherited state; this is the last hook that bypasses
   * the dispatcher.
   */
  public CollectionTracker $$_hibernate_getCollectionTracker() {
    return super.$$_hibernate_getCollectionTracker();
  }

  /**
   * The field-level read and write hooks are dispatched like the public accessors. They carry
   * their own Method handles, so the interceptor sees $$_hibernate_read_guid, not getGuid.
   */
  public String $$_hibernate_read_guid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the value to the write hook through the dispatcher instead of writing the inherited
   * field.
   */
  public void $$_hibernate_write_guid(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteGuidMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Long fallback 0L with cast and unboxing, the same contract as the public long getters.
   */
  public long $$_hibernate_read_revision() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadRevisionMethod, new Object[] {}, 0L, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Boxes the long revision before dispatch.
   */
  public void $$_hibernate_write_revision(long value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteRevisionMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Casts the interceptor's answer to ArchivedBackup; null is the fallback.
   */
  public ArchivedBackup $$_hibernate_read_archive() {
    try {
      return (ArchivedBackup) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadArchiveMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The argument matches the ArchivedBackup parameter of hibernateWriteArchiveMethod.
   */
  public void $$_hibernate_write_archive(ArchivedBackup value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteArchiveMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the String from the interceptor for the source location read hook.
   */
  public String $$_hibernate_read_sourceLocationGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadSourceLocationGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the value to the write hook's interceptor path.
   */
  public void $$_hibernate_write_sourceLocationGuid(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteSourceLocationGuidMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A String read hook with a null fallback.
   */
  public String $$_hibernate_read_backupGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadBackupGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Sends the value as the sole argument of the write hook.
   */
  public void $$_hibernate_write_backupGuid(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteBackupGuidMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the entity GUID through the read hook's handle.
   */
  public String $$_hibernate_read_entityGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadEntityGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the value to the entity GUID write hook.
   */
  public void $$_hibernate_write_entityGuid(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteEntityGuidMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Null-fallback String read for the series GUID.
   */
  public String $$_hibernate_read_seriesGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadSeriesGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the series GUID value.
   */
  public void $$_hibernate_write_seriesGuid(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteSeriesGuidMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the attempt GUID.
   */
  public String $$_hibernate_read_attemptGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadAttemptGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the attempt GUID value.
   */
  public void $$_hibernate_write_attemptGuid(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteAttemptGuidMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Uses an Integer fallback 0 to match the (Integer) cast; a Long from the interceptor would fail
   * here.
   */
  public int $$_hibernate_read_attemptNo() {
    try {
      return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadAttemptNoMethod, new Object[] {}, 0, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The int is boxed to Integer for the argument array.
   */
  public void $$_hibernate_write_attemptNo(int value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteAttemptNoMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the requester GUID.
   */
  public String $$_hibernate_read_requesterGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadRequesterGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the requester GUID value.
   */
  public void $$_hibernate_write_requesterGuid(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteRequesterGuidMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the node GUID.
   */
  public String $$_hibernate_read_nodeGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadNodeGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the node GUID value.
   */
  public void $$_hibernate_write_nodeGuid(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteNodeGuidMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Long fallback 0L, unboxed on return.
   */
  public long $$_hibernate_read_sourceTime() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadSourceTimeMethod, new Object[] {}, 0L, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Boxes the long before dispatch.
   */
  public void $$_hibernate_write_sourceTime(long value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteSourceTimeMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Same long read contract as sourceTime: a 0L fallback, and null from the interceptor would
   * throw NullPointerException on unboxing.
   */
  public long $$_hibernate_read_createdAt() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadCreatedAtMethod, new Object[] {}, 0L, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Boxes createdAt into Long.
   */
  public void $$_hibernate_write_createdAt(long value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteCreatedAtMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Long read hook with a 0L fallback.
   */
  public long $$_hibernate_read_deadline() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadDeadlineMethod, new Object[] {}, 0L, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Boxes the deadline into Long.
   */
  public void $$_hibernate_write_deadline(long value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteDeadlineMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for state.
   */
  public String $$_hibernate_read_state() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadStateMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the state value to the write hook.
   */
  public void $$_hibernate_write_state(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteStateMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the cleanup state.
   */
  public String $$_hibernate_read_cleanupState() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadCleanupStateMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the cleanup state value.
   */
  public void $$_hibernate_write_cleanupState(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteCleanupStateMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the task GUID.
   */
  public String $$_hibernate_read_taskGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the task GUID value.
   */
  public void $$_hibernate_write_taskGuid(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskGuidMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the mount GUID.
   */
  public String $$_hibernate_read_mountGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadMountGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the mount GUID value.
   */
  public void $$_hibernate_write_mountGuid(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteMountGuidMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the cleanup task GUID.
   */
  public String $$_hibernate_read_cleanupTaskGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadCleanupTaskGuidMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the cleanup task GUID value.
   */
  public void $$_hibernate_write_cleanupTaskGuid(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteCleanupTaskGuidMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the previous snapshot id.
   */
  public String $$_hibernate_read_previousSnapshotId() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadPreviousSnapshotIdMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the previous snapshot id value.
   */
  public void $$_hibernate_write_previousSnapshotId(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWritePreviousSnapshotIdMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the gap reason.
   */
  public String $$_hibernate_read_gapReason() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadGapReasonMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the gap reason value.
   */
  public void $$_hibernate_write_gapReason(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteGapReasonMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the snapshot id.
   */
  public String $$_hibernate_read_snapshotId() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadSnapshotIdMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the snapshot id value.
   */
  public void $$_hibernate_write_snapshotId(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteSnapshotIdMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the result id.
   */
  public String $$_hibernate_read_resultId() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadResultIdMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the result id value.
   */
  public void $$_hibernate_write_resultId(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteResultIdMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the malware field.
   */
  public String $$_hibernate_read_malware() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadMalwareMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the malware value.
   */
  public void $$_hibernate_write_malware(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteMalwareMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the anomaly field.
   */
  public String $$_hibernate_read_anomaly() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadAnomalyMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the anomaly value.
   */
  public void $$_hibernate_write_anomaly(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteAnomalyMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the outcome.
   */
  public String $$_hibernate_read_outcome() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadOutcomeMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the outcome value.
   */
  public void $$_hibernate_write_outcome(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteOutcomeMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the failure code.
   */
  public String $$_hibernate_read_failureCode() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadFailureCodeMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the failure code value.
   */
  public void $$_hibernate_write_failureCode(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteFailureCodeMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the receipt payload.
   */
  public String $$_hibernate_read_receiptPayload() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadReceiptPayloadMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the receipt payload value.
   */
  public void $$_hibernate_write_receiptPayload(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteReceiptPayloadMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the result payload.
   */
  public String $$_hibernate_read_resultPayload() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadResultPayloadMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the result payload value.
   */
  public void $$_hibernate_write_resultPayload(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteResultPayloadMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * String read hook for the failure payload.
   */
  public String $$_hibernate_read_failurePayload() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadFailurePayloadMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Forwards the failure payload value.
   */
  public void $$_hibernate_write_failurePayload(String value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteFailurePayloadMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Long fallback 0L with unboxing, like the other long read hooks.
   */
  public long $$_hibernate_read_resultVersion() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadResultVersionMethod, new Object[] {}, 0L, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Boxes the result version into Long.
   */
  public void $$_hibernate_write_resultVersion(long value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteResultVersionMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns a boxed Long with a null fallback and no unboxing, so a null completedAt passes
   * through, unlike the primitive long hooks.
   */
  public Long $$_hibernate_read_completedAt() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadCompletedAtMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Accepts null, matching the Long.class lookup of hibernateWriteCompletedAtMethod.
   */
  public void $$_hibernate_write_completedAt(Long value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteCompletedAtMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Integer fallback 0 to match the (Integer) cast for the int field.
   */
  public int $$_hibernate_read_cleanupAttempts() {
    try {
      return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadCleanupAttemptsMethod, new Object[] {}, 0, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Boxes the int count into Integer.
   */
  public void $$_hibernate_write_cleanupAttempts(int value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteCleanupAttemptsMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Long read hook with a 0L fallback.
   */
  public long $$_hibernate_read_nextActionAt() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadNextActionAtMethod, new Object[] {}, 0L, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Boxes the long into Long before dispatch.
   */
  public void $$_hibernate_write_nextActionAt(long value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteNextActionAtMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Long read hook with a 0L fallback.
   */
  public long $$_hibernate_read_lastAdvancedAt() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadLastAdvancedAtMethod, new Object[] {}, 0L, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Boxes the timestamp into Long.
   */
  public void $$_hibernate_write_lastAdvancedAt(long value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteLastAdvancedAtMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The fallback false is boxed to Boolean, so the cast and unboxing succeed when no interceptor
   * is installed.
   */
  public boolean $$_hibernate_read_closed() {
    try {
      return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadClosedMethod, new Object[] {}, false, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Boxes the boolean into Boolean before dispatch.
   */
  public void $$_hibernate_write_closed(boolean value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteClosedMethod, new Object[] {value}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Java serialization calls a writeReplace method and serializes its result in place of the
   * object. Here the interceptor decides that replacement; the proxy's own fields are not what
   * gets written.
   */
  public Object writeReplace() {
    try {
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Dispatched with the handle taken from HibernateProxy; the result is cast to LazyInitializer in
   * this method.
   */
  public LazyInitializer getHibernateLazyInitializer() {
    try {
      return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[] {}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The only write to the interceptor field. It must run before accessors are used for them to
   * return real values. Installing a different interceptor redirects every later dispatched call,
   * and passing null brings back the fallback answers.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
    this.$$_hibernate_interceptor = interceptor;
  }

  /**
   * Rethrows any Throwable without wrapping it. T is inferred as RuntimeException at the call
   * sites, so the compiler accepts checked exceptions, and because of erasure the cast checks
   * nothing at run time. An IOException from the interceptor therefore leaves getGuid as an
   * IOException even though getGuid declares none. The method never returns normally; its
   * RuntimeException return type exists only so callers can write throw rethrow(t).
   */
  private static final <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
