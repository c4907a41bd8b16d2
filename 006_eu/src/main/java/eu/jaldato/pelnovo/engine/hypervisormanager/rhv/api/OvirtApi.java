/*
 * Declares the operations the engine runs against an oVirt manager, described mostly in the
 * package's own Ovirt* DTOs, with SDK types showing up only in BackupBuilder and the generic
 * followLink. OvirtApiFactory returns either a JSON-based or an XML-based implementation of it, so
 * callers depend only on this contract. The throws clauses show which calls can time out or be
 * interrupted: stopping VMs, snapshot create, restore and remove, disk deactivation, image
 * transfers, waits for VM creation, disk unlock and backups, and storage domain removal.
 * Identifiers travel as plain strings throughout, and the DTOs returned by one call, such as
 * OvirtDisk, OvirtBackup and OvirtDiskAttachment, are the arguments of others.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtBackup;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtCluster;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskAttachment;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtHost;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtNetwork;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtRange;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtStorageDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtVersion;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskInterface;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtImageTransferDirection;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtStorageDomainType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtStorageType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.cbtracking.CBTrackingDiskRange;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.imageexporter.DefaultRhvApiImageTransfer;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import okhttp3.OkHttpClient;

import org.ovirt.engine.sdk4.builders.BackupBuilder;

public interface OvirtApi {

    /**
     * Takes a bare long; the signature states no time unit.
     */
    void setDiskUnlockTimeout(long timeout);

    void closeConnection();

    void closeConnectionIfPresent();

    int getMajorVersion();

    int getMinorVersion();

    OvirtVersion getVersion();

    /**
     * Unlike the other listing methods, this takes the HypervisorManager explicitly and returns
     * engine DataCenter objects, not Ovirt* DTOs.
     */
    List<DataCenter> listDataCenters(HypervisorManager hypervisorManager);

    List<OvirtCluster> listClusters();

    <T> T followLink(T ins);

    List<OvirtVm> getVmListForNICs();

    List<OvirtDiskAttachment> getDiskAttachments(String id);

    List<OvirtHost> getHosts();

    OvirtVm getVmWithAllContent(String vmId);

    OvirtSnapshot getVMSnapshot(String vmId, String snapId);

    OvirtVm addVmFromConfiguration(String vmName, String clusterId, String clusterConfig);

    List<OvirtDiskSnapshot> getDiskSnapshots(String id);

    void checkConnection();

    /**
     * Overload that lets the caller supply the OkHttpClient used for the ranges at the given URL;
     * the other overload takes none.
     */
    List<CBTrackingDiskRange> readRanges(ObjectMapper objectMapper, URL url, OkHttpClient client);

    List<CBTrackingDiskRange> readRanges(ObjectMapper objectMapper, URL url);

    List<OvirtStorageDomain> getStorageDomainsByType(OvirtStorageDomainType storageDomainType);

    void removeVmWithRetries(String vmId);

    /**
     * One of the few VM state calls that declares checked TimeoutException and
     * InterruptedException; startVm, freeze and thaw declare none.
     */
    void stopVm(String vmId) throws TimeoutException, InterruptedException;

    void startVm(String vmId);

    void freeze(String vmId);

    void thaw(String vmId);

    void setEnableVirtioScsiWithRetries(String id, boolean enable);

    void setupNics(String id, List<RestoredNetwork> nics);

    Set<String> getNicsUuids();

    Map<String, String> getVnicUuidToNetworkUuidMap();

    Set<String> getVmsUuids();

    OvirtVm getVm(String vmId);

    Set<OvirtRange> getMacPoolRanges();

    Set<String> getMacs();

    /**
     * maxSnapshotCreateLimit is passed as a long bound and the call may end in TimeoutException;
     * the disk ids name the disks to include.
     */
    OvirtSnapshot createSnapshot(String vmId, String backupId, List<String> disksId, long maxSnapshotCreateLimit) throws InterruptedException, TimeoutException;

    OvirtSnapshot getSnapshot(String vmId, String snapshotId);

    List<OvirtSnapshot> getSnapshots(String vmId);

    void restoreSnapshot(String vmId, String snapshotId, long maxSnapshotCreateLimit) throws TimeoutException, InterruptedException;

    /**
     * Answers with a boolean, unlike getSnapshot, which returns the snapshot DTO.
     */
    boolean checkIfSnapshotExistsForVm(String vmId, String snapshotId);

    List<OvirtDisk> getSnapshotDisks(String vmId, String snapshotId);

    List<OvirtDisk> getTemplateDisks(String id);

    OvirtDisk createDisk(DiskRequest diskRequest);

    void enableIncrementalInDisk(OvirtDisk target, Map<String, Boolean> enabledIncremental);

    List<OvirtDisk> fetchDisks(String id);

    void removeDisksWithRetries(List<OvirtDisk> disk);

    OvirtDiskAttachment deactivateDisk(String vmId, String diskId) throws InterruptedException, TimeoutException;

    Set<String> getAttachedDiskIds(String id);

    /**
     * Returns the resulting attachment; the boolean and the disk interface are the only settings
     * given per attach.
     */
    OvirtDiskAttachment attachDiskWithRetries(String target, String disk, String targetDisk, boolean updateBackup, OvirtDiskInterface virtio);

    void detachDiskWithRetries(OvirtDiskAttachment targetDiskAttachment, String diskId);

    OvirtDiskAttachment getDiskAttachmentForDisk(String vmId, String diskId);

    /**
     * Overloads: this one declares no limit, while the next takes maxSnapshotCreateLimit; both
     * return DefaultRhvApiImageTransfer and may time out or be interrupted.
     */
    DefaultRhvApiImageTransfer createDiskImageTransfer(OvirtDisk byId, OvirtImageTransferDirection download) throws InterruptedException, TimeoutException;

    DefaultRhvApiImageTransfer createDiskImageTransfer(OvirtDisk byId, OvirtImageTransferDirection upload, long maxSnapshotCreateLimit) throws InterruptedException, TimeoutException;

    /**
     * Takes an OvirtBackup, such as one from startBackupWithRetries or waitForBackupReady, and,
     * unlike the other transfer factories, declares no checked exceptions.
     */
    DefaultRhvApiImageTransfer createDiskImageTransferFromBackup(OvirtDisk byId, OvirtImageTransferDirection download, OvirtBackup ovirtBackup);

    /**
     * hostIds is a single String, not a collection.
     */
    DefaultRhvApiImageTransfer createSnapshotImageTransfer(OvirtDiskSnapshot disk, OvirtImageTransferDirection directionFromDirection, long maxSnapshotCreateLimit, String hostIds) throws InterruptedException, TimeoutException;

    /**
     * Only TimeoutException is declared here, not InterruptedException.
     */
    void finalizeImageTransfer(String id, boolean success) throws TimeoutException;

    void verifyApiDiskOperationSuccess(DiskOperation operation, String disk, String storage) throws InterruptedException, TimeoutException;

    void waitForVmCreate(String s, long createVmTimeout) throws InterruptedException, TimeoutException;

    /**
     * Returns the disk DTO once the wait ends, so callers get its state from that point.
     */
    OvirtDisk waitForDiskUnlock(String id) throws TimeoutException, InterruptedException;

    void removeSnapshot(String vmId, String snapshotId) throws InterruptedException, TimeoutException;

    OvirtStorageDomain getStorageDomain(String id);

    /**
     * Takes an SDK BackupBuilder and returns the OvirtBackup DTO that waitForBackupReady and
     * finalizeBackupAndWait accept.
     */
    OvirtBackup startBackupWithRetries(String id, BackupBuilder backup);

    void finalizeBackupAndWait(String vmId, OvirtBackup ovirtBackup, long maxSnapshotCreateLimit) throws InterruptedException, TimeoutException;

    OvirtBackup waitForBackupReady(OvirtBackup backup, String vmId, long timeout) throws InterruptedException, TimeoutException;

    String getAuthToken();

    String prepareVersionString();

    List<OvirtNetwork> getNetworksList();

    List<OvirtVm> getVmList();

    OvirtStorageDomain createStorageDomain(String name, String storageDomainPath, OvirtHost host, OvirtStorageDomainType dataStorageDomainType, OvirtStorageType posixfs, String id);

    void removeStorageDomainFromDataCenter(String id) throws InterruptedException, TimeoutException;

    /**
     * Absence is reported as an empty Optional, not null.
     */
    Optional<OvirtStorageDomain> findStorageDomainWithName(String name);

    List<OvirtDisk> getDisksAttachedToStorageDomain(String restoreTarget);

    List<OvirtVm> getVmsAttachedToStorageDomain(String restoreTarget);

    OvirtStorageDomain getAttachedStorageDomain(String selectedStorageDomainSystemId, String s);

    /**
     * Takes a ProgressMonitor and Task alongside the storage domains, and declares no checked
     * exceptions.
     */
    void moveDiskToStorageDomain(String restoreTarget, OvirtStorageDomain disk, OvirtStorageDomain storageDomain, ProgressMonitor progressMonitor, Task task);
}
