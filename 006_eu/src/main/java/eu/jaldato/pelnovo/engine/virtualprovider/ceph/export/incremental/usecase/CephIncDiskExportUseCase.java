package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;

/**
 * Exports the changes of one Ceph disk since a previous snapshot and returns the files it
 * produced.
 */
public interface CephIncDiskExportUseCase {

    /**
     * Takes a command that CephIncDiskExportCommand.of has already validated.
     */
    CephIncDiskBackupFileList exportDisk(CephIncDiskExportCommand command);

    /**
     *
     * @param task                       - task object
     * @param diskToBackup               - disk to backup
     * @param externalLastSnapshotId     - previous base snapshot id
     * @param snapshotTypeToBackup       - snapshot type to backup
     * @return                           - list of backup files
     */
    CephIncDiskBackupFileList exportDisk(
            Task task,
            ProtectedEntity diskToBackup,
            String externalLastSnapshotId,
            String snapshotTypeToBackup
    );

}
