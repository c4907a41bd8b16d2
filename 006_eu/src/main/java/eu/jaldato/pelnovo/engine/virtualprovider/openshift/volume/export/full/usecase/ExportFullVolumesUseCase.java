/*
 * Contract for a full export of volumes that returns the merged backup file list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase;

public interface ExportFullVolumesUseCase {
    VolumeBackupFileList exportFull(ExportFullVolumesCommand command);
}
