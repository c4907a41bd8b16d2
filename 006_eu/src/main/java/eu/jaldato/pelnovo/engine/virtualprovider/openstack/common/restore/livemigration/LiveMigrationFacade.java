/*
 * Moves the volumes attached to a restored OpenStack server onto target volume types. The public
 * migrateVolumes reads the server's attachments and pairs each attached volume with a volume type.
 * The pairs come from the restore task's disk settings or, when there are none, from settings
 * built from the backup's files with one default non-NFS type. For each pair it resolves a host,
 * rejects volumes that have snapshots, then sends the type action and a migrate request. Only
 * after every request is sent does it poll each volume until its type name matches or the
 * ValidationTime retry budget runs out.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.livemigration;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackBackupFileRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackNodeRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreDiskSettings;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LiveMigrationFacade {

    private static final Logger log = LogManager.getLogger(LiveMigrationFacade.class);
    private final OpenstackConnectorProvider openstackConnector;
    /**
     * Resolves the host to migrate to from a volume type name.
     */
    private final HttpHostFetcher hostFetcher;
    private final OpenstackRestoreTaskOperations restoreTask;
    /**
     * Sleep lengths and retry count for polling; the public constructor uses DEFAULT, while the
     * factory lets callers pass another value such as TEST.
     */
    private final ValidationTime validationTime;
    private final OpenstackNodeRepository nodeRepository;
    private final OpenstackBackupFileRepository backupFileRepository;

    /**
     * Builds its own HttpHostFetcher over the same connector and uses the default timings.
     */
    public LiveMigrationFacade(OpenstackConnectorProvider openstackConnector, OpenstackRestoreTaskOperations restoreTask, OpenstackNodeRepository nodeRepository, OpenstackBackupFileRepository backupFileRepository) {
        this(openstackConnector, new HttpHostFetcher(openstackConnector), restoreTask, ValidationTime.DEFAULT, nodeRepository, backupFileRepository);
    }

    /**
     * Returns the VolumeRecord of each volume that got a migrate request, typed as Object. It
     * returns only after every one of them has reached its target type.
     */
    public ArrayList<Object> migrateVolumes(String restoredVmExternalId) {
        List<Attachment> attachedVolumes = getVolumeIdsAttachedToVm(restoredVmExternalId);
        Map<VolumeRecord, VolumeTypeRecord> mapVolumeToRestoreVolumeType = createMapVmDiskToRestoreVolumeType(restoreTask.diskSettings(), attachedVolumes);
        return migrateVolumes(mapVolumeToRestoreVolumeType);
    }

    /**
     * Returns the full attachment list of the server, not bare ids.
     */
    public List<Attachment> getVolumeIdsAttachedToVm(String vmUuid) {
        return openstackConnector.server().get(vmUuid).getAttachments();
    }

    private Map<VolumeRecord, VolumeTypeRecord> createMapVmDiskToRestoreVolumeType(List<OpenstackRestoreDiskSettings> diskSettings, List<Attachment> attachments) {

        Map<String, VolumeTypeRecord> volumeTypes = openstackConnector.volumeType().list()
                .stream().collect(Collectors.toMap(VolumeTypeRecord::externalId, Function.identity()));
        List<VolumeRecord> volumesList = openstackConnector.volume().list();
        // From here on, files holds either the caller's settings unchanged or ones generated from
        // the backup.
        List<OpenstackRestoreDiskSettings> files = getOrCreateDiskSettings(diskSettings, volumeTypes);

        // Settings without a storage id or with an empty disk name are skipped. Volumes match by
        // their whole name, so two settings with the same disk name are a duplicate key and toMap
        // throws. A storage id missing from volumeTypes gives a null value, which toMap also
        // rejects.
        return files.stream()
                .filter(settings -> settings.storageId() != null && !settings.diskName().isEmpty())
                .flatMap(settings -> volumesList.stream()
                        .filter(volume -> volume.name().equals(settings.diskName()) && isAttachmentContains(attachments, volume))
                        .map(volume -> new AbstractMap.SimpleEntry<>(volume, volumeTypes.get(settings.storageId()))))
                .collect(Collectors.toMap(AbstractMap.SimpleEntry::getKey, AbstractMap.SimpleEntry::getValue));
    }

    /**
     * Matches on volume external id. The id list is rebuilt on each call, so the cost is one pass
     * over the attachments per volume checked.
     */
    private static boolean isAttachmentContains(List<Attachment> attachmentList, VolumeRecord volume) {
        return attachmentList.stream().map(Attachment::getVolumeExternalId).toList().contains(volume.externalId());
    }

    /**
     * Non-empty settings are returned as given, and the repositories are not touched. Otherwise it
     * builds one setting per backup file that has an underlying storage type and a named VM disk.
     * Every generated setting points to the same storage id, so all such disks go to one volume
     * type.
     */
    private List<OpenstackRestoreDiskSettings> getOrCreateDiskSettings(List<OpenstackRestoreDiskSettings> diskSettings, Map<String, VolumeTypeRecord> volumeTypes) {
        if (!diskSettings.isEmpty()) {
            return diskSettings;
        }
        // The NFS storage id of the task's node is looked up so it can be excluded from the
        // generated target.
        String nfsStorageId = nodeRepository.get(restoreTask.context().node().getGuid()).nfsStorageId();
        String storageOtherThanNfsStorage = getDefaultOrAnyStorage(volumeTypes, nfsStorageId);
        List<OpenstackBackupFile> backupFiles = backupFileRepository.listBackupFiles(restoreTask.context().backup().getGuid());

        return backupFiles.stream()
                .filter(file -> file.getUnderlyingStorageType() != null && file.getVmDisk() != null && file.getVmDisk().getName() != null)
                .map(file -> new OpenstackRestoreDiskSettings(
                        file.getGuid(),
                        null,
                        file.getVmDisk().getName(),
                        storageOtherThanNfsStorage,
                        false
                ))
                .collect(Collectors.toList());
    }

    // Prefers a volume type named "default", otherwise any type other than the node's NFS storage.
    private static String getDefaultOrAnyStorage(Map<String, VolumeTypeRecord> volumeTypes, String nfsStorageId) {

        // Case-sensitive substring match. The first hit depends on map iteration order, and the NFS
        // type is never picked.
        Optional<Map.Entry<String, VolumeTypeRecord>> defaultVolumeType = volumeTypes
                .entrySet()
                .stream()
                .filter(entry -> !entry.getKey().equals(nfsStorageId) && entry.getValue().name().contains("default"))
                .findFirst();
        // Example: types {a → "default-ssd", n → "nfs"} with NFS id n returns a.
        if (defaultVolumeType.isPresent()) {
            return defaultVolumeType.get().getKey();
        }
        // This removes the NFS type from the caller's map itself, so later lookups in that map no
        // longer find it. Example: {n → "nfs", b → "fast"} with NFS id n leaves {b} and returns b.
        // If only n is present, the map is empty and OpenStackException is thrown.
        volumeTypes.remove(nfsStorageId);
        return volumeTypes.keySet().stream()
                .findFirst()
                .orElseThrow(() -> new OpenStackException("No volume types found"));
    }

    /**
     * All migrate requests are sent first and waited on afterwards, so the migrations can run at
     * the same time. An exception from any step stops the loop, and volumes started before it are
     * not waited for.
     */
    private ArrayList<Object> migrateVolumes(Map<VolumeRecord, VolumeTypeRecord> mapVolumeToRestoreVolumeType) {
        ArrayList<Object> migratedVolumes = new ArrayList<>();
        mapVolumeToRestoreVolumeType.forEach((volume, volumeType) -> {
            String volumeTypeToHost = findHost(volumeType.name());
            // Runs before any request for this volume, so a volume with snapshots is left
            // untouched.
            validateVolumeSnapshotExists(volume);
            log.info("Starting migrating volume {} to host {}", volume.externalId(), volumeTypeToHost);
            openstackConnector.volume().action(volume.externalId(), volumeType.name());
            VolumeActionResponse actionResponse = openstackConnector.volume().migrate(volume.externalId(), volumeTypeToHost);
            // A null response counts as success.
            validateResponse(actionResponse);
            log.info("Finished migrating VM to {}", volumeTypeToHost);
            migratedVolumes.add(volume);
        });
        // Waits in the same order the map iterated when the requests were sent.
        waitForVolumesMigrations(mapVolumeToRestoreVolumeType);
        return migratedVolumes;
    }

    private void waitForVolumesMigrations(Map<VolumeRecord, VolumeTypeRecord> mapVolumeToRestoreVolumeType) {
        mapVolumeToRestoreVolumeType.forEach((volume, volumeType) -> {
            try {
                waitForVolumeMigration(volume, volumeType.name());
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, and a timeout becomes LiveMigrationException
                // with the volume id; either one ends the wait for the remaining volumes.
                throw new RuntimeException(e);
            } catch (TimeoutException e) {
                throw new LiveMigrationException("Timeout waiting for volume migration for volume " + volume.externalId());
            }
        });
    }

    private void validateVolumeSnapshotExists(VolumeRecord volume) {
        List<VolumeSnapshotRecord> snapshots = openstackConnector.snapshot().list(Map.of("volume_id", volume.externalId()));
        if (snapshots.isEmpty()) {
            return;
        }
        throw new LiveMigrationException(String.format("Snapshot for volume %s exist. Cannot migrate volume.", volume.externalId()));
    }

    private void validateResponse(VolumeActionResponse actionResponse) {
        if (actionResponse != null && !actionResponse.isSuccess()) {
            // A fault mentioning "destination host" is only logged and migration carries on; any
            // other fault aborts with the fault text.
            if (!actionResponse.getFault().contains("destination host")) {
                throw new LiveMigrationException(actionResponse.getFault());
            } else {
                log.error("Volume remains on the same host as requested by the migrations.");
            }
        }
    }

    private String findHost(String volumeTypeName) {
        return hostFetcher.fetch(volumeTypeName);
    }

    public void waitForVolumeMigration(VolumeRecord volume, String volumeTypeName) throws InterruptedException, TimeoutException {
        // Waits waitStatusChange (10 s by default) before the first poll.
        Thread.sleep(validationTime.waitStatusChange());
        // The predicate ignores the id it receives. On each poll it re-reads the volume and
        // compares its type name with the target, ignoring case.
        waitUntilVolumeMigrationEnd(volume, id -> volumeTypeName.equalsIgnoreCase(getVolumeTypeNameFromVolume(volume)));
    }

    private String getVolumeTypeNameFromVolume(VolumeRecord volume) {
        return openstackConnector.volume().get(volume.externalId()).volumeType();
    }

    /**
     * Checks up to maxRetries + 1 times, sleeping waitPeriodMillis after each miss. With DEFAULT
     * there are 3601 checks, and the exception reports 3600 × 5000 ms = 300 minutes. With TEST
     * there are two checks and no real sleep. A timeout is thrown only after the last sleep.
     */
    public void waitUntilVolumeMigrationEnd(VolumeRecord volume, Predicate<String> condition ) throws InterruptedException, TimeoutException {
        for (int retryCount = 0; retryCount <= validationTime.maxRetries(); retryCount++) {
            if (condition.test(volume.externalId())) {
                break;
            }
            // The type logged is the one held in the record passed in, not the value just polled.
            log.warn("Volume: {} [{}] remains on volume type {}", volume.name(), volume.externalId(), volume.volumeType());
            Thread.sleep(validationTime.waitPeriodMillis());
            if (retryCount == validationTime.maxRetries()) {
                long minutes = TimeUnit.MILLISECONDS.toMinutes(validationTime.maxRetries() * validationTime.waitPeriodMillis());
                throw new TimeoutException(String.format(
                        "Timed out (minutes: %s) waiting for resource %s. This may be due to performance issues on your Openstack environment.",
                        minutes, volume));
            }
        }
    }

    /**
     * Same wiring as the public constructor, but with caller-chosen timings.
     */
    public static LiveMigrationFacade of(OpenstackConnectorProvider openstackConnector,
                                         OpenstackRestoreTaskOperations restoreTask,
                                         OpenstackNodeRepository nodeRepository,
                                         OpenstackBackupFileRepository backupFileRepository,
                                         ValidationTime validationTime) {
        return new LiveMigrationFacade(
                openstackConnector,
                new HttpHostFetcher(openstackConnector),
                restoreTask,
                validationTime,
                nodeRepository,
                backupFileRepository);
    }

    private LiveMigrationFacade(OpenstackConnectorProvider openstackConnector,
                                HttpHostFetcher hostFetcher,
                                OpenstackRestoreTaskOperations restoreTask,
                                ValidationTime validationTime,
                                OpenstackNodeRepository nodeRepository,
                                OpenstackBackupFileRepository backupFileRepository) {
        this.openstackConnector = openstackConnector;
        this.hostFetcher = hostFetcher;
        this.restoreTask = restoreTask;
        this.validationTime = validationTime;
        this.nodeRepository = nodeRepository;
        this.backupFileRepository = backupFileRepository;
    }
}
