/*
 * Exports one Verge virtual machine as a set of backup files, either as a full backup or as an
 * incremental one. Both entry points follow the same path. They pick a NAS service, either an
 * existing one found by name or a newly created NAS VM. They then create a volume on it and run
 * the platform export into that volume. Next they open a read-only NFS share, mount it locally and
 * copy or derive the per-disk files from it. Cleanup in a finally block removes the volume, the
 * share and any NAS created by this run. The mutable `resource` field links NAS creation to that
 * cleanup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.core;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.SnapshotUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.VergeUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeApiRetryPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.model.VergeNasService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.core.VergeFileCopier;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.usecase.VergeCopyFileCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.usecase.VergeCopyFileUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.core.DefaultVergeMountService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeMountCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeMountDataAccess;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeMountPoint;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeMountService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeUnmountCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.name.core.DefaultVergeNameGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.name.usecase.VergeNameGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.core.DefaultVergeNasServiceFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.core.VergeExportNasService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.usecase.VergeNasServiceFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.core.DefaultVergePathService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.usecase.VergeGetExportDirectoryCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.usecase.VergePathService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.core.DefaultVergeExportVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.CleanUpVergeVolumeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.CreateVergeNfsShareCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.CreateVergeVolumeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeExportVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeNfsShareDataAccess;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeNfsShareId;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeId;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeVmExport;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.disk.DefaultVergeDiskService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.disk.DiskApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.export.DefaultVergeExportService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.export.VergeExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.export.VergeExportService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file.DefaultVergeExportFileService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file.VergeExportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file.VergeExportFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file.VergeExportFileService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file.VergeListExportFilesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.incremental.DefaultVergeExportIncrementalService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.incremental.VergeExportDiskIncrementalResult;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.incremental.VergeExportDiskIncrementallyCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.incremental.VergeExportIncrementalService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.DefaultVergeMetadataService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.VergeExportDiskHashCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.VergeExportDiskStatCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.VergeMetadataService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.restore.DefaultVergeBackupFileRestoreService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.restore.VergeBackupFileRestoreService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.restore.VergeRestoreBackupFilesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.restore.VergeRestoredHashFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.usecase.VergeExportSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.usecase.VergeExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeExportResult;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/**
 * Export strategy for a single VM, configured once by `settings`. The result lists a metadata file
 * first, then each eligible disk's files in disk order.
 */
public class VergeVmExportStrategy implements VergeExportStrategy {

    /**
     * Logger shared by all instances.
     */
    private static final Logger log = LogManager.getLogger(VergeVmExportStrategy.class);
    /**
     * Collaborators are fixed at construction, through one of the two `of` factories, and are
     * never reassigned.
     */
    private final VergeNameGenerator nameGenerator;
    private final VergeNasServiceFetcher nasServiceFetcher;
    private final VergeExportVolumeService volumeService;
    private final VergeExportService exportService;
    private final VergePathService pathService;
    private final VergeMountService mountService;
    private final VergeExportFileService exportFileService;
    private final VergeCopyFileUseCase copyFileUseCase;
    private final DiskApiClient diskService;
    private final VergeMetadataService metadataService;
    private final VergeBackupFileRestoreService restoreService;
    private final VergeExportIncrementalService exportIncrementalService;
    /**
     * Supplies the VM identity, task, backup id, and the NAS name or NAS creation settings. Every
     * step reads from it.
     */
    private final VergeExportSettings settings;
    /**
     * Allocated-resource record for a NAS VM created by this instance. It stays null when an
     * existing NAS is used, and both factories start it as null. It is written by createNasService
     * and read by cleanupAfterExport, so one instance should run one export at a time.
     */
    private AllocatedResource resource;

    /**
     * Full export. It first removes NAS VMs left registered for this VM by earlier runs, then runs
     * the shared pipeline with incremental set to false.
     */
    @Override
    public VergeExportResult exportFull() {
        // Failures here are only logged, so a failed pre-cleanup never stops the export.
        cleanupBeforeExport();
        log.info("Exporting VM {} (internal ID: {})", settings.getVmName(), settings.getVmInternalId());
        // These start as null so the finally block can tell which resources were actually created
        // before a failure.
        VergeVolumeId createdVolumeId = null;
        VergeNfsShareId createdNfsShareId = null;
        VergeExportNasService createdNasService = null;
        try {
            String backupName = generateBackupName();
            createdNasService = getNasService();
            createdVolumeId = createVolume(createdNasService);
            VergeVolumeVmExport volumeVmExport = getVolumeVmExport(createdVolumeId);

            log.info("Created volume and nfs share. Next step is 'Run export VM'...");
            runExportVm(backupName, createdVolumeId, volumeVmExport);
            // The share is created only after the export has run and the volume is mounted on the
            // Verge side. It is therefore ready before the local mount in mountAndExportFiles.
            createdNfsShareId = createNfsShare(createdVolumeId, settings.getTask().getGuid());
            return mountAndExportFiles(backupName, volumeVmExport, createdNasService, createdVolumeId, false);
        } catch (Exception e) {
            log.error("Export Full of VM {}({} failed: {}", settings.getVmName(), settings.getVmInternalId(), e.getMessage());
            throw new VergeException(VergeErrorCode.EXPORT_FAILED, e);
        } finally {
            // This runs on success too, after mountAndExportFiles has closed its mount point, so
            // the volume and share are removed only once the files are copied.
            cleanupAfterExport(createdVolumeId, createdNfsShareId, createdNasService);
        }
    }

    /**
     * Incremental export. It uses the same pipeline as exportFull but skips the pre-export cleanup
     * of leftover NAS VMs, and it passes true so that disks are exported as incremental data plus
     * change files.
     */
    @Override
    public VergeExportResult exportIncremental() {
        log.info("Exporting VM {} (internal ID: {})", settings.getVmName(), settings.getVmInternalId());
        VergeVolumeId createdVolumeId = null;
        VergeNfsShareId createdNfsShareId = null;
        VergeExportNasService createdNasService = null;
        try {
            String backupName = generateBackupName();
            createdNasService = getNasService();
            createdVolumeId = createVolume(createdNasService);
            VergeVolumeVmExport volumeVmExport = getVolumeVmExport(createdVolumeId);

            log.info("Created volume and nfs share. Next step is 'Run export VM'...");
            runExportVm(backupName, createdVolumeId, volumeVmExport);
            createdNfsShareId = createNfsShare(createdVolumeId, settings.getTask().getGuid());
            return mountAndExportFiles(backupName, volumeVmExport, createdNasService, createdVolumeId, true);
        } catch (Exception e) {
            log.error("Export Incremental of VM {}({} failed: {}", settings.getVmName(), settings.getVmInternalId(), e.getMessage());
            throw new VergeException(VergeErrorCode.EXPORT_FAILED, e);
        } finally {
            cleanupAfterExport(createdVolumeId, createdNfsShareId, createdNasService);
        }
    }

    /**
     * Derives the backup name from the backup id. It is used both as the export name on Verge and
     * to find the VM directory under the mount.
     */
    private String generateBackupName() {
        String backupName = nameGenerator.generateBackupName(settings.getBackupId());
        // A null, empty or whitespace-only name is rejected before any Verge resource is created,
        // so nothing needs cleaning up.
        if (StringUtils.isBlank(backupName)) {
            throw new VergeException(VergeErrorCode.COULD_NOT_GENERATE_BACKUP_NAME);
        }
        return backupName;
    }

    /**
     * A null or empty NAS name means a temporary NAS VM is created. Any other value, including one
     * made only of whitespace, is looked up by name. cleanupAfterExport uses the same isEmpty test
     * to decide whether to delete the NAS, so the two checks must stay the same.
     */
    private VergeExportNasService getNasService() {
        if (StringUtils.isEmpty(settings.getNasServiceName())) {
            log.info("NAS Service name is empty, creating new NAS.");
            return createNasService();
        }
        return getDefaultNasService();
    }

    @NotNull
    private VergeExportNasService getDefaultNasService() {
        String nasServiceName = settings.getNasServiceName();
        // A missing NAS surfaces as COULD_NOT_FIND_NAS_SERVICE rather than a null further down.
        VergeExportNasService nasService = nasServiceFetcher.getNasService(nasServiceName);
        if (nasService == null) {
            throw new VergeException(VergeErrorCode.COULD_NOT_FIND_NAS_SERVICE);
        }
        return nasService;
    }

    /**
     * Creates a NAS VM from the creation settings, registers it as an allocated resource for the
     * task, and then resolves it as an export NAS service by the VM's name.
     */
    @NotNull
    private VergeExportNasService createNasService() {
        VergeVirtualMachine createdNasServiceVirtualMachine = nasServiceFetcher.createNasService(settings.getVergeNasCreationSettings());

        String vmName = createdNasServiceVirtualMachine.getName();
        // Registration happens before the lookup below. The record therefore exists and `resource`
        // is set even if the lookup then fails.
        resource = Registry.repo().allocatedResource().createOrUpdate(vmName, settings.getTask());

        VergeExportNasService nasService = nasServiceFetcher.getNasService(vmName);

        if (nasService == null) {
            throw new VergeException(VergeErrorCode.COULD_NOT_FIND_NAS_SERVICE);
        }
        return nasService;
    }

    /**
     * Creates the export volume on the NAS. The quiesce flag comes from the task's snapshot
     * support and is passed through to the volume command.
     */
    private VergeVolumeId createVolume(VergeExportNasService nasService) {
        boolean isQuiesced = SnapshotUtil.isQuiesceSnapshotSupported(settings.getTask());

        if (isQuiesced) {
            log.info("Quiesce snapshot is enabled for virtual machine {}", settings.getVmName());
        }

        CreateVergeVolumeCommand command = CreateVergeVolumeCommand.of(nasService.getId(), settings.getBackupId(), isQuiesced);
        VergeVolumeId createdVolumeId = volumeService.createVolume(command);
        // A null id means creation failed. Throwing here leaves createdVolumeId null in the
        // caller, so cleanup gets no volume id.
        if (createdVolumeId == null) {
            throw new VergeException(VergeErrorCode.COULD_NOT_CREATE_VOLUME);
        }
        return createdVolumeId;
    }

    /**
     * Creates a read-only NFS share over the volume, tagged with the task GUID, and blocks until
     * it has started. The later mount then does not race the share's start-up.
     */
    private VergeNfsShareId createNfsShare(VergeVolumeId volumeId, String taskGuid) {
        CreateVergeNfsShareCommand command = CreateVergeNfsShareCommand.of(volumeId.get(), VergeNfsShareDataAccess.READ_ONLY, taskGuid);

        VergeNfsShareId createdNfsShareId = volumeService.createNfsShare(command);

        if (createdNfsShareId == null) {
            throw new VergeException(VergeErrorCode.COULD_NOT_CREATE_NFS_SHARE);
        }

        volumeService.waitForNfsShareToStart(createdNfsShareId);
        return createdNfsShareId;
    }

    /**
     * Fetches the volume's VM-export descriptor. Its key is needed to run the export, and its name
     * is used as the remote path for the mount.
     */
    private VergeVolumeVmExport getVolumeVmExport(VergeVolumeId volumeId) {

        VergeVolumeVmExport volumeVmExport = volumeService.getVolumeVmExport(volumeId);
        if (volumeVmExport == null) {
            throw new VergeException(VergeErrorCode.COULD_NOT_FIND_VOLUME_VM_EXPORT);
        }
        return volumeVmExport;
    }

    /**
     * Runs the Verge VM export into the volume. It checks that export is allowed for the VM and
     * that the VM status is valid, then waits for the NAS before starting. It returns only after
     * the volume reports as mounted. It is also called again during mount recovery.
     */
    private void runExportVm(String backupName, VergeVolumeId volumeId, VergeVolumeVmExport volumeVmExport) {
        log.info("Exporting VM {}({})", settings.getVmName(), settings.getVmInternalId());
        String vmKey = VergeUtil.getVmKey(settings.getVmExternalId());
        exportService.validateAllowExportIsSet(vmKey);
        VergeVirtualMachine vergeVirtualMachine = exportService.validateVmStatus(vmKey);
        log.info("Virtual machine {} is in state: {} and is located in node: {}.",
                vergeVirtualMachine.getName(), vergeVirtualMachine.getMachine().getStatus().getStatus(),
                vergeVirtualMachine.getMachine().getStatus().getNode());
        // Only this one VM key is exported into the volume.
        VergeExportCommand command = VergeExportCommand.of(backupName, volumeId.get(), volumeVmExport.getKey(), List.of(vmKey));
        exportService.waitForNasToBeReady();
        exportService.runExport(command);
        volumeService.waitForVolumeMount(volumeId);
    }

    /**
     * Mounts the exported volume read-only at the export directory from the path service, then
     * builds the file command and produces either the full or the incremental list of backup
     * files.
     */
    private VergeExportResult mountAndExportFiles(String backupName, VergeVolumeVmExport volumeVmExport, VergeExportNasService nasService, VergeVolumeId createdVolumeId, boolean incremental) {
        VergeGetExportDirectoryCommand exportDirectoryCommand = VergeGetExportDirectoryCommand.of(settings);
        String exportDirectory = pathService.getExportDirectory(exportDirectoryCommand);
        VergeMountCommand mountCommand = VergeMountCommand.of(nasService.getHost(), volumeVmExport.getName(), exportDirectory, VergeMountDataAccess.READ_ONLY);

        log.info("Mounting VM {} at {}...", settings.getVmName(), exportDirectory);
        try {
            // Try-with-resources closes the mount point before the method returns or throws. The
            // local mount is therefore released before the caller's finally block removes the
            // share and volume.
            try (VergeMountPoint mountPoint = mountService.mountWithRetries(mountCommand)) {
                VergeExportBackupFileCommand command = prepareCommandForExportWithRetry(backupName, mountPoint, exportDirectory, mountCommand, createdVolumeId, volumeVmExport);
                if (incremental) {
                    return VergeExportResult.of(exportIncrementalBackupFiles(command));
                }
                return VergeExportResult.of(exportFullBackupFiles(command));
            }
        } catch (Exception e) {
            // The whole exception is passed as the last placeholder argument. The failure is then
            // rethrown as EXPORT_FAILED with its cause.
            log.error("Exporting VM {} ({}) failed: {}", settings.getVmName(), settings.getVmInternalId(), e);
            throw new VergeException(VergeErrorCode.EXPORT_FAILED, e);
        }
    }

    /**
     * Wraps command preparation in a Failsafe retry built from VergeApiRetryPolicy with 30 *
     * 1000L, 1 and EXPORT_FROM_VERGE_IS_NOT_POSSIBLE. After a failed attempt, the mount is rebuilt
     * before the failure is rethrown for the policy to judge.
     */
    private VergeExportBackupFileCommand prepareCommandForExportWithRetry(String backupName, VergeMountPoint mountPoint, String exportDirectory, VergeMountCommand mountCommand, VergeVolumeId volumeId, VergeVolumeVmExport volumeVmExport) {
        RetryPolicy<Object> retryPolicy = VergeApiRetryPolicy.<Object>getRetryPolicy(30 * 1000L, 1, VergeErrorCode.EXPORT_FROM_VERGE_IS_NOT_POSSIBLE).build();

        // Failsafe's supplier may throw any Throwable, so catching Throwable and rethrowing it
        // unchanged is allowed here.
        return Failsafe.with(retryPolicy).get(() -> {
            try {
                return prepareCommandForExport(mountPoint, backupName, exportDirectory, mountCommand);
            } catch (Throwable ex) {
                // Recovery runs after every failed attempt, including the last one, before the
                // exception reaches the policy. Any exception thrown by the recovery itself
                // replaces the original one.
                handleIssuesWithCorruptedMounts(backupName, mountCommand, volumeId, ex, volumeVmExport);
                throw ex;
            }
        });
    }

    /**
     * Rebuilds a mount that could not be read. It unmounts the local path, cleans the previous
     * export on Verge, runs the export again into the same volume, resets the volume and remounts
     * with the same command. The order matters: the export must be redone before the volume reset
     * and the remount, so the remount sees fresh files.
     */
    private void handleIssuesWithCorruptedMounts(String backupName, VergeMountCommand mountCommand, VergeVolumeId volumeId, Throwable e, VergeVolumeVmExport volumeVmExport) {
        log.warn("Remounting nfs share {} ({}) after failure: {}", settings.getVmName(), settings.getVmInternalId(), e.getMessage());
        // The local path is unmounted first, so the remote export is not cleaned while it is still
        // mounted here.
        mountService.umount(VergeUnmountCommand.of(mountCommand.getLocalPath()));
        exportService.runCleanExport(volumeId, volumeVmExport);
        runExportVm(backupName, volumeId, volumeVmExport);
        volumeService.resetVolume(volumeId);
        // The retried attempt reuses the same mountPoint and mountCommand. The remount must
        // therefore bring back the same local path.
        mountService.remount(mountCommand);
        log.info("Successfully remounted share. Trying to prepare export command again");
    }

    /**
     * Collects everything the file exports need. It lists the export files in the VM directory,
     * which is found by backup name and VM name under the mount, and lists the VM's disks from the
     * disk client.
     */
    private VergeExportBackupFileCommand prepareCommandForExport(VergeMountPoint mountPoint, String backupName, String exportDirectory, VergeMountCommand mountCommand) {
        String vmDirectory = mountPoint.getVmDirectory(backupName, settings.getVmName());
        VergeExportFileList exportFiles = exportFileService.list(VergeListExportFilesCommand.of(settings.getVmName(), vmDirectory));
        List<VirtualMachineDisk> disks = diskService.listDisks(settings.getVmInternalId());
        // The progress monitor receives every listed disk, including unsupported or excluded disks
        // that are filtered out later.
        ProgressMonitor progressMonitor = new ProgressMonitor(disks, settings.getTask(), new DataWriterPerformanceMonitor());
        return VergeExportBackupFileCommand.builder()
                .fileList(exportFiles)
                .disks(disks)
                .exportDirectory(exportDirectory)
                .progressMonitor(progressMonitor)
                .mountCommand(mountCommand)
                .build();
    }

    /**
     * Full layout: the metadata file, then stat, hash and raw files for each supported,
     * non-excluded disk. For example, with three disks of which one is excluded, the result has 1
     * + 2 × 3 = 7 files.
     */
    private List<BackupFile> exportFullBackupFiles(VergeExportBackupFileCommand exportCommand) {
        List<BackupFile> backupFiles = new ArrayList<>();
        backupFiles.add(exportMetadataBackupFile(exportCommand));
        List<BackupFile> diskFiles = exportCommand.getDisks().stream()
                .filter(disk -> disk.isSupported() && !disk.isExcludedFromBackup())
                .flatMap(disk -> exportFullDisk(disk, exportCommand).stream())
                .toList();
        backupFiles.addAll(diskFiles);
        return backupFiles;
    }

    /**
     * The hash file is exported before the raw copy, because the copy is given that hash file's
     * path.
     */
    private List<BackupFile> exportFullDisk(VirtualMachineDisk disk, VergeExportBackupFileCommand exportCommand) {
        List<BackupFile> backupFiles = new ArrayList<>();
        VergeExportFile exportFile = findExportFileForVmDisk(disk, exportCommand.getFileList());
        backupFiles.add(exportDiskStat(disk, exportFile, exportCommand.getExportDirectory()));
        BackupFile hashBackupFile = exportDiskHash(disk, exportFile, exportCommand.getExportDirectory());
        backupFiles.add(hashBackupFile);
        backupFiles.add(exportDiskRaw(disk, exportFile, hashBackupFile.getPath(), exportCommand.getExportDirectory(), exportCommand.getProgressMonitor(), exportCommand.getMountCommand()));
        return backupFiles;
    }

    /**
     * Incremental layout: the previous backup's hash files are restored first. Then come the
     * metadata file and, for each eligible disk, stat, hash, raw-inc and cbt files. With two
     * eligible disks that gives 1 + 2 × 4 = 9 files.
     */
    private List<BackupFile> exportIncrementalBackupFiles(VergeExportBackupFileCommand command) {
        List<BackupFile> backupFiles = new ArrayList<>();
        // Restoration happens once, before any file is copied. If it fails, nothing has been
        // exported yet.
        VergeRestoredHashFiles restoredHashFiles = restoreHashFiles();
        backupFiles.add(exportMetadataBackupFile(command));
        List<BackupFile> diskFiles = command.getDisks().stream()
                .filter(disk -> disk.isSupported() && !disk.isExcludedFromBackup())
                .flatMap(disk -> exportIncrementalDiskBackupFiles(disk, restoredHashFiles, command).stream())
                .toList();
        backupFiles.addAll(diskFiles);
        return backupFiles;
    }

    /**
     * Exports the current hash and compares it with the previous hash, looked up by the disk's
     * GUID, to produce the incremental data and the change file.
     */
    private List<BackupFile> exportIncrementalDiskBackupFiles(VirtualMachineDisk disk, VergeRestoredHashFiles restoredHashFiles, VergeExportBackupFileCommand exportCommand) {
        List<BackupFile> backupFiles = new ArrayList<>();
        VergeExportFile exportFile = findExportFileForVmDisk(disk, exportCommand.getFileList());
        backupFiles.add(exportDiskStat(disk, exportFile, exportCommand.getExportDirectory()));
        BackupFile currentHashFilePath = exportDiskHash(disk, exportFile, exportCommand.getExportDirectory());
        backupFiles.add(currentHashFilePath);
        backupFiles.addAll(exportDiskRawIncAndCbt(disk, exportFile, restoredHashFiles.getHashFilePath(disk.getGuid()), currentHashFilePath.getPath(), exportCommand.getExportDirectory()));
        return backupFiles;
    }

    /**
     * Copies the first export file flagged as metadata into the export directory. If the listing
     * has no such file, it fails with EXPORT_FAILED.
     */
    private BackupFile exportMetadataBackupFile(VergeExportBackupFileCommand exportCommand) {
        log.info("Exporting metadata backup file");
        VergeExportFile metadataExportFile = exportCommand.getFileList().getFiles().stream()
                .filter(VergeExportFile::isMetadata).findFirst()
                .orElseThrow(() -> new VergeException(VergeErrorCode.EXPORT_FAILED, "Could not find metadata file"));

        VergeCopyFileCommand command = VergeCopyFileCommand.of(metadataExportFile.getPath(), exportCommand.getExportDirectory(), null, null, settings.getTask(), exportCommand.getMountCommand());
        copyFileUseCase.copy(command);

        BackupFile backupFile = new BackupFile();
        // The recorded path is the target path the command reports, read after the copy has run.
        backupFile.setPath(command.getTargetPath());
        backupFile.setMountable(false);
        backupFile.setFormat(BackupFileFormat.VM_META_JSON);
        log.info("Exported metadata backup file to {}", backupFile.getPath());
        return backupFile;
    }

    /**
     * Writes the disk's stat file from the exported disk file through the metadata service. Its
     * path is recorded as a non-mountable VERGE_DISK_STAT file tied to the disk's name and GUID.
     */
    private BackupFile exportDiskStat(VirtualMachineDisk disk, VergeExportFile exportFile, String exportDirectory) {
        log.info("Exporting disk stat for disk {}", disk.getName());
        VergeExportDiskStatCommand command = VergeExportDiskStatCommand.of(disk.getName(), exportFile.getPath(), exportDirectory);
        String statFilePath = metadataService.exportDiskStat(command);
        BackupFile backupFile = new BackupFile();
        backupFile.setPath(statFilePath);
        backupFile.setMountable(false);
        backupFile.setFormat(BackupFileFormat.VERGE_DISK_STAT);
        backupFile.setVmDisk(disk.getNameAndGuid());
        log.info("Exported disk stat for disk {} to {}", disk.getName(), statFilePath);
        return backupFile;
    }

    /**
     * Writes the disk's hash file. Its path is later handed to the raw copy in full mode, or to
     * the incremental comparison.
     */
    private BackupFile exportDiskHash(VirtualMachineDisk disk, VergeExportFile exportFile, String exportDirectory) {
        log.info("Exporting disk hash for disk {}", disk.getName());
        VergeExportDiskHashCommand command = VergeExportDiskHashCommand.of(disk.getName(), exportFile.getPath(), exportDirectory);
        String hashFilePath = metadataService.exportDiskHash(command);
        BackupFile backupFile = new BackupFile();
        backupFile.setPath(hashFilePath);
        backupFile.setMountable(false);
        backupFile.setFormat(BackupFileFormat.VERGE_DISK_HASH);
        backupFile.setVmDisk(disk.getNameAndGuid());
        log.info("Exported disk hash for disk {} to {}", disk.getName(), hashFilePath);
        return backupFile;
    }

    /**
     * Copies the full exported disk file into the export directory, with progress reporting, the
     * task, the disk's hash file and the mount command. The result is recorded as a mountable RAW
     * file.
     */
    private BackupFile exportDiskRaw(VirtualMachineDisk disk, VergeExportFile exportFile, String hashFile, String exportDirectory, ProgressMonitor progressMonitor, VergeMountCommand mountCommand) {
        log.info("Exporting disk {}", disk.getName());
        VergeCopyFileCommand command = VergeCopyFileCommand.builder()
                .sourcePath(exportFile.getPath())
                .targetDirectory(exportDirectory)
                .progressMonitor(progressMonitor)
                .task(settings.getTask())
                .hashFile(hashFile)
                .mountCommand(mountCommand).build();
        copyFileUseCase.copy(command);

        BackupFile backupFile = new BackupFile();
        backupFile.setPath(command.getTargetPath());
        backupFile.setMountable(true);
        backupFile.setFormat(BackupFileFormat.RAW);
        backupFile.setVmDisk(disk.getNameAndGuid());
        log.info("Exported disk {} to {}", disk.getName(), command.getTargetPath());
        return backupFile;
    }

    /**
     * Produces two files from one incremental run: mountable RAW_INC data and a non-mountable
     * VERGE_DISK_CBT change file, both tied to the disk.
     */
    private List<BackupFile> exportDiskRawIncAndCbt(VirtualMachineDisk disk, VergeExportFile exportFile, String prevHashFile, String currentHashFile, String exportDirectory) {
        List<BackupFile> backupFiles = new ArrayList<>();
        // The base name drops both the directory and the extension. For example,
        // "/mnt/exp/disk-a.raw" gives "disk-a".
        String fullDiskName = FilenameUtils.getBaseName(exportFile.getPath());
        VergeExportDiskIncrementallyCommand command = VergeExportDiskIncrementallyCommand.of(fullDiskName, exportFile.getPath(),
                prevHashFile, currentHashFile, exportDirectory);
        VergeExportDiskIncrementalResult result = exportIncrementalService.exportDiskIncrementally(command);

        BackupFile rawIncBackupFile = new BackupFile();
        rawIncBackupFile.setPath(result.getRawIncFilePath());
        rawIncBackupFile.setMountable(true);
        rawIncBackupFile.setFormat(BackupFileFormat.RAW_INC);
        rawIncBackupFile.setVmDisk(disk.getNameAndGuid());
        backupFiles.add(rawIncBackupFile);
        BackupFile cbtBackupFile = new BackupFile();
        cbtBackupFile.setPath(result.getCbtFilePath());
        cbtBackupFile.setMountable(false);
        cbtBackupFile.setFormat(BackupFileFormat.VERGE_DISK_CBT);
        cbtBackupFile.setVmDisk(disk.getNameAndGuid());
        backupFiles.add(cbtBackupFile);
        return backupFiles;
    }

    /**
     * Matches a disk to its exported file by exact disk name and ignores the metadata file. If two
     * files carry the same disk name, the first listed wins. If none matches, it fails with
     * EXPORT_FAILED.
     */
    private VergeExportFile findExportFileForVmDisk(VirtualMachineDisk disk, VergeExportFileList exportFileList) {
        return exportFileList.getFiles().stream()
                .filter(file -> !file.isMetadata())
                .filter(file -> disk.getName().equals(file.getDiskName()))
                .findFirst()
                .orElseThrow(() -> new VergeException(VergeErrorCode.EXPORT_FAILED, "Could not find exported file"));
    }

    /**
     * Asks the restore service for the previous backup's hash files of this task, backup id and
     * VM. exportIncrementalDiskBackupFiles reads them by disk GUID.
     */
    private VergeRestoredHashFiles restoreHashFiles() {
        VergeRestoreBackupFilesCommand command = VergeRestoreBackupFilesCommand.of(settings.getTask(), settings.getBackupId(), settings.getVmInternalId());
        return restoreService.restorePreviousHashFiles(command);
    }


    /**
     * For each allocated resource recorded under this VM's internal id, it finds the NAS by the
     * resource's name, deletes its VM and removes the record. The lambda parameter shadows the
     * `resource` field, so that field is left untouched.
     */
    private void cleanupBeforeExport() {
        try {
            List<AllocatedResource> notRemovedNasServices = Registry.repo().allocatedResource().getAllByProtectedEntityGuid(settings.getVmInternalId());
            notRemovedNasServices.forEach(resource -> {
                VergeNasService nasVmToDelete = nasServiceFetcher.findNasService(resource.getResource());
                exportService.deleteNasVirtualMachine(nasVmToDelete.getVm());
                Registry.repo().allocatedResource().delete(resource.getGuid());
            });
        } catch (Exception e) {
            log.error("Cleanup before export failed due to: {}", e.getMessage());
        }
    }

    /**
     * Removes the volume and NFS share, which may be null when a step failed before they were
     * created. When this run created the NAS, it also deletes the NAS VM and its
     * allocated-resource record.
     */
    private void cleanupAfterExport(VergeVolumeId createdVolumeId, VergeNfsShareId createdNfsShareId, VergeExportNasService createdNasService) {
        try {
            log.info("Cleaning up after export. Volume ID: {}, NFS share ID: {}", createdVolumeId, createdNfsShareId);

            CleanUpVergeVolumeCommand command = CleanUpVergeVolumeCommand.of(createdVolumeId, createdNfsShareId);
            volumeService.cleanVolume(command);

            // This is the same empty-name test as getNasService. A NAS found by name is never
            // deleted here.
            if (StringUtils.isEmpty(settings.getNasServiceName())) {
                log.info("Deleting created Nas Service: {}", settings.getVergeNasCreationSettings().getNasName());
                exportService.deleteNasVirtualMachine(createdNasService.getVmId());
                // `resource` stays null when createNasService failed before registering, so there
                // is no record to delete.
                if (resource != null)
                    Registry.repo().allocatedResource().delete(resource.getGuid());
            }

        } catch (Exception e) {
            // Cleanup errors are logged and not thrown. They therefore never replace the export
            // result or the exception already propagating from the try block.
            log.error("Cleanup after export failed due to: {}", e.getMessage());
        }
    }

    /**
     * Production factory. It rejects a null client or null settings, then wires the default
     * implementations. Those that talk to Verge share the given client, and VergeFileCopier serves
     * as the copy use case.
     */
    public static VergeVmExportStrategy of(VergeClient client, VergeExportSettings settings) {
        if (client == null) {
            throw new IllegalArgumentException("Verge client is null");
        }
        if (settings == null) {
            throw new IllegalArgumentException("Export settings is null");
        }

        DefaultVergeNameGenerator nameGenerator = DefaultVergeNameGenerator.of();
        DefaultVergeNasServiceFetcher nasServiceFetcher = DefaultVergeNasServiceFetcher.of(client);
        DefaultVergeExportVolumeService volumeService = DefaultVergeExportVolumeService.of(client);
        DefaultVergeExportService exportService = DefaultVergeExportService.of(client);
        DefaultVergePathService pathService = DefaultVergePathService.of();
        DefaultVergeMountService mountService = DefaultVergeMountService.of();
        DefaultVergeExportFileService exportFileService = DefaultVergeExportFileService.of();
        VergeFileCopier fileCopier = VergeFileCopier.of();
        DefaultVergeDiskService diskService = DefaultVergeDiskService.of();
        DefaultVergeMetadataService metadataService = DefaultVergeMetadataService.of();
        DefaultVergeBackupFileRestoreService restoreService = DefaultVergeBackupFileRestoreService.of();
        DefaultVergeExportIncrementalService exportIncrementalService = DefaultVergeExportIncrementalService.of();

        return new VergeVmExportStrategy(nameGenerator, nasServiceFetcher, volumeService, exportService, pathService, mountService, exportFileService, fileCopier, diskService, metadataService, restoreService, exportIncrementalService, settings, null);
    }

    /**
     * Factory for supplying every collaborator directly. Unlike the client-based factory, it does
     * no null checks, so any null argument fails only when that collaborator is first used.
     */
    public static VergeVmExportStrategy of(VergeNameGenerator nameGenerator,
                                           VergeNasServiceFetcher nasServiceFetcher,
                                           VergeExportVolumeService volumeService,
                                           VergeExportService exportService,
                                           VergePathService pathService,
                                           VergeMountService mountService,
                                           VergeExportFileService exportFileService,
                                           VergeCopyFileUseCase copyFileUseCase, DiskApiClient diskService, VergeMetadataService metadataService, VergeBackupFileRestoreService restoreService,
                                           VergeExportIncrementalService exportIncrementalService, VergeExportSettings settings) {
        return new VergeVmExportStrategy(nameGenerator, nasServiceFetcher, volumeService, exportService, pathService, mountService, exportFileService, copyFileUseCase, diskService, metadataService, restoreService, exportIncrementalService, settings, null);
    }

    /**
     * Private, so that instances are built only through the two factories, which both pass null
     * for the resource.
     */
    private VergeVmExportStrategy(VergeNameGenerator nameGenerator, VergeNasServiceFetcher nasServiceFetcher, VergeExportVolumeService volumeService, VergeExportService exportService, VergePathService pathService, VergeMountService mountService, VergeExportFileService exportFileService, VergeCopyFileUseCase copyFileUseCase, DiskApiClient diskService, VergeMetadataService metadataService, VergeBackupFileRestoreService restoreService, VergeExportIncrementalService exportIncrementalService, VergeExportSettings settings, AllocatedResource resource) {
        this.nameGenerator = nameGenerator;
        this.nasServiceFetcher = nasServiceFetcher;
        this.volumeService = volumeService;
        this.exportService = exportService;
        this.pathService = pathService;
        this.mountService = mountService;
        this.exportFileService = exportFileService;
        this.copyFileUseCase = copyFileUseCase;
        this.diskService = diskService;
        this.metadataService = metadataService;
        this.restoreService = restoreService;
        this.exportIncrementalService = exportIncrementalService;
        this.settings = settings;
        this.resource = resource;
    }
}
