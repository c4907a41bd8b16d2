/*
 * Contract for a full export of filesystem volumes that returns the produced backup files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase;

public interface ExportFullFilesystemVolumesUseCase {
    FilesystemVolumeBackupFileList exportFull(ExportFullFilesystemVolumesCommand command);
}
