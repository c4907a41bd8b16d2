/*
 * Restores one block volume by uploading one of its backup files through the plugin connector. It
 * picks the first file in the volume's list whose format is RAW or RAW_INC. It sends that file's
 * path with the volume's device name and the monitor given at construction. Instances come from
 * the static of(connector, volume, progressMonitor) factory, and restore() is the single
 * operation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.core;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginFileType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.UploadToPluginCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.core.exception.RestoreBlockVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase.BlockVolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase.RestoredBlockVolume;
import lombok.AllArgsConstructor;

import java.util.List;

@AllArgsConstructor(staticName = "of")
class VolumeRestore {
    private final OpenShiftPluginConnector connector;
    private final RestoredBlockVolume volume;
    private final ProgressMonitor progressMonitor;

    public void restore() {
        // The first match in list order wins, so a RAW and a RAW_INC entry in the same volume are
        // never both uploaded. An empty file list, or one holding only CBT formats, throws
        // RestoreBlockVolumesException and uploads nothing.
        final BlockVolumeBackupFile rawFile = volume.getFiles()
                .stream()
                .filter(file -> List.of(BlockVolumeBackupFile.Format.RAW, BlockVolumeBackupFile.Format.RAW_INC).contains(file.getFormat()))
                .findFirst()
                .orElseThrow(() -> new RestoreBlockVolumesException("No RAW file found to upload"));

        // RAW_INC files are also sent as OpenShiftPluginFileType.RAW. The target is
        // getDeviceName(), which returns the volume claim id.
        final UploadToPluginCommand command = UploadToPluginCommand.of(rawFile.getPath(), volume.getDeviceName(), OpenShiftPluginFileType.RAW, progressMonitor);
        connector.upload(command);
    }
}
