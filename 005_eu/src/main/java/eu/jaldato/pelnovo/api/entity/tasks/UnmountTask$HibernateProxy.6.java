/*
 * Acts as a Hibernate proxy for UnmountTask: it routes the overridden setters and two
 * HibernateProxy methods through an interceptor instead of running the inherited bodies. When the
 * class is first initialized, a static initializer resolves one java.lang.reflect.Method handle
 * for each routed method. Each override packs its arguments into an Object array and passes the
 * handle, the array, a null fourth argument and the interceptor field to
 * ProxyConfiguration.InterceptorDispatcher.intercept. The interceptor field is the only
 * per-instance state; it is set through $$_hibernate_set_interceptor, and a call made before that
 * passes null to the dispatcher. Any Throwable raised during dispatch is handed to rethrow$, and
 * its result is thrown.
 */
package eu.jaldato.pelnovo.api.entity.tasks;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.entity.VmFlavor;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider;
import eu.jaldato.pelnovo.api.entity.enums.BackupType;
import eu.jaldato.pelnovo.api.entity.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.RestoreType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.lang.reflect.Method;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * As a subclass, the proxy can be handed wherever an UnmountTask is expected. Only the methods
 * overridden below are rerouted; any other UnmountTask method runs its inherited code on this
 * object's own fields and never reaches the interceptor.
 */
public class UnmountTask$HibernateProxy extends UnmountTask implements HibernateProxy, ProxyConfiguration {

	/**
	 * Per-instance interceptor, read by every override at call time and written only by
	 * $$_hibernate_set_interceptor. It is null from construction until that call, and that null is
	 * what the dispatcher then receives.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

	/**
	 * Each handle is resolved once and shared by all instances, and each names the UnmountTask
	 * setter of the same name. The matching override passes its handle so the interceptor receives
	 * the identity of the called method rather than a name string.
	 */
	private static final Method setIncSnapRequiredMethod;
	private static final Method setAuthenticationDomainMethod;
	private static final Method setStatusInfoMethod;
	private static final Method setProtectedEntitySnapshotMethod;
	private static final Method setMountedBackupMethod;
	private static final Method setRestoreHostIdMethod;
	private static final Method setScheduleMethod;
	private static final Method setMigrationStorageIdMethod;
	private static final Method setNfsStorageIdMethod;
	private static final Method setRestoreDisksMetadataMethod;
	private static final Method setRestoreInstanceMetadataMethod;
	private static final Method setRestoreVmFlavorMethod;
	private static final Method setNodeMethod;
	private static final Method setProtectedEntityTypeMethod;
	private static final Method setScanFileSystemMethod;
	private static final Method setRestoreToOriginalVolumeTypeMethod;
	private static final Method setProcessedObjectCountMethod;
	private static final Method setMigrateAfterInstantRestoreMethod;
	private static final Method setBackupTypeMethod;
	private static final Method setRestorePortMetadataMethod;
	private static final Method setPreferredNodeMethod;
	private static final Method setTotalObjectCountMethod;
	private static final Method setDataTransferTimestampEndMethod;
	private static final Method setRestoreImageStorageIdMethod;
	private static final Method setRetryCountMethod;
	private static final Method setFailTaskAfterPowerOnFailMethod;
	private static final Method setExtractMethod;
	private static final Method setRestoredPeNameMethod;
	private static final Method setRestoreProjectMethod;
	private static final Method setRestoreClusterIdMethod;
	private static final Method setPowerOnAfterRestoreMethod;
	private static final Method setRestoreAccessKeyMethod;
	private static final Method setDataTransferTimestampStartMethod;
	private static final Method setImageRefForRestoreMethod;
	private static final Method setOverwriteMethod;
	private static final Method setRestoredDiskAllocationFormatMethod;
	private static final Method setBackupMethod;
	private static final Method setDstProtectedEntityMethod;
	private static final Method setRestoreStoragePoolMethod;
	private static final Method setRestoreTypeMethod;
	private static final Method setRestorePathMethod;
	private static final Method setNodeConfigMethod;
	private static final Method setBackupDestinationMethod;
	private static final Method setCloudServiceProviderMethod;
	private static final Method setRestoreStorageIdMethod;
	private static final Method setSparsifyRestoreEnabledMethod;

	// HibernateProxy methods, answered by the interceptor itself.
	private static final Method getHibernateLazyInitializerMethod;
	/**
	 * writeReplace is resolved on the HibernateProxy interface, not on UnmountTask, so its lookup
	 * does not depend on what UnmountTask declares.
	 */
	private static final Method writeReplaceMethod;

	static {
		// Lookups run in this order during class initialization. The first failure aborts the
		// whole initializer, so a single renamed or retyped setter in UnmountTask makes the entire
		// proxy class unusable, not just that one method.
		setIncSnapRequiredMethod = method(UnmountTask.class, "setIncSnapRequired", boolean.class);
		setAuthenticationDomainMethod = method(UnmountTask.class, "setAuthenticationDomain", AuthenticationDomain.class);
		setStatusInfoMethod = method(UnmountTask.class, "setStatusInfo", String.class);
		setProtectedEntitySnapshotMethod = method(UnmountTask.class, "setProtectedEntitySnapshot", ProtectedEntitySnapshot.class);
		setMountedBackupMethod = method(UnmountTask.class, "setMountedBackup", MountedBackup.class);
		setRestoreHostIdMethod = method(UnmountTask.class, "setRestoreHostId", String.class);
		setScheduleMethod = method(UnmountTask.class, "setSchedule", Schedule.class);
		setMigrationStorageIdMethod = method(UnmountTask.class, "setMigrationStorageId", String.class);
		setNfsStorageIdMethod = method(UnmountTask.class, "setNfsStorageId", String.class);
		setRestoreDisksMetadataMethod = method(UnmountTask.class, "setRestoreDisksMetadata", boolean.class);
		setRestoreInstanceMetadataMethod = method(UnmountTask.class, "setRestoreInstanceMetadata", boolean.class);
		setRestoreVmFlavorMethod = method(UnmountTask.class, "setRestoreVmFlavor", VmFlavor.class);
		setNodeMethod = method(UnmountTask.class, "setNode", Node.class);
		setProtectedEntityTypeMethod = method(UnmountTask.class, "setProtectedEntityType", ProtectedEntityType.class);
		setScanFileSystemMethod = method(UnmountTask.class, "setScanFileSystem", boolean.class);
		setRestoreToOriginalVolumeTypeMethod = method(UnmountTask.class, "setRestoreToOriginalVolumeType", boolean.class);
		// Parameter types must match the declared ones exactly. This lookup asks for the boxed
		// Long, so a setter taking a primitive long would not be found, while setRetryCount is
		// looked up with the primitive int.class.
		setProcessedObjectCountMethod = method(UnmountTask.class, "setProcessedObjectCount", Long.class);
		setMigrateAfterInstantRestoreMethod = method(UnmountTask.class, "setMigrateAfterInstantRestore", boolean.class);
		setBackupTypeMethod = method(UnmountTask.class, "setBackupType", BackupType.class);
		setRestorePortMetadataMethod = method(UnmountTask.class, "setRestorePortMetadata", boolean.class);
		setPreferredNodeMethod = method(UnmountTask.class, "setPreferredNode", Node.class);
		setTotalObjectCountMethod = method(UnmountTask.class, "setTotalObjectCount", Long.class);
		setDataTransferTimestampEndMethod = method(UnmountTask.class, "setDataTransferTimestampEnd", Long.class);
		setRestoreImageStorageIdMethod = method(UnmountTask.class, "setRestoreImageStorageId", String.class);
		setRetryCountMethod = method(UnmountTask.class, "setRetryCount", int.class);
		setFailTaskAfterPowerOnFailMethod = method(UnmountTask.class, "setFailTaskAfterPowerOnFail", boolean.class);
		setExtractMethod = method(UnmountTask.class, "setExtract", boolean.class);
		setRestoredPeNameMethod = method(UnmountTask.class, "setRestoredPeName", String.class);
		setRestoreProjectMethod = method(UnmountTask.class, "setRestoreProject", Project.class);
		setRestoreClusterIdMethod = method(UnmountTask.class, "setRestoreClusterId", String.class);
		setPowerOnAfterRestoreMethod = method(UnmountTask.class, "setPowerOnAfterRestore", boolean.class);
		setRestoreAccessKeyMethod = method(UnmountTask.class, "setRestoreAccessKey", AccessKey.class);
		setDataTransferTimestampStartMethod = method(UnmountTask.class, "setDataTransferTimestampStart", Long.class);
		setImageRefForRestoreMethod = method(UnmountTask.class, "setImageRefForRestore", String.class);
		setOverwriteMethod = method(UnmountTask.class, "setOverwrite", boolean.class);
		setRestoredDiskAllocationFormatMethod = method(UnmountTask.class, "setRestoredDiskAllocationFormat", DiskAllocationFormat.class);
		setBackupMethod = method(UnmountTask.class, "setBackup", Backup.class);
		setDstProtectedEntityMethod = method(UnmountTask.class, "setDstProtectedEntity", ProtectedEntity.class);
		setRestoreStoragePoolMethod = method(UnmountTask.class, "setRestoreStoragePool", StoragePool.class);
		setRestoreTypeMethod = method(UnmountTask.class, "setRestoreType", RestoreType.class);
		setRestorePathMethod = method(UnmountTask.class, "setRestorePath", String.class);
		setNodeConfigMethod = method(UnmountTask.class, "setNodeConfig", NodeConfig.class);
		setBackupDestinationMethod = method(UnmountTask.class, "setBackupDestination", BackupDestination.class);
		setCloudServiceProviderMethod = method(UnmountTask.class, "setCloudServiceProvider", CloudServiceProvider.class);
		setRestoreStorageIdMethod = method(UnmountTask.class, "setRestoreStorageId", String.class);
		setSparsifyRestoreEnabledMethod = method(UnmountTask.class, "setSparsifyRestoreEnabled", boolean.class);
		// Both HibernateProxy methods take no arguments, so they are looked up with an empty
		// parameter-type list.
		getHibernateLazyInitializerMethod = method(HibernateProxy.class, "getHibernateLazyInitializer");
		writeReplaceMethod = method(HibernateProxy.class, "writeReplace");
	}

	/**
	 * Finds a public method, declared or inherited, by exact name and parameter types through
	 * Class.getMethod. The checked NoSuchMethodException is wrapped in the unchecked
	 * IllegalStateException so it can escape the static initializer, which may not throw checked
	 * exceptions.
	 */
	private static Method method(Class<?> type, String name, Class<?>... parameterTypes) {
		try {
			return type.getMethod(name, parameterTypes);
		} catch (NoSuchMethodException e) {
			// Example: if UnmountTask renamed setExtract, getMethod would throw here. The
			// IllegalStateException would leave the static block as ExceptionInInitializerError on
			// first use of the class, and every later use would get NoClassDefFoundError.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Stores the interceptor that later dispatches use. Replacing it affects only calls made
	 * afterwards, because each override reads the field at the moment it runs rather than keeping
	 * its own reference.
	 */
	@Override
	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		this.$$_hibernate_interceptor = interceptor;
	}

	/**
	 * Returns whatever the interceptor yields for getHibernateLazyInitializer, cast to
	 * LazyInitializer. No arguments exist, so an empty array is passed.
	 */
	@Override
	public LazyInitializer getHibernateLazyInitializer() {
		try {
			// If the returned object is not a LazyInitializer, the cast throws ClassCastException
			// inside the try block, so that failure also goes through rethrow$.
			return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this,
					getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			// The catch takes every Throwable, checked or not. Throwing the result of rethrow$
			// ends the method abruptly, so no return statement is needed after the catch.
			throw rethrow$(throwable);
		}
	}

	/**
	 * Java serialization calls a writeReplace method to choose the object it actually writes. Here
	 * that choice is left to the interceptor, whose result is returned as is, with no cast.
	 */
	@Override
	public Object writeReplace() {
		try {
			// An empty array is sent because writeReplace takes no arguments; the setters instead
			// each send a one-element array.
			return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod,
					new Object[0], null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * The int is autoboxed into the array: setRetryCount(3) sends new Object[] {
	 * Integer.valueOf(3) } with setRetryCountMethod, and the inherited setter body is not run by
	 * this override.
	 */
	@Override
	public void setRetryCount(int count) {
		try {
			// The dispatch result is discarded because the setter returns void.
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRetryCountMethod,
					new Object[] { count }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			// The caught Throwable goes to rethrow$, and whatever it returns is thrown, so a
			// failure inside the interceptor still ends this call with an exception.
			throw rethrow$(throwable);
		}
	}

	/**
	 * The boxed Long is passed as is, so a null count reaches the interceptor as a null element in
	 * a one-element array, not as an empty array.
	 */
	@Override
	public void setProcessedObjectCount(Long count) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setProcessedObjectCountMethod,
					new Object[] { count }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * The handle was looked up with Long.class, so this signature must stay in step with both that
	 * lookup and UnmountTask; changing only one side breaks class initialization or the override.
	 */
	@Override
	public void setTotalObjectCount(Long count) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTotalObjectCountMethod,
					new Object[] { count }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * A String argument, including null or empty, is forwarded without any check; this override
	 * performs no validation of its own.
	 */
	@Override
	public void setRestoredPeName(String name) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoredPeNameMethod,
					new Object[] { name }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setRestorePath(String path) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestorePathMethod,
					new Object[] { path }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * The id is forwarded untouched, and this override does not write any field, so the proxy
	 * itself keeps no record of the value.
	 */
	@Override
	public void setRestoreStorageId(String id) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreStorageIdMethod,
					new Object[] { id }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setRestoreClusterId(String id) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreClusterIdMethod,
					new Object[] { id }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setRestoreHostId(String id) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreHostIdMethod,
					new Object[] { id }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * The primitive boolean is autoboxed into the array, so the interceptor receives a Boolean,
	 * never a primitive.
	 */
	@Override
	public void setRestoreToOriginalVolumeType(boolean value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setRestoreToOriginalVolumeTypeMethod, new Object[] { value }, null,
					this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setMigrateAfterInstantRestore(boolean value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setMigrateAfterInstantRestoreMethod, new Object[] { value }, null,
					this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setMigrationStorageId(String id) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setMigrationStorageIdMethod,
					new Object[] { id }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setNfsStorageId(String id) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setNfsStorageIdMethod,
					new Object[] { id }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setImageRefForRestore(String imageRef) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setImageRefForRestoreMethod,
					new Object[] { imageRef }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setRestoreImageStorageId(String id) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreImageStorageIdMethod,
					new Object[] { id }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Entity-typed arguments such as this StoragePool go into the array by reference, so the
	 * interceptor receives the caller's own object.
	 */
	@Override
	public void setRestoreStoragePool(StoragePool restoreStoragePool) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreStoragePoolMethod,
					new Object[] { restoreStoragePool }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setRestoreProject(Project restoreProject) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreProjectMethod,
					new Object[] { restoreProject }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setRestoreType(RestoreType restoreType) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreTypeMethod,
					new Object[] { restoreType }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setRestoreVmFlavor(VmFlavor restoreVmFlavor) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreVmFlavorMethod,
					new Object[] { restoreVmFlavor }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * The AccessKey reference travels in the argument array like any other argument; this class
	 * neither reads nor stores it.
	 */
	@Override
	public void setRestoreAccessKey(AccessKey accessKey) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreAccessKeyMethod,
					new Object[] { accessKey }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setAuthenticationDomain(AuthenticationDomain authenticationDomain) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setAuthenticationDomainMethod, new Object[] { authenticationDomain }, null,
					this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setOverwrite(boolean value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setOverwriteMethod,
					new Object[] { value }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setRestoreInstanceMetadata(boolean restoreInstanceMetadata) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setRestoreInstanceMetadataMethod, new Object[] { restoreInstanceMetadata }, null,
					this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setRestoreDisksMetadata(boolean restoreDisksMetadata) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreDisksMetadataMethod,
					new Object[] { restoreDisksMetadata }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setRestorePortMetadata(boolean restorePortMetadata) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestorePortMetadataMethod,
					new Object[] { restorePortMetadata }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setExtract(boolean extract) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setExtractMethod, new Object[] {
					extract }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * The parameter name differs from the setter name, but dispatch depends only on
	 * setIncSnapRequiredMethod and the argument's position in the array, so the name has no
	 * effect.
	 */
	@Override
	public void setIncSnapRequired(boolean snapshotRequired) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setIncSnapRequiredMethod,
					new Object[] { snapshotRequired }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setSparsifyRestoreEnabled(boolean sparsifyRestoreEnabled) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setSparsifyRestoreEnabledMethod, new Object[] { sparsifyRestoreEnabled }, null,
					this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setPowerOnAfterRestore(boolean powerOnAfterRestore) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setPowerOnAfterRestoreMethod,
					new Object[] { powerOnAfterRestore }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setFailTaskAfterPowerOnFail(boolean failTaskAfterPowerOnFail) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setFailTaskAfterPowerOnFailMethod, new Object[] { failTaskAfterPowerOnFail }, null,
					this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setScanFileSystem(boolean scanFileSystem) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setScanFileSystemMethod,
					new Object[] { scanFileSystem }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Timestamps are boxed Long values, so a null start passes through as null rather than as
	 * zero.
	 */
	@Override
	public void setDataTransferTimestampStart(Long dataTransferTimestampStart) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setDataTransferTimestampStartMethod, new Object[] { dataTransferTimestampStart }, null,
					this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setDataTransferTimestampEnd(Long dataTransferTimestampEnd) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setDataTransferTimestampEndMethod, new Object[] { dataTransferTimestampEnd }, null,
					this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setRestoredDiskAllocationFormat(DiskAllocationFormat format) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setRestoredDiskAllocationFormatMethod, new Object[] { format }, null,
					this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setStatusInfo(String statusInfo) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setStatusInfoMethod,
					new Object[] { statusInfo }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setNode(Node node) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setNodeMethod,
					new Object[] { node }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setNodeConfig(NodeConfig nodeConfig) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setNodeConfigMethod,
					new Object[] { nodeConfig }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * setNode and setPreferredNode both take a Node but carry separate handles, and the handle is
	 * the only thing that lets the interceptor tell the two calls apart.
	 */
	@Override
	public void setPreferredNode(Node preferredNode) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setPreferredNodeMethod,
					new Object[] { preferredNode }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setBackupDestination(BackupDestination backupDestination) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupDestinationMethod,
					new Object[] { backupDestination }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setProtectedEntityType(ProtectedEntityType protectedEntityType) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setProtectedEntityTypeMethod,
					new Object[] { protectedEntityType }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setProtectedEntitySnapshot(ProtectedEntitySnapshot protectedEntitySnapshot) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setProtectedEntitySnapshotMethod, new Object[] { protectedEntitySnapshot }, null,
					this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setCloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setCloudServiceProviderMethod, new Object[] { cloudServiceProvider }, null,
					this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * The destination entity is forwarded by reference, the same way as every other entity-typed
	 * setter here.
	 */
	@Override
	public void setDstProtectedEntity(ProtectedEntity dstProtectedEntity) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this,
					setDstProtectedEntityMethod, new Object[] { dstProtectedEntity }, null,
					this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setBackup(Backup backup) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupMethod, new Object[] {
					backup }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setSchedule(Schedule schedule) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setScheduleMethod,
					new Object[] { schedule }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	@Override
	public void setBackupType(BackupType backupType) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupTypeMethod,
					new Object[] { backupType }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Adding another intercepted setter takes three matching pieces: a static Method field, a
	 * lookup in the static block with the exact name and parameter type, and an override shaped
	 * like this one.
	 */
	@Override
	public void setMountedBackup(MountedBackup mountedBackup) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setMountedBackupMethod,
					new Object[] { mountedBackup }, null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

}
