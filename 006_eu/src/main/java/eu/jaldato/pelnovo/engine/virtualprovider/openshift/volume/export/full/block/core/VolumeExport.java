/*
 * Exports one restored block volume as two files in the node staging export directory, first the
 * raw disk image and then its CBT database. Both downloads go through the same plugin connector
 * and progress monitor and are named after the volume. Staging is cleared once both are done or
 * either fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.core;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.DownloadFromPluginCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginFileType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.NodeStaging;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.BlockVolumeBackupFile;
import lombok.RequiredArgsConstructor;

import java.nio.file.Paths;
import java.util.List;

/**
 * The static factory `of` takes its arguments in field order: connector, staging, volume, progress
 * monitor.
 */
@RequiredArgsConstructor(staticName = "of")
class VolumeExport {

    private final OpenShiftPluginConnector connector;

    private final NodeStaging staging;

    private final RestoredVolume volume;

    private final ProgressMonitor progressMonitor;

    /**
     * Returns the raw file first and the database file second. If the raw download throws, the
     * database download is never tried, but `clearStaging` still runs in the `finally` block.
     */
    public List<BlockVolumeBackupFile> export() {
        try {
            BlockVolumeBackupFile rawFile = downloadRawFile();
            BlockVolumeBackupFile cbtDatabaseFile = downloadCbtDatabaseFile();
            return List.of(rawFile, cbtDatabaseFile);
        } finally {
            connector.clearStaging();
        }
    }

    private BlockVolumeBackupFile downloadRawFile() {
        // For export path "/exp" and volume "vol1", the target is "/exp/vol1.raw".
        String destinationPath = Paths.get(staging.getExportPath(), volume.getName() + ".raw").toString();
        DownloadFromPluginCommand command = DownloadFromPluginCommand.of(
                destinationPath,
                volume.getDeviceName(),
                OpenShiftPluginFileType.RAW,
                progressMonitor
        );
        // The byte count returned by the connector becomes the file size recorded for the backup.
        long size = connector.download(command);
        return BlockVolumeBackupFile.of(
                destinationPath,
                size,
                new NameAndGuid(volume.getInternalId(), volume.getName()),
                false
        );
    }

    /**
     * Same steps as `downloadRawFile`, except it uses the ".db" suffix and the CBT_DATABASE file
     * type, and sets the database flag to true.
     */
    private BlockVolumeBackupFile downloadCbtDatabaseFile() {
        String destinationPath = Paths.get(staging.getExportPath(), volume.getName() + ".db").toString();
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
                true
        );
    }
}
