package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase;

/**
 * A full export of block volumes into a list of backup files.
 */
public interface ExportFullBlockVolumesUseCase {

    BlockVolumeBackupFileList exportFull(ExportFullBlockVolumesCommand command);
}
