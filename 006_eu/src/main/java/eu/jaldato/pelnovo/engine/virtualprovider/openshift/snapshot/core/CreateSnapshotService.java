/*
 * Creates a snapshot of a protected entity on the container platform, either as one virtual
 * machine snapshot resource or as one CSI volume snapshot per disk. create first checks platform
 * support. It then lists the entity's disks once and rejects Ceph or block disks that cannot be
 * snapshotted. Next it reads the quiesce flag from the backup policy and dispatches on entity
 * type. Each creation path polls the platform until its resources report ready and then runs Ceph
 * snapshot validation. Once a snapshot id exists, a failure asks RemoveSnapshotUseCase to remove
 * that id before the exception is rethrown. Progress, fallbacks and retry outcomes are reported to
 * the SnapshotProbe.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.core;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.GetCephStoragesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.ValidateCephSnapshotsService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.ValidateCephSnapshotsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.ValidateCephSnapshotsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.core.exception.CreateSnapshotException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.DefaultSnapshotProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.DefaultSnapshotValuesGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.KubeVmSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.KubeVolumeSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.SnapshotProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.SnapshotValuesGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.VmBackupPolicyApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.VmBackupPolicyRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase.CreateSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase.CreateSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase.RemoveSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase.RemoveSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase.Snapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core.ListDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDisk;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import static java.util.function.Predicate.not;

/**
 * Instances are built only through the two static of factories, which pass every collaborator to
 * the private constructor; none of them is null-checked here.
 */
public class CreateSnapshotService implements CreateSnapshotUseCase {
    private final VmBackupPolicyApiClient vmBackupPolicyApiClient;
    private final SnapshotValuesGenerator snapshotValuesGenerator;
    private final ListDisksUseCase listDisksUseCase;
    private final ContainerPlatformApiClient containerPlatformApiClient;
    private final WaitForResourceUseCase waitForResourceUseCase;
    private final RemoveSnapshotUseCase removeSnapshotUseCase;
    private final ValidateCephSnapshotsUseCase validateCephSnapshotsUseCase;
    private final GetCephStoragesUseCase getCephStoragesUseCase;

    /**
     * Receives the events of each path: quiesce enabled or unsupported, the VM-snapshot fallback,
     * failed CSI attempts, exhausted retries and a missing guest agent. None of its calls return a
     * value that is used.
     */
    private final SnapshotProbe snapshotProbe;

    @Override
    public Snapshot create(CreateSnapshotCommand command) {
        // When volume snapshots are unsupported, the call returns a Snapshot carrying only a
        // generated id. It does not list disks, read the policy or create any resource under that
        // id.
        if (containerPlatformApiClient.volumeSnapshotsNotSupported()) {
            return Snapshot.of(snapshotValuesGenerator.generateSnapshotId());
        }

        var entity = ProtectedEntity.of(command);
        // The disk list is fetched once and reused for validation, for the CSI path and for the VM
        // path's CSI fallback, so later changes to the entity's disks are not seen.
        var disks = listDisksUseCase.listDisks(entity.listDisksForExportCommand());

        // Validation runs before the policy is read and before anything is created, so an
        // unsupported Ceph or block disk fails the whole call with nothing to clean up.
        validateSnapshotsAreSupported(disks);

        // Any failure while reading the backup policy also propagates before a resource exists.
        boolean quiesce = shouldQuiesceBeforeSnapshot(command);

        // Only VIRTUAL_MACHINE entities take the VM snapshot path; every other type, including a
        // null type, goes to the container path.
        if (entity.isVirtualMachine()) {
            return createSnapshotForVirtualMachine(entity, disks, command.getBackupId(), quiesce);
        } else {
            return createSnapshotForContainers(entity, disks, quiesce);
        }
    }

    /**
     * Ceph storage information is fetched once for the whole disk list and shared by every
     * per-disk check. Disks excluded from backup are filtered out, so they can never fail
     * validation.
     */
    private void validateSnapshotsAreSupported(OpenShiftDiskList disks) {
        var cephStorages = getCephStoragesUseCase.get(GetCephStoragesCommand.of(disks));

        disks.getItems()
                .stream()
                .filter(not(OpenShiftDisk::isExcludedFromBackup))
                .forEach(disk -> validateSnapshotIsSupported(disk.getRemote(), cephStorages));
    }

    /**
     * Only non-snapshottable disks can fail here. A Ceph disk whose storage has an assigned
     * provider id is rejected with the Ceph message, and any other block-mode disk is rejected
     * with the block message. A non-snapshottable filesystem disk passes, including a Ceph one
     * without a provider id, and createCsiSnapshot later skips it.
     */
    private void validateSnapshotIsSupported(OpenShiftRemoteDisk disk, CephStorages cephStorages) {
        if (!disk.isSnapshottable()) {
            if (disk.isCeph() && cephStorages.hasAssignedProviderId(disk)) {
                throw new CreateSnapshotException(
                        String.format(
                                "Ceph volume %s does not support snapshotting. " +
                                        "Ceph volumes cannot be exported without snapshot support. " +
                                        "Add volume snapshot class for storage class this volume uses, " +
                                        "so that volume snapshot could be created.",
                                disk.getName())
                );
            } else if (disk.getMode() == VolumeMode.BLOCK) {
                throw new CreateSnapshotException(
                        String.format(
                                "Block volume %s does not support snapshotting. " +
                                        "Block volumes cannot be exported without snapshot support. " +
                                        "Add volume snapshot class for storage class this volume uses, " +
                                        "so that volume snapshot could be created.",
                                disk.getName())
                );
            }
        }
    }

    /**
     * The policy is fetched by id on every create call; nothing is cached.
     */
    private boolean shouldQuiesceBeforeSnapshot(CreateSnapshotCommand command) {
        var backupPolicy = vmBackupPolicyApiClient.get(command.getPolicyId());

        return backupPolicy.isQuiesceBeforeSnapshot();
    }

    /**
     * With quiesce on, a VM snapshot failure propagates unchanged. Only the non-quiesced branch
     * catches exceptions and falls back to CSI snapshots over the same disk list, so a quiesce
     * request never ends in an unquiesced CSI snapshot.
     */
    private Snapshot createSnapshotForVirtualMachine(ProtectedEntity entity, OpenShiftDiskList disks, String backupId, boolean quiesce) {
        if (quiesce) {
            snapshotProbe.quiesceBeforeSnapshotEnabled();
            return createVmSnapshot(entity, backupId, true);
        } else {
            try {
                return createVmSnapshot(entity, backupId, false);
            } catch (Exception e) {
                // Without quiesce, fall back to per-volume CSI snapshots
                snapshotProbe.failedCreatingVmSnapshot(e, backupId);
                return createCsiSnapshotsWithRetry(entity, disks);
            }
        }
    }

    /**
     * Containers cannot be quiesced here, so a true flag only emits a probe event and CSI
     * snapshots are taken as usual.
     */
    private Snapshot createSnapshotForContainers(ProtectedEntity entity, OpenShiftDiskList disks, boolean quiesce) {
        if (quiesce) {
            snapshotProbe.quiesceBeforeSnapshotNotSupported();
        }

        return createCsiSnapshotsWithRetry(entity, disks);
    }

    /**
     * The probe event fires before the resource is created, so it is recorded even if creation
     * fails. The VM snapshot name is derived from backupId, so each backup gets its own name. If
     * createVmSnapshot itself throws, nothing is removed, because cleanup lives only in the try
     * block below.
     */
    private Snapshot createVmSnapshot(ProtectedEntity entity, String backupId, boolean quiesce) {
        snapshotProbe.virtualMachineSnapshotCreated();

        var snapshotName = snapshotValuesGenerator.generateVmSnapshotName(backupId);
        var vmSnapshot = KubeVmSnapshot.of(entity.getNamespace(), snapshotName, entity.getName(), entity.getExternalId());
        var createdVmSnapshot = containerPlatformApiClient.createVmSnapshot(vmSnapshot);

        try {
            // Polls the VM snapshot's readiness by namespace and generated name. The two durations
            // passed are 5 minutes (300000 ms) and 5 seconds (5000 ms). A timeout or polling error
            // lands in the catch and triggers removal.
            waitForResourceUseCase.wait(WaitForResourceCommand.of(
                    () -> containerPlatformApiClient.getVmSnapshot(entity.getNamespace(), snapshotName).isReady(),
                    TimeUnit.MINUTES.toMillis(5),
                    TimeUnit.SECONDS.toMillis(5),
                    String.format("Waiting for snapshot %s/%s to be completed", entity.getNamespace(), snapshotName)
            ));

            // The quiesce check runs only after readiness, because it inspects the completed
            // snapshot's status.
            addWarningIfQuiesceWasNotExecuted(entity, backupId, quiesce, snapshotName);
            // Validation and the returned Snapshot use the id reported by the platform for the
            // created resource, not the generated snapshotName.
            validateCephSnapshots(entity, createdVmSnapshot.getId());

            return Snapshot.of(createdVmSnapshot.getId());
        } catch (Exception exception) {
            // Removal is keyed by the entity's internal id and the created snapshot id. If remove
            // itself throws, that exception replaces the original one.
            var removeSnapshotCommand = RemoveSnapshotCommand.of(entity.getInternalId(), createdVmSnapshot.getId());
            removeSnapshotUseCase.remove(removeSnapshotCommand);

            throw exception;
        }
    }

    /**
     * This is only a warning: when quiesce was requested but the completed snapshot is online and
     * did not use the guest agent, the probe records it and the snapshot is kept. It costs one
     * extra fetch of the snapshot.
     */
    private void addWarningIfQuiesceWasNotExecuted(ProtectedEntity entity, String backupId, boolean quiesce, String snapshotName) {
        if (quiesce) {
            var completedVmSnapshot = containerPlatformApiClient.getVmSnapshot(entity.getNamespace(), snapshotName);

            if (completedVmSnapshot.isOnline() && completedVmSnapshot.didNotUseGuestAgent()) {
                snapshotProbe.qemuGuestAgentMissing(backupId);
            }
        }
    }

    private Snapshot createCsiSnapshotsWithRetry(ProtectedEntity entity, OpenShiftDiskList disks) {
        snapshotProbe.volumeSnapshotsCreated();

        // Allows at most 5 attempts in total, 5 seconds apart. A CreateSnapshotException, such as
        // a block disk without snapshot support or a blank provisioner, aborts after the first
        // attempt, while other failures are retried. Abort and exhaustion both report to the same
        // probe method.
        var retryPolicy = RetryPolicy.builder()
                .onFailedAttempt(e -> snapshotProbe.failedCreatingCsiSnapshots())
                .onAbort(e -> snapshotProbe.exceededCreatingCsiSnapshotsRetry(e.getException()))
                .onRetriesExceeded(e -> snapshotProbe.exceededCreatingCsiSnapshotsRetry(e.getException()))
                .abortOn(CreateSnapshotException.class)
                .withDelay(Duration.ofSeconds(5))
                .withMaxAttempts(5)
                .build();

        // Each attempt runs createCsiSnapshots, which generates a fresh snapshot id and removes
        // its own partial snapshots on failure, so a retry starts from a new id. The first
        // successful attempt's Snapshot is returned; if every attempt fails or one aborts, the
        // failure propagates out of get.
        var snapshot = Failsafe.with(retryPolicy).get(() -> createCsiSnapshots(entity, disks));
        try {
            // Ceph validation sits outside the retry policy, so a validation failure is not
            // retried. It removes the snapshot that succeeded and then rethrows.
            validateCephSnapshots(entity, snapshot.getId());
        } catch (Exception exception) {
            var removeSnapshotCommand = RemoveSnapshotCommand.of(entity.getInternalId(), snapshot.getId());
            removeSnapshotUseCase.remove(removeSnapshotCommand);

            throw exception;
        }

        return snapshot;
    }

    /**
     * The generated id is passed into every volume snapshot of this attempt and is the id
     * returned. If no disk qualifies, for example all are excluded or not snapshottable, the id
     * comes back with no volume snapshots behind it.
     */
    private Snapshot createCsiSnapshots(ProtectedEntity entity, OpenShiftDiskList disks) {
        var snapshot = Snapshot.of(snapshotValuesGenerator.generateSnapshotId());

        try {
            var csiSnapshots = disks.getItems()
                    .stream()
                    .filter(not(OpenShiftDisk::isExcludedFromBackup))
                    .map(disk -> createCsiSnapshot(snapshot.getId(), disk.getRemote()))
                    .filter(Optional::isPresent)
                    .map(Optional::get)
                    .toList();

            // The list is fully materialized first, so every volume snapshot is requested before
            // any wait begins. The waits then run one after another, each with its own polling
            // limit.
            csiSnapshots.forEach(this::waitForCsiSnapshot);

            return snapshot;
        } catch (Exception exception) {
            // Any failure during creation or waiting, whether a CreateSnapshotException thrown for
            // a later disk or a readiness timeout, triggers removal by this attempt's id before
            // the exception is rethrown.
            var removeSnapshotCommand = RemoveSnapshotCommand.of(entity.getInternalId(), snapshot.getId());
            removeSnapshotUseCase.remove(removeSnapshotCommand);

            throw exception;
        }
    }

    private Optional<CsiSnapshot> createCsiSnapshot(String snapshotId, OpenShiftRemoteDisk disk) {
        // This throws CreateSnapshotException, which the retry policy treats as an abort rather
        // than retrying.
        if (disk.getMode() == VolumeMode.BLOCK && !disk.isSnapshottable()) {
            throw new CreateSnapshotException(String.format("Block volume disk %s does not support snapshotting", disk.getName()));
        }

        if (disk.isSnapshottable()) {
            // The provisioner of the disk's storage class is the driver used to look up the volume
            // snapshot class. A blank provisioner throws before anything is created for this disk.
            var storageClass = containerPlatformApiClient.getStorageClass(disk.getStorageClassName());

            if (StringUtils.isBlank(storageClass.getProvisioner()))
                throw new CreateSnapshotException("Storage class provisioner is missing");

            var vscName = containerPlatformApiClient.getVolumeSnapshotClassNameForDriver(storageClass.getProvisioner());
            // A new volume snapshot name is generated for each disk, independent of snapshotId.
            // snapshotId is passed alongside it into the KubeVolumeSnapshot.
            var snapshotName = snapshotValuesGenerator.generateVolumeSnapshotName();
            var volumeSnapshot = KubeVolumeSnapshot.of(
                    disk.getVolumeClaimNamespace(),
                    snapshotName,
                    snapshotId,
                    disk.getVolumeClaimName(),
                    vscName
            );

            containerPlatformApiClient.createVolumeSnapshot(volumeSnapshot);

            // Only the namespace and name are kept, which is all waitForCsiSnapshot needs to poll.
            return Optional.of(CsiSnapshot.of(
                    disk.getVolumeClaimNamespace(),
                    snapshotName
            ));
        }

        // Reached only for a disk that is not snapshottable and not block mode. Such a disk gets
        // no volume snapshot and does not fail the attempt.
        return Optional.empty();
    }

    /**
     * Uses the same two durations as the VM wait, 300000 ms and 5000 ms, polling readiness by
     * namespace and name.
     */
    private void waitForCsiSnapshot(CsiSnapshot csiSnapshot) {
        waitForResourceUseCase.wait(WaitForResourceCommand.of(
                () -> containerPlatformApiClient.getVolumeSnapshot(csiSnapshot.getNamespace(), csiSnapshot.getName()).isReady(),
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(5),
                String.format("Waiting for volume snapshot %s to be completed", csiSnapshot.getName())
        ));
    }

    /**
     * Both the VM and CSI paths call this with the snapshot id they will return, so a failure here
     * is followed by removal of that same id.
     */
    private void validateCephSnapshots(ProtectedEntity entity, String snapshotId) {
        var command = ValidateCephSnapshotsCommand.of(
            entity.getNamespace(),
            entity.getName(),
            entity.getInternalId(),
            entity.getType(),
            snapshotId,
            true
        );

        validateCephSnapshotsUseCase.validate(command);
    }

    /**
     * Wires the default implementations. The given ResourceClient is shared by disk listing, the
     * platform client, snapshot removal and Ceph validation; the policy client, value generator,
     * waiter, Ceph storages service and probe are built without it.
     */
    public static CreateSnapshotService of(ResourceClient client) {
        var vmBackupPolicyApiClient = VmBackupPolicyRestClient.of();
        var snapshotValuesGenerator = DefaultSnapshotValuesGenerator.of();
        var listDisksUseCase = ListDisksService.of(client);
        var containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        var waitForResourceUseCase = WaitForResourceService.of();
        var removeSnapshotUseCase = RemoveSnapshotService.of(client);
        var validateCephSnapshotsUseCase = ValidateCephSnapshotsService.of(client);
        var getCephStoragesUseCase = GetCephStoragesService.of();
        var snapshotProbe = DefaultSnapshotProbe.of();

        return new CreateSnapshotService(vmBackupPolicyApiClient, snapshotValuesGenerator, listDisksUseCase, containerPlatformApiClient, waitForResourceUseCase, removeSnapshotUseCase, validateCephSnapshotsUseCase, getCephStoragesUseCase, snapshotProbe);
    }

    /**
     * Lets the caller supply each collaborator directly, in the same order as the constructor
     * parameters.
     */
    public static CreateSnapshotService of(VmBackupPolicyApiClient vmBackupPolicyApiClient, SnapshotValuesGenerator snapshotValuesGenerator, ListDisksUseCase listDisksUseCase, ContainerPlatformApiClient containerPlatformApiClient, WaitForResourceUseCase waitForResourceUseCase, RemoveSnapshotUseCase removeSnapshotUseCase, ValidateCephSnapshotsUseCase validateCephSnapshotsUseCase, GetCephStoragesUseCase getCephStoragesUseCase, SnapshotProbe snapshotProbe) {
        return new CreateSnapshotService(vmBackupPolicyApiClient, snapshotValuesGenerator, listDisksUseCase, containerPlatformApiClient, waitForResourceUseCase, removeSnapshotUseCase, validateCephSnapshotsUseCase, getCephStoragesUseCase, snapshotProbe);
    }

    private CreateSnapshotService(
            VmBackupPolicyApiClient vmBackupPolicyApiClient,
            SnapshotValuesGenerator snapshotValuesGenerator,
            ListDisksUseCase listDisksUseCase,
            ContainerPlatformApiClient containerPlatformApiClient,
            WaitForResourceUseCase waitForResourceUseCase,
            RemoveSnapshotUseCase removeSnapshotUseCase,
            ValidateCephSnapshotsUseCase validateCephSnapshotsUseCase,
            GetCephStoragesUseCase getCephStoragesUseCase,
            SnapshotProbe snapshotProbe
    ) {
        this.vmBackupPolicyApiClient = vmBackupPolicyApiClient;
        this.snapshotValuesGenerator = snapshotValuesGenerator;
        this.listDisksUseCase = listDisksUseCase;
        this.containerPlatformApiClient = containerPlatformApiClient;
        this.waitForResourceUseCase = waitForResourceUseCase;
        this.removeSnapshotUseCase = removeSnapshotUseCase;
        this.validateCephSnapshotsUseCase = validateCephSnapshotsUseCase;
        this.getCephStoragesUseCase = getCephStoragesUseCase;
        this.snapshotProbe = snapshotProbe;
    }
}
