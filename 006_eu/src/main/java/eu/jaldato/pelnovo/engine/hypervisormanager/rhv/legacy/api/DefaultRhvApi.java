/*
 * Talks to an oVirt/RHV engine through the oVirt Java SDK to drive VMs, snapshots, disks, image
 * transfers, backups, NICs and storage domains during backup and restore work. Every request goes
 * through the single DefaultRhvConnection passed in. Most engine operations run in the background,
 * so most mutating methods send a request and then poll a status through a shared pattern: read,
 * compare with the target state, check elapsed time, sleep five seconds. Methods with a
 * "WithRetries" suffix wrap the plain method in Failsafe retry policies from FailSafeUtil, so
 * conflict errors from the engine can be retried. Storage domain removal runs deactivation, VM
 * stops, detachment and removal in that order.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api;

import dev.failsafe.Failsafe;
import dev.failsafe.FailsafeExecutor;
import dev.failsafe.RetryPolicy;
import dev.failsafe.RetryPolicyBuilder;

import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.api.repository.AllocatedResourceRepository;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.InstantRestoreException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.RhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.RhvConnection;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.cbtracking.CBTrackingException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.imageexporter.DefaultRhvApiImageTransfer;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.failsafe.FailSafeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.builders.BackupBuilder;
import org.ovirt.engine.sdk4.builders.Builders;
import org.ovirt.engine.sdk4.builders.DiskAttachmentBuilder;
import org.ovirt.engine.sdk4.builders.DiskBuilder;
import org.ovirt.engine.sdk4.builders.HostStorageBuilder;
import org.ovirt.engine.sdk4.builders.ImageTransferBuilder;
import org.ovirt.engine.sdk4.builders.NicBuilder;
import org.ovirt.engine.sdk4.builders.SnapshotBuilder;
import org.ovirt.engine.sdk4.builders.StorageDomainBuilder;
import org.ovirt.engine.sdk4.services.DiskAttachmentService;
import org.ovirt.engine.sdk4.services.SnapshotService;
import org.ovirt.engine.sdk4.services.VmNicsService;
import org.ovirt.engine.sdk4.services.VmsService;
import org.ovirt.engine.sdk4.types.Backup;
import org.ovirt.engine.sdk4.types.BackupPhase;
import org.ovirt.engine.sdk4.types.DataCenter;
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.DiskAttachment;
import org.ovirt.engine.sdk4.types.DiskBackup;
import org.ovirt.engine.sdk4.types.DiskFormat;
import org.ovirt.engine.sdk4.types.DiskInterface;
import org.ovirt.engine.sdk4.types.DiskSnapshot;
import org.ovirt.engine.sdk4.types.DiskStatus;
import org.ovirt.engine.sdk4.types.Host;
import org.ovirt.engine.sdk4.types.HostStatus;
import org.ovirt.engine.sdk4.types.Identified;
import org.ovirt.engine.sdk4.types.ImageTransfer;
import org.ovirt.engine.sdk4.types.ImageTransferDirection;
import org.ovirt.engine.sdk4.types.ImageTransferPhase;
import org.ovirt.engine.sdk4.types.Network;
import org.ovirt.engine.sdk4.types.ProductInfo;
import org.ovirt.engine.sdk4.types.Range;
import org.ovirt.engine.sdk4.types.Snapshot;
import org.ovirt.engine.sdk4.types.SnapshotStatus;
import org.ovirt.engine.sdk4.types.SnapshotType;
import org.ovirt.engine.sdk4.types.StorageDomain;
import org.ovirt.engine.sdk4.types.StorageDomainStatus;
import org.ovirt.engine.sdk4.types.StorageDomainType;
import org.ovirt.engine.sdk4.types.StorageType;
import org.ovirt.engine.sdk4.types.Template;
import org.ovirt.engine.sdk4.types.Version;
import org.ovirt.engine.sdk4.types.Vm;
import org.ovirt.engine.sdk4.types.VmStatus;

/**
 * Stateful only in the connection and the disk unlock timeout. Any method that polls blocks the
 * calling thread until it reaches its target state or times out.
 */
public class DefaultRhvApi implements RhvApi {
    private final Logger logger = LogManager.getLogger();

    /**
     * 5,000 ms between polls, shared by every wait loop in this class.
     */
    private static final long POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(5);
    /**
     * 10,000 ms between disk size samples while a disk moves between storage domains.
     */
    private static final long MIGRATION_POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(10);
    /**
     * Unlike the millisecond constants around it, this is in seconds (3,600). It is sent to the
     * engine as the image transfer inactivity timeout.
     */
    private static final long INACTIVITY_TIMEOUT = TimeUnit.HOURS.toSeconds(1);
    /**
     * 600,000 ms, the limit used by waitForSnapshotRemoval.
     */
    private static final long FINALIZING_TIMEOUT = TimeUnit.MINUTES.toMillis(10); // 10 minutes
    /**
     * 5,400,000 ms, measured from the start of finalizeImageTransfer and covering both read errors
     * and unfinished phases.
     */
    private static final long FINALIZING_IMAGE_TRANSFER_TIMEOUT = TimeUnit.MINUTES.toMillis(90); // 90 minutes
    /**
     * 120,000 ms, about 24 polls at the five second interval before a transfer that has not
     * started is finalized and abandoned.
     */
    private static final long INITIALIZING_IMAGE_TRANSFER_TIMEOUT = TimeUnit.SECONDS.toMillis(120); // 2 minutes
    /**
     * 600,000 ms, used by waitForBackupPhase. After this limit the backup is finalized and a
     * TimeoutException is raised.
     */
    private static final long INITIALIZING_BACKUP_TIMEOUT = TimeUnit.MINUTES.toMillis(10); // 10 minutes
    private static final long STORAGE_DOMAIN_DEACTIVATION_TIMEOUT = TimeUnit.MINUTES.toMillis(10); // 10 minutes
    /**
     * 7,200,000 ms. This is counted only while the disk's size on the source domain stays
     * unchanged, not from the start of the move.
     */
    private static final long DISK_MIGRATION_TIMEOUT = TimeUnit.MINUTES.toMillis(120); // 120 minutes
    /**
     * Attempts and interval (in seconds, 120) for the conflict-only retry policy.
     */
    private static final int RETRY_ATTEMPTS_FOR_CONFLICT = 5;
    private static final long RETRY_INTERVAL_FOR_CONFLICT = TimeUnit.MINUTES.toSeconds(2);
    /**
     * Attempts and interval (in seconds, 60) for the catch-all retry policy, and for the check
     * that a VM has stopped.
     */
    private static final int RETRY_ATTEMPTS = 5;
    private static final long RETRY_INTERVAL = TimeUnit.MINUTES.toSeconds(1);

    private static final String NICS = "nics";
    /**
     * Link names passed to follow() so that a storage domain GET embeds its VMs or its disks in
     * one response.
     */
    private static final String VMS = "vms";
    private static final String DISKS = "disks";

    /**
     * Milliseconds. Limits waitForDiskUnlock, waitForDiskSnapshotUnlock and
     * verifyApiDiskOperationSuccess. With 5 s polling, the default allows about 120 polls.
     */
    private long diskUnlockTimeout = TimeUnit.MINUTES.toMillis(10); // 10 minutes by default

    /**
     * Every SDK service is reached through this connection, except in freeze and thaw, which use
     * the connection they are given.
     */
    private final DefaultRhvConnection connection;

    public DefaultRhvApi(DefaultRhvConnection connection) {
        this.connection = connection;
    }

    /**
     * Takes milliseconds, the same unit as the default.
     */
    public void setDiskUnlockTimeout(long diskUnlockTimeout) {
        this.diskUnlockTimeout = diskUnlockTimeout;
    }

    public void closeConnection() {
        connection.closeConnection();
    }

    /**
     * Each version getter sends its own system GET, so reading the major and the minor version
     * costs two round trips.
     */
    public int getMajorVersion() {
        return connection.getSystemSvc().get().send().api().productInfo().version().majorAsInteger();
    }

    public int getMinorVersion() {
        return connection.getSystemSvc().get().send().api().productInfo().version().minorAsInteger();
    }

    public Version getVersion() {
        return connection.getSystemSvc().get().send().api().productInfo().version();
    }

    /**
     * Domains that report no type are dropped rather than compared, so they never match any
     * requested type.
     */
    public List<StorageDomain> getStorageDomainsByType(StorageDomainType type) {
        return connection.getStorageDomainsSvc().list().send().storageDomains().stream()
                .filter(sd -> sd.typePresent() && sd.type().equals(type))
                .collect(Collectors.toList());
    }

    /**
     * Only errors whose message matches the conflict rule are retried, up to five attempts two
     * minutes apart. Any other failure from removeVm propagates at once.
     */
    public void removeVmWithRetries(String vmUuid) {
        Failsafe.with(getRetryPolicyForHandlingConflict("Failed to remove disk"))
                .run(() -> removeVm(vmUuid));
    }

    /**
     * The VM is stopped first. If it does not reach DOWN within 30 seconds, stopVm throws a
     * TimeoutException and the remove request is never sent.
     */
    public void removeVm(String vmUuid) throws InterruptedException, TimeoutException {
        logger.debug("Trying to remove VM {}", vmUuid);
        stopVm(vmUuid);
        connection.getVmSvc(vmUuid).remove().send();
        logger.debug("Removed VM {}", vmUuid);
    }

    /**
     * The 30 second wait allows about six status polls before a TimeoutException.
     */
    public void stopVm(String vmUuid) throws TimeoutException, InterruptedException {
        logger.debug("Trying to stop VM {}", vmUuid);
        connection.getVmSvc(vmUuid).stop().send();
        waitForVmStop(vmUuid, TimeUnit.SECONDS.toMillis(30));
        logger.debug("VM stopped {}", vmUuid);
    }

    public void startVm(String vmUuid) {
        connection.getVmSvc(vmUuid).start().send();
    }

    /**
     * async(false) asks the engine to finish the freeze before replying. Any failure propagates,
     * unlike thaw.
     */
    public void freeze(String vmId, RhvConnection c) {
        c.getVmSvc(vmId).freezeFilesystems().async(false).send();
    }

    /**
     * Thaw failures are only logged, so a cleanup path that calls thaw after a backup step is not
     * aborted by it.
     */
    public void thaw(String vmId, RhvConnection c) {
        try {
            c.getVmSvc(vmId).thawFilesystems().async(false).send();
        } catch (Exception ex) {
            logger.warn(String.format("File systems thaw could not be done (%s)", ex));
        }
    }

    /**
     * Only conflict errors rethrown by setEnableVirtioScsi reach the retry policy. Every other
     * error is swallowed inside that method and never retried.
     */
    public void setEnableVirtioScsiWithRetries(String vmId, boolean enable) {
        Failsafe.with(getRetryPolicyForHandlingConflict("Failed to remove disk"))
                .run(() -> setEnableVirtioScsi(vmId, enable));
    }

    public void setEnableVirtioScsi(String vmId, boolean enable) {
        logger.debug("Enabling VirtIO-SCSI for VM {}", vmId);
        try {
            connection.getVmSvc(vmId).update()
                    .vm(Builders.vm()
                            .id(vmId)
                            .virtioScsi(Builders.virtioScsi().enabled(enable))
                    ).send();
        } catch (Exception e) {
            // Conflict errors are rethrown as ExternalAPIException so that the retry wrapper can
            // see them. All other update failures are logged and ignored, and the VM keeps its
            // current VirtIO-SCSI setting.
            if (StringUtils.containsIgnoreCase(e.getMessage(), "conflict")) {
                throw new ExternalAPIException(e, e.getMessage());
            }
            logger.warn("Cannot edit VM. Probably selected operation system does not support VirtIO-SCSI.");
            // ignore error in case operating system does not support Virtio-SCSI
        }
    }

    /**
     * Update Builders.nic() -> Nic in destination VM matching RestoredNetwork
     *
     * @param vmId            Id of restored (destination) VM
     * @param restoredNetwork Collection of (source) network to (destination) NIC name mappings
     */
    public void setupNics(String vmId, List<RestoredNetwork> restoredNetwork) {
        logger.debug("Setting network interface cards for: {}", vmId);
        // Built once from every vNIC profile in the engine, then searched once per requested
        // network in setupNic.
        Map<String, String> vnicUuidToNetworkUuidMap = getVnicUuidToNetworkUuidMap();
        Vm vm = connection.getVmsSvc().vmService(vmId).get().send().vm();
        // Collectors.toMap throws IllegalStateException if the VM has two NICs with the same name.
        Map<String, String> nicNameToNicUuidMap = getVmNicsService(vmId).list().send().nics().stream().collect(
                Collectors.toMap(Identified::name, Identified::id)
        );

        // Mappings are applied one by one. The first failure throws, and later mappings are left
        // unchanged.
        restoredNetwork.forEach(network -> setupNic(vm, network, vnicUuidToNetworkUuidMap, nicNameToNicUuidMap));
    }

    private void setupNic(Vm vm, RestoredNetwork restoredNetwork, Map<String, String> vnicUuidToNetworkUuidMap, Map<String, String> nicNameToNicUuidMap) {
        // Picks the first profile found, in map iteration order, whose network id equals the
        // source network's UUID. If no profile carries that network, the restore of this NIC fails
        // with ExternalAPIException.
        String vnicUuid = vnicUuidToNetworkUuidMap.entrySet().stream()
                .filter((networkUuid) -> networkUuid.getValue().equals(restoredNetwork.getNetwork().getUuid()))
                .map(Map.Entry::getKey)
                .findFirst().orElseThrow(() -> new ExternalAPIException("Cannot find vnic profile with desired network"));

        String nicName = restoredNetwork.getNetworkInterfaceCard().getName();
        // This is null when the destination VM has no NIC with the requested name. The null is
        // then passed on to the update.
        String nicUuid = nicNameToNicUuidMap.get(nicName);

        updateVmNetworkInterface(vm, nicName, nicUuid, vnicUuid);
    }

    /**
     * Only the vNIC profile of the NIC is changed. The NIC is addressed by its id, and the name is
     * used only for logging.
     */
    private void updateVmNetworkInterface(Vm vm, String nicName, String nicUuid, String vnicUuid) {
        NicBuilder nicBuilder = Builders.nic()
                .id(nicUuid)
                .vnicProfile(Builders.vnicProfile().id(vnicUuid));
        try {
            // Every SDK failure is wrapped in ExternalAPIException, which carries the original
            // message.
            getVmNicsService(vm.id()).nicService(nicUuid).update().nic(nicBuilder).send();
        } catch (Exception e) {
            throw new ExternalAPIException(e, e.getMessage());
        }
        logger.debug("Updated {} network interface", nicName);
    }

    public Set<String> getNicsUuids() {
        VmsService vmsService = connection.getVmsSvc();
        // One request lists the VMs, then one NIC list request is sent per VM. The cost grows with
        // the number of VMs.
        Set<String> nics = vmsService.list().send().vms().stream()
                .flatMap(vm -> vmsService.vmService(vm.id()).nicsService()
                        .list().send().nics().stream().map(Identified::id))
                .collect(Collectors.toSet());
        logger.debug("Existing NICs UUIDS: {}", nics);
        return nics;
    }

    public Map<String, String> getVnicUuidToNetworkUuidMap() {
        // Maps each profile id to its network id. Several profiles can map to the same network,
        // which setupNic resolves by taking the first match.
        return connection.getVnicProfilesService().list().send().profiles().stream().collect(
                Collectors.toMap(Identified::id, vnic -> vnic.network().id()));
    }

    public Set<String> getVmsUuids() {
        return connection.getVmsSvc().list().send().vms().stream().map(Identified::id).collect(Collectors.toSet());
    }

    public Vm getVm(String id) {
        return connection.getVmSvc(id).get().send().vm();
    }

    public Host getHost(String address) {
        // Uses the engine search syntax on the host address. This returns null, not an exception,
        // when no host matches.
        return connection.getHostsSvc().list().search("address=" + address).send().hosts().stream().findFirst().orElse(null);
    }

    public Set<Range> getMacPoolRanges() {
        // The result merges the ranges of all MAC pools into one set.
        return connection.getMacPoolsSvc().list().send()
                .pools().stream().flatMap(pool -> pool.ranges().stream()).collect(Collectors.toSet());
    }

    public Set<String> getMacs() {
        // follow("nics") embeds each VM's NICs in the single list response, avoiding one request
        // per VM, unlike getNicsUuids.
        return connection.getVmsSvc().list().follow("nics").send().vms().stream()
                .map(Vm::nics).flatMap(Collection::stream)
                .map(nic -> nic.mac().address())
                .collect(Collectors.toSet());
    }

    public Snapshot createSnapshot(String vmId, String snapshotDescription, List<String> diskUuids, long timeout) throws InterruptedException, TimeoutException {
        logger.info("Creating snapshot {} with disks {}", snapshotDescription, diskUuids);
        SnapshotBuilder snapshotBuilder;
        // With no disk ids, the snapshot request names no disk attachments. With ids, only those
        // disks are included. Memory state is never persisted.
        if (CollectionUtils.isEmpty(diskUuids)) {
            snapshotBuilder = Builders.snapshot().description(snapshotDescription).persistMemorystate(false);
        } else {
            List<DiskAttachmentBuilder> diskAttachmentBuilders = diskUuids.stream().map(id -> Builders.diskAttachment().disk(Builders.disk().id(id))).collect(Collectors.toList());
            snapshotBuilder = Builders.snapshot().description(snapshotDescription).persistMemorystate(false).diskAttachments(diskAttachmentBuilders.toArray(new DiskAttachmentBuilder[0]));
        }
        Snapshot snapshot = connection.getSnapshotsSvc(vmId).add().snapshot(snapshotBuilder).send().snapshot();
        // The timeout limits only the wait for snapshot status OK. Each snapshot disk is then
        // waited on separately under diskUnlockTimeout, so the total can exceed timeout.
        return waitForSnapshotUnlock(snapshot.id(), vmId, timeout);
    }


    public Snapshot getSnapshot(String id, String vmId) {
        return connection.getSnapshotSvc(id, vmId).get().send().snapshot();
    }

    public List<Snapshot> getSnapshots(String vmId) {
        return connection.getSnapshotsSvc(vmId).list().send().snapshots();
    }

    public void restoreSnapshot(String id, String vmId, long timeout) throws TimeoutException, InterruptedException {
        // restoreMemory(false) matches createSnapshot, which never saves memory state. The method
        // returns once the snapshot and its disks are unlocked again.
        connection.getSnapshotSvc(id, vmId).restore().restoreMemory(false).send();
        waitForSnapshotUnlock(id, vmId, timeout);
    }

    @Override
    public boolean checkIfSnapshotExistsForVm(String id, String vmId) {
        // toMap keys the snapshots by id. The lookup below needs only the one entry, but the whole
        // list is fetched.
        Map<String, Snapshot> snapshots = connection.getSnapshotsSvc(vmId).list().send().snapshots().stream()
                .collect(Collectors.toMap(Identified::id, Function.identity()));
        Snapshot snapshot = snapshots.get(id);
        if (snapshot != null) {
            try {
                // Only a snapshot of type REGULAR counts as existing. An ACTIVE snapshot with the
                // same id, or a failure to read the type, yields false. waitForSnapshotRemoval
                // relies on this result.
                return SnapshotType.REGULAR.equals(connection.followLink(snapshot).snapshotType());
            } catch (Exception ex) {
                logger.warn("Failed to check snapshot type", ex);
                return false;
            }
        } else {
            return false;
        }
    }

    public List<Disk> getSnapshotDisks(String snapshotId, String vmId) {
        return connection.getSnapshotSvc(snapshotId, vmId).disksService().list().send().disks();
    }

    /**
     * Returns an empty list when the VM has no template. Otherwise it follows three link levels
     * (template, its attachments, each disk), one request per link.
     */
    public List<Disk> getTemplateDisks(String vmId) {
        List<Disk> templateDisks = new ArrayList<>();
        Vm vm = connection.getVmSvc(vmId).get().send().vm();
        if (vm.templatePresent()) {
            Template template = connection.followLink(vm.template());
            List<DiskAttachment> templateAttachments = connection.followLink(template.diskAttachments());
            for (DiskAttachment attachment : templateAttachments) {
                templateDisks.add(connection.followLink(attachment.disk()));
            }
        }
        return templateDisks;
    }

    public Disk createDisk(DiskRequest diskRequest) {
        String name = diskRequest.getName();
        DiskFormat format = diskRequest.getFormat();
        long size = diskRequest.getProvisionedSize();
        String storageDomainId = diskRequest.getStorageDomainId();
        // When the request has no backup mode, null is passed to the builder.
        DiskBackup diskBackup = diskRequest.getDiskBackup() == null ? null : diskRequest.getDiskBackup().toSdk();
        // The sparse flag may be downgraded here from what the request asked for, depending on
        // storage type and format.
        boolean sparse = isRestoreSparse(diskRequest);
        logger.debug("Trying to create disk {} ({}, sparse: {}, {} bytes) on storage {}", name, format.value(), sparse, size, storageDomainId);
        // Provisioned and initial size are both set to the requested byte count. For example,
        // 10,737,418,240 requests a 10 GiB disk with 10 GiB initially allocated.
        DiskBuilder diskBuilder = Builders.disk()
                .name(name)
                .format(format)
                .provisionedSize(size)
                .initialSize(size)
                .backup(diskBackup)
                .storageDomains(Builders.storageDomain().id(storageDomainId))
                .sparse(sparse);
        Disk disk = connection.getDisksSvc().addOnStorageDomain().disk(diskBuilder).send().disk();
        logger.info("Created disk {} (id: {}, image: {}, {} (sparse:{}), {} bytes) on storage {}", disk.name(),
                disk.id(), disk.imageId(), format.value(), disk.sparse(), size, storageDomainId);
        return disk;
    }

    @Override
    public void enableIncrementalInDisk(Disk disk, Map<String, Boolean> vmDiskUUidToExcludedMap) {
        // The map is expected to hold an entry for every disk id passed in. True means the disk is
        // excluded, and it is left as it is.
        if (vmDiskUUidToExcludedMap.get(disk.id())) {
            return;
        }
        // RAW disks cannot carry incremental backup, so a non-excluded RAW disk stops the caller
        // with CBTrackingException.
        if (disk.format() == DiskFormat.RAW) {
            throw new CBTrackingException(
                    String.format("Cannot edit Virtual Disk %s. Incremental backup is not supported for RAW format disks", disk.id()));
        }
        // The update is sent only when the mode differs, so calling this again on the same disk
        // sends no request.
        if (disk.backup() != DiskBackup.INCREMENTAL) {
            connection.getConnection().systemService().disksService().diskService(disk.id()).update()
                    .disk(Builders.disk().id(disk.id()).backup(DiskBackup.INCREMENTAL)).send();
            logger.info("Incremental backup enabled for disk: {}", disk.id());
        }
    }

    /**
     * Example: SPARSE is requested for a RAW disk on an ISCSI domain. isSparseSupported returns
     * false, so a preallocated disk is created. A COW disk on the same domain stays sparse.
     */
    private boolean isRestoreSparse(DiskRequest diskRequest) {
        DiskFormat format = diskRequest.getFormat();
        String storageDomainId = diskRequest.getStorageDomainId();
        boolean sparse = DiskAllocationFormat.SPARSE == diskRequest.getAllocationFormat();

        if (sparse && !isSparseSupported(storageDomainId, format)) {
            logger.warn("Sparse disk is not supported by storage {} - preallocated disk will be created instead", storageDomainId);
            sparse = false;
        }
        return sparse;
    }

    public List<Disk> fetchDisks(String vmId) {
        logger.debug("Fetching disks for VM {}", vmId);
        // Sends one followLink request per attachment to load the full Disk objects.
        return connection.getDiskAttachmentsSvc(vmId).list().send().attachments().stream()
                .map(diskAttachment -> connection.<Disk>followLink(diskAttachment.disk()))
                .collect(Collectors.toList());
    }

    public void removeDisksWithRetries(List<Disk> disks) {
        // Each disk gets its own retry policy. If one disk still fails after its retries, the loop
        // stops, and the disks before it are already removed.
        for (Disk disk : disks) {
            Failsafe.with(getRetryPolicyForHandlingConflict("Failed to remove disk"))
                    .run(() -> removeDisk(disk.id()));
        }
    }

    private void removeDisk(String diskId) throws InterruptedException, TimeoutException {
        logger.debug("Trying to remove disk {}...", diskId);
        // Removal is sent only once the disk is back in status OK. A disk still locked after
        // diskUnlockTimeout throws TimeoutException, which the caller's retry does not handle
        // unless the message matches the conflict rule.
        waitForDiskUnlock(diskId);
        connection.getDiskSvc(diskId).remove().send();
        logger.debug("Removed disk {}", diskId);
    }

    /**
     * Returns the attachment as it was read before deactivation, so its active flag still shows
     * true when a deactivation happened.
     */
    public DiskAttachment deactivateDisk(String vmId, String attachmentId) throws InterruptedException, TimeoutException {
        boolean active = false;
        DiskAttachmentService attachmentService = connection.getDiskAttachmentSvc(attachmentId, vmId);
        DiskAttachment attachment = attachmentService.get().send().attachment();

        // Already inactive attachments return at once without any request.
        if (attachment.active()) {
            String diskId = attachment.disk().id();
            logger.debug("Trying to deactivate disk {}", diskId);
            waitForDiskUnlock(diskId);
            attachmentService.update()
                    .diskAttachment(Builders.diskAttachment()
                            .id(attachment.id())
                            .active(false))
                    .send()
                    .diskAttachment();
            // The second wait also reads the attachment on each poll until the disk is OK and the
            // attachment reports inactive.
            waitForDiskUnlock(diskId, attachmentId, vmId, active);
        }
        return attachment;
    }

    @Override
    public Set<String> getAttachedDiskIds(String restoredVmUuid) {
        return connection.getDiskAttachmentsSvc(restoredVmUuid).list().send().attachments().stream()
                .map(attachment -> attachment.disk().id())
                .collect(Collectors.toSet());
    }

    public DiskAttachment attachDiskWithRetries(String snapshotId, String diskId, String vmId,
                                                boolean bootable, DiskInterface diskInterface) {
        return Failsafe.with(getRetryPolicyForHandlingConflict("Failed to attach disk"))
                .get(() -> attachDisk(snapshotId, diskId, vmId, bootable, diskInterface));
    }

    public DiskAttachment attachDisk(String snapshotId, String diskId, String vmId,
                                     boolean bootable, DiskInterface diskInterface) throws TimeoutException, InterruptedException {
        logger.debug("Trying to attach disk {} (snapshot: {}, bootable: {}) on {}",
                diskId, snapshotId, bootable, diskInterface.value());
        // With a null attachment id, only the disk status is checked, both before and after the
        // attach.
        waitForDiskUnlock(diskId, null, vmId, false);
        DiskBuilder diskBuilder = Builders.disk().id(diskId);
        // With a snapshot id, the attachment refers to the disk as of that snapshot. Without one,
        // the disk's current image is attached.
        if (snapshotId != null) {
            diskBuilder.snapshot(Builders.snapshot().id(snapshotId));
        }
        DiskAttachment attachment = connection.getDiskAttachmentsSvc(vmId).add()
                .attachment(Builders.diskAttachment().disk(diskBuilder)
                        .active(true)
                        .bootable(bootable)
                        .interface_(diskInterface))
                .send()
                .attachment();
        logger.debug("Attached disk {} (attachment {})", diskId, attachment.id());
        waitForDiskUnlock(diskId, null, vmId, false);
        return attachment;
    }

    public void detachDiskWithRetries(DiskAttachment attachment, String vmId) {
        Failsafe.with(getRetryPolicyForHandlingConflict("Failed to detach disk"))
                .run(() -> detachDisk(attachment, vmId));
    }

    public void detachDisk(DiskAttachment attachment, String vmId) throws InterruptedException, TimeoutException {
        String diskId = attachment.disk().id();
        logger.debug("Trying to detach disk {}", diskId);
        // detachOnly(true) removes only the link to the VM and keeps the disk itself.
        connection.getDiskAttachmentSvc(attachment.id(), vmId)
                .remove()
                .detachOnly(true)
                .send();
        waitForDiskUnlock(diskId);
        // Also waits, under diskUnlockTimeout, until the attachment id no longer appears in the
        // VM's attachment list.
        verifyApiDiskOperationSuccess(DiskOperation.DETACH, attachment.id(), vmId);
    }

    public DiskAttachment getDiskAttachmentForDisk(String diskId, String vmId) {
        // Matches on the disk id, not the attachment id. Returns null when the disk is not
        // attached to this VM.
        return connection.getDiskAttachmentsSvc(vmId).list().send().attachments().stream()
                .filter(attachment -> diskId.equals(attachment.disk().id()))
                .findAny()
                .orElse(null);
    }

    public DefaultRhvApiImageTransfer createDiskImageTransfer(Disk disk, ImageTransferDirection direction) throws InterruptedException, TimeoutException {
        return createDiskImageTransfer(disk, direction, INACTIVITY_TIMEOUT);
    }

    @Override
    public DefaultRhvApiImageTransfer createDiskImageTransfer(Disk disk, ImageTransferDirection direction, long inactivityTimeout) throws InterruptedException, TimeoutException {
        // The disk is not waited on here, unlike createSnapshotImageTransfer. A locked disk is
        // left to the start retries.
        ImageTransferBuilder transferBuilder = Builders
                .imageTransfer()
                .inactivityTimeout(inactivityTimeout)
                .direction(direction)
                .disk(disk);
        final ImageTransfer imageTransfer = startImageTransfer(disk, transferBuilder, false);
        return new DefaultRhvApiImageTransfer(imageTransfer, this);
    }

    /**
     * Transfers from a backup are requested in RAW format with the default one hour inactivity
     * timeout. Checked exceptions are wrapped by startImageTransfer, so none are declared.
     */
    public DefaultRhvApiImageTransfer createDiskImageTransferFromBackup(Disk disk, ImageTransferDirection direction, Backup backup) {
        ImageTransferBuilder transferBuilder = Builders
                .imageTransfer()
                .direction(direction)
                .disk(disk)
                .backup(backup)
                .inactivityTimeout(INACTIVITY_TIMEOUT)
                .format(DiskFormat.RAW);
        return new DefaultRhvApiImageTransfer(startImageTransfer(disk, transferBuilder, false), this);
    }

    public <T extends Disk> DefaultRhvApiImageTransfer createSnapshotImageTransfer(T disk, ImageTransferDirection direction, long inactivityTransfer, String vmUuid) throws InterruptedException, TimeoutException {
        ImageTransferBuilder transferBuilder = Builders
                .imageTransfer()
                .direction(direction)
                .inactivityTimeout(inactivityTransfer);
        // A DiskSnapshot is transferred through the snapshot endpoint after its own status reaches
        // OK. Any other disk goes through the disk endpoint after the disk unlocks.
        if (disk instanceof DiskSnapshot) {
            transferBuilder.snapshot(((DiskSnapshot) disk));
            waitForDiskSnapshotUnlock(disk.id(), vmUuid);
        } else {
            transferBuilder.disk(disk);
            waitForDiskUnlock(disk.id());
        }

        final ImageTransfer imageTransfer = startImageTransfer(disk, transferBuilder, true);
        return new DefaultRhvApiImageTransfer(imageTransfer, this);
    }

    private <T extends Disk> ImageTransfer startImageTransfer(T disk, ImageTransferBuilder transferBuilder, boolean isSnapshotImageTransfer) {
        // Start requests are retried under both the catch-all and the conflict policy, combined in
        // one Failsafe executor.
        ImageTransfer imageTransfer = getFailsafeWithPoliciesForHandlingConflictAndOtherErrors("Failed to start image transfer")
                .get(() -> tryToStartImageTransfer(transferBuilder, isSnapshotImageTransfer));

        try {
            // A transfer is returned only once it is TRANSFERRING and has a transfer URL. The
            // checked wait exceptions become ExternalAPIException, and the interrupt flag is set
            // again before rethrowing.
            imageTransfer = waitForImageTransferInit(imageTransfer.id());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            logger.error(e.getMessage(), e);
            throw new ExternalAPIException(e, e.getMessage());
        } catch (TimeoutException e) {
            logger.error(e.getMessage(), e);
            throw new ExternalAPIException(e, e.getMessage());
        }

        logger.debug("Started image transfer '{}' for disk snapshot: '{}' (image: '{}')", imageTransfer.id(), disk.id(), disk.imageId());

        return imageTransfer;
    }

    private RetryPolicy<Object> getRetryPolicyForHandlingConflict(String message) {
        // Built fresh on each call from the conflict interval, attempt count and the text
        // "conflict". The message is passed on for the policy's logging.
        return FailSafeUtil
                .getRetryPolicyForHandleIfErrorMessageContains(RETRY_INTERVAL_FOR_CONFLICT, RETRY_ATTEMPTS_FOR_CONFLICT, message, "conflict")
                .build();
    }

    private RetryPolicy<Object> getRetryPolicyForHandlingAllExceptions(String message) {
        return FailSafeUtil
                .getRetryPolicyToHandleAllExceptions(RETRY_INTERVAL, RETRY_ATTEMPTS, message)
                .build();
    }

    /**
     * Both policies apply to the same call, so an error that matches the conflict rule is subject
     * to both policies.
     */
    private FailsafeExecutor<Object> getFailsafeWithPoliciesForHandlingConflictAndOtherErrors(String msg) {
        return Failsafe.with(
                getRetryPolicyForHandlingAllExceptions(msg),
                getRetryPolicyForHandlingConflict(msg));
    }

    private ImageTransfer tryToStartImageTransfer(ImageTransferBuilder transferBuilder, boolean isSnapshotImageTransfer) {
        if (isSnapshotImageTransfer) {
            return connection.getImageTransfersSvc().addForSnapshot().imageTransfer(transferBuilder).send().imageTransfer();
        }
        return connection.getImageTransfersSvc().addForDisk().imageTransfer(transferBuilder).send().imageTransfer();
    }

    public void finalizeImageTransfer(String id, boolean retryOnErrorWhenSendingRequest) throws TimeoutException {
        long startTime = System.currentTimeMillis();
        // A null id means there is nothing to finalize. The call returns without sending a
        // request.
        if (id == null) {
            return;
        }

        logger.debug("Finalizing image transfer...");

        // With the flag set, the finalize request is retried on any exception, up to five times a
        // minute apart. Without it, a single failure propagates at once.
        sendImageTransferFinalizationRequest(id, retryOnErrorWhenSendingRequest);

        for (; ; ) {
            ImageTransfer imageTransfer;
            try {
                // Sleeping before the first read gives the engine one poll interval to move out of
                // its current phase.
                Thread.sleep(POLLING_INTERVAL);
                imageTransfer = connection.getImageTransferSvc(id).get().send().imageTransfer();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new ExternalAPIException(e, e.getMessage());
            } catch (Exception e) {
                // A transfer that the engine no longer knows is treated as already finalized.
                // Other read errors keep polling until the 90 minute limit.
                if (e.getMessage() != null && e.getMessage().contains("Not Found")) {
                    logger.info("Image transfer does not exists");
                    break;
                }
                logger.warn("Failed to read image transfer state", e);
                if (System.currentTimeMillis() - startTime > FINALIZING_IMAGE_TRANSFER_TIMEOUT) {
                    throw new TimeoutException("Timeout waiting for image transfer finalization");
                }
                continue;
            }

            // Both failure phases are left to the failure check below.
            if (isImageTransferFinished(imageTransfer)) {
                break;
            }

            // The timeout check runs before the failure check. A transfer still in a failure phase
            // after 90 minutes therefore raises TimeoutException, not ExternalAPIException.
            if (System.currentTimeMillis() - startTime > FINALIZING_IMAGE_TRANSFER_TIMEOUT) {
                throw new TimeoutException(
                        "Timeout waiting for image transfer finalization - phase is not FINISHED. Current phase: " +
                                imageTransfer.phase()
                );
            }

            if (isImageTransferFailed(imageTransfer)) {
                throw new ExternalAPIException("Failed to finalize image transfer. Current phase: " + imageTransfer.phase());
            }
        }

        logger.info("Finalized image transfer: {}", id);
    }

    private void sendImageTransferFinalizationRequest(String id, boolean retryOnErrorWhenSendingRequest) {
        if(retryOnErrorWhenSendingRequest) {
            Failsafe.with(getRetryPolicyForHandlingAllExceptions("Failed to send request to finalize image transfer"))
                    .run(() -> connection.getImageTransferSvc(id)
                            .finalize_()
                            .send());
        } else {
            connection.getImageTransferSvc(id)
                    .finalize_()
                    .send();
        }
    }

    /**
     * Either finished-success phase ends the wait successfully.
     */
    private boolean isImageTransferFinished(ImageTransfer imageTransfer) {
        return imageTransfer.phase() == ImageTransferPhase.FINISHED_CLEANUP ||
                imageTransfer.phase() == ImageTransferPhase.FINISHED_SUCCESS;
    }

    private boolean isImageTransferFailed(ImageTransfer imageTransfer) {
        return imageTransfer.phase() == ImageTransferPhase.FINALIZING_FAILURE ||
                imageTransfer.phase() == ImageTransferPhase.FINISHED_FAILURE;
    }

    public void verifyApiDiskOperationSuccess(DiskOperation operation, String attachmentId, String vmId)
            throws InterruptedException, TimeoutException {
        // Only ATTACH expects the attachment to be present. Every other operation, DETACH
        // included, waits for it to disappear.
        boolean attachmentExpected = operation.equals(DiskOperation.ATTACH) ? true : false;
        logger.debug("Checking if disk {} {}", attachmentId, attachmentExpected ? "attached" : "detached");
        long startTime = System.currentTimeMillis();
        while (true) {
            // Compares attachment ids, not disk ids, so callers must pass the attachment's own id.
            boolean attached = connection.getDiskAttachmentsSvc(vmId).list().send().attachments().stream()
                    .anyMatch(disk -> disk.id().equals(attachmentId));
            // The first check runs before any sleep, so an operation that is already reflected
            // returns without waiting.
            if (attached == attachmentExpected) {
                break;
            }
            if (System.currentTimeMillis() - startTime >= diskUnlockTimeout) {
                throw new TimeoutException("Timeout waiting for disk " + (attachmentExpected ? "attachment" : "detachment"));
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    /**
     * A newly created VM counts as ready when it reports DOWN, the same target as waitForVmStop.
     */
    public void waitForVmCreate(String vmId, long timeout) throws InterruptedException, TimeoutException {
        VmStatus[] targetStatuses = {VmStatus.DOWN};
        String timeoutMsg = "Timeout waiting for VM creation";
        waitForVmStatus(vmId, Arrays.asList(targetStatuses), timeout, timeoutMsg);
    }

    private void waitForVmStop(String vmId, long timeout) throws InterruptedException, TimeoutException {
        VmStatus[] targetStatuses = {VmStatus.DOWN};
        String timeoutMsg = "Timeout waiting for VM to stop";
        waitForVmStatus(vmId, Arrays.asList(targetStatuses), timeout, timeoutMsg);
    }

    /**
     * Checks status before the time limit, so a VM already in a target status returns after one
     * request even when timeout is zero.
     */
    private void waitForVmStatus(String vmId, List<VmStatus> targetStatuses, long timeout, String timeoutMsg)
            throws InterruptedException, TimeoutException {
        long startTime = System.currentTimeMillis();
        while (true) {
            Vm vm = connection.getVmSvc(vmId).get().send().vm();
            VmStatus currentStatus = vm.status();
            if (targetStatuses.contains(currentStatus)) {
                break;
            }
            if (System.currentTimeMillis() - startTime >= timeout) {
                throw new TimeoutException(timeoutMsg);
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    private Snapshot waitForSnapshotUnlock(String id, String vmId, long timeout) throws InterruptedException, TimeoutException {
        long startTime = System.currentTimeMillis();
        while (true) {
            Snapshot snapshot = connection.getSnapshotSvc(id, vmId).get().send().snapshot();
            // Only status OK ends the wait. Then each disk in the snapshot is waited on in turn
            // before the snapshot is returned.
            if (SnapshotStatus.OK == snapshot.snapshotStatus()) {
                List<Disk> snapDisks = getSnapshotDisks(snapshot.id(), vmId);
                logger.debug("Waiting for {} snapshot disks to unlock", snapDisks.size());
                for (Disk disk : snapDisks) {
                    waitForDiskUnlock(disk.id());
                }
                return snapshot;
            }
            if (System.currentTimeMillis() - startTime >= timeout) {
                throw new TimeoutException("Timeout waiting for snapshot unlock");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    public Disk waitForDiskUnlock(String diskId) throws TimeoutException, InterruptedException {
        // Checks only the disk's own status, with no attachment read.
        return waitForDiskUnlock(diskId, null, null, null);
    }

    private Disk waitForDiskUnlock(String diskId, String attachmentId, String vmId, Boolean expectedActive) throws InterruptedException, TimeoutException {
        logger.debug("Waiting for disk to unlock {}", diskId);
        long startTime = System.currentTimeMillis();
        DiskAttachment attachment = null;
        while (true) {
            Disk disk = connection.getDiskSvc(diskId).get().send().disk();
            // The attachment is read only when both ids are given. Otherwise it stays null and the
            // active-flag check is skipped.
            if (attachmentId != null && vmId != null) {
                attachment = connection.getDiskAttachmentSvc(attachmentId, vmId).get().send().attachment();
            }

            // Example: deactivateDisk passes expectedActive false. The loop continues while the
            // disk is LOCKED, or while it is OK but the attachment still reports active.
            if (disk.status() == DiskStatus.OK && (attachment == null || expectedActive == null || attachment.active() == expectedActive)) {
                return disk;
            }
            if (System.currentTimeMillis() - startTime >= diskUnlockTimeout) {
                throw new TimeoutException("Timeout waiting for disk unlock or create");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    private Disk waitForDiskSnapshotUnlock(String diskSnapshotId, String vmId) throws InterruptedException, TimeoutException {
        logger.debug("Waiting for diskSnapshot to unlock {}", diskSnapshotId);
        long startTime = System.currentTimeMillis();
        while (true) {
            // The disk snapshot is read through the VM-scoped service, so the VM id must match the
            // one that owns the snapshot.
            DiskSnapshot diskSnapshot = connection.getDiskSnapshotService(vmId, diskSnapshotId).get().send().snapshot();
            if (diskSnapshot.status() == DiskStatus.OK) {
                return diskSnapshot;
            }
            if (System.currentTimeMillis() - startTime >= diskUnlockTimeout) {
                throw new TimeoutException("Timeout waiting for disk snapshot to unlock or create");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    public void removeSnapshot(String vmId, String snapshotId) throws InterruptedException, TimeoutException {
        SnapshotService snapshotService = connection.getSnapshotsSvc(vmId).snapshotService(snapshotId);
        logger.debug("Removing snapshot {} on provider", snapshotId);
        // The remove request is retried under both policies. The wait that follows is not retried.
        getFailsafeWithPoliciesForHandlingConflictAndOtherErrors("Failed to remove snapshot")
                .run(() -> snapshotService.remove().send());
        logger.debug("Waiting after snapshot removal request...");
        // A false result from the wait is turned into a TimeoutException here.
        if (!waitForSnapshotRemoval(snapshotId, vmId)) {
            throw new TimeoutException("Timeout waiting for snapshot removal");
        }
    }

    /**
     * Reports a timeout with false instead of throwing. Because checkIfSnapshotExistsForVm returns
     * false on errors and on non-REGULAR types, either case counts as removed.
     */
    public boolean waitForSnapshotRemoval(String snapId, String vmId) throws InterruptedException, TimeoutException {
        long startTime = System.currentTimeMillis();
        while (checkIfSnapshotExistsForVm(snapId, vmId)) {
            if (System.currentTimeMillis() - startTime > FINALIZING_TIMEOUT) {
                return false;
            }
            Thread.sleep(POLLING_INTERVAL);
        }
        return true;
    }

    private StorageDomain waitForStorageDomainDeactivated(String storageDomainId, String dataCenterId)
            throws InterruptedException, TimeoutException {
        logger.info("Waiting for Storage Domain to be deactivated {}", storageDomainId);
        long startTime = System.currentTimeMillis();
        while (true) {
            // Read through the data center's storage domain service, which carries the domain's
            // status in that data center.
            StorageDomain storageDomain = getAttachedStorageDomain(storageDomainId, dataCenterId);
            if (isStorageDomainAlreadyDeactivated(storageDomain)) {
                return storageDomain;
            }
            if (System.currentTimeMillis() - startTime >= STORAGE_DOMAIN_DEACTIVATION_TIMEOUT) {
                throw new TimeoutException("Timeout waiting for disk snapshot to unlock or create");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    private boolean isStorageDomainAlreadyDeactivated(StorageDomain storageDomain) {
        // INACTIVE, MAINTENANCE and UNATTACHED all count as deactivated, so removal can go ahead.
        return Arrays.asList(StorageDomainStatus.INACTIVE, StorageDomainStatus.MAINTENANCE, StorageDomainStatus.UNATTACHED)
                .contains(storageDomain.status());
    }

    private ImageTransfer waitForImageTransferInit(String id) throws InterruptedException, TimeoutException {
        long startTime = System.currentTimeMillis();
        while (true) {
            ImageTransfer imageTransfer = connection.getImageTransferSvc(id).get().send().imageTransfer();

            // TRANSFERRING without a transfer URL is not yet usable, so polling continues until
            // the URL appears or time runs out.
            if (imageTransfer.phase() == ImageTransferPhase.TRANSFERRING) {
                if (imageTransfer.transferUrlPresent()) {
                    return imageTransfer;
                }
                logger.warn("Image transfer is in TRANSFERRING phase but transferUrl is still not present, waiting for it to be present.");
            }
            // After more than 120 s, the transfer is finalized, which can itself wait up to 90
            // minutes, and its tracking record is dropped before the TimeoutException.
            if (System.currentTimeMillis() - startTime > INITIALIZING_IMAGE_TRANSFER_TIMEOUT) {
                logger.error("Timeout. Image transfer is still in phase: {}", imageTransfer.phase());
                finalizeFailedImageTransfer(imageTransfer.id());
                throw new TimeoutException("Timeout waiting for image transfer initialization");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    private void finalizeFailedImageTransfer(String resourceId) throws TimeoutException {
        AllocatedResourceRepository allocatedResourceRepo = Registry.repo().allocatedResource();

        // Sent without retries. If finalization throws, the tracking record below is not deleted.
        finalizeImageTransfer(resourceId, false);
        // The repository is keyed by the transfer id. The record is looked up twice, once to test
        // for it and once to get its GUID for deletion.
        if (allocatedResourceRepo.getByResource(resourceId) != null) {
            allocatedResourceRepo
                    .delete(allocatedResourceRepo
                            .getByResource(resourceId)
                            .getGuid());
        }
    }

    private boolean isSparseSupported(String storageDomainId, DiskFormat diskFormat) {
        // Only the RAW format on FCP or ISCSI storage is reported as unsupported. COW disks are
        // sparse on any storage type. This sends one extra storage domain GET.
        List<StorageType> nonSparseStorageTypes = Arrays.asList(StorageType.FCP, StorageType.ISCSI);
        StorageType storageType = getStorageDomain(storageDomainId).storage().type();
        logger.debug("Checking if storage {} (type: {}) supports sparse disks", storageDomainId, storageType);

        return !(diskFormat == DiskFormat.RAW && nonSparseStorageTypes.contains(storageType));
    }

    public StorageDomain getStorageDomain(String storageDomainId) {
        return connection.getStorageDomainSvc(storageDomainId).get().send().storageDomain();
    }

    private <T extends Disk> String getNoStorageDomainMessage(T disk) {
        if (disk instanceof DiskSnapshot) {
            return String.format("No storage domain found for disk snapshot %s for disk %s", disk.id(), ((DiskSnapshot) disk).disk().id());
        } else {
            return String.format("No storage domain found for disk for disk %s", disk.id());
        }
    }

    public Backup startBackupWithRetries(String vmId, BackupBuilder backupBuilder) {
        return Failsafe.with(getRetryPolicyForHandlingConflict("Failed to start backup"))
                .get(() -> startBackup(vmId, backupBuilder));
    }

    public Backup startBackup(String vmId, BackupBuilder backupBuilder) {
        // Any backup not in SUCCEEDED or FAILED counts as still running, and this blocks a new
        // backup with ExternalAPIException.
        List<Backup> backups = connection.getBackupsSvc(vmId).list().send().backups().stream()
                .filter(backup -> backup.phase() != BackupPhase.SUCCEEDED && backup.phase() != BackupPhase.FAILED)
                .collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(backups)) {
            throw new ExternalAPIException("VM is currently stuck in backup phase. Number of backups: " + backups.size());
        }
        logger.info("Starting backup for VM {}", vmId);
        return connection.getBackupsSvc(vmId).add().backup(backupBuilder).send().backup();
    }

    public void finalizeBackupWithRetries(String vmId, Backup backup) {
        Failsafe.with(getRetryPolicyForHandlingConflict("Failed to finalize backup"))
                .run(() -> finalizeBackup(vmId, backup));
    }

    public void finalizeBackup(String vmId, Backup backup) {
        // Only sends the finalize request. It does not wait for any phase, unlike
        // finalizeBackupAndWait.
        connection.getBackupsSvc(vmId).backupService(backup.id()).finalize_().send();
    }

    /**
     * Waits for READY the way waitForBackupPhase does; this legacy client keeps its own waiting and
     * does not take the timeout.
     */
    @Override
    public Backup waitForBackupReady(Backup backup, String vmUuid, long backupReadyTimeout) throws InterruptedException, TimeoutException {
        return waitForBackupPhase(backup, BackupPhase.READY, vmUuid);
    }

    /**
     * Finalizes the backup and waits up to timeout millis for SUCCEEDED, as the JSON client does. A
     * "Not Found" answer while waiting means the engine already dropped the finished backup and
     * counts as success. A timeout here does not finalize again.
     */
    @Override
    public void finalizeBackupAndWait(String vmUuid, Backup backup, long timeout) throws InterruptedException, TimeoutException {
        finalizeBackupWithRetries(vmUuid, backup);
        long startTime = System.currentTimeMillis();
        while (true) {
            Backup current;
            try {
                // Each poll reads the backup by id under the VM's backups service.
                current = connection.getBackupsSvc(vmUuid).backupService(backup.id()).get().send().backup();
            } catch (RuntimeException e) {
                if (e.getMessage() != null && e.getMessage().contains("Not Found")) {
                    logger.warn("Backup already finalized");
                    return;
                }
                // Runtime errors other than "Not Found" end the wait at once and are not retried.
                throw e;
            }
            if (current.phase() == BackupPhase.SUCCEEDED) {
                return;
            }
            if (current.phase() == BackupPhase.FAILED) {
                throw new ExternalAPIException("Backup is in FAILED status, check engine.log for more details");
            }
            // The FAILED and SUCCEEDED checks come first, so a final phase seen at the deadline
            // still wins over the timeout.
            if (System.currentTimeMillis() - startTime >= timeout) {
                throw new TimeoutException("Timeout waiting for backup phase " + BackupPhase.SUCCEEDED);
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    public Backup waitForBackupPhase(Backup backup, BackupPhase phase, String vmId) throws InterruptedException, TimeoutException {
        long startTime = System.currentTimeMillis();
        while (true) {
            // The parameter is replaced by each fresh read, so the backup returned, or the one
            // finalized on timeout, is the latest state.
            backup = connection.getBackupsSvc(vmId).backupService(backup.id()).get().send().backup();
            if (backup.phase() == phase) {
                return backup;
            }
            // The target phase is checked first, so FAILED as a target returns normally. Any other
            // target throws once FAILED is seen.
            if (backup.phase() == BackupPhase.FAILED) {
                throw new ExternalAPIException("Backup is in FAILED status, check engine.log for more details");
            }
            if (System.currentTimeMillis() - startTime > INITIALIZING_BACKUP_TIMEOUT) {
                finalizeBackup(vmId, backup);
                throw new TimeoutException("Timeout waiting for backup initialization");
            }
            Thread.sleep(POLLING_INTERVAL);
        }
    }

    public String getAuthToken() {
        return connection.refreshToken();
    }

    public String prepareVersionString() {
        ProductInfo productInfo = connection.getSystemSvc().get().send().api().productInfo();
        Version version = productInfo.version();
        // The result is the product name and full version, separated by a space.
        return String.format("%s %s", productInfo.name(), version.fullVersion());
    }

    @Override
    public List<Network> getNetworksList() {
        return connection.getNetworksService().list().send().networks();
    }

    @Override
    public VmNicsService getVmNicsService(String vmId) {
        return connection.getVmsSvc().vmService(vmId).nicsService();
    }

    @Override
    public List<Vm> getVmList() {
        return connection.getVmsSvc().list().send().vms();
    }

    @Override
    public StorageDomain createStorageDomain(String address, String path, Host host, StorageDomainType storageDomainType, StorageType storageType, String storageDomainName) {
        // The data center is taken from the cluster of the given host, so the host must belong to
        // a cluster.
        DataCenter dataCenter = connection.getClustersSvc().clusterService(host.cluster().id())
                .get().send().cluster().dataCenter();

        HostStorageBuilder newHostStorage = new HostStorageBuilder()
                .type(storageType)
                .address(address)
                .path(path);
        StorageDomainBuilder storageDomain = new StorageDomainBuilder()
                .name(storageDomainName)
                .dataCenter(dataCenter)
                .type(storageDomainType)
                .storage(newHostStorage)
                .host(host);

        // The same builder is used twice. The domain is first created unattached, then attached to
        // the data center, and the attached result is returned.
        createUnattachedStorageDomain(storageDomain);
        logger.debug("Created storage domain {}", storageDomainName);

        return attachStorageDomainToDataCenter(dataCenter, storageDomain);
    }

    @Override
    public void removeStorageDomainFromDataCenter(String storageDomainName) throws InterruptedException, TimeoutException {
        Optional<StorageDomain> storageDomain = findStorageDomainWithName(storageDomainName);

        // Only the first data center listed is used. A name that matches no domain, or a domain in
        // no data center, is logged and skipped.
        if (!storageDomain.isEmpty() && !storageDomain.get().dataCenters().isEmpty()) {
            String dataCenterId = storageDomain.get().dataCenters().get(0).id();
            StorageDomain attachedStorageDomain = deactivateStorageDomain(storageDomain.get().id(), dataCenterId);
            removeAttachedStorageDomain(attachedStorageDomain, dataCenterId);
            removeStorageDomain(attachedStorageDomain);
        } else {
            logger.debug("Storage domain {} doesn't exists", storageDomainName);
        }
    }

    private void removeAttachedStorageDomain(StorageDomain storageDomain, String dataCenterId) {
        // Locked, inactive or preparing-for-maintenance domains keep their attachment.
        // removeStorageDomain then removes them with destroy set.
        if (isStorageDomainLocked(storageDomain)) {
            return;
        }

        logger.debug("Removing Storage Domain ({}) attachment from Data Center ({})",
                storageDomain.name(), dataCenterId);
        connection.getDataCenterSvc(dataCenterId)
                .storageDomainsService()
                .storageDomainService(storageDomain.id())
                .remove()
                .send();
    }


    private boolean isStorageDomainLocked(StorageDomain storageDomain) {
        // These statuses decide whether attachment removal is skipped and whether removal uses
        // destroy.
        List<StorageDomainStatus> lockedStatuses = Arrays.asList(
                StorageDomainStatus.PREPARING_FOR_MAINTENANCE,
                StorageDomainStatus.INACTIVE,
                StorageDomainStatus.LOCKED);
        return lockedStatuses.contains(storageDomain.status());
    }

    private void removeStorageDomain(StorageDomain storageDomain) {
        boolean destroy = false;
        if (isStorageDomainLocked(storageDomain)) {
            logger.warn("Storage domain {} is locked in {} state. Trying to destroy", storageDomain.name(), storageDomain.status());
            destroy = true;
        } else {
            logger.info("Removing Storage Domain ({})", storageDomain.name());
        }

        // The remove request names the first host in status UP. With no such host,
        // InstantRestoreException is thrown and the domain stays.
        Host host = connection.getHostsSvc().list().send().hosts().stream()
                .filter(h -> h.status() == HostStatus.UP)
                .findFirst().orElseThrow(() -> new InstantRestoreException("Cannot find host"));

        connection.getStorageDomainsSvc().storageDomainService(storageDomain.id())
                .remove()
                .host(host.id())
                .destroy(destroy)
                .send();
        logger.info("Removed Storage Domain ({})", storageDomain.name());
    }

    @Override
    public Optional<StorageDomain> findStorageDomainWithName(String storageDomainName) {
        // Exact, case-sensitive name match. The first match wins if several domains share a name.
        return connection.getStorageDomainsSvc().list().send().storageDomains().stream()
                .filter(sd -> sd.name().equals(storageDomainName))
                .findFirst();
    }

    @Override
    public List<Disk> getDisksAttachedToStorageDomain(String storageDomainId) {
        return getStorageDomainWithFollow(storageDomainId, DISKS).disks();
    }

    @Override
    public List<Vm> getVmsAttachedToStorageDomain(String storageDomainId) {
        return getStorageDomainWithFollow(storageDomainId, VMS).vms();
    }

    private StorageDomain getStorageDomainWithFollow(String storageDomainId, String follow) {
        return connection.getStorageDomainSvc(storageDomainId)
                .get()
                .follow(follow)
                .send()
                .storageDomain();
    }

    private StorageDomain deactivateStorageDomain(String storageDomainId, String dataCenterId) throws InterruptedException, TimeoutException {
        StorageDomain attachedStorageDomain = getAttachedStorageDomain(storageDomainId, dataCenterId);
        // An already deactivated domain is returned as read, without stopping any VMs.
        if (isStorageDomainAlreadyDeactivated(attachedStorageDomain)) {
            return attachedStorageDomain;
        }

        // Every VM using the domain is stopped before deactivation, because the engine will not
        // deactivate a domain in use.
        stopAllVmsOnStorageDomain(attachedStorageDomain.id());

        logger.debug("Deactivating Storage Domain {}", attachedStorageDomain.name());
        try {
            connection
                    .getDataCenterSvc(dataCenterId)
                    .storageDomainsService()
                    .storageDomainService(attachedStorageDomain.id())
                    .deactivate()
                    .send();

            return waitForStorageDomainDeactivated(attachedStorageDomain.id(), dataCenterId);
        } catch (Exception e) {
            // The status tested is the one read before the request. A domain that was UNKNOWN or
            // locked swallows any failure, including a wait timeout, and is returned as read.
            // Other domains rethrow.
            if (attachedStorageDomain.status() != StorageDomainStatus.UNKNOWN && !isStorageDomainLocked(attachedStorageDomain)) {
                throw e;
            } else {
                logger.warn("Storage domain {} is in unknown state, cannot be deactivated", attachedStorageDomain.name());
                return attachedStorageDomain;
            }
        }
    }

    private void stopAllVmsOnStorageDomain(String storageDomainId) {
        logger.debug("Stopping all vms on storage domain");
        // One builder is shared, and a fresh policy is built from it for each VM. Each VM may be
        // checked up to five times, a minute apart.
        RetryPolicyBuilder<Object> retryPolicy = FailSafeUtil
                .getRetryPolicy(RETRY_INTERVAL, RETRY_ATTEMPTS, "Vm is not stopped, cannot deactivate storage domain");

        getVmsAttachedToStorageDomain(storageDomainId).forEach(vm -> {
            // The stop request is sent even to VMs that are already down. The check then passes on
            // its first try.
            connection.getVmSvc(vm.id()).stop().send();
            Failsafe.with(retryPolicy.build()).run(
                    () -> checkIfVmIsStopped(vm.id())
            );
        });
    }

    private void checkIfVmIsStopped(String vmId) {
        // Throws instead of returning false, so the retry policy treats a running VM as a failed
        // attempt.
        if (connection.getVmSvc(vmId).get().send().vm().status() != VmStatus.DOWN) {
            throw new ExternalAPIException("Vm is not stopped");
        }
    }

    @Override
    public StorageDomain getAttachedStorageDomain(String storageDomainId, String dataCenterId) {
        return connection
                .getDataCenterSvc(dataCenterId)
                .storageDomainsService()
                .storageDomainService(storageDomainId)
                .get()
                .send()
                .storageDomain();
    }

    private StorageDomain createUnattachedStorageDomain(StorageDomainBuilder storageDomain) {
        return connection.getStorageDomainsSvc().add().storageDomain(storageDomain).send().storageDomain();
    }

    private StorageDomain attachStorageDomainToDataCenter(DataCenter dataCenter, StorageDomainBuilder storageDomain) {
        return connection.getDataCenterSvc(dataCenter.id()).storageDomainsService()
                .add()
                .storageDomain(storageDomain)
                .send()
                .storageDomain();
    }

    @Override
    @SneakyThrows
    public void moveDiskToStorageDomain(String diskUuid, StorageDomain destinationStorageDomain, StorageDomain sourceStorageDomain, ProgressMonitor progressMonitor, Task task) {
        logger.info("Moving disk {} to storageDomain {} ({})",
                diskUuid, destinationStorageDomain.name(), destinationStorageDomain.id());
        // The size is read from the source domain before the move starts, and is the baseline for
        // progress reporting.
        long diskSize = getDiskActualSize(diskUuid, sourceStorageDomain);
        connection.getDiskSvc(diskUuid).move().storageDomain(destinationStorageDomain).send();
        waitForMigrateToComplete(diskUuid, destinationStorageDomain, sourceStorageDomain, progressMonitor, diskSize, task);
        logger.info("Finished moving disk {} to storageDomain {} ({})",
                diskUuid, destinationStorageDomain.name(), destinationStorageDomain.id());
    }

    private void waitForMigrateToComplete(String diskUuid, StorageDomain destinationStorageDomain, StorageDomain sourceStorageDomain, ProgressMonitor progressMonitor, long diskSize, Task task) throws InterruptedException, TimeoutException {
        long startTime = 0;
        do {
            // Read from the source domain on every pass. If the disk has already left the source
            // but is not yet listed on the destination, this throws ExternalAPIException.
            long newDiskSize = getDiskActualSize(diskUuid, sourceStorageDomain);

            Thread.sleep(MIGRATION_POLLING_INTERVAL);

            // remember when the size stopped changing, reset once it changes again
            startTime = (newDiskSize == diskSize ? (startTime == 0 ? System.currentTimeMillis() : startTime) : 0);

            // Example: the size stays at 4 GiB for several polls, so startTime holds the first
            // unchanged poll. The timeout fires only after more than 120 minutes with no change.
            if (startTime != 0 && System.currentTimeMillis() - startTime > DISK_MIGRATION_TIMEOUT) {
                throw new TimeoutException("Timeout waiting for live migration");
            }

            // Reports the bytes that moved off the source since the last sample. For example,
            // going from 10 GiB to 8 GiB adds 2 GiB.
            progressMonitor.updateByteCount(diskSize - newDiskSize);
            diskSize = newDiskSize;
            // Cancelling or failing the task stops the wait between polls. The move already
            // requested from the engine is not undone here.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        } while (findDiskOnStorageDomain(destinationStorageDomain.id(), diskUuid).isEmpty());
    }

    private long getDiskActualSize(String diskUuid, StorageDomain sourceStorageDomain) {
        // Missing disks throw ExternalAPIException. The engine's actualSize is converted to a
        // long.
        return findDiskOnStorageDomain(sourceStorageDomain.id(), diskUuid)
                .orElseThrow(() -> new ExternalAPIException(String.format("Cannot find disk %s on Storage Domain %s", diskUuid, sourceStorageDomain.id())))
                .actualSize()
                .longValue();
    }

    private Optional<Disk> findDiskOnStorageDomain(String storageDomainId, String diskUuid) {
        // Loads every disk on the domain through a follow request, then searches it by id. Each
        // call lists the whole domain.
        return getDisksAttachedToStorageDomain(storageDomainId)
                .stream()
                .filter(disk -> disk.id().equals(diskUuid))
                .findFirst();
    }
}
