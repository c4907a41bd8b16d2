/*
 * Stands in, as a Hibernate proxy, for an ImportTask entity: it subclasses ImportTask and
 * implements HibernateProxy and ProxyConfiguration, so it can be held wherever an ImportTask is
 * expected. Each overridden setter puts its single argument into an Object array and hands it to
 * ProxyConfiguration.InterceptorDispatcher, together with a cached Method handle and the
 * per-instance interceptor field. That interceptor field is the one piece of state all the setters
 * share. No setter calls its superclass body, so setting a value on the proxy leaves the proxy's
 * own inherited fields as they were. The three dirty-tracking methods at the end skip the
 * interceptor and go straight to ImportTask's implementation.
 */
package eu.jaldato.pelnovo.api.entity.tasks;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.Tape;
import eu.jaldato.pelnovo.api.entity.TapeDrive;
import eu.jaldato.pelnovo.api.entity.TapeLocation;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backup.BaseImage;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider;
import eu.jaldato.pelnovo.api.entity.enums.BackupType;
import eu.jaldato.pelnovo.api.entity.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.PurgeMode;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.os.OSAgent;
import eu.jaldato.pelnovo.api.entity.policy.Policy;
import eu.jaldato.pelnovo.api.entity.policy.Rule;
import eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

public class ImportTask$HibernateProxy extends ImportTask implements HibernateProxy, ProxyConfiguration {

    // Cached reflective handles of the proxied setters, passed to the interceptor on each call
    private static final Method setStatusInfoMethod;
    private static final Method setProtectedEntitySnapshotMethod;
    private static final Method setMountedBackupMethod;
    private static final Method setDiskUuidToCbtIdMethod;
    /**
     * setSchedules lacks the Method suffix that the other handles carry. setSchedule passes it to
     * the dispatcher, so a rename must update both this field and that call.
     */
    private static final Method setSchedules;
    private static final Method setTapeDriveMethod;
    private static final Method setRestoreJobMethod;
    private static final Method setTaskOptionsMethod;
    private static final Method setOsAgentMethod;
    private static final Method setNodeMethod;
    private static final Method setProtectedEntityTypeMethod;
    private static final Method setBackupLocationMethod;
    private static final Method setScanFileSystemMethod;
    private static final Method setStorageSnapshotMgmtRuleMethod;
    private static final Method setBaseImageMethod;
    private static final Method setUploadFilesMethod;
    private static final Method setBackupTypeMethod;
    private static final Method setTapeMethod;
    private static final Method setPreferredNodeMethod;
    private static final Method setPurgeModeMethod;
    private static final Method setRulesMethod;
    private static final Method setParentTaskMethod;
    private static final Method setPolicyMethod;
    private static final Method setDataTransferTimestampEndMethod;
    private static final Method setFailTaskAfterPowerOnFailMethod;
    private static final Method setPowerOnAfterRestoreMethod;
    private static final Method setDataTransferTimestampStartMethod;
    private static final Method setComputeZoneMethod;
    private static final Method setRestoredDiskAllocationFormatMethod;
    private static final Method setBackupMethod;
    private static final Method setProtectedEntityDisplayNameMethod;
    private static final Method setDstProtectedEntityMethod;
    private static final Method setVmSnapshotMgmtRuleMethod;
    private static final Method setNodeConfigMethod;
    private static final Method setBackupDestinationMethod;
    private static final Method setCloudServiceProviderMethod;
    private static final Method setSparsifyRestoreEnabledMethod;
    private static final Method setTapeLocationMethod;

    /**
     * Per-instance interceptor that every setter reads at call time and passes as the last
     * dispatcher argument. It is read fresh on each call, so replacing it affects later setter
     * calls but not ones already dispatched.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Pattern shared by every setter below: there is no call to super, so the inherited ImportTask
     * setter body does not run on this object. The argument, the matching cached Method and the
     * interceptor go to the dispatcher, which decides where the value lands. Adding a super call
     * or reordering the array in one setter changes how the interceptor sees that property, so
     * keep the setters uniform.
     */
    @Override
    public void setSparsifyRestoreEnabled(final boolean sparsifyRestoreEnabled) {
        // Catching Throwable covers everything the dispatcher may throw, checked or unchecked,
        // because this setter declares no checked exceptions.
        try {
            // The arguments, in order, are: the proxy itself; the Method handle naming the
            // property; the argument array; null as the stub value, since a void setter has
            // nothing to return; and the interceptor. For example, setSparsifyRestoreEnabled(true)
            // sends new Object[] { Boolean.TRUE }, an array of length one. The value returned by
            // intercept is dropped.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSparsifyRestoreEnabledMethod, new Object[] { sparsifyRestoreEnabled }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            // The throw keyword makes the result of rethrow$ the exception that leaves this
            // setter, so the caller sees a failure rather than a skipped assignment. rethrow$ must
            // return a Throwable for this line to compile.
            throw rethrow$(exception);
        }
    }

    /**
     * Dispatched the same way as setSparsifyRestoreEnabled. The primitive is boxed, so false
     * reaches the interceptor as Boolean.FALSE, never as null.
     */
    @Override
    public void setPowerOnAfterRestore(final boolean powerOnAfterRestore) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPowerOnAfterRestoreMethod, new Object[] { powerOnAfterRestore }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * Boxed like the other boolean setters. This flag and setPowerOnAfterRestore each carry a
     * single Boolean, so only the handle setFailTaskAfterPowerOnFailMethod keeps the two apart.
     */
    @Override
    public void setFailTaskAfterPowerOnFail(final boolean failTaskAfterPowerOnFail) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setFailTaskAfterPowerOnFailMethod, new Object[] { failTaskAfterPowerOnFail }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * Boolean flag dispatched the same way. Because the superclass body is bypassed, the proxy's
     * own inherited scanFileSystem state is not changed by this call.
     */
    @Override
    public void setScanFileSystem(final boolean scanFileSystem) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setScanFileSystemMethod, new Object[] { scanFileSystem }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * Takes a Long rather than a long, so null is allowed. setDataTransferTimestampStart(null)
     * sends new Object[] { null }, which still has length one, and the interceptor must cope with
     * a null element.
     */
    @Override
    public void setDataTransferTimestampStart(final Long dataTransferTimestampStart) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setDataTransferTimestampStartMethod, new Object[] { dataTransferTimestampStart }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * Handled the same way as the start timestamp. Nothing here checks that the end comes at or
     * after the start, so any ordering rule lives beyond this proxy.
     */
    @Override
    public void setDataTransferTimestampEnd(final Long dataTransferTimestampEnd) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setDataTransferTimestampEndMethod, new Object[] { dataTransferTimestampEnd }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * The enum constant is passed as it is, and a null format travels as a null array element.
     */
    @Override
    public void setRestoredDiskAllocationFormat(final DiskAllocationFormat restoredDiskAllocationFormat) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoredDiskAllocationFormatMethod, new Object[] { restoredDiskAllocationFormat }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * The String reference goes into the array unchanged, and null is forwarded without any check.
     */
    @Override
    public void setStatusInfo(final String statusInfo) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStatusInfoMethod, new Object[] { statusInfo }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * setNode and setPreferredNode both take a Node. Only their separate Method handles let the
     * interceptor tell which property is being set, so swapping the handles would route the value
     * into the other property.
     */
    @Override
    public void setNode(final Node node) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNodeMethod, new Object[] { node }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * Node configuration is dispatched through its own handle, independently of the two Node
     * setters.
     */
    @Override
    public void setNodeConfig(final NodeConfig nodeConfig) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNodeConfigMethod, new Object[] { nodeConfig }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    @Override
    public void setPreferredNode(final Node preferredNode) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPreferredNodeMethod, new Object[] { preferredNode }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * The destination is forwarded as given, and a null destination is passed through without any
     * check.
     */
    @Override
    public void setBackupDestination(final BackupDestination backupDestination) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupDestinationMethod, new Object[] { backupDestination }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    @Override
    public void setProtectedEntityType(final ProtectedEntityType protectedEntityType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setProtectedEntityTypeMethod, new Object[] { protectedEntityType }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * The snapshot reference is forwarded unchanged through setProtectedEntitySnapshotMethod.
     */
    @Override
    public void setProtectedEntitySnapshot(final ProtectedEntitySnapshot protectedEntitySnapshot) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setProtectedEntitySnapshotMethod, new Object[] { protectedEntitySnapshot }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    @Override
    public void setCloudServiceProvider(final CloudServiceProvider cloudServiceProvider) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setCloudServiceProviderMethod, new Object[] { cloudServiceProvider }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * The destination entity goes through setDstProtectedEntityMethod. Nothing here relates it to
     * the type passed to setProtectedEntityType.
     */
    @Override
    public void setDstProtectedEntity(final ProtectedEntity dstProtectedEntity) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setDstProtectedEntityMethod, new Object[] { dstProtectedEntity }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * setBackup and setMountedBackup take different types and use different handles, and calling
     * one does not clear the other.
     */
    @Override
    public void setBackup(final Backup backup) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupMethod, new Object[] { backup }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * This singular setter is dispatched with the setSchedules handle, the one field whose name
     * breaks the Method-suffix pattern.
     */
    @Override
    public void setSchedule(final Schedule schedule) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSchedules, new Object[] { schedule }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    @Override
    public void setBackupType(final BackupType backupType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupTypeMethod, new Object[] { backupType }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    @Override
    public void setMountedBackup(final MountedBackup mountedBackup) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setMountedBackupMethod, new Object[] { mountedBackup }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * The VM snapshot rule and the storage snapshot rule below are separate properties with
     * separate handles, dispatched independently.
     */
    @Override
    public void setVmSnapshotMgmtRule(final VmSnapshotMgmtRule vmSnapshotMgmtRule) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVmSnapshotMgmtRuleMethod, new Object[] { vmSnapshotMgmtRule }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    @Override
    public void setStorageSnapshotMgmtRule(final StorageSnapshotMgmtRule storageSnapshotMgmtRule) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStorageSnapshotMgmtRuleMethod, new Object[] { storageSnapshotMgmtRule }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    @Override
    public void setBaseImage(final BaseImage baseImage) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setBaseImageMethod, new Object[] { baseImage }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * The restore job reference is forwarded unchanged, and null is passed through.
     */
    @Override
    public void setRestoreJob(final RestoreJob restoreJob) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreJobMethod, new Object[] { restoreJob }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    @Override
    public void setPolicy(final Policy policy) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPolicyMethod, new Object[] { policy }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * The array element is the caller's Set object itself, with no copy made in this method. Null
     * and an empty set are both forwarded unchanged.
     */
    @Override
    public void setRules(final Set<Rule> rules) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRulesMethod, new Object[] { rules }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    @Override
    public void setBackupLocation(final BackupLocation backupLocation) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupLocationMethod, new Object[] { backupLocation }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    @Override
    public void setProtectedEntityDisplayName(final String protectedEntityDisplayName) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setProtectedEntityDisplayNameMethod, new Object[] { protectedEntityDisplayName }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * Handled like setRules, but for a Map: this method makes no copy and checks no keys or
     * values.
     */
    @Override
    public void setDiskUuidToCbtId(final Map<String,String> diskUuidToCbtId) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setDiskUuidToCbtIdMethod, new Object[] { diskUuidToCbtId }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    @Override
    public void setUploadFiles(final UploadFiles uploadFiles) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setUploadFilesMethod, new Object[] { uploadFiles }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * new Object[] { taskOptions } wraps the byte array as a single element. The dispatcher
     * therefore receives an array of length one whose element is the byte[]; a 16-byte options
     * array is not spread into 16 arguments.
     */
    @Override
    public void setTaskOptions(final byte[] taskOptions) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskOptionsMethod, new Object[] { taskOptions }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    @Override
    public void setOsAgent(final OSAgent osAgent) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setOsAgentMethod, new Object[] { osAgent }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * The parent is typed as Task, so any Task or subtype is accepted, with no checks made here.
     */
    @Override
    public void setParentTask(final Task parentTask) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setParentTaskMethod, new Object[] { parentTask }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * The compute zone is typed HypervisorCluster, and it is the handle, not the type, that
     * identifies the property to the interceptor.
     */
    @Override
    public void setComputeZone(final HypervisorCluster computeZone) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setComputeZoneMethod, new Object[] { computeZone }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * Tape, tape drive and tape location are three separate properties, each with its own handle,
     * and setting one does not touch the others.
     */
    @Override
    public void setTape(final Tape tape) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTapeMethod, new Object[] { tape }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    @Override
    public void setTapeDrive(final TapeDrive tapeDrive) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTapeDriveMethod, new Object[] { tapeDrive }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    @Override
    public void setTapeLocation(final TapeLocation tapeLocation) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTapeLocationMethod, new Object[] { tapeLocation }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * The purge mode enum is forwarded unchanged, and a null value travels as a null element.
     */
    @Override
    public void setPurgeMode(final PurgeMode purgeMode) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPurgeModeMethod, new Object[] { purgeMode }, null, this.$$_hibernate_interceptor);
        } catch (final Throwable exception) {
            throw rethrow$(exception);
        }
    }

    /**
     * Not routed through the interceptor. The call runs ImportTask's own dirty-collection check
     * against this proxy's inherited state, which the setters above do not update.
     */
    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    /**
     * Also bypasses the interceptor: the tracker passed in is handed to the superclass unchanged,
     * and that implementation runs on this proxy instance.
     */
    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(final DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    /**
     * Delegates to the superclass like the two methods above, with no interceptor involved, so it
     * acts on this proxy instance only.
     */
    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

}
