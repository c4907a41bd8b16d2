package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmimport;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.repository.BackupDestinationRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupUtils;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.DirectWriteDdboostSyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.DdBoost.DdBoostBackupDestinationFactory;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.DdBoost.HypervDdBoostClient;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.DdBoost.HypervDdBoostSettings;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervApi;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.RestoredBackupFileTuple;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.pelnovo.hypervclient.model.DdBoostBackupDestinationDTO;
import eu.pelnovo.hypervclient.model.VmDiskDTO;

import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

/**
 * Restores a Hyper-V VM from a synthetic DD Boost destination: the VM configuration and disk data
 * are pulled from DD Boost storage paths relative to the destination's mount path.
 */
public class DdBoostImport extends ImportStrategy {

    /**
     * Resolved once when the class loads and shared by all instances.
     */
    private static final BackupDestinationRepository backupDestinationRepository = Registry.repo().backupDestination();

    public DdBoostImport(HypervApi hypervApi, Task task, IImportParameters parameters) {
        super(hypervApi, task, parameters);
    }

    @Override
    @SneakyThrows
    public void importFull(VirtualMachine vm, Map<BackupFileFormat, List<RestoredBackupFile>> files, Backup
            backup, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor, Map<String,
            VmDiskDTO> newDiskDtos, String systemDiskRestorePath) {
        // This cast holds because ImportFactory builds DdBoostImport only with
        // DdBoostImportParameters.
        DdBoostImportParameters parameters = (DdBoostImportParameters) getParameters();
        DDBoostBackupDestination backupDestination = backupDestinationRepository.getDDBoostBackupDestination(task.getBackupDestination().getGuid());
        // it seems to be the best way how to convert restore path to dd boost supported path
        String ddBoostMountPathPrefix = backupDestination.getMountedPath();
        // The DD Boost side takes paths relative to the mount path, so the metadata path has the
        // mount prefix stripped first.
        DdBoostBackupDestinationDTO ddBoostDestinationConfigDTO = DdBoostBackupDestinationFactory.createFromBackupDestination(backupDestination, systemDiskRestorePath, removeDdBoostPathPrefix(parameters.getMetadataPath(), ddBoostMountPathPrefix));
        // create folder structure and download vm.xml
        hypervApi.downloadDdBoostVmConfiguration(vm.getUuid(), ddBoostDestinationConfigDTO, task);
        // put all disks to mashine
        List<RestoredBackupFileTuple> diskFilesWithMetadata = getDiskMetadataAndRawFiles(files);
        // incrementAndGet makes disk indexes 1-based; the index is the suffix in user-renamed disk
        // names.
        AtomicInteger currentDiskIndex = new AtomicInteger();
        //TODO: need refactor in order to avoid unnecessary iterates over diskFilesWithMetadata
        // first create remote disk entries
        diskFilesWithMetadata.stream().forEach(d -> createRemoteDisk(newDiskDtos, d, currentDiskIndex.incrementAndGet()));
        // core logic in order to restore disk file
        HypervDdBoostClient ddBoostClient = new HypervDdBoostClient(hypervApi, progressMonitor, task);
        //some windows disks does not have backupFile descriptor, filter them
        List<TaskFiles> taskFiles = task.getTaskFiles().stream()
                .filter(ts -> ts.getOriginalDiskGuid() != null)
                .distinct()
                .collect(Collectors.toList());

        // Disks are transferred one after another. Each raw disk needs a task file with the same
        // original disk GUID, or the whole import stops.
        for (RestoredBackupFileTuple diskFileWithMetadata : diskFilesWithMetadata) {
            RestoredBackupFile disk = diskFileWithMetadata.getRestoredBackupFileRaw();
            // it seems to be merged path to metadata and raw file, on hyperV this part need to point to right disk file in dd boost storage (path which is returned from getRestoredRawPath) is in fact metadata
            BackupFile backupFile = disk.getBackupFile();
            // disk with given ID should be always there because it is part of backup
            String diskGuid = disk.getBackupFile().getVmDisk().getGuid();
            // Matches ignore case and surrounding whitespace. taskFiles holds only entries with a
            // non-null original GUID, so trim() on them cannot fail.
            Optional<TaskFiles> diskFile = getDiskFile(diskGuid, taskFiles);
            if (diskFile.isEmpty()) {
                // The message lists every known GUID to show why the lookup failed.
                List<String> taskFilesGuid = taskFiles.stream().map(TaskFiles::getOriginalDiskGuid).collect(Collectors.toList());
                throw new ExternalAPIException(String.format("The disk id %s cannot be found in the task files. There are only ids: %s", diskGuid, String.join(", ", taskFilesGuid)));
            }
            // The metadata is read again to get the original disk path, which is the key
            // createRemoteDisk used in newDiskDtos. The value there holds the final host path,
            // including any rename after a filesystem conflict.
            VmDiskDTO sourceDiskSettings = readDiskSettingsFromMetadataFile(diskFileWithMetadata.getRestoredBackupFileMetadata().getRestorePath());
            String sourceDiskPath = sourceDiskSettings.getPath();
            // retrieve destination path from newDiskDtos Map. This path points to HyperV destination path which should be modified in separate function
            String hostRestoreDiskPath = newDiskDtos.get(sourceDiskPath).getPath();
            // The disk GUID bytes in the platform charset, Base64 encoded; for example "ab"
            // becomes "YWI=".
            String diskIdEncoded = Base64.getEncoder().encodeToString(backupFile.getVmDisk().getGuid().getBytes());
            // Source is the raw file path relative to the mount; target is the host path of the
            // disk created earlier.
            DdBoostBackupDestinationDTO ddBoostBackupDestinationDTO = DdBoostBackupDestinationFactory.createFromBackupDestination(backupDestination, hostRestoreDiskPath, removeDdBoostPathPrefix(disk.getRestorePath(), ddBoostMountPathPrefix));
            HypervDdBoostSettings settings = HypervDdBoostSettings.builder().ddBoostBackupDestinationDTO(ddBoostBackupDestinationDTO).parentIdEncoded(diskIdEncoded).build();
            ddBoostClient.downloadDiskFromDdBoostToHyperV(settings);
        }
    }

    /**
     * Returns the first match only, so duplicate GUIDs resolve to the earliest task file.
     */
    private Optional<TaskFiles> getDiskFile(String diskGuid, List<TaskFiles> taskFiles) {
        return taskFiles.stream().filter(tf -> tf.getOriginalDiskGuid().trim().equalsIgnoreCase(diskGuid.trim())).findFirst();
    }

    /**
     * Remove dd boost path prefix
     *
     * input:  /mtree/StorDD/HV/metadata/RE_7fa_2cd_dbf563017306/RE_7fa_2cd_dbf563017306.xml
     * output: HV/metadata/RE_7fa_2cd_dbf563017306/RE_7fa_2cd_dbf563017306.xml
     */
    private String removeDdBoostPathPrefix(String restoredPath, String ddBoostMountPathPrefix) {
        // first is to remove double slashes then remove whole mountedPath path prefix and last remove all if it starts with slash
        return restoredPath.replaceAll("//*", "/").replaceAll("^" + ddBoostMountPathPrefix, "").replaceAll("^/*", "");
    }

    /**
     * Metadata lives on DD Boost storage, not the local file system, so it is read through the
     * synthetic backup flavour. The cast requires that flavour to be
     * DirectWriteDdboostSyntheticBackupFlavour.
     */
    @Override
    protected String readObjectStringFromFile(String filePath) {
        // Looked up again on every call; nothing is cached between reads.
        DDBoostBackupDestination backupDestination = backupDestinationRepository.getDDBoostBackupDestination(task.getBackupDestination().getGuid());
        DirectWriteDdboostSyntheticBackupFlavour syntheticBackupFlavour = (DirectWriteDdboostSyntheticBackupFlavour) SyntheticBackupUtils.getSyntheticFlavourForPerformingSyntheticBackupDuringExport(backupDestination, task);

        return syntheticBackupFlavour.readFile(filePath);
    }
}
