/*
 * Exports one restored block volume incrementally through the plugin connector and describes the
 * files it produces. The `of` factory picks the restored CBT database whose disk name matches the
 * volume. `export` then uploads that database and downloads three files into the node's export
 * path, in a fixed order. Every step passes the volume's device name and the shared progress
 * monitor to the connector. Each download returns a size, which is stored with the path, the
 * volume's internal id and name, and a format tag. The connector's staging is cleared in a finally
 * block, so it runs after success or failure.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.core;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.DownloadFromPluginCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginFileType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.UploadToPluginCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase.RestoredCbtDatabase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase.RestoredCbtDatabases;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.NodeStaging;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.core.exception.ExportIncBlockVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.BlockVolumeBackupFile;
import lombok.RequiredArgsConstructor;

import java.nio.file.Paths;
import java.util.List;

import static eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.BlockVolumeBackupFile.Format.CBT_DATABASE_INC;
import static eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.BlockVolumeBackupFile.Format.CBT_DISK_ATTACHMENT;
import static eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.BlockVolumeBackupFile.Format.RAW_INC;
import static lombok.AccessLevel.PRIVATE;

@RequiredArgsConstructor(access = PRIVATE)
class VolumeExport {
    private final OpenShiftPluginConnector connector;
    private final NodeStaging staging;
    private final RestoredVolume volume;
    private final ProgressMonitor progressMonitor;
    private final RestoredCbtDatabase restoredCbtDatabase;

    /**
     * The steps run in sequence, and the first one that throws skips the rest and propagates. The
     * list order is raw increment, database increment, then disk attachment.
     */
    public List<BlockVolumeBackupFile> export() {
        try {
            uploadCbtDatabaseFile();
            BlockVolumeBackupFile rawIncFile = downloadRawIncFile();
            BlockVolumeBackupFile cbtDatabaseIncFile = downloadCbtDatabaseIncFile();
            BlockVolumeBackupFile cbtDiskAttachmentFile = downloadCbtDiskAttachmentFile();
            return List.of(rawIncFile, cbtDatabaseIncFile, cbtDiskAttachmentFile);
        } finally {
            // Runs even when the upload or a download throws, so staging is cleared on every exit
            // path.
            connector.clearStaging();
        }
    }

    /**
     * Sends the restored CBT database file from its local path to the plugin for this device,
     * tagged as CBT_DATABASE.
     */
    private void uploadCbtDatabaseFile() {
        UploadToPluginCommand command = UploadToPluginCommand.of(
                restoredCbtDatabase.getPath(),
                volume.getDeviceName(),
                OpenShiftPluginFileType.CBT_DATABASE,
                progressMonitor
        );
        connector.upload(command);
    }

    private BlockVolumeBackupFile downloadRawIncFile() {
        // The file name is the volume name plus a suffix, under the staging export path. For
        // example, export path /stage and volume vol1 give /stage/vol1.raw.inc.
        String destinationPath = Paths.get(staging.getExportPath(), volume.getName() + ".raw.inc").toString();
        DownloadFromPluginCommand command = DownloadFromPluginCommand.of(
                destinationPath,
                volume.getDeviceName(),
                OpenShiftPluginFileType.RAW_INC,
                progressMonitor
        );
        long size = connector.download(command);
        return BlockVolumeBackupFile.of(
                destinationPath,
                size,
                new NameAndGuid(volume.getInternalId(), volume.getName()),
                RAW_INC
        );
    }

    private BlockVolumeBackupFile downloadCbtDatabaseIncFile() {
        // The CBT_DATABASE type is the same one used for the upload, but this downloaded copy is
        // saved as ".db.inc" and tagged CBT_DATABASE_INC.
        String destinationPath = Paths.get(staging.getExportPath(), volume.getName() + ".db.inc").toString();
        DownloadFromPluginCommand command = DownloadFromPluginCommand.of(
                destinationPath,
                volume.getDeviceName(),
                OpenShiftPluginFileType.CBT_DATABASE,
                progressMonitor
        );
        long size = connector.download(command);
        return BlockVolumeBackupFile.of(
                destinationPath,
                size,
                new NameAndGuid(volume.getInternalId(), volume.getName()),
                CBT_DATABASE_INC
        );
    }

    private BlockVolumeBackupFile downloadCbtDiskAttachmentFile() {
        // For volume vol1 under /stage, this yields /stage/vol1.raw.inc.cbt.
        String destinationPath = Paths.get(staging.getExportPath(), volume.getName() + ".raw.inc.cbt").toString();
        DownloadFromPluginCommand command = DownloadFromPluginCommand.of(
                destinationPath,
                volume.getDeviceName(),
                OpenShiftPluginFileType.CBT_DISK_ATTACHMENT,
                progressMonitor
        );
        long size = connector.download(command);
        return BlockVolumeBackupFile.of(
                destinationPath,
                size,
                new NameAndGuid(volume.getInternalId(), volume.getName()),
                CBT_DISK_ATTACHMENT
        );
    }

    /**
     * The constructor is private, so this factory is the only way to build an instance. It matches
     * a database whose disk name exactly equals the volume name. If several match, the first in
     * list order wins. If none match, it throws ExportIncBlockVolumesException, naming the volume
     * and its internal id.
     */
    public static VolumeExport of(
            OpenShiftPluginConnector connector,
            NodeStaging staging,
            RestoredVolume volume,
            ProgressMonitor progressMonitor,
            RestoredCbtDatabases restoredCbtDatabases
    ) {
        RestoredCbtDatabase restoredCbtDatabase = restoredCbtDatabases.getItems().stream()
                .filter(database -> volume.getName().equals(database.getDiskName()))
                .findFirst()
                .orElseThrow(() -> new ExportIncBlockVolumesException(String.format("No CBT database was found for volume %s[%s]", volume.getName(), volume.getInternalId())));
        return new VolumeExport(connector, staging, volume, progressMonitor, restoredCbtDatabase);
    }
}
