/*
 * Stands in for an ImportTask entity so that every read and write of its persistent properties
 * goes through Hibernate's proxy interceptor instead of touching inherited state directly. Each
 * accessor builds an argument array, empty for reads and holding the new value for writes. It then
 * calls ProxyConfiguration.InterceptorDispatcher.intercept with a Method constant naming the
 * property and direction, plus the shared $$_hibernate_interceptor field. Reads cast the
 * dispatcher's result back to the property type, and writes discard it. Any Throwable raised
 * during dispatch or the cast is handed to rethrow$ and whatever that returns is thrown, so no
 * signature declares an exception.
 */
package eu.jaldato.pelnovo.api.entity.tasks;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.entity.backup.BaseImage;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider;
import eu.jaldato.pelnovo.api.entity.enums.BackupType;
import eu.jaldato.pelnovo.api.entity.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;

import java.lang.reflect.Method;
import java.util.List;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclasses ImportTask so it can be passed wherever an ImportTask is expected, while
 * HibernateProxy and ProxyConfiguration let Hibernate recognise it as a proxy and install its
 * interceptor.
 */
public class ImportTask$HibernateProxy extends ImportTask implements HibernateProxy, ProxyConfiguration {
	/**
	 * The one interceptor shared by every accessor; each call reads it at dispatch time, so
	 * replacing it redirects all later reads and writes. While it is null, the dispatcher returns
	 * the stub value instead of calling an interceptor. Every method here passes that stub value
	 * as null, so reads then yield null and writes have no effect.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	/**
	 * One Method constant per property and direction. The dispatcher forwards it to the
	 * interceptor, and it is the only thing that tells the calls apart, so each accessor must use
	 * the constant whose name matches its own. Declaration order here is unrelated to method order
	 * and carries no meaning.
	 */
	private static final Method writeBackupTypeMethod;
	private static final Method readBackupMethod;
	private static final Method readNodeConfigMethod;
	private static final Method writeRestoredDiskAllocationFormatMethod;
	private static final Method readRestoredNetworksMethod;
	private static final Method readBaseImageMethod;
	private static final Method readProtectedEntityTypeMethod;
	private static final Method writeProtectedEntitySnapshotMethod;
	private static final Method writeProtectedEntityMethod;
	private static final Method readProtectedEntityMethod;
	private static final Method readProtectedEntitySnapshotMethod;
	private static final Method writeProtectedEntityTypeMethod;
	private static final Method writeStatusInfoMethod;
	private static final Method writeNodeMethod;
	private static final Method readRestoredDiskAllocationFormatMethod;
	private static final Method writeBackupMethod;
	/**
	 * Separate from the protectedEntity constants even though both properties have type
	 * ProtectedEntity, because the cast in the readers cannot distinguish the two.
	 */
	private static final Method writeDstProtectedEntityMethod;
	private static final Method writeBackupDestinationMethod;
	private static final Method writeVmSnapshotMgmtRuleMethod;
	private static final Method writeStorageSnapshotMgmtRuleMethod;
	private static final Method readBackupDestinationMethod;
	private static final Method readScheduleMethod;
	private static final Method writeTaskFilesMethod;
	/**
	 * Likewise kept apart from writeNodeMethod, since node and preferredNode are both of type
	 * Node.
	 */
	private static final Method writePreferredNodeMethod;
	private static final Method writeDataTransferTimestampEndMethod;
	private static final Method readStorageSnapshotMgmtRuleMethod;
	private static final Method readPreferredNodeMethod;
	private static final Method writeScheduleMethod;
	private static final Method readDataTransferTimestampEndMethod;
	private static final Method readMountedBackupMethod;
	private static final Method readBackupTypeMethod;
	private static final Method readDstProtectedEntityMethod;
	private static final Method readCloudServiceProviderMethod;
	private static final Method readVmSnapshotMgmtRuleMethod;
	private static final Method readStatusInfoMethod;
	private static final Method readNodeMethod;
	private static final Method writeMountedBackupMethod;
	private static final Method writeNodeConfigMethod;
	private static final Method writeCloudServiceProviderMethod;
	private static final Method readTaskFilesMethod;
	private static final Method writeRestoredNetworksMethod;

	/**
	 * Reads dataTransferTimestampEnd by dispatching with an empty argument array and casting the
	 * result to Long. A null result stays null, and nothing is unboxed here.
	 */
	@Override
	public Long $$_hibernate_read_dataTransferTimestampEnd() {
		try {
			// The cast sits inside the try, so a result of the wrong type raises a
			// ClassCastException that the catch below handles like any failure from the
			// interceptor.
			return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readDataTransferTimestampEndMethod,
					new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			// Every Throwable, checked or unchecked, goes to rethrow$ and its return value is
			// thrown. Using throw here also lets the compiler accept that the method never ends
			// without returning.
			throw rethrow$(t);
		}
	}

	/**
	 * Writes pass the new value as the only element of the argument array and ignore what the
	 * dispatcher returns. Nothing is stored in the inherited field by this method, so whether the
	 * value is kept depends on the interceptor.
	 */
	@Override
	public void $$_hibernate_write_dataTransferTimestampEnd(Long paramLong) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDataTransferTimestampEndMethod,
					new Object[] { paramLong }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Same read pattern for an enum property: the interceptor must return a DiskAllocationFormat
	 * or null, or the cast fails.
	 */
	@Override
	public DiskAllocationFormat $$_hibernate_read_restoredDiskAllocationFormat() {
		try {
			return (DiskAllocationFormat) ProxyConfiguration.InterceptorDispatcher.intercept(this,
					readRestoredDiskAllocationFormatMethod, new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_restoredDiskAllocationFormat(DiskAllocationFormat paramEnum) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRestoredDiskAllocationFormatMethod,
					new Object[] { paramEnum }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * An empty string and null both pass through this String cast unchanged; only a non-String
	 * result fails.
	 */
	@Override
	public String $$_hibernate_read_statusInfo() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readStatusInfoMethod,
					new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_statusInfo(String paramString) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStatusInfoMethod,
					new Object[] { paramString }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Because node and preferredNode share the Node type, only readNodeMethod tells the
	 * interceptor which one is being read.
	 */
	@Override
	public Node $$_hibernate_read_node() {
		try {
			return (Node) ProxyConfiguration.InterceptorDispatcher.intercept(this, readNodeMethod, new Object[0], null,
					$$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * A null paramNode still arrives as a one-element array holding null, not as an empty array,
	 * so the interceptor always sees a one-argument write.
	 */
	@Override
	public void $$_hibernate_write_node(Node paramNode) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNodeMethod, new Object[] { paramNode },
					null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public NodeConfig $$_hibernate_read_nodeConfig() {
		try {
			return (NodeConfig) ProxyConfiguration.InterceptorDispatcher.intercept(this, readNodeConfigMethod,
					new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_nodeConfig(NodeConfig paramNodeConfig) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNodeConfigMethod,
					new Object[] { paramNodeConfig }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Uses readPreferredNodeMethod; swapping it with readNodeMethod would make the two Node
	 * properties return each other's values with no error, since the cast would still succeed.
	 */
	@Override
	public Node $$_hibernate_read_preferredNode() {
		try {
			return (Node) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPreferredNodeMethod,
					new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_preferredNode(Node paramNode) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writePreferredNodeMethod,
					new Object[] { paramNode }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public BackupDestination $$_hibernate_read_backupDestination() {
		try {
			return (BackupDestination) ProxyConfiguration.InterceptorDispatcher.intercept(this,
					readBackupDestinationMethod, new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_backupDestination(BackupDestination paramBackupDestination) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBackupDestinationMethod,
					new Object[] { paramBackupDestination }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public ProtectedEntityType $$_hibernate_read_protectedEntityType() {
		try {
			return (ProtectedEntityType) ProxyConfiguration.InterceptorDispatcher.intercept(this,
					readProtectedEntityTypeMethod, new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_protectedEntityType(ProtectedEntityType paramProtectedEntityType) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeProtectedEntityTypeMethod,
					new Object[] { paramProtectedEntityType }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Shares its return type with the dstProtectedEntity reader below, so the Method constant is
	 * the only thing separating the two properties.
	 */
	@Override
	public ProtectedEntity $$_hibernate_read_protectedEntity() {
		try {
			return (ProtectedEntity) ProxyConfiguration.InterceptorDispatcher.intercept(this,
					readProtectedEntityMethod, new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_protectedEntity(ProtectedEntity paramProtectedEntity) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeProtectedEntityMethod,
					new Object[] { paramProtectedEntity }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public ProtectedEntitySnapshot $$_hibernate_read_protectedEntitySnapshot() {
		try {
			return (ProtectedEntitySnapshot) ProxyConfiguration.InterceptorDispatcher
					.intercept(this, readProtectedEntitySnapshotMethod, new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_protectedEntitySnapshot(ProtectedEntitySnapshot paramProtectedEntitySnapshot) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeProtectedEntitySnapshotMethod,
					new Object[] { paramProtectedEntitySnapshot }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public CloudServiceProvider $$_hibernate_read_cloudServiceProvider() {
		try {
			return (CloudServiceProvider) ProxyConfiguration.InterceptorDispatcher.intercept(this,
					readCloudServiceProviderMethod, new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_cloudServiceProvider(CloudServiceProvider paramCloudServiceProvider) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeCloudServiceProviderMethod,
					new Object[] { paramCloudServiceProvider }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Reads the destination entity through readDstProtectedEntityMethod, with the same cast and
	 * failure handling as the protectedEntity reader.
	 */
	@Override
	public ProtectedEntity $$_hibernate_read_dstProtectedEntity() {
		try {
			return (ProtectedEntity) ProxyConfiguration.InterceptorDispatcher.intercept(this,
					readDstProtectedEntityMethod, new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_dstProtectedEntity(ProtectedEntity paramProtectedEntity) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDstProtectedEntityMethod,
					new Object[] { paramProtectedEntity }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public Backup $$_hibernate_read_backup() {
		try {
			return (Backup) ProxyConfiguration.InterceptorDispatcher.intercept(this, readBackupMethod, new Object[0],
					null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_backup(Backup paramBackup) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBackupMethod, new Object[] { paramBackup },
					null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public Schedule $$_hibernate_read_schedule() {
		try {
			return (Schedule) ProxyConfiguration.InterceptorDispatcher.intercept(this, readScheduleMethod,
					new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_schedule(Schedule paramSchedule) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeScheduleMethod,
					new Object[] { paramSchedule }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public BackupType $$_hibernate_read_backupType() {
		try {
			return (BackupType) ProxyConfiguration.InterceptorDispatcher.intercept(this, readBackupTypeMethod,
					new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * The parameter is named paramEnum but typed BackupType, so arguments[0] is always a
	 * BackupType or null.
	 */
	@Override
	public void $$_hibernate_write_backupType(BackupType paramEnum) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBackupTypeMethod, new Object[] { paramEnum },
					null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public MountedBackup $$_hibernate_read_mountedBackup() {
		try {
			return (MountedBackup) ProxyConfiguration.InterceptorDispatcher.intercept(this, readMountedBackupMethod,
					new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_mountedBackup(MountedBackup paramMountedBackup) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeMountedBackupMethod,
					new Object[] { paramMountedBackup }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Returns a raw List: the cast checks only that the result is a List, not what its elements
	 * are, so an element of an unexpected type fails only later, where it is used.
	 */
	@Override
	public List $$_hibernate_read_taskFiles() {
		try {
			return (List) ProxyConfiguration.InterceptorDispatcher.intercept(this, readTaskFilesMethod, new Object[0],
					null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * The caller's List goes to the interceptor as is; this method makes no copy of it.
	 */
	@Override
	public void $$_hibernate_write_taskFiles(List paramList) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTaskFilesMethod, new Object[] { paramList },
					null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Same raw List shape as taskFiles; readRestoredNetworksMethod is what keeps the two lists
	 * apart.
	 */
	@Override
	public List $$_hibernate_read_restoredNetworks() {
		try {
			return (List) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRestoredNetworksMethod,
					new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_restoredNetworks(List paramList) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRestoredNetworksMethod,
					new Object[] { paramList }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public VmSnapshotMgmtRule $$_hibernate_read_vmSnapshotMgmtRule() {
		try {
			return (VmSnapshotMgmtRule) ProxyConfiguration.InterceptorDispatcher.intercept(this,
					readVmSnapshotMgmtRuleMethod, new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_vmSnapshotMgmtRule(VmSnapshotMgmtRule paramVmSnapshotMgmtRule) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVmSnapshotMgmtRuleMethod,
					new Object[] { paramVmSnapshotMgmtRule }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public StorageSnapshotMgmtRule $$_hibernate_read_storageSnapshotMgmtRule() {
		try {
			return (StorageSnapshotMgmtRule) ProxyConfiguration.InterceptorDispatcher.intercept(this,
					readStorageSnapshotMgmtRuleMethod, new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	@Override
	public void $$_hibernate_write_storageSnapshotMgmtRule(StorageSnapshotMgmtRule paramStorageSnapshotMgmtRule) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStorageSnapshotMgmtRuleMethod,
					new Object[] { paramStorageSnapshotMgmtRule }, null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Reads baseImage with readBaseImageMethod and casts it to BaseImage; like every reader, it
	 * returns null whenever the dispatcher yields null.
	 */
	@Override
	public BaseImage $$_hibernate_read_baseImage() {
		try {
			return (BaseImage) ProxyConfiguration.InterceptorDispatcher.intercept(this, readBaseImageMethod,
					new Object[0], null, $$_hibernate_interceptor);
		} catch (Throwable t) {
			// As in every accessor, the caller never receives the raw Throwable directly, only
			// what rethrow$ produced from it.
			throw rethrow$(t);
		}
	}

}
