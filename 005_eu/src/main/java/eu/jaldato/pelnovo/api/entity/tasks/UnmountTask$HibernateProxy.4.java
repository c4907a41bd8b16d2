/*
 * Lets an UnmountTask be handed out before its data is read: the class subclasses UnmountTask and
 * overrides each accessor it lists so that, instead of using the object's own state, the call is
 * passed to Hibernate's ProxyConfiguration.InterceptorDispatcher. Each call sends the proxy
 * itself, a Method object naming the accessor, the call's arguments and a default result. The one
 * piece of per-instance state is the interceptor field, which every override reads on each call;
 * the static Method fields are shared by all instances and only say which accessor was hit. When
 * the interceptor is null the dispatcher returns the default instead of delegating, so the
 * interceptor has to be in place before these methods give real values. No override calls super,
 * and any Throwable from dispatch goes through rethrow$ and is thrown from the method.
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
import java.util.Optional;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Being an UnmountTask subclass lets instances go anywhere an UnmountTask is declared, while the
 * HibernateProxy and ProxyConfiguration interfaces mark it as a Hibernate proxy; only the methods
 * overridden below are diverted, so any other inherited UnmountTask method still runs against this
 * object's own fields.
 */
public class UnmountTask$HibernateProxy extends UnmountTask implements HibernateProxy, ProxyConfiguration {

	/**
	 * Receives every intercepted call; a null value makes each override fall back to its default
	 * result (null, false, 0, 0L or 0D) and turns the two setters into no-ops, since their result
	 * is discarded.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

	/**
	 * Each Method constant is passed as the second argument to intercept so the interceptor knows
	 * which accessor was called; all fifty are static, so one set serves every proxy instance.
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
	private static final Method getRestoreVmFlavorMethod;
	private static final Method getStateMethod;
	private static final Method getFinishTimeMethod;
	private static final Method getDurationMethod;
	private static final Method isCloudDownloadMethod;
	private static final Method getWorkflowExecutionMethod;
	private static final Method getProgressChangeMethod;
	private static final Method getCreationTimeMethod;
	private static final Method getProtectedEntityGuidMethod;
	private static final Method getBackupDestinationMethod;
	private static final Method setTapeManagerMethod;
	private static final Method setPriorityMethod;
	private static final Method isBackupQueuedMethod;
	private static final Method isRestoreJobQueuedMethod;
	private static final Method getProcessedObjectCountMethod;
	private static final Method getRetryCountMethod;
	private static final Method getStartTimeMethod;
	private static final Method getProgressMethod;
	private static final Method getWindowEndMethod;
	private static final Method isRestoreToOriginalVolumeTypeMethod;
	private static final Method getMigrationStorageIdMethod;
	private static final Method getImageRefForRestoreMethod;
	private static final Method getRestoreHostIdMethod;
	private static final Method isOverwriteMethod;
	private static final Method isHyperVmMethod;

	/**
	 * Wraps the single argument in a one-element array and passes null as the default because
	 * there is no return value; the dispatcher's result is ignored, so with no interceptor the
	 * tape manager is dropped rather than stored on this object.
	 */
	@Override public void setTapeManager(final TapeManager tapeManager) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setTapeManagerMethod, new Object[] { tapeManager }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			// intercept declares Throwable, which this override cannot declare, so the caught
			// exception is given to rethrow$ and the value it returns is thrown; the same pattern
			// closes every method below.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Takes no arguments, so an empty array is sent; the null default means a missing interceptor
	 * yields null rather than an AppCmdExecConfig.
	 */
	@Override public AppCmdExecConfig getAppCmdExecConfig() {
		try {
			return (AppCmdExecConfig) ProxyConfiguration.InterceptorDispatcher.intercept( this, getAppCmdExecConfigMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The int parameter is autoboxed into an Integer inside the argument array, so priority 5
	 * reaches the interceptor as Integer.valueOf(5); with no interceptor the value is lost just as
	 * in setTapeManager.
	 */
	@Override public void setPriority(final int priority) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setPriorityMethod, new Object[] { priority }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The dispatcher returns Object, so the (int) cast unboxes an Integer: with no interceptor the
	 * default 0 comes back as 0, but if the interceptor returned null the unboxing would throw
	 * NullPointerException.
	 */
	@Override public int getPriority() {
		try {
			return (int) ProxyConfiguration.InterceptorDispatcher.intercept( this, getPriorityMethod, new Object[] {  }, 0, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Boolean accessors pass false as the default, so an unset interceptor reports false rather
	 * than any stored value.
	 */
	@Override public boolean isBackupQueued() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isBackupQueuedMethod, new Object[] {  }, false, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public boolean isRestoreJobQueued() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isRestoreJobQueuedMethod, new Object[] {  }, false, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The cast to Optional is unchecked, so a result of another type would fail only when a caller
	 * uses it; with no interceptor this returns null, not Optional.empty().
	 */
	@Override public Optional<HypervisorManagerType> getHypervisorManagerType() {
		try {
			return (Optional<HypervisorManagerType>) ProxyConfiguration.InterceptorDispatcher.intercept( this, getHypervisorManagerTypeMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public ProtectedEntity getProtectedEntity() {
		try {
			return (ProtectedEntity) ProxyConfiguration.InterceptorDispatcher.intercept( this, getProtectedEntityMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * A String result is passed through by the cast; a non-String would raise ClassCastException
	 * here in the proxy rather than at the caller.
	 */
	@Override public String getProtectedEntityGuid() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, getProtectedEntityGuidMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public BackupDestination getBackupDestination() {
		try {
			return (BackupDestination) ProxyConfiguration.InterceptorDispatcher.intercept( this, getBackupDestinationMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public boolean isKvmVm() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isKvmVmMethod, new Object[] {  }, false, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public boolean isHyperVm() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isHyperVmMethod, new Object[] {  }, false, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public boolean isCloudDownload() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isCloudDownloadMethod, new Object[] {  }, false, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The default is written 0L so it boxes to a Long that the (long) cast can unbox; a plain 0
	 * would box to Integer and make that cast throw ClassCastException.
	 */
	@Override public long getDuration() {
		try {
			return (long) ProxyConfiguration.InterceptorDispatcher.intercept( this, getDurationMethod, new Object[] {  }, 0L, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public boolean isFinished() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isFinishedMethod, new Object[] {  }, false, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The varargs array is placed as one element of the argument array rather than spread out, so
	 * for isAny(A, B) the interceptor gets a one-element Object[] whose element is the TaskType[]
	 * {A, B}; a call with no types still sends an empty TaskType[].
	 */
	@Override public boolean isAny(final TaskType... taskTypes) {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isAnyMethod, new Object[] { taskTypes }, false, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public TaskType getType() {
		try {
			return (TaskType) ProxyConfiguration.InterceptorDispatcher.intercept( this, getTypeMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public WorkflowExecution getWorkflowExecution() {
		try {
			return (WorkflowExecution) ProxyConfiguration.InterceptorDispatcher.intercept( this, getWorkflowExecutionMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Enum results such as TaskState come back as null, not as some default constant, when no
	 * interceptor is set.
	 */
	@Override public TaskState getState() {
		try {
			return (TaskState) ProxyConfiguration.InterceptorDispatcher.intercept( this, getStateMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The Timestamp getters use the fully qualified java.sql.Timestamp because that type is not
	 * imported; each returns null by default.
	 */
	@Override public java.sql.Timestamp getWindowStart() {
		try {
			return (java.sql.Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, getWindowStartMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public java.sql.Timestamp getWindowEnd() {
		try {
			return (java.sql.Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, getWindowEndMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public java.sql.Timestamp getProgressChange() {
		try {
			return (java.sql.Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, getProgressChangeMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public java.sql.Timestamp getCreationTime() {
		try {
			return (java.sql.Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, getCreationTimeMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public java.sql.Timestamp getFinishTime() {
		try {
			return (java.sql.Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, getFinishTimeMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public java.sql.Timestamp getStartTime() {
		try {
			return (java.sql.Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept( this, getStartTimeMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * 0D boxes to Double so the (double) cast can unbox it; an Integer or Float default would
	 * throw ClassCastException instead.
	 */
	@Override public double getProgress() {
		try {
			return (double) ProxyConfiguration.InterceptorDispatcher.intercept( this, getProgressMethod, new Object[] {  }, 0D, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same int handling as getPriority: default 0, and a null from the interceptor cannot be
	 * unboxed.
	 */
	@Override public int getRetryCount() {
		try {
			return (int) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRetryCountMethod, new Object[] {  }, 0, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Unlike the primitive getters, the boxed Long return type lets null pass through, so these
	 * counts can be null both when no interceptor is set and when the interceptor yields null.
	 */
	@Override public Long getProcessedObjectCount() {
		try {
			return (Long) ProxyConfiguration.InterceptorDispatcher.intercept( this, getProcessedObjectCountMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public Long getTotalObjectCount() {
		try {
			return (Long) ProxyConfiguration.InterceptorDispatcher.intercept( this, getTotalObjectCountMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The String getters from here on share one shape: no arguments, default null, result cast to
	 * String.
	 */
	@Override public String getRestoredPeName() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRestoredPeNameMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public String getRestorePath() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRestorePathMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public String getRestoreStorageId() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRestoreStorageIdMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public String getRestoreClusterId() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRestoreClusterIdMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public String getRestoreHostId() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRestoreHostIdMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Flag accessors keep false as the default; with no interceptor both this and
	 * isMigrateAfterInstantRestore report false whatever the task holds.
	 */
	@Override public boolean isRestoreToOriginalVolumeType() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isRestoreToOriginalVolumeTypeMethod, new Object[] {  }, false, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public boolean isMigrateAfterInstantRestore() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isMigrateAfterInstantRestoreMethod, new Object[] {  }, false, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public String getMigrationStorageId() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, getMigrationStorageIdMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public String getNfsStorageId() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, getNfsStorageIdMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public String getImageRefForRestore() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, getImageRefForRestoreMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public String getRestoreImageStorageId() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRestoreImageStorageIdMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Entity-typed results such as StoragePool are cast directly, so the interceptor must return
	 * an instance of that class or a subclass.
	 */
	@Override public StoragePool getRestoreStoragePool() {
		try {
			return (StoragePool) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRestoreStoragePoolMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public Project getRestoreProject() {
		try {
			return (Project) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRestoreProjectMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public RestoreType getRestoreType() {
		try {
			return (RestoreType) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRestoreTypeMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public VmFlavor getRestoreVmFlavor() {
		try {
			return (VmFlavor) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRestoreVmFlavorMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The AccessKey comes only from the interceptor; with none set the method returns null even if
	 * the inherited field holds a value.
	 */
	@Override public AccessKey getRestoreAccessKey() {
		try {
			return (AccessKey) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRestoreAccessKeyMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public AuthenticationDomain getAuthenticationDomain() {
		try {
			return (AuthenticationDomain) ProxyConfiguration.InterceptorDispatcher.intercept( this, getAuthenticationDomainMethod, new Object[] {  }, null, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The last group is four boolean flags, each defaulting to false when no interceptor is
	 * present.
	 */
	@Override public boolean isOverwrite() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isOverwriteMethod, new Object[] {  }, false, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public boolean isRestoreInstanceMetadata() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isRestoreInstanceMetadataMethod, new Object[] {  }, false, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override public boolean isRestoreDisksMetadata() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isRestoreDisksMetadataMethod, new Object[] {  }, false, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * As with every override, the proxy is passed as the first argument, so the interceptor can
	 * tell which instance the call came from.
	 */
	@Override public boolean isRestorePortMetadata() {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isRestorePortMetadataMethod, new Object[] {  }, false, $$_hibernate_interceptor );
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
