/*
 * Runs a full export of all volumes named by the command. It lists the disks, resolves their Ceph
 * storages, and wraps both in a Volumes value that exposes Ceph, filesystem, block and excluded
 * groups. Ceph volumes are exported with one call per volume, while filesystem and block volumes
 * each go in one batched call. Excluded volumes become empty placeholder files in the node staging
 * area. Every exporter shares one progress monitor made from the grouped volumes and the task, and
 * the combined list gets storage type and original storage id for each disk before it is returned.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.core;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.GetCephStoragesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.core.GetNodeStagingService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.NodeStaging;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.core.GetStorageForDiskService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.usecase.GetStorageForDiskUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.usecase.OpenShiftStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.core.ExportFullBlockVolumesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.BlockVolumeBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.ExportFullBlockVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.ExportFullBlockVolumesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.core.ExportFullCephVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.usecase.CephVolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.usecase.ExportFullCephVolumeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.usecase.ExportFullCephVolumeUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.core.exception.ExportFullVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.core.ExportFullFilesystemVolumesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.ExportFullFilesystemVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.ExportFullFilesystemVolumesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.FilesystemVolumeBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase.ExportFullVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase.ExportFullVolumesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase.VolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase.VolumeBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core.ListDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDiskList;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

public class ExportFullVolumesService implements ExportFullVolumesUseCase {

    /**
     * Lists the disks named by the command; this list is the only source of volumes for the
     * export.
     */
    private final ListDisksUseCase listDisksUseCase;

    /**
     * Resolves Ceph storages from the listed disks; this is needed before grouping so that Ceph
     * volumes can carry their provider id.
     */
    private final GetCephStoragesUseCase getCephStoragesUseCase;

    private final ExportFullCephVolumeUseCase exportFullCephVolumeUseCase;

    private final ExportFullFilesystemVolumesUseCase exportFullFilesystemVolumesUseCase;

    private final ExportFullBlockVolumesUseCase exportFullBlockVolumesUseCase;

    /**
     * Supplies the staging export directory where placeholder files for excluded volumes are
     * created.
     */
    private final GetNodeStagingUseCase getNodeStagingUseCase;

    /**
     * Queried for each backup file after the list is built, to stamp its storage type and original
     * storage id.
     */
    private final GetStorageForDiskUseCase getStorageForDiskUseCase;

    /**
     * The steps run strictly in sequence: Ceph, then filesystem, then block, then excluded
     * placeholders. An exception from any step stops the later ones and no list is returned, and
     * nothing here removes files written by earlier steps.
     */
    @Override
    public VolumeBackupFileList exportFull(ExportFullVolumesCommand command) {
        Volumes volumes = getVolumes(command);

        // The monitor is created once, after grouping and before any export, so it is built from
        // the full set of grouped volumes and the same instance reaches every exporter.
        ProgressMonitor progressMonitor = volumes.getProgressMonitor(command.getTask());

        List<CephVolumeBackupFile> cephVolumeFiles = exportCephVolumes(command, volumes, progressMonitor);
        FilesystemVolumeBackupFileList filesystemVolumes = exportFilesystemVolumes(command, volumes, progressMonitor);
        BlockVolumeBackupFileList blockVolumeFiles = exportBlockVolumes(command, volumes, progressMonitor);

        // Only the name and internal id are passed, since those are all the staging lookup needs.
        List<VolumeBackupFile> excludedFiles = getExcludedFiles(command.getName(), command.getInternalId(), volumes);

        /*------------------------------ build ---------------------------------*/

        VolumeBackupFileList backupFileList =
                VolumeBackupFileList.of(cephVolumeFiles, filesystemVolumes, blockVolumeFiles, excludedFiles);

        // Must follow the build because it changes the items of the finished list; it makes one
        // storage lookup per item.
        setStorages(backupFileList);

        return backupFileList;
    }

    private Volumes getVolumes(ExportFullVolumesCommand command) {
        // ListDisksCommand is derived from the whole export command, and its disk list is the
        // single input to grouping.
        OpenShiftDiskList disks = listDisksUseCase.listDisks(ListDisksCommand.of(command));

        // Ceph storages are derived from the same disk list, so each Ceph volume can be matched to
        // its assigned provider.
        CephStorages cephStorages = getCephStoragesUseCase.get(GetCephStoragesCommand.of(disks));

        return Volumes.of(disks, cephStorages);
    }

    private List<CephVolumeBackupFile> exportCephVolumes(ExportFullVolumesCommand mainCommand,
                                                         Volumes volumes,
                                                         ProgressMonitor progressMonitor) {
        // Makes one ExportFullCephVolumeCommand and one exporter call per Ceph volume, in list
        // order. toList forces every call to run here, and an empty group yields an empty list
        // without calling the exporter.
        return volumes.getCephVolumes().stream()
                      .map(volume -> {
                          // Per-volume values come from the volume; the internal id, snapshot id,
                          // task and shared monitor come from the main command.
                          ExportFullCephVolumeCommand command = ExportFullCephVolumeCommand.of(
                                  mainCommand.getInternalId(),
                                  volume.getInternalId(),
                                  volume.getName(),
                                  volume.getVolumeName(),
                                  mainCommand.getSnapshotId(),
                                  volume.getStorageProviderId(),
                                  progressMonitor,
                                  mainCommand.getTask());

                          return exportFullCephVolumeUseCase.exportFull(command);
                      })
                      .toList();
    }

    private FilesystemVolumeBackupFileList exportFilesystemVolumes(ExportFullVolumesCommand mainCommand,
                                                                   Volumes volumes,
                                                                   ProgressMonitor progressMonitor) {
        // Converts core volumes into the filesystem exporter's own type; the fully qualified name
        // is needed because this package also has a class named FilesystemVolume.
        List<eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.FilesystemVolume> filesystemVolumes =
                volumes.getFilesystemVolumes().stream()
                       .map(FilesystemVolume::toFilesystemVolume)
                       .toList();

        // When there are no filesystem volumes, the exporter is not called at all and the shared
        // EMPTY list is returned.
        if (filesystemVolumes.isEmpty()) {
            return FilesystemVolumeBackupFileList.EMPTY;
        }

        // One batched command covers every filesystem volume, unlike the per-volume Ceph calls.
        ExportFullFilesystemVolumesCommand command = ExportFullFilesystemVolumesCommand.of(
                filesystemVolumes,

                mainCommand.getNamespace(),
                mainCommand.getName(),
                mainCommand.getInternalId(),
                mainCommand.getSnapshotId(),
                mainCommand.getBackupGuid(),
                mainCommand.getStorageClassName(),

                mainCommand.getTask(),
                progressMonitor
        );

        return exportFullFilesystemVolumesUseCase.exportFull(command);
    }

    private BlockVolumeBackupFileList exportBlockVolumes(ExportFullVolumesCommand mainCommand,
                                                         Volumes volumes,
                                                         ProgressMonitor progressMonitor) {
        // Same conversion as for filesystem volumes; the qualified name avoids the clash with this
        // package's BlockVolume class.
        List<eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.BlockVolume> blockVolumes =
                volumes.getBlockVolumes().stream()
                       .map(BlockVolume::toBlockVolume)
                       .toList();

        // An empty block group skips the exporter and returns the shared EMPTY list.
        if (blockVolumes.isEmpty()) {
            return BlockVolumeBackupFileList.EMPTY;
        }

        // Has the same batched shape and main-command fields as the filesystem command, so both
        // exporters receive the same context.
        ExportFullBlockVolumesCommand command = ExportFullBlockVolumesCommand.of(
                blockVolumes,

                mainCommand.getNamespace(),
                mainCommand.getName(),
                mainCommand.getInternalId(),
                mainCommand.getSnapshotId(),
                mainCommand.getBackupGuid(),
                mainCommand.getStorageClassName(),

                mainCommand.getTask(),
                progressMonitor
        );

        return exportFullBlockVolumesUseCase.exportFull(command);
    }

    private List<VolumeBackupFile> getExcludedFiles(String name,
                                                    String internalId,
                                                    Volumes volumes) {
        // Each excluded volume gets its own file, and the staging lookup is repeated for every
        // volume with the same name and internal id.
        return volumes.getExcludedVolumes().stream()
                      .map(volume -> {
                          try {
                              NodeStaging staging = getNodeStagingUseCase.getNodeStaging(GetNodeStagingCommand.of(name, internalId));

                              // Example: an export path E and a volume named disk-a give the file
                              // E/disk-a, so two excluded volumes with the same name map to the
                              // same path.
                              Path destinationPath = Paths.get(staging.getExportPath()).resolve(volume.getName());
                              // Files.createFile throws FileAlreadyExistsException, an
                              // IOException, when the path already exists, and an IOException when
                              // the parent directory is missing; either one ends the whole export.
                              Files.createFile(destinationPath);

                              return volume.getVolumeBackupFile(destinationPath.toString());
                          } catch (IOException e) {
                              // The checked IOException cannot leave the lambda, so it is wrapped
                              // in ExportFullVolumesException, which propagates out of the stream
                              // to the caller of exportFull.
                              throw new ExportFullVolumesException(e);
                          }
                      })
                      .toList();

    }

    private void setStorages(VolumeBackupFileList backupFileList) {
        backupFileList.getItems().forEach(item -> {
            // Each item is keyed by its disk's guid, and the storage type and internal id found
            // for it are set on the item.
            OpenShiftStorage storage = getStorageForDiskUseCase.get(item.getDisk().getGuid());

            item.setStorageType(storage.getType());
            item.setOriginalStorageId(storage.getInternalId());
        });
    }

    /**
     * Wires the default services. The same ResourceClient goes to disk listing and to all three
     * exporters, while the Ceph storage, staging and storage lookups take no client.
     */
    public static ExportFullVolumesService of(ResourceClient client) {
        ListDisksService listDisksUseCase = ListDisksService.of(client);
        GetCephStoragesService getCephStoragesUseCase = GetCephStoragesService.of();
        ExportFullCephVolumeService exportFullCephVolumesUseCase = ExportFullCephVolumeService.of(client);
        ExportFullFilesystemVolumesService exportFullFilesystemVolumesUseCase = ExportFullFilesystemVolumesService.of(client);
        ExportFullBlockVolumesService exportFullBlockVolumesUseCase = ExportFullBlockVolumesService.of(client);
        GetNodeStagingService getNodeStagingUseCase = GetNodeStagingService.of();
        GetStorageForDiskService getStorageForDiskUseCase = GetStorageForDiskService.of();

        return new ExportFullVolumesService(
                listDisksUseCase,
                getCephStoragesUseCase,
                exportFullCephVolumesUseCase,
                exportFullFilesystemVolumesUseCase,
                exportFullBlockVolumesUseCase,
                getNodeStagingUseCase,
                getStorageForDiskUseCase
        );
    }

    /**
     * Accepts any implementations of the seven use cases, so the export flow can run against
     * substitutes without a ResourceClient.
     */
    public static ExportFullVolumesService of(ListDisksUseCase listDisksUseCase,
                                              GetCephStoragesUseCase getCephStoragesUseCase,
                                              ExportFullCephVolumeUseCase exportFullCephVolumeUseCase,
                                              ExportFullFilesystemVolumesUseCase exportFullFilesystemVolumesUseCase,
                                              ExportFullBlockVolumesUseCase exportFullBlockVolumesUseCase,
                                              GetNodeStagingUseCase getNodeStagingUseCase,
                                              GetStorageForDiskUseCase getStorageForDiskUseCase) {
        return new ExportFullVolumesService(
                listDisksUseCase,
                getCephStoragesUseCase,
                exportFullCephVolumeUseCase,
                exportFullFilesystemVolumesUseCase,
                exportFullBlockVolumesUseCase,
                getNodeStagingUseCase,
                getStorageForDiskUseCase
        );
    }

    private ExportFullVolumesService(ListDisksUseCase listDisksUseCase,
                                     GetCephStoragesUseCase getCephStoragesUseCase,
                                     ExportFullCephVolumeUseCase exportFullCephVolumeUseCase,
                                     ExportFullFilesystemVolumesUseCase exportFullFilesystemVolumesUseCase,
                                     ExportFullBlockVolumesUseCase exportFullBlockVolumesUseCase,
                                     GetNodeStagingUseCase getNodeStagingUseCase,
                                     GetStorageForDiskUseCase getStorageForDiskUseCase) {
        this.listDisksUseCase = listDisksUseCase;
        this.getCephStoragesUseCase = getCephStoragesUseCase;
        this.exportFullCephVolumeUseCase = exportFullCephVolumeUseCase;
        this.exportFullFilesystemVolumesUseCase = exportFullFilesystemVolumesUseCase;
        this.exportFullBlockVolumesUseCase = exportFullBlockVolumesUseCase;
        this.getNodeStagingUseCase = getNodeStagingUseCase;
        this.getStorageForDiskUseCase = getStorageForDiskUseCase;
    }

}
