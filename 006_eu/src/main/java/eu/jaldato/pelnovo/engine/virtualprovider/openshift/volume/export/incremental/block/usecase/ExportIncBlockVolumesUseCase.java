/*
 * Runs an incremental export for a command and returns the files it produced.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase;

public interface ExportIncBlockVolumesUseCase {
    BlockVolumeBackupFileList exportIncremental(ExportIncBlockVolumesCommand command);
}
