/*
 * Stands in for an ImportTask entity that may not be loaded yet, sending a chosen set of getter
 * and setter calls through a Hibernate interceptor instead of the inherited bodies. Every override
 * takes the same path: it packs its arguments into an Object array and passes them to
 * ProxyConfiguration.InterceptorDispatcher.intercept, along with a static Method handle and the
 * instance's interceptor field. Getters then cast the result to their declared type. The
 * interceptor field is the only per-instance state and is read afresh on every call. Any Throwable
 * raised during dispatch goes through rethrow$.
 */
package eu.jaldato.pelnovo.api.entity.tasks;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.Tape;
import eu.jaldato.pelnovo.api.entity.TapeDrive;
import eu.jaldato.pelnovo.api.entity.TapeLocation;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.VmFlavor;
import eu.jaldato.pelnovo.api.entity.enums.PurgeMode;
import eu.jaldato.pelnovo.api.entity.enums.RestoreType;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.os.OSAgent;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclasses ImportTask so it can be handed out wherever an ImportTask is expected, and implements
 * HibernateProxy and ProxyConfiguration so Hibernate can recognise it as a proxy. Methods of
 * ImportTask that are not overridden here run the inherited code directly on this instance's own
 * fields and never pass through the interceptor.
 */
public class ImportTask$HibernateProxy extends ImportTask
				implements HibernateProxy, ProxyConfiguration {


	/**
	 * Getters pass an empty argument array, and a new one is allocated on every call. The byte
	 * array comes back exactly as the interceptor returns it, so a null from the interceptor
	 * becomes a null return.
	 */
	@Override
	public byte[] getTaskOptions() {
		try {
			// The null fourth argument is the stub value the dispatcher returns when no
			// interceptor has been set. With an unset field, this getter returns null and never
			// reaches ImportTask's own body.
			return (byte[]) ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskOptionsMethod, new Object[0], null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			// intercept is declared to throw Throwable, so every override must catch it. The
			// leading throw lets the compiler treat the catch branch as ending the method,
			// whatever rethrow$ does with the exception.
			throw rethrow$(thrown);
		}
	}


	@Override
	public OSAgent getOsAgent() {
		try {
			// The cast to OSAgent sits inside the try. If the interceptor returns a value of the
			// wrong type, the resulting ClassCastException is caught and passed to rethrow$ like
			// any other failure.
			return (OSAgent) ProxyConfiguration.InterceptorDispatcher.intercept(this, getOsAgentMethod, new Object[0], null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public Task getParentTask() {
		try {
			// The dispatcher learns which property is meant only from the Method handle. Pairing
			// an override with the wrong handle would silently route the call to another property
			// with no compile-time error.
			return (Task) ProxyConfiguration.InterceptorDispatcher.intercept(this, getParentTaskMethod, new Object[0], null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public HypervisorCluster getComputeZone() {
		try {
			// The method name and the returned type differ. The value is whatever the interceptor
			// returns for getComputeZoneMethod, cast to HypervisorCluster.
			return (HypervisorCluster) ProxyConfiguration.InterceptorDispatcher.intercept(this, getComputeZoneMethod, new Object[0], null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * getTape, getTapeDrive and getTapeLocation each resolve through their own handle, so reading
	 * all three means three separate trips through the interceptor; the proxy caches nothing.
	 */
	@Override
	public Tape getTape() {
		try {
			return (Tape) ProxyConfiguration.InterceptorDispatcher.intercept(this, getTapeMethod, new Object[0], null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public TapeDrive getTapeDrive() {
		try {
			return (TapeDrive) ProxyConfiguration.InterceptorDispatcher.intercept(this, getTapeDriveMethod, new Object[0], null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public TapeLocation getTapeLocation() {
		try {
			return (TapeLocation) ProxyConfiguration.InterceptorDispatcher.intercept(this, getTapeLocationMethod, new Object[0], null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public PurgeMode getPurgeMode() {
		try {
			// An enum result is cast like any other object. A null passes the cast, so callers
			// must allow for a null PurgeMode.
			return (PurgeMode) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPurgeModeMethod, new Object[0], null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Setters pass their single argument in a one-element array and discard the dispatcher's
	 * return value. The proxy itself keeps no copy of the value, so whatever the interceptor does
	 * is the only effect. With no interceptor set, the call returns without doing anything.
	 */
	@Override
	public void setType(final TaskType taskType) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTypeMethod, new Object[] {taskType}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setWorkflowExecution(final WorkflowExecution workflowExecution) {
		try {
			// A null WorkflowExecution is passed through unchanged inside the array, since the
			// proxy checks no argument of any setter.
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setWorkflowExecutionMethod, new Object[] {workflowExecution}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * setWindowStart and setWindowEnd are separate calls. The proxy never compares the two times,
	 * so a start later than the end is forwarded as readily as any other pair.
	 */
	@Override
	public void setWindowStart(final Timestamp windowStart) {
		try {
			// The Timestamp reference itself goes into the array, not a copy. The proxy adds no
			// defensive copying of mutable arguments.
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setWindowStartMethod, new Object[] {windowStart}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setWindowEnd(final Timestamp windowEnd) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setWindowEndMethod, new Object[] {windowEnd}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setProgressChange(final Timestamp progressChange) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setProgressChangeMethod, new Object[] {progressChange}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setCreationTime(final Timestamp creationTime) {
		try {
			// The time setters all take Timestamp objects and accept null. No order among
			// creation, start, progress and finish times is checked here.
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setCreationTimeMethod, new Object[] {creationTime}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setFinishTime(final Timestamp finishTime) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setFinishTimeMethod, new Object[] {finishTime}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setStartTime(final Timestamp startTime) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setStartTimeMethod, new Object[] {startTime}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * The int is autoboxed for the Object array, so 3 becomes Integer.valueOf(3). Unlike the Long
	 * count setters below, this argument can never arrive as null.
	 */
	@Override
	public void setRetryCount(final int retryCount) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRetryCountMethod, new Object[] {retryCount}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Takes a boxed Long, so null is a possible value and is forwarded as a null array element.
	 * Zero and negative counts are forwarded unchecked too.
	 */
	@Override
	public void setProcessedObjectCount(final Long processedObjectCount) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setProcessedObjectCountMethod, new Object[] {processedObjectCount}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Nothing here ties this count to the processed count. A processed count above the total, say
	 * 12 of 10, is forwarded without complaint.
	 */
	@Override
	public void setTotalObjectCount(final Long totalObjectCount) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTotalObjectCountMethod, new Object[] {totalObjectCount}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setRestoredPeName(final String restoredPeName) {
		try {
			// The String restore setters forward null and empty strings alike, since the proxy
			// inspects none of them.
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoredPeNameMethod, new Object[] {restoredPeName}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setRestorePath(final String restorePath) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestorePathMethod, new Object[] {restorePath}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setRestoreStorageId(final String restoreStorageId) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreStorageIdMethod, new Object[] {restoreStorageId}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setRestoreClusterId(final String restoreClusterId) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreClusterIdMethod, new Object[] {restoreClusterId}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setRestoreHostId(final String restoreHostId) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreHostIdMethod, new Object[] {restoreHostId}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Booleans are boxed explicitly with Boolean.valueOf, which yields the shared Boolean.TRUE or
	 * Boolean.FALSE instance. The array therefore never holds null for these flags.
	 */
	@Override
	public void setRestoreToOriginalVolumeType(final boolean restoreToOriginalVolumeType) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreToOriginalVolumeTypeMethod, new Object[] {Boolean.valueOf(restoreToOriginalVolumeType)}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setMigrateAfterInstantRestore(final boolean migrateAfterInstantRestore) {
		try {
			// The flag and setMigrationStorageId below are separate calls with no link kept
			// between them. Setting the flag to false does not clear a previously set storage id.
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setMigrateAfterInstantRestoreMethod, new Object[] {Boolean.valueOf(migrateAfterInstantRestore)}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setMigrationStorageId(final String migrationStorageId) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setMigrationStorageIdMethod, new Object[] {migrationStorageId}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setNfsStorageId(final String nfsStorageId) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setNfsStorageIdMethod, new Object[] {nfsStorageId}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setImageRefForRestore(final String imageRefForRestore) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setImageRefForRestoreMethod, new Object[] {imageRefForRestore}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setRestoreImageStorageId(final String restoreImageStorageId) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreImageStorageIdMethod, new Object[] {restoreImageStorageId}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Entity arguments such as StoragePool, Project, VmFlavor, AccessKey and AuthenticationDomain
	 * are forwarded as plain references. The proxy neither loads nor validates them before
	 * dispatch.
	 */
	@Override
	public void setRestoreStoragePool(final StoragePool restoreStoragePool) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreStoragePoolMethod, new Object[] {restoreStoragePool}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setRestoreProject(final Project restoreProject) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreProjectMethod, new Object[] {restoreProject}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setRestoreType(final RestoreType restoreType) {
		try {
			// A null RestoreType is forwarded like any other value; the proxy does not substitute
			// a default.
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreTypeMethod, new Object[] {restoreType}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setRestoreVmFlavor(final VmFlavor restoreVmFlavor) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreVmFlavorMethod, new Object[] {restoreVmFlavor}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setRestoreAccessKey(final AccessKey restoreAccessKey) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreAccessKeyMethod, new Object[] {restoreAccessKey}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setAuthenticationDomain(final AuthenticationDomain authenticationDomain) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setAuthenticationDomainMethod, new Object[] {authenticationDomain}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setOverwrite(final boolean overwrite) {
		try {
			// false is forwarded as Boolean.FALSE rather than skipped, so clearing a flag goes
			// through the interceptor just like setting it.
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setOverwriteMethod, new Object[] {Boolean.valueOf(overwrite)}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setRestoreInstanceMetadata(final boolean restoreInstanceMetadata) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreInstanceMetadataMethod, new Object[] {Boolean.valueOf(restoreInstanceMetadata)}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setRestoreDisksMetadata(final boolean restoreDisksMetadata) {
		try {
			// The three metadata flags are independent calls. Setting one has no effect on the
			// other two as far as the proxy is concerned.
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreDisksMetadataMethod, new Object[] {Boolean.valueOf(restoreDisksMetadata)}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setRestorePortMetadata(final boolean restorePortMetadata) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestorePortMetadataMethod, new Object[] {Boolean.valueOf(restorePortMetadata)}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setExtract(final boolean extract) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setExtractMethod, new Object[] {Boolean.valueOf(extract)}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	@Override
	public void setIncSnapRequired(final boolean incSnapRequired) {
		try {
			// This last setter follows the same shape as the rest: box the boolean, dispatch with
			// its own handle, and route any Throwable through rethrow$.
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setIncSnapRequiredMethod, new Object[] {Boolean.valueOf(incSnapRequired)}, null, $$_hibernate_interceptor );
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Holds the per-instance interceptor, whose value is read and passed on each dispatch. It
	 * starts as null; while it stays null, every getter here yields null and every setter has no
	 * effect.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

	// Getter/Setter interception

	private static final Method setCreationTimeMethod;
	/**
	 * The static Method handles, including setCreationTimeMethod just above, are shared by all
	 * proxy instances and tell the interceptor which ImportTask method a call stands for. Being
	 * static final, each must be assigned exactly once during class initialisation, which
	 * completes before any instance method can run.
	 */
	private static final Method setIncSnapRequiredMethod;
	private static final Method setAuthenticationDomainMethod;
	private static final Method setProgressChangeMethod;
	private static final Method setRestoreHostIdMethod;
	private static final Method setMigrationStorageIdMethod;
	private static final Method getPurgeModeMethod;
	private static final Method setWindowEndMethod;
	private static final Method setNfsStorageIdMethod;
	private static final Method setRestoreDisksMetadataMethod;
	private static final Method setRestoreInstanceMetadataMethod;
	private static final Method setRestoreVmFlavorMethod;
	private static final Method setStartTimeMethod;
	private static final Method setRestoreToOriginalVolumeTypeMethod;
	private static final Method setProcessedObjectCountMethod;
	private static final Method setMigrateAfterInstantRestoreMethod;
	private static final Method setRestorePortMetadataMethod;
	private static final Method setTotalObjectCountMethod;
	private static final Method getOsAgentMethod;
	private static final Method getParentTaskMethod;
	private static final Method getTapeDriveMethod;
	private static final Method getTapeMethod;
	private static final Method setRestoreImageStorageIdMethod;
	private static final Method setWindowStartMethod;
	private static final Method setRetryCountMethod;
	private static final Method setExtractMethod;
	private static final Method getTaskOptionsMethod;
	private static final Method setRestoredPeNameMethod;
	private static final Method setRestoreProjectMethod;
	private static final Method getTapeLocationMethod;
	private static final Method setRestoreClusterIdMethod;
	private static final Method setRestoreAccessKeyMethod;
	private static final Method setImageRefForRestoreMethod;
	private static final Method setOverwriteMethod;
	private static final Method getComputeZoneMethod;
	private static final Method setRestoreStoragePoolMethod;
	private static final Method setRestoreTypeMethod;
	private static final Method setRestorePathMethod;
	private static final Method setFinishTimeMethod;
	private static final Method setTypeMethod;
	private static final Method setRestoreStorageIdMethod;
	/**
	 * The order of these fields differs from the order of the methods and has no effect, because
	 * each override refers to its handle by name.
	 */
	private static final Method setWorkflowExecutionMethod;

}
