/*
 * Single-method contract that turns an ExportIncVolumesCommand into a VolumeBackupFileList.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase;

public interface ExportIncVolumesUseCase {
    VolumeBackupFileList exportIncremental(ExportIncVolumesCommand command);
}
