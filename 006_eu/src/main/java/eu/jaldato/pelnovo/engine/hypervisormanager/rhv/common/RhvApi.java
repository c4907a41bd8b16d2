/*
 * Declares the operations the engine uses against an oVirt engine through its sdk4 Java SDK:
 * connection and version queries, VM lifecycle, snapshots, disks, image transfers, backups,
 * storage domains and networks. Objects are identified by string ids, and results are SDK model
 * objects that callers pass back in, for example a DiskAttachment from attachDisk into detachDisk.
 * Several operations come in pairs: the WithRetries form declares no checked exceptions, while the
 * plain form declares TimeoutException and InterruptedException, which its callers must handle or
 * propagate.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common;

import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskRequest;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import org.ovirt.engine.sdk4.builders.BackupBuilder;
import org.ovirt.engine.sdk4.services.VmNicsService;
import org.ovirt.engine.sdk4.types.Backup;
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.DiskAttachment;
import org.ovirt.engine.sdk4.types.DiskInterface;
import org.ovirt.engine.sdk4.types.Host;
import org.ovirt.engine.sdk4.types.ImageTransferDirection;
import org.ovirt.engine.sdk4.types.Network;
import org.ovirt.engine.sdk4.types.Range;
import org.ovirt.engine.sdk4.types.Snapshot;
import org.ovirt.engine.sdk4.types.StorageDomain;
import org.ovirt.engine.sdk4.types.StorageDomainType;
import org.ovirt.engine.sdk4.types.StorageType;
import org.ovirt.engine.sdk4.types.Version;
import org.ovirt.engine.sdk4.types.Vm;

/**
 * No implementation is referenced here, so callers depend only on these signatures and the SDK
 * types they expose.
 */
public interface RhvApi {
    // connection related
    void setDiskUnlockTimeout(long diskUnlockTimeout);

    void closeConnection();

    /**
     * Returns only the major component as an int; getVersion gives the full SDK Version object.
     */
    int getMajorVersion();

    int getMinorVersion();

    /**
     * prepareVersionString, further down, is the string counterpart to this object form.
     */
    Version getVersion();

    // storage domains related

    List<StorageDomain> getStorageDomainsByType(StorageDomainType storageDomainType);

    // vm related
    void removeVmWithRetries(String vmId);

    void removeVm(String vmId) throws InterruptedException, TimeoutException;

    void stopVm(String vmId) throws TimeoutException, InterruptedException;

    void startVm(String vmId);

    /**
     * Unlike the other VM operations, which take only the VM id, freeze and thaw also take the
     * RhvConnection to use as an argument.
     */
    void freeze(String vmId, RhvConnection connection);

    void thaw(String vmId, RhvConnection connection);

    /**
     * Declares no checked exceptions, unlike many plain operations here; the plain
     * setEnableVirtioScsi below has the same parameters.
     */
    void setEnableVirtioScsiWithRetries(String vmId, boolean enable);

    void setEnableVirtioScsi(String vmId, boolean enable);

    void setupNics(String vmId, List<RestoredNetwork> networkList);

    /**
     * Takes no VM id, so the returned set is not narrowed by any argument, unlike
     * getVmNicsService, which is scoped to one VM.
     */
    Set<String> getNicsUuids();

    /**
     * Both keys and values are uuid strings.
     */
    Map<String, String> getVnicUuidToNetworkUuidMap();

    Set<String> getVmsUuids();

    Vm getVm(String uuid);

    // host related
    Host getHost(String uuid);

    // mac related
    Set<Range> getMacPoolRanges();

    Set<String> getMacs();

    // snapshot related
    Snapshot createSnapshot(String vmId, String snapshotId, List<String> disksIds, long timeout)
            throws InterruptedException, TimeoutException;

    /**
     * getSnapshot takes a snapshot uuid, while createSnapshot takes a snapshot id together with
     * the list of disk ids to include and its own timeout.
     */
    Snapshot getSnapshot(String vmId, String snapshotUuid);

    List<Snapshot> getSnapshots(String vmId);

    void restoreSnapshot(String vmId, String snapUuid, long timeout) throws TimeoutException, InterruptedException;

    /**
     * Answers with a boolean and declares no checked exceptions, so it can be used as a check
     * before getSnapshot or restoreSnapshot.
     */
    boolean checkIfSnapshotExistsForVm(String vmId, String snapshotUuid);

    List<Disk> getSnapshotDisks(String vmId, String snapUuid);

    // template related
    List<Disk> getTemplateDisks(String templateId);

    // disk related
    Disk createDisk(DiskRequest diskRequest);

    /**
     * The map is keyed by disk name with a Boolean flag per name.
     */
    void enableIncrementalInDisk(Disk disk, Map<String, Boolean> diskNameIncrementalMap);

    List<Disk> fetchDisks(String vmId);

    void removeDisksWithRetries(List<Disk> disks);

    DiskAttachment deactivateDisk(String vmUuid, String diskUuid) throws InterruptedException, TimeoutException;

    Set<String> getAttachedDiskIds(String vmId);

    /**
     * The disk is passed both as diskId and as diskUuid, together with the active flag and bus
     * interface the attachment is to use.
     */
    DiskAttachment attachDiskWithRetries(String vmId, String diskId, String diskUuid, boolean disksActive, DiskInterface disksInterface);

    DiskAttachment attachDisk(String vmId, String diskId, String diskUuid, boolean disksActive, DiskInterface disksInterface) throws TimeoutException, InterruptedException;

    /**
     * Takes the DiskAttachment itself rather than a disk id, such as one returned by attachDisk or
     * getDiskAttachmentForDisk.
     */
    void detachDiskWithRetries(DiskAttachment diskAttachment, String vmId);

    void detachDisk(DiskAttachment disk, String vmId) throws InterruptedException, TimeoutException;

    DiskAttachment getDiskAttachmentForDisk(String vmId, String diskId);

    /**
     * This overload has no timeout argument; the next one takes an explicit timeout.
     */
    RhvApiImageTransfer createDiskImageTransfer(Disk disk, ImageTransferDirection direction) throws InterruptedException, TimeoutException;

    RhvApiImageTransfer createDiskImageTransfer(Disk disk, ImageTransferDirection direction, long timeout) throws InterruptedException, TimeoutException;

    /**
     * Takes no timeout and declares no checked exceptions, unlike the other transfer factories;
     * its Backup argument can be the one returned by waitForBackupReady.
     */
    RhvApiImageTransfer createDiskImageTransferFromBackup(Disk disk, ImageTransferDirection direction, Backup backup);

    <T extends Disk> RhvApiImageTransfer createSnapshotImageTransfer(T disk, ImageTransferDirection direction, long timeout, String backupUuid) throws InterruptedException, TimeoutException;

    /**
     * Addresses the transfer by image id string rather than by the RhvApiImageTransfer object the
     * factories return.
     */
    void finalizeImageTransfer(String imageId, boolean cleanupOnFailure) throws TimeoutException;

    void verifyApiDiskOperationSuccess(DiskOperation diskOperation, String diskName, String vmId) throws InterruptedException, TimeoutException;

    void waitForVmCreate(String jobId, long timeout) throws InterruptedException, TimeoutException;

    /**
     * Takes no timeout argument; setDiskUnlockTimeout is the interface's only setter for such a
     * value.
     */
    Disk waitForDiskUnlock(String diskId) throws TimeoutException, InterruptedException;

    void removeSnapshot(String vmId, String snapshotId) throws InterruptedException, TimeoutException;

    /**
     * Reports through a boolean, and can still fail with TimeoutException or InterruptedException.
     */
    boolean waitForSnapshotRemoval(String vmId, String snapshotId) throws InterruptedException, TimeoutException;

    StorageDomain getStorageDomain(String storageDomainId);

    Backup startBackupWithRetries(String vmUuid, BackupBuilder backupBuilder);

    Backup startBackup(String vmUuid, BackupBuilder backupBuilder);

    void finalizeBackupWithRetries(String vmUuid, Backup backup);

    void finalizeBackup(String vmUuid, Backup backup);

    void finalizeBackupAndWait(String vmUuid, Backup backup, long timeout) throws InterruptedException, TimeoutException;

    /**
     * Takes a Backup and returns a Backup, so callers can use the returned object in later
     * transfer and finalize calls.
     */
    Backup waitForBackupReady(Backup backup, String vmUuid, long backupReadyTimeout) throws InterruptedException, TimeoutException;

    String getAuthToken();

    String prepareVersionString();

    List<Network> getNetworksList();

    /**
     * Hands out the raw SDK service for one VM's NICs, bypassing the other methods of this
     * interface.
     */
    VmNicsService getVmNicsService(String vmId);

    List<Vm> getVmList();

    StorageDomain createStorageDomain(String name, String description, Host host, StorageDomainType domainType, StorageType storageType, String path);

    void removeStorageDomainFromDataCenter(String name) throws InterruptedException, TimeoutException;

    /**
     * A missing domain comes back as an empty Optional rather than null.
     */
    Optional<StorageDomain> findStorageDomainWithName(String domain);

    List<Disk> getDisksAttachedToStorageDomain(String storageDomainId);

    List<Vm> getVmsAttachedToStorageDomain(String id);

    StorageDomain getAttachedStorageDomain(String vmId, String id);

    /**
     * Reports through the given ProgressMonitor and Task and declares no checked exceptions.
     */
    void moveDiskToStorageDomain(String diskId, StorageDomain baseDomain, StorageDomain destDomain, ProgressMonitor progressMonitor, Task volumeStatTask);
}
