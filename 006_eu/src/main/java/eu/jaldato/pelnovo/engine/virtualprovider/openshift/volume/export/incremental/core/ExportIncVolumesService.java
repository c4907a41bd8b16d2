package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.core;

import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.GetCephStoragesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.core.GetNodeStagingService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.NodeStaging;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.core.GetStorageForDiskService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.usecase.GetStorageForDiskUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.usecase.OpenShiftStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.core.ExportIncBlockVolumesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.BlockVolumeBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.ExportIncBlockVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.ExportIncBlockVolumesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.core.ExportIncCephVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.usecase.CephVolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.usecase.ExportIncCephVolumeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.usecase.ExportIncCephVolumeUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.core.exception.OpenshiftExportIncVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase.ExportIncVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase.ExportIncVolumesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase.VolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase.VolumeBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core.ListDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDiskList;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/**
 * Incremental counterpart of the full volume export: splits the listed disks into Ceph, block and excluded volumes,
 * exports the changes of each group since the last snapshot with its own use case, and merges the results into one
 * list tagged with storage type and original storage id. Only Ceph and block volumes have an incremental export: a
 * filesystem volume fails the export.
 */
public class ExportIncVolumesService implements ExportIncVolumesUseCase {

    private final ListDisksUseCase listDisksUseCase;
    private final GetCephStoragesUseCase getCephStoragesUseCase;
    private final ExportIncCephVolumeUseCase exportIncCephVolumeUseCase;
    private final ExportIncBlockVolumesUseCase exportIncBlockVolumesUseCase;
    private final GetNodeStagingUseCase getNodeStagingUseCase;
    private final GetStorageForDiskUseCase getStorageForDiskUseCase;

    @Override
    public VolumeBackupFileList exportIncremental(ExportIncVolumesCommand command) {
        List<Volume> volumes = getVolumes(command);
        List<BlockVolume> blockVolumes = ofType(volumes, BlockVolume.class);
        // The monitor is passed to the block export only, so it is sized by the block volumes only.
        ProgressMonitor progressMonitor = new ProgressMonitor(
                blockVolumes.stream().mapToLong(BlockVolume::getSize).sum(),
                command.getTask(), new DataWriterPerformanceMonitor());

        List<CephVolumeBackupFile> cephVolumeFiles = exportCephVolumes(command, ofType(volumes, CephVolume.class));
        BlockVolumeBackupFileList blockVolumeFiles = exportBlockVolumes(command, blockVolumes, progressMonitor);
        // Placeholder files for excluded disks are created only after every export has succeeded.
        List<VolumeBackupFile> excludedFiles = getExcludedFiles(command.getName(), command.getInternalId(),
                ofType(volumes, ExcludedVolume.class));

        VolumeBackupFileList backupFileList = VolumeBackupFileList.of(cephVolumeFiles, blockVolumeFiles, excludedFiles);
        setStorages(backupFileList);
        return backupFileList;
    }

    private List<Volume> getVolumes(ExportIncVolumesCommand command) {
        OpenShiftDiskList disks = listDisksUseCase.listDisks(ListDisksCommand.of(command));
        CephStorages cephStorages = getCephStoragesUseCase.get(GetCephStoragesCommand.of(disks));
        return disks.getItems().stream().map(disk -> createVolume(disk, cephStorages)).toList();
    }

    /**
     * Same order of checks as the full export: exclusion wins, then Ceph with an assigned provider, then the mode.
     */
    private static Volume createVolume(OpenShiftDisk disk, CephStorages cephStorages) {
        if (disk.isExcludedFromBackup()) return ExcludedVolume.of(disk);
        if (disk.getRemote().isCeph() && cephStorages.hasAssignedProviderId(disk.getRemote()))
            return CephVolume.of(disk, cephStorages);
        if (disk.getRemote().getMode() == VolumeMode.BLOCK)
            return BlockVolume.of(disk);
        throw new OpenshiftExportIncVolumesException(String.format(
                "Incremental export of filesystem volume %s is not supported", disk.getName()));
    }

    private static <T extends Volume> List<T> ofType(List<Volume> volumes, Class<T> type) {
        return volumes.stream().filter(type::isInstance).map(type::cast).toList();
    }

    private List<CephVolumeBackupFile> exportCephVolumes(ExportIncVolumesCommand mainCommand, List<CephVolume> volumes) {
        return volumes.stream()
                .flatMap(volume -> exportIncCephVolumeUseCase.exportInc(ExportIncCephVolumeCommand.of(
                        volume.getInternalId(),
                        volume.getVolumeName(),
                        mainCommand.getLastSnapshotId(),
                        mainCommand.getCurrentSnapshotId(),
                        volume.getStorageProviderId(),
                        mainCommand.getVm(),
                        mainCommand.getTask())).stream())
                .toList();
    }

    private BlockVolumeBackupFileList exportBlockVolumes(ExportIncVolumesCommand mainCommand, List<BlockVolume> volumes,
                                                         ProgressMonitor progressMonitor) {
        if (volumes.isEmpty()) {
            return BlockVolumeBackupFileList.EMPTY;
        }
        ExportIncBlockVolumesCommand command = ExportIncBlockVolumesCommand.of(
                volumes.stream().map(BlockVolume::toBlockVolume).toList(),
                mainCommand.getNamespace(),
                mainCommand.getName(),
                mainCommand.getInternalId(),
                mainCommand.getCurrentSnapshotId(),
                mainCommand.getBackupId(),
                mainCommand.getSetupStorageClassName(),
                mainCommand.getTask(),
                progressMonitor,
                mainCommand.getVm());
        return exportIncBlockVolumesUseCase.exportIncremental(command);
    }

    private List<VolumeBackupFile> getExcludedFiles(String name, String internalId, List<ExcludedVolume> volumes) {
        return volumes.stream()
                .map(volume -> {
                    try {
                        NodeStaging staging = getNodeStagingUseCase.getNodeStaging(GetNodeStagingCommand.of(name, internalId));
                        Path destinationPath = Paths.get(staging.getExportPath()).resolve(volume.getName());
                        Files.createFile(destinationPath);
                        return volume.getVolumeBackupFile(destinationPath.toString());
                    } catch (IOException e) {
                        throw new OpenshiftExportIncVolumesException(String.format(
                                "Could not create the file of excluded volume %s: %s", volume.getName(), e.getMessage()));
                    }
                })
                .toList();
    }

    private void setStorages(VolumeBackupFileList backupFileList) {
        backupFileList.getItems().forEach(item -> {
            OpenShiftStorage storage = getStorageForDiskUseCase.get(item.getDisk().getGuid());
            item.setStorageType(storage.getType());
            item.setOriginalStorageId(storage.getInternalId());
        });
    }

    public static ExportIncVolumesService of(ResourceClient client) {
        return new ExportIncVolumesService(
                ListDisksService.of(client),
                GetCephStoragesService.of(),
                ExportIncCephVolumeService.of(client),
                ExportIncBlockVolumesService.of(client),
                GetNodeStagingService.of(),
                GetStorageForDiskService.of());
    }

    public static ExportIncVolumesService of(ListDisksUseCase listDisksUseCase,
                                             GetCephStoragesUseCase getCephStoragesUseCase,
                                             ExportIncCephVolumeUseCase exportIncCephVolumeUseCase,
                                             ExportIncBlockVolumesUseCase exportIncBlockVolumesUseCase,
                                             GetNodeStagingUseCase getNodeStagingUseCase,
                                             GetStorageForDiskUseCase getStorageForDiskUseCase) {
        return new ExportIncVolumesService(listDisksUseCase, getCephStoragesUseCase, exportIncCephVolumeUseCase,
                exportIncBlockVolumesUseCase, getNodeStagingUseCase, getStorageForDiskUseCase);
    }

    private ExportIncVolumesService(ListDisksUseCase listDisksUseCase,
                                    GetCephStoragesUseCase getCephStoragesUseCase,
                                    ExportIncCephVolumeUseCase exportIncCephVolumeUseCase,
                                    ExportIncBlockVolumesUseCase exportIncBlockVolumesUseCase,
                                    GetNodeStagingUseCase getNodeStagingUseCase,
                                    GetStorageForDiskUseCase getStorageForDiskUseCase) {
        this.listDisksUseCase = listDisksUseCase;
        this.getCephStoragesUseCase = getCephStoragesUseCase;
        this.exportIncCephVolumeUseCase = exportIncCephVolumeUseCase;
        this.exportIncBlockVolumesUseCase = exportIncBlockVolumesUseCase;
        this.getNodeStagingUseCase = getNodeStagingUseCase;
        this.getStorageForDiskUseCase = getStorageForDiskUseCase;
    }
}
