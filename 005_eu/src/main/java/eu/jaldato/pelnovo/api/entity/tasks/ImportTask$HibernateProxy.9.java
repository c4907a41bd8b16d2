/*
 * Subclasses ImportTask so that reading or writing any of its persistent properties goes to one
 * interceptor object instead of the inherited state. Each property has a pair of static Method
 * handles. A read sends its read handle with an empty argument array. A write sends its write
 * handle with the new value as the only array element. Both go through
 * ProxyConfiguration.InterceptorDispatcher.intercept along with the per-instance interceptor
 * field, which is the only instance state the accessors share. Any Throwable from dispatch or
 * casting goes to rethrow$, and the result is thrown. Dirty-field removal is the one operation
 * that goes straight to the superclass.
 */
package eu.jaldato.pelnovo.api.entity.tasks;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Hibernate proxy for {@link ImportTask}: the enhanced field accessors forward every
 * read and write to the proxy interceptor.
 */
public class ImportTask$HibernateProxy extends ImportTask implements HibernateProxy, ProxyConfiguration {

    /**
     * Receives every property access as the last argument of each dispatch call. The methods here
     * only read it, and they read it on every call. So whatever the proxy setup stores here before
     * an accessor runs decides where that access goes.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Handles come in read/write pairs, one pair per persistent property. The handle passed to the
     * dispatcher is how the interceptor tells which property is being touched and whether it is a
     * read or a write. Passing a handle from the wrong pair would make the interceptor act on the
     * wrong property.
     */
    private static final Method $$_hibernate_guid_read;
    private static final Method $$_hibernate_guid_write;
    private static final Method $$_hibernate_ver_read;
    private static final Method $$_hibernate_ver_write;
    private static final Method $$_hibernate_type_read;
    private static final Method $$_hibernate_type_write;
    private static final Method $$_hibernate_workflowExecution_read;
    private static final Method $$_hibernate_workflowExecution_write;
    private static final Method $$_hibernate_state_read;
    private static final Method $$_hibernate_state_write;
    private static final Method $$_hibernate_windowStart_read;
    private static final Method $$_hibernate_windowStart_write;
    private static final Method $$_hibernate_windowEnd_read;
    private static final Method $$_hibernate_windowEnd_write;
    private static final Method $$_hibernate_progressChange_read;
    private static final Method $$_hibernate_progressChange_write;
    private static final Method $$_hibernate_creationTime_read;
    private static final Method $$_hibernate_creationTime_write;
    private static final Method $$_hibernate_finishTime_read;
    private static final Method $$_hibernate_finishTime_write;
    private static final Method $$_hibernate_startTime_read;
    private static final Method $$_hibernate_startTime_write;
    private static final Method $$_hibernate_progress_read;
    private static final Method $$_hibernate_progress_write;
    private static final Method $$_hibernate_retryCount_read;
    private static final Method $$_hibernate_retryCount_write;
    private static final Method $$_hibernate_processedObjectCount_read;
    private static final Method $$_hibernate_processedObjectCount_write;
    private static final Method $$_hibernate_totalObjectCount_read;
    private static final Method $$_hibernate_totalObjectCount_write;
    private static final Method $$_hibernate_restoredPeName_read;
    private static final Method $$_hibernate_restoredPeName_write;
    private static final Method $$_hibernate_restorePath_read;
    private static final Method $$_hibernate_restorePath_write;
    private static final Method $$_hibernate_restoreStorageId_read;
    private static final Method $$_hibernate_restoreStorageId_write;
    private static final Method $$_hibernate_restoreClusterId_read;
    private static final Method $$_hibernate_restoreClusterId_write;
    private static final Method $$_hibernate_restoreHostId_read;
    private static final Method $$_hibernate_restoreHostId_write;
    private static final Method $$_hibernate_restoreToOriginalVolumeType_read;
    private static final Method $$_hibernate_restoreToOriginalVolumeType_write;
    private static final Method $$_hibernate_migrateAfterInstantRestore_read;

    /**
     * Delegates straight to ImportTask with no dispatch. Clearing dirty-field tracking therefore
     * runs the superclass logic directly and never consults the interceptor, unlike every property
     * accessor below.
     */
    @Override
    public void $$_hibernate_removeDirtyFields(
            LazyAttributeLoadingInterceptor lazyAttributeLoadingInterceptor) {
        super.$$_hibernate_removeDirtyFields(lazyAttributeLoadingInterceptor);
    }

    /**
     * Reads pass an empty argument array and a null stub value. The stub is what the dispatcher
     * may hand back in place of an interceptor result. The Object that comes back is cast to
     * String, so an interceptor returning any other type raises ClassCastException.
     */
    @Override
    public String $$_hibernate_read_guid() {
      // The try covers both the dispatch and the cast. A ClassCastException, a checked exception
      // from the interceptor or an Error all take the same rethrow path.
      try {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_guid_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    // rethrow$ receives the original Throwable. Throwing its result lets the compiler treat the
    // catch block as ending the method, so no placeholder return value is needed.
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_guid(java.lang.String target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_guid_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public Long $$_hibernate_read_ver() {
      try {
        return (Long) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_ver_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_ver(java.lang.Long target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_ver_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public TaskType $$_hibernate_read_type() {
      try {
        return (TaskType) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_type_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_type(eu.jaldato.pelnovo.api.entity.enums.TaskType target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_type_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public WorkflowExecution $$_hibernate_read_workflowExecution() {
      try {
        return (WorkflowExecution) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_workflowExecution_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_workflowExecution(eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_workflowExecution_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public TaskState $$_hibernate_read_state() {
      try {
        return (TaskState) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_state_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_state(eu.jaldato.pelnovo.api.entity.enums.TaskState target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_state_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public Timestamp $$_hibernate_read_windowStart() {
      try {
        return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_windowStart_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_windowStart(Timestamp target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_windowStart_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public Timestamp $$_hibernate_read_windowEnd() {
      try {
        return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_windowEnd_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_windowEnd(Timestamp target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_windowEnd_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public Timestamp $$_hibernate_read_progressChange() {
      try {
        return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_progressChange_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_progressChange(Timestamp target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_progressChange_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public Timestamp $$_hibernate_read_creationTime() {
      try {
        return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_creationTime_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_creationTime(Timestamp target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_creationTime_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public Timestamp $$_hibernate_read_finishTime() {
      try {
        return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_finishTime_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_finishTime(Timestamp target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_finishTime_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public Timestamp $$_hibernate_read_startTime() {
      try {
        return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_startTime_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_startTime(Timestamp target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_startTime_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public double $$_hibernate_read_progress() {
      try {
        return (double) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_progress_read, new Object[] {}, 0.0, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_progress(double target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_progress_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public int $$_hibernate_read_retryCount() {
      try {
        return (int) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_retryCount_read, new Object[] {}, 0, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_retryCount(int target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_retryCount_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public Long $$_hibernate_read_processedObjectCount() {
      try {
        return (Long) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_processedObjectCount_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_processedObjectCount(java.lang.Long target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_processedObjectCount_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public Long $$_hibernate_read_totalObjectCount() {
      try {
        return (Long) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_totalObjectCount_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_totalObjectCount(java.lang.Long target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_totalObjectCount_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public String $$_hibernate_read_restoredPeName() {
      try {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_restoredPeName_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_restoredPeName(java.lang.String target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_restoredPeName_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public String $$_hibernate_read_restorePath() {
      try {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_restorePath_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_restorePath(java.lang.String target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_restorePath_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public String $$_hibernate_read_restoreStorageId() {
      try {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_restoreStorageId_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_restoreStorageId(java.lang.String target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_restoreStorageId_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public String $$_hibernate_read_restoreClusterId() {
      try {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_restoreClusterId_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_restoreClusterId(java.lang.String target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_restoreClusterId_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public String $$_hibernate_read_restoreHostId() {
      try {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_restoreHostId_read, new Object[] {}, null, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_restoreHostId(java.lang.String target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_restoreHostId_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public boolean $$_hibernate_read_restoreToOriginalVolumeType() {
      try {
        return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_restoreToOriginalVolumeType_read, new Object[] {}, false, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public void $$_hibernate_write_restoreToOriginalVolumeType(boolean target) {
      try {
        ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_restoreToOriginalVolumeType_write, new Object[] {target}, null, $$_hibernate_interceptor );
        return;
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
    @Override
    public boolean $$_hibernate_read_migrateAfterInstantRestore() {
      try {
        return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, $$_hibernate_migrateAfterInstantRestore_read, new Object[] {}, false, $$_hibernate_interceptor );
      } 
      catch ( Throwable t ) {
    throw rethrow$(t);
      } 
    }
}
