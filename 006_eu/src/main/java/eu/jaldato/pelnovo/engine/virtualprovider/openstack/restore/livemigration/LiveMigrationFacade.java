/*
 * Moves the volumes attached to a restored VM onto the volume types chosen for the restore task,
 * then waits until each volume reports its new type. `migrateVolumes` reads the VM's attachments,
 * pairs each attached volume with a target type from the task files or, when there are none, from
 * the backup files. For each pair it checks for snapshots, starts the migration towards the host
 * given by `HttpHostFetcher`, and then polls sequentially using the `ValidationTime` settings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.livemigration;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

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
    private final HttpHostFetcher hostFetcher;
    private final Task task;
    private final ValidationTime validationTime;

    /**
     * Uses the default timing; `of` accepts custom timing instead.
     */
    public LiveMigrationFacade(OpenstackConnectorProvider openstackConnector, Task task) {
        this.openstackConnector = openstackConnector;
        this.task = task;
        validationTime = ValidationTime.DEFAULT;
        this.hostFetcher = new HttpHostFetcher(openstackConnector);
    }

    /**
     * Returns the volume records whose migration was started and then confirmed.
     */
    public ArrayList<Object> migrateVolumes(String restoredVmExternalId) {
        List<Attachment> attachedVolumes = getVolumeIdsAttachedToVm(restoredVmExternalId);
        Map<VolumeRecord, VolumeTypeRecord> mapVolumeToRestoreVolumeType = createMapVmDiskToRestoreVolumeType(task.getTaskFiles(), attachedVolumes);
        return migrateVolumes(mapVolumeToRestoreVolumeType);
    }

    public List<Attachment> getVolumeIdsAttachedToVm(String vmUuid) {
        return openstackConnector.server().get(vmUuid).getAttachments();
    }

    private Map<VolumeRecord, VolumeTypeRecord> createMapVmDiskToRestoreVolumeType(List<TaskFiles> taskFiles, List<Attachment> attachments) {
        // Keyed by type external id; `toMap` throws if two types share an id.
        Map<String, VolumeTypeRecord> volumeTypes = openstackConnector.volumeType()
                .list()
                .stream()
                .collect(Collectors.toMap(
                        VolumeTypeRecord::externalId,
                        Function.identity()
                ));

        // All volumes are listed once and matched by name below, instead of fetching each
        // attachment.
        List<VolumeRecord> volumesList = openstackConnector.volume().list();

        List<TaskFiles> files = getOrCreateTaskFiles(taskFiles, volumeTypes);

        // A volume matches when its name equals the disk name. toMap throws if a volume matches two
        // task files or a storage id has no volume type, which gives a null value.
        return files
                .stream()
                .filter(taskFile -> taskFile.getStorageId() != null && !taskFile.getDiskName().isEmpty())
                .flatMap(taskFile -> volumesList
                        .stream()
                        .filter(volume -> volume.name().equals(taskFile.getDiskName()) && isAttachmentContains(attachments, volume))
                        .map(volume -> new AbstractMap.SimpleEntry<>(volume, volumeTypes.get(taskFile.getStorageId())))
                )
                .collect(Collectors.toMap(
                        Map.Entry::getKey,
                        Map.Entry::getValue
                ));
    }

    private static boolean isAttachmentContains(List<Attachment> attachmentList, VolumeRecord volume) {
        // Matches by external id against the VM's attachments, so a volume with the right name
        // that belongs to another VM is ignored.
        return attachmentList.stream()
                .map(Attachment::getVolumeExternalId)
                .toList()
                .contains(volume.externalId());
    }

    private List<TaskFiles> getOrCreateTaskFiles(List<TaskFiles> taskFiles, Map<String, VolumeTypeRecord> volumeTypes) {
        if (!taskFiles.isEmpty()) {
            return taskFiles;
        }

        // No task files given: build them from the backup files.
        // Only the target storage id matters; it should not be the NFS volume type.
        String nfsStorageId = Registry.repo().node().get(task.getNode().getGuid()).getNfsStorageId();

        // This may remove the NFS entry from `volumeTypes`, the same map later used to resolve
        // storage ids.
        String storageOtherThanNfsStorage = getDefaultOrAnyStorage(volumeTypes, nfsStorageId);

        List<BackupFile> backupFiles = Registry.repo().backupFile().listBackupFiles(task.getBackup().getGuid());

        // Backup files lacking an underlying storage type or a disk name are skipped, and every
        // task file gets the same storage id.
        return backupFiles
                .stream()
                .filter(file -> file.getUnderlyingStorageType() != null && file.getVmDisk() != null && file.getVmDisk().getName() != null)
                .map(file -> {
                    TaskFiles taskFile = new TaskFiles();
                    taskFile.setBackupFile(file.getNameAndGuid());
                    taskFile.setDiskName(file.getVmDisk().getName());
                    taskFile.setStorageId(storageOtherThanNfsStorage);

                    return taskFile;
                }).collect(Collectors.toList());
    }

    /**
     * A type other than the NFS type whose name contains "default" (case-sensitive) wins; the
     * NFS type is never picked.
     */
    private static String getDefaultOrAnyStorage(Map<String, VolumeTypeRecord> volumeTypes, String nfsStorageId) {
        // Which match comes first depends on the map's iteration order, which this code does not
        // fix.
        Optional<Map.Entry<String, VolumeTypeRecord>> defaultVolumeType = volumeTypes.entrySet()
                .stream()
                .filter(entry -> !entry.getKey().equals(nfsStorageId) && entry.getValue().name().contains("default"))
                .findFirst();

        if (defaultVolumeType.isPresent()) {
            return defaultVolumeType.get().getKey();
        }

        // With no "default" type, any remaining non-NFS type is returned; `get()` throws
        // `NoSuchElementException` if NFS was the only type.
        volumeTypes.remove(nfsStorageId);
        return volumeTypes.keySet()
                .stream()
                .findFirst()
                .get();
    }


    private ArrayList<Object> migrateVolumes(Map<VolumeRecord, VolumeTypeRecord> mapVolumeToRestoreVolumeType) {
        ArrayList<Object> migratedVolumes = new ArrayList<>();

        // We want to start volume migration for all the attached volumes and fire up the API call,
        // wait for the response and then wait for all the volumes to be migrated.
        mapVolumeToRestoreVolumeType.forEach((volume, volumeType) -> {
            // The type name doubles as the lookup key in `HttpHostFetcher`, which matches types by
            // exact name.
            String volumeTypeToHost = findHost(volumeType.name());

            // Runs per volume inside the loop, so a failure here leaves earlier volumes already
            // migrating.
            validateVolumeSnapshotExists(volume);

            log.info("Starting migrating volume {} to host {}", volume.externalId(), volumeTypeToHost);
            // The type name is sent in an action call before the migrate request names the host.
            openstackConnector.volume().action(volume.externalId(), volumeType.name());
            VolumeActionResponse actionResponse = openstackConnector.volume().migrate(volume.externalId(), volumeTypeToHost);
            validateResponse(actionResponse);
            log.info("Finished migrating VM to {}", volumeTypeToHost);
            migratedVolumes.add(volume);
        });

        // Waiting starts only after all migrations have been requested, so they can proceed in
        // parallel.
        waitForVolumesMigrations(mapVolumeToRestoreVolumeType);

        return migratedVolumes;
    }

    private void waitForVolumesMigrations(Map<VolumeRecord, VolumeTypeRecord> mapVolumeToRestoreVolumeType) {
        // Volumes are waited on one at a time; the first timeout aborts waiting on the rest.
        mapVolumeToRestoreVolumeType.forEach((volume, volumeType) -> {
            try {
                waitForVolumeMigration(volume, volumeType.name());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            } catch (TimeoutException e) {
                throw new LiveMigrationException("Timeout waiting for volume migration for volume " + volume.externalId());
            }
        });
    }

    private void validateVolumeSnapshotExists(VolumeRecord volume) {
        // Any snapshot for the volume, whatever its state, blocks the migration.
        List<VolumeSnapshotRecord> snapshots = openstackConnector.snapshot().list(Map.of("volume_id", volume.externalId()));

        if (snapshots.isEmpty()) {
            return;
        }

        throw new LiveMigrationException(String.format("Snapshot for volume %s exist. Cannot migrate volume.", volume.externalId()));

    }

    private void validateResponse(VolumeActionResponse actionResponse) {
        // A null response is treated like success.
        if (actionResponse == null || actionResponse.isSuccess()) {
            return;
        }

        // A fault mentioning "destination host" is only logged and the loop continues; any other
        // fault aborts.
        if (!actionResponse.getFault().contains("destination host")) {
            throw new LiveMigrationException(actionResponse.getFault());
        }

        log.error("Volume remains on the same host as requested by the migrations.");
    }


    private String findHost(String volumeTypeName) {
        return hostFetcher.fetch(volumeTypeName);
    }

    public void waitForVolumeMigration(VolumeRecord volume, String volumeTypeName) throws InterruptedException, TimeoutException {
        // The initial pause gives the migration time to change the volume before polling starts.
        Thread.sleep(validationTime.waitStatusChange());
        // The predicate ignores its id argument and re-fetches the volume on each test, comparing
        // type names case-insensitively.
        waitUntilVolumeMigrationEnd(volume, (id) -> volumeTypeName.equalsIgnoreCase(getVolumeTypeNameFromVolume(volume)));
    }

    private String getVolumeTypeNameFromVolume(VolumeRecord volume) {
        return openstackConnector.volume().get(volume.externalId()).volumeType();
    }


    /**
     * With `maxRetries` N, the condition is tested up to N+1 times with a sleep after each
     * failure. For TEST (N=1), it checks, sleeps, checks again, sleeps, then throws.
     */
    public void waitUntilVolumeMigrationEnd(VolumeRecord volume, Predicate<String> condition) throws InterruptedException, TimeoutException {
        int retryCount = 0;
            while (retryCount <= validationTime.maxRetries() && !condition.test(volume.externalId())) {
                // The logged type comes from the record passed in, not the refreshed volume.
                log.warn("Volume: {} [{}] remains on volume type {}", volume.name(), volume.externalId(), volume.volumeType());
                Thread.sleep(validationTime.waitPeriodMillis());
                if (retryCount == validationTime.maxRetries()) {
                    // Reported minutes are N times the period, truncated. For example, 60 retries
                    // at 5000 ms gives 300000 ms, which is 5 minutes.
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(validationTime.maxRetries() * validationTime.waitPeriodMillis());
                    throw new TimeoutException(String.format("Timed out (minutes: %s) waiting for resource %s. This may be due to performance issues on your Openstack environment.", minutes, volume));
                }
                retryCount++;
            }
        }

    public static LiveMigrationFacade of(OpenstackConnectorProvider openstackConnector,
                                         Task task,
                                         ValidationTime validationTime) {
        // Builds a new host fetcher on the same connector so both share one OpenStack client.
        return new LiveMigrationFacade(openstackConnector, new HttpHostFetcher(openstackConnector), task, validationTime);
    }

    private LiveMigrationFacade(OpenstackConnectorProvider openstackConnector, HttpHostFetcher hostFetcher, Task task, ValidationTime validationTime) {
        this.openstackConnector = openstackConnector;
        this.hostFetcher = hostFetcher;
        this.task = task;
        this.validationTime = validationTime;
    }
}
