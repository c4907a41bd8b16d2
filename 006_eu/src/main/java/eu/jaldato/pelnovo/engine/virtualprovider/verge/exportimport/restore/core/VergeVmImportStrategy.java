/*
 * Restores a backed-up VM onto a Verge system by staging its files on a NAS export and then
 * running a Verge import. importFull clears NAS services left from earlier runs, then picks or
 * creates a NAS service, creates a volume and NFS share on it, mounts the volume's export locally,
 * copies the rewritten metadata and the disk files into a per-VM directory, and starts the import.
 * After the import it repoints the new VM's NICs at the target networks. A finally block removes
 * the volume and share on every outcome, plus the NAS VM when this run created it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.core;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeApiRetryPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.model.VergeNasService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeNetworkInterface;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeVmNetworkInterfaceResponse;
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
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.name.core.DefaultVergeNameGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.name.usecase.VergeNameGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.core.DefaultVergeNasServiceFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.core.VergeExportNasService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.usecase.VergeNasServiceFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.core.DefaultVergePathService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.usecase.VergeGetImportDirectoryCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.usecase.VergePathService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.core.DefaultVergeExportVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.core.VergeNfsShareCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.core.VergeVolumeCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.core.VergeVolumeVmExportFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.CleanUpVergeVolumeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.CreateVergeNfsShareCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.CreateVergeVolumeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeCreateNfsShareUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeCreateVolumeUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeExportVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeFetchVolumeVmExportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeNfsShareDataAccess;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeNfsShareId;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeId;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeVmExport;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.export.DefaultVergeExportService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.export.VergeExportService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.metadata.DefaultVergeMetadataModifier;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.metadata.VergeMetadataModifier;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.metadata.VergeModifyMetadataCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.networkinterface.DefaultVergeImportedVmNetworkInterfaceService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.networkinterface.VergeImportedVmNetworkInterfaceService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.virtualmachine.DefaultVergeImportedVmService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.virtualmachine.VergeImportedVmService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.vmimport.DefaultVergeVmImportService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.vmimport.VergeVmImportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.vmimport.VergeVmImportService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.usecase.VergeImportFullCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.usecase.VergeImportSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.usecase.VergeImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeImportResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/**
 * Each instance holds one VergeImportSettings, so it serves imports of one configured VM. The
 * mutable resource field carries state between createNasService and cleanupAfterImport within an
 * importFull call.
 */
public class VergeVmImportStrategy implements VergeImportStrategy {

    private static final Logger log = LogManager.getLogger(VergeVmImportStrategy.class);

    private final VergeNameGenerator nameGenerator;
    private final VergeNasServiceFetcher nasServiceFetcher;
    private final VergeCreateVolumeUseCase createVolumeUseCase;
    private final VergeCreateNfsShareUseCase createNfsShareUseCase;
    private final VergeFetchVolumeVmExportUseCase fetchVolumeVmExportUseCase;
    /**
     * Despite its name, this is the export volume service; cleanupAfterImport uses it to remove
     * the volume and NFS share.
     */
    private final VergeExportVolumeService cleanUpVolumeUseCase;
    private final VergePathService pathService;
    private final VergeMountService mountService;
    private final VergeCopyFileUseCase copyFileUseCase;
    private final VergeMetadataModifier metadataModifier;
    private final VergeVmImportService vmImportService;
    private final VergeImportedVmService importedVmService;
    private final VergeImportedVmNetworkInterfaceService networkInterfaceService;
    /**
     * Supplies the backup id, VM internal id, NAS settings, the new VM and disk names, and the
     * networks to map, and is read at almost every step.
     */
    private final VergeImportSettings settings;
    private final VergeExportService exportService;
    /**
     * Assigned only in the constructor (null from both factories) and in createNasService, and
     * never cleared after that, so on a reused instance it still refers to the last NAS record
     * this instance created.
     */
    private AllocatedResource resource;
    /**
     * Both factories take this from Registry.repo(); it holds allocated resources, VM disks and
     * networks.
     */
    private RepositoryRegistry repository;

    @Override
    public VergeImportResult importFull(VergeImportFullCommand command) {
        // Runs before anything is created and swallows its own failures, so a failed cleanup of
        // earlier leftovers never stops this import.
        cleanupBeforeImport();

        // Kept outside the try so the finally block sees whatever was created; any id still null
        // marks a step that was never reached or that threw.
        VergeVolumeId createdVolumeId = null;
        VergeNfsShareId createdNfsShareId = null;
        VergeExportNasService createdNasService = null;

        try {
            String backupName = generateBackupName();
            // With an empty NAS name in the settings this creates a new NAS VM, which
            // cleanupAfterImport deletes later; otherwise it looks up the named one.
            createdNasService = getNasService();
            // The false argument passes quiesced = false into the volume command.
            createdVolumeId = createVolume(createdNasService, false);
            createdNfsShareId = createNfsShare(createdVolumeId);
            VergeVolumeVmExport volumeVmExport = getVolumeVmExport(createdVolumeId);
            // Mounts the export, uploads metadata and disks, runs the Verge import, and returns
            // the new VM's id as found by its name.
            String importedVmId = mountAndImportVm(backupName, createdVolumeId, volumeVmExport, createdNasService,
                    command.getRestoredFiles(), command.getProgressMonitor());
            // The network update runs after the import so the new VM's NICs exist to be looked up
            // by name.
            updateImportedVmNetworks(importedVmId);
            return VergeImportResult.of(importedVmId);
        } finally {
            // Runs on success and failure alike. An exception thrown here replaces any exception
            // from the try block, and a failure in the volume cleanup skips the NAS deletion that
            // follows.
            cleanupAfterImport(createdVolumeId, createdNfsShareId, createdNasService);
        }
    }

    // Removes NAS services still registered as allocated resources of this VM
    private void cleanupBeforeImport() {
        // Finds allocated-resource records tied to this VM's internal id; each record's resource
        // value is taken as a NAS service name.
        try {
            List<AllocatedResource> notRemovedNasServices = repository
                    .allocatedResource()
                    .getAllByProtectedEntityGuid(settings.getVmInternalId());

            // The lambda parameter named resource shadows the field; only the record from the list
            // is used here.
            notRemovedNasServices.forEach(resource -> {
                VergeNasService nasVmToDelete = nasServiceFetcher.findNasService(resource.getResource());
                exportService.deleteNasVirtualMachine(nasVmToDelete.getVm());
                // The record is deleted only after its NAS VM deletion returns, so a throwing
                // delete keeps the record. Because the catch sits outside forEach, the first
                // failure also leaves every later record untouched.
                repository.allocatedResource().delete(resource.getGuid());
            });
        } catch (Exception e) {
            // Only the message is logged and the method returns normally, so importFull goes on
            // with the import.
            log.error("Cleanup before import failed due to: {}", e.getMessage());
        }
    }

    /**
     * The name comes from the backup id; a null, empty or whitespace-only result stops the import
     * with COULD_NOT_GENERATE_BACKUP_NAME.
     */
    private String generateBackupName() {
        String backupName = nameGenerator.generateBackupName(settings.getBackupId());
        if (StringUtils.isBlank(backupName))
            throw new VergeException(VergeErrorCode.COULD_NOT_GENERATE_BACKUP_NAME);
        return backupName;
    }

    private VergeExportNasService getNasService() {
        // isEmpty, not isBlank: a name of only spaces counts as given and goes to the lookup.
        // cleanupAfterImport uses the same test, so deletion and creation line up.
        if (StringUtils.isEmpty(settings.getNasServiceName()))
        {
            log.info("NAS Service name is empty, creating new NAS.");
            return createNasService();
        }
        return getDefaultNasService();
    }

    @NotNull
    private VergeExportNasService getDefaultNasService() {
        String nasServiceName = settings.getNasServiceName();
        // A null from the fetcher means no NAS service matches the configured name, and the import
        // fails before any volume exists.
        VergeExportNasService nasService = nasServiceFetcher.getNasService(nasServiceName);
        if (nasService == null)
            throw new VergeException(VergeErrorCode.COULD_NOT_FIND_NAS_SERVICE);
        return nasService;
    }

    @NotNull
    private VergeExportNasService createNasService() {
        // Creates a NAS VM from the creation settings; its VM name is then used both as the
        // allocated-resource value and as the lookup key.
        VergeVirtualMachine createdNasServiceVirtualMachine = nasServiceFetcher.createNasService(settings.getVergeNasCreationSettings());
        String vmName = createdNasServiceVirtualMachine.getName();
        // The record is written before the lookup. If the lookup below throws, createdNasService
        // in importFull stays null, and cleanupAfterImport then deletes neither the NAS VM nor
        // this record.
        resource = repository.allocatedResource().createOrUpdate(vmName, settings.getVmImportSettings().getTask());
        VergeExportNasService nasService = nasServiceFetcher.getNasService(vmName);
        if (nasService == null)
            throw new VergeException(VergeErrorCode.COULD_NOT_FIND_NAS_SERVICE);
        return nasService;
    }

    private VergeVolumeId createVolume( VergeExportNasService nasService, boolean quiesced) {
        // The volume is tied to the chosen NAS service id and the backup id.
        CreateVergeVolumeCommand command = CreateVergeVolumeCommand.of(nasService.getId(), settings.getBackupId(), quiesced);

        VergeVolumeId createdVolumeId = createVolumeUseCase.createVolume(command);
        if (createdVolumeId == null)
            throw new VergeException(VergeErrorCode.COULD_NOT_CREATE_VOLUME);

        return createdVolumeId;
    }

    private VergeNfsShareId createNfsShare(VergeVolumeId volumeId) {
        // The share is read-write and carries the VM internal id, and it exposes the volume so the
        // mount step can write files into it.
        CreateVergeNfsShareCommand command = CreateVergeNfsShareCommand.of(volumeId.get(),
                VergeNfsShareDataAccess.READ_WRITE, settings.getVmInternalId());

        VergeNfsShareId createdNfsShareId = createNfsShareUseCase.createNfsShare(command);
        if (createdNfsShareId == null)
            throw new VergeException(VergeErrorCode.COULD_NOT_CREATE_NFS_SHARE);
        return createdNfsShareId;
    }

    private VergeVolumeVmExport getVolumeVmExport(VergeVolumeId volumeId) {
        // The export found for the new volume gives the share name that the mount command uses.
        VergeVolumeVmExport volumeVmExport = fetchVolumeVmExportUseCase.getVolumeVmExport(volumeId);
        if (volumeVmExport == null)
            throw new VergeException(VergeErrorCode.COULD_NOT_FIND_VOLUME_VM_EXPORT);
        return volumeVmExport;
    }

    private String mountAndImportVm(String backupName, VergeVolumeId volumeId, VergeVolumeVmExport volumeVmExport, VergeExportNasService nasService, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        // The local import directory is derived from the settings alone and serves as the mount
        // target.
        VergeGetImportDirectoryCommand importDirectoryCommand = VergeGetImportDirectoryCommand.of(settings);
        String importDirectory = pathService.getImportDirectory(importDirectoryCommand);

        // Mounts the NAS host's export, named by the volume's VM export, read-write at the import
        // directory.
        VergeMountCommand mountCommand = VergeMountCommand.of(nasService.getHost(), volumeVmExport.getName(),
                importDirectory, VergeMountDataAccess.READ_WRITE);

        // try-with-resources closes the mount point once the import has returned or failed, so the
        // directory is unmounted before cleanupAfterImport removes the volume.
        try (VergeMountPoint mountPoint = mountService.mountWithRetries(mountCommand)) {
            // The target directory is built from the backup name and the new VM name inside the
            // mount.
            String vmDirectory = mountPoint.getVmDirectory(backupName, settings.getVmImportSettings().getNewVirtualMachineName());
            // The directory must exist before any file is copied into it.
            createVmDirectoryWithRetries(vmDirectory);
            uploadBackupFiles(vmDirectory, restoredFiles, progressMonitor);
            // The import is started while the files are still mounted, and its result is the
            // imported VM id.
            return runImportVm(backupName, volumeId);
        } catch (VergeException e) {
            throw e;
        } catch (Exception e) {
            throw new VergeException(VergeErrorCode.IMPORT_FAILED, e);
        }
    }

    private void createVmDirectoryWithRetries(String vmDirectory) {
        // The policy comes from VergeApiRetryPolicy with these arguments and IMPORT_FAILED as its
        // error code.
        RetryPolicy<Object> retryPolicy = VergeApiRetryPolicy
                .getRetryPolicy(10000L, 3, VergeErrorCode.IMPORT_FAILED)
                .build();
        // FileUtils.forceMkdir also creates missing parents and does nothing when the directory
        // already exists, so a retry after a partial attempt is harmless; it throws IOException
        // when a non-directory file sits at that path.
        Failsafe.with(retryPolicy)
                .run(() -> FileUtils.forceMkdir(new File(vmDirectory)));
    }

    /**
     * The importDirectory parameter receives the per-VM directory from mountAndImportVm. The
     * progress monitor must be non-null, since uploadDiskFile calls getTask on it.
     */
    private void uploadBackupFiles(String importDirectory, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        // The metadata goes first and fails the whole upload before any disk is copied if no
        // metadata file is present.
        uploadVmMetadataFile(importDirectory, restoredFiles);
        // Maps each disk guid to the restore path of its VERGE_DISK_HASH file. Two hash files for
        // the same disk guid make Collectors.toMap throw IllegalStateException.
        Map<String, String> diskToHashMap = restoredFiles.stream()
                .filter(file -> file.getBackupFile().getFormat().equals(BackupFileFormat.VERGE_DISK_HASH))
                .collect(Collectors.toMap(file -> file.getBackupFile().getVmDisk().getGuid(), RestoredBackupFile::getRestorePath));

        // Disks are copied one at a time in list order.
        restoredFiles.stream()
                .filter(restoredBackupFile -> restoredBackupFile.getBackupFile().isDisk())
                .forEach(restoredBackupFile -> {
                    // A disk without a matching hash file gets null here, and the copy command
                    // receives a null hashFile.
                    String hashFile = diskToHashMap.get(restoredBackupFile.getBackupFile().getVmDisk().getGuid());
                    uploadDiskFile(importDirectory, restoredBackupFile, progressMonitor, hashFile);
                });
        log.info("Finished uploading disks to nfs share");
    }

    private void uploadVmMetadataFile(String importDirectory, List<RestoredBackupFile> restoredFiles) {
        try {
            // Only the first metadata file in the list is used; a missing one throws
            // COULD_NOT_FIND_METADATA_FILE, which is not an IOException and so passes the catch
            // below.
            RestoredBackupFile metadataFile = restoredFiles.stream()
                    .filter(restoredBackupFile -> restoredBackupFile.getBackupFile().isMetadata())
                    .findFirst()
                    .orElseThrow(() -> new VergeException(VergeErrorCode.COULD_NOT_FIND_METADATA_FILE));

            // The modifier reads the restored metadata and writes into the VM directory with the
            // new VM name and the old-to-new disk name map.
            VergeModifyMetadataCommand command = VergeModifyMetadataCommand
                    .of(metadataFile.getRestorePath(), importDirectory, getNewVmName(), getDiskMappings(restoredFiles));

            metadataModifier.modify(command);
        } catch (IOException e) {
            // Only IOException is wrapped, as COULD_NOT_MODIFY_METADATA.
            throw new VergeException(VergeErrorCode.COULD_NOT_MODIFY_METADATA, e);
        }
    }

    /**
     * Keys are the disks' original names from the backup. Two disks with the same name make
     * Collectors.toMap throw IllegalStateException.
     */
    private Map<String, String> getDiskMappings(List<RestoredBackupFile> restoredFiles) {
        return restoredFiles.stream()
                .filter(file -> file.getBackupFile().isDisk())
                .map(file -> file.getBackupFile().getVmDisk())
                .collect(Collectors.toMap(NameAndGuid::getName, this::getNewDiskName));
    }

    /**
     * Each call reads one disk from the repository by guid, then asks the import settings for its
     * restore name.
     */
    private String getNewDiskName(NameAndGuid diskNameAndGuid) {
        VirtualMachineDisk vmDisk = repository.virtualMachineDisk().get(diskNameAndGuid.getGuid());
        return settings.getVmImportSettings().getRestoreDiskName(vmDisk);
    }

    private String getNewVmName() {
        return settings.getVmImportSettings().getNewVirtualMachineName();
    }

    private void uploadDiskFile(String importDirectory, RestoredBackupFile restoredFile, FileSystemProgressMonitor progressMonitor, String hashFile) {
        // The copy keeps the last path element of the backup file; for the path
        // backups/vm1/disk0.raw the target name is disk0.raw.
        String diskFileName = Paths.get(restoredFile.getBackupFile().getPath()).getFileName().toString();
        // The source is the local restore path, while the target name comes from the original
        // backup path.
        VergeCopyFileCommand command = VergeCopyFileCommand.builder()
                .sourcePath(restoredFile.getRestorePath())
                .targetDirectory(importDirectory)
                .targetName(diskFileName)
                .progressMonitor(progressMonitor)
                .task(progressMonitor.getTask())
                .hashFile(hashFile)
                .build();

        copyFileUseCase.copy(command);
    }

    private String runImportVm(String backupName, VergeVolumeId volumeId) {
        log.info("Starting ImportVM Task of VM {} from backup {}", settings.getVmImportSettings().getNewVirtualMachineName(), backupName);
        // The restore name is generated from the same backup id as the backup name.
        String restoreName = nameGenerator.generateRestoreName(settings.getBackupId());
        VergeVmImportCommand command = VergeVmImportCommand.builder()
                .backupName(backupName)
                .restoreName(restoreName)
                .volumeId(volumeId.get())
                .vmName(settings.getVmImportSettings().getNewVirtualMachineName())
                .metadataFileName(String.format("%s.ybvm", settings.getVmImportSettings().getNewVirtualMachineName()))
                .build();
        // The VM id is read by name only after importVm returns.
        vmImportService.importVm(command);

        // The imported VM is found by its new name, so that name is the only link between the
        // import call and the id handed back.
        String importedVmId = importedVmService.getImportedVmIdByName(settings.getVmImportSettings().getNewVirtualMachineName());
        log.info("Finished ImportVM Task of VM {} from backup {}", settings.getVmImportSettings().getNewVirtualMachineName(), backupName);

        return importedVmId;
    }

    private void updateImportedVmNetworks(String importedVmId) {
        // A null or empty list of restored networks leaves every NIC on the networks set by the
        // import.
        if (settings.getRestoredNetworks() == null || settings.getRestoredNetworks().isEmpty())
            return;

        VergeVmNetworkInterfaceResponse response = networkInterfaceService.getVmNetworkInterfaces(importedVmId);
        VergeNetworkInterface[] importedVmNics = response.getVmNetworkInterfaces().getMachine().getNics();

        // Keys are lower-cased NIC names, so matching ignores case. Entries that are null or lack
        // a NIC, a non-blank NIC name or a network are dropped. On a clash the first entry wins:
        // for Eth0 then eth0, both keyed eth0, the Eth0 entry is kept.
        Map<String, RestoredNetwork> nicNameToRestoredNetwork = settings.getRestoredNetworks().stream()
                .filter(Objects::nonNull)
                .filter(restoredNetwork -> restoredNetwork.getNetworkInterfaceCard() != null)
                .filter(restoredNetwork -> StringUtils.isNotBlank(restoredNetwork.getNetworkInterfaceCard().getName()))
                .filter(restoredNetwork -> restoredNetwork.getNetwork() != null)
                .collect(Collectors.toMap(
                        restoredNetwork -> restoredNetwork.getNetworkInterfaceCard().getName().toLowerCase(),
                        restoredNetwork -> restoredNetwork,
                        (existing, replacement) -> existing
                ));

        // NICs with blank names or no matching restored network keep their current network.
        for (VergeNetworkInterface importedVmNic : importedVmNics) {
            if (StringUtils.isBlank(importedVmNic.getName()))
                continue;

            // An imported NIC named ETH0 is lower-cased to eth0 and matches the entry collected
            // under that key.
            RestoredNetwork restoredNetwork = nicNameToRestoredNetwork.get(importedVmNic.getName().toLowerCase());
            if (restoredNetwork == null)
                continue;

            // This is the repository guid of the target network, which is different from the
            // external id sent to Verge.
            String targetNetworkGuid = restoredNetwork.getNetwork().getGuid();
            if (StringUtils.isBlank(targetNetworkGuid)) {
                log.warn("Skipping network update for nic {} because target network guid is blank", importedVmNic.getName());
                continue;
            }

            // The network's uuid is the external id that Verge needs; a missing network or a blank
            // uuid skips only this NIC.
            Network targetNetwork = repository.network().get(targetNetworkGuid);
            if (targetNetwork == null || StringUtils.isBlank(targetNetwork.getUuid())) {
                log.warn("Skipping network update for nic {} because target network {} has no external id", importedVmNic.getName(), targetNetworkGuid);
                continue;
            }

            // The NIC is addressed by its key, and its vnet is set to the target network's uuid.
            networkInterfaceService.updateNetworkInterfaceVnet(importedVmNic.getKey(), targetNetwork.getUuid());
        }
    }

    private void cleanupAfterImport(VergeVolumeId createdVolumeId, VergeNfsShareId createdNfsShareId,
                                    VergeExportNasService createdNasService) {
        // Either id may be null when importFull failed before creating it, and the command is
        // built and run regardless.
        CleanUpVergeVolumeCommand command = CleanUpVergeVolumeCommand.of(createdVolumeId, createdNfsShareId);
        cleanUpVolumeUseCase.cleanVolume(command);

        // The same isEmpty test as getNasService, so only a run that was set up to create its own
        // NAS deletes one.
        if (StringUtils.isEmpty(settings.getNasServiceName()))
        {
            log.info("Deleting created Nas Service: {}", settings.getVergeNasCreationSettings().getNasName());
            // A null here means NAS creation or lookup failed, so nothing is deleted and the
            // resource record stays.
            if (createdNasService != null)
            {
                // Deletes by the NAS service's VM id.
                exportService.deleteNasVirtualMachine(createdNasService.getVmId());
                // The resource is set only by createNasService, so the record is removed only when
                // this instance created it and its NAS VM was deleted above.
                if(resource != null)
                    repository.allocatedResource().delete(resource.getGuid());
            }
        }
    }

    public static VergeVmImportStrategy of(VergeClient client, VergeImportSettings settings) {
        // Both arguments are checked up front, before any collaborator is built.
        if (client == null)
            throw new IllegalArgumentException("Verge client is null");

        if (settings == null)
            throw new IllegalArgumentException("Import settings is null");

        // Every Verge-facing collaborator shares the one client; the name generator, path service,
        // mount service and file copier are built without it.
        DefaultVergeNameGenerator nameGenerator = DefaultVergeNameGenerator.of();
        DefaultVergeNasServiceFetcher nasServiceFetcher = DefaultVergeNasServiceFetcher.of(client);
        VergeVolumeCreator volumeCreator = VergeVolumeCreator.of(client);
        VergeNfsShareCreator nfsShareCreator = VergeNfsShareCreator.of(client);
        VergeVolumeVmExportFetcher volumeVmExportFetcher = VergeVolumeVmExportFetcher.of(client);
        DefaultVergeExportVolumeService volumeCleaner = DefaultVergeExportVolumeService.of(client);
        DefaultVergePathService pathService = DefaultVergePathService.of();
        DefaultVergeMountService mountService = DefaultVergeMountService.of();
        VergeFileCopier fileCopier = VergeFileCopier.of();
        DefaultVergeMetadataModifier metadataModifier = DefaultVergeMetadataModifier.of(client);
        DefaultVergeVmImportService vmImportService = DefaultVergeVmImportService.of(client);
        DefaultVergeImportedVmService importedVmService = DefaultVergeImportedVmService.of(client);
        DefaultVergeImportedVmNetworkInterfaceService networkInterfaceService = DefaultVergeImportedVmNetworkInterfaceService.of(client);
        DefaultVergeExportService exportService = DefaultVergeExportService.of(client);

        // The resource starts null, and the repository comes from the global registry.
        return new VergeVmImportStrategy(nameGenerator, nasServiceFetcher, volumeCreator, nfsShareCreator,
                volumeVmExportFetcher, volumeCleaner, pathService, mountService, fileCopier, metadataModifier,
                vmImportService, importedVmService, networkInterfaceService, settings, exportService, null, Registry.repo());
    }

    /**
     * Unlike the client-based factory, this one takes every collaborator ready-made and checks
     * none of them for null.
     */
    public static VergeVmImportStrategy of(VergeNameGenerator nameGenerator, VergeNasServiceFetcher nasServiceFetcher,
                                           VergeCreateVolumeUseCase createVolumeUseCase, VergeCreateNfsShareUseCase createNfsShareUseCase,
                                           VergeFetchVolumeVmExportUseCase fetchVolumeVmExportUseCase, VergeExportVolumeService cleanUpVolumeUseCase,
                                           VergePathService pathService, VergeMountService mountService, VergeCopyFileUseCase copyFileUseCase,
                                           VergeMetadataModifier metadataModifier, VergeVmImportService vmImportService,
                                           VergeImportedVmService importedVmService, VergeImportedVmNetworkInterfaceService networkInterfaceService,
                                           VergeImportSettings settings, VergeExportService exportService) {
        // The same wiring as the other factory: no resource yet, and the repository from
        // Registry.repo().
        return new VergeVmImportStrategy(nameGenerator, nasServiceFetcher, createVolumeUseCase, createNfsShareUseCase,
                fetchVolumeVmExportUseCase, cleanUpVolumeUseCase, pathService, mountService,
                copyFileUseCase, metadataModifier, vmImportService, importedVmService, networkInterfaceService, settings,
                exportService, null, Registry.repo());
    }

    /**
     * Private, so instances come only from the two factories.
     */
    private VergeVmImportStrategy(VergeNameGenerator nameGenerator, VergeNasServiceFetcher nasServiceFetcher,
                                  VergeCreateVolumeUseCase createVolumeUseCase, VergeCreateNfsShareUseCase createNfsShareUseCase,
                                  VergeFetchVolumeVmExportUseCase fetchVolumeVmExportUseCase, VergeExportVolumeService cleanUpVolumeUseCase,
                                  VergePathService pathService, VergeMountService mountService, VergeCopyFileUseCase copyFileUseCase,
                                  VergeMetadataModifier metadataModifier, VergeVmImportService vmImportService,
                                  VergeImportedVmService importedVmService, VergeImportedVmNetworkInterfaceService networkInterfaceService,
                                  VergeImportSettings settings, VergeExportService exportService, AllocatedResource resource, RepositoryRegistry repository) {
        this.nameGenerator = nameGenerator;
        this.nasServiceFetcher = nasServiceFetcher;
        this.createVolumeUseCase = createVolumeUseCase;
        this.createNfsShareUseCase = createNfsShareUseCase;
        this.fetchVolumeVmExportUseCase = fetchVolumeVmExportUseCase;
        this.cleanUpVolumeUseCase = cleanUpVolumeUseCase;
        this.pathService = pathService;
        this.mountService = mountService;
        this.copyFileUseCase = copyFileUseCase;
        this.metadataModifier = metadataModifier;
        this.vmImportService = vmImportService;
        this.importedVmService = importedVmService;
        this.networkInterfaceService = networkInterfaceService;
        this.settings = settings;
        this.exportService = exportService;
        this.resource = resource;
        this.repository = repository;
    }
}
