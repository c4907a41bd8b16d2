/*
 * Reads backup files through the engine's BackupFileRepository and converts each into an
 * OpenstackBackupFile holding its guid, format, underlying storage type and VM disk. One private
 * mapper serves both the single lookup and the per-backup listing.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.repository.BackupFileRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackBackupFileRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupFile;

import java.util.List;

public final class OpenstackBackupFileRepositoryAdapter implements OpenstackBackupFileRepository {

    private final BackupFileRepository delegate;

    private OpenstackBackupFileRepositoryAdapter(BackupFileRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackBackupFileRepository of(BackupFileRepository delegate) {
        return new OpenstackBackupFileRepositoryAdapter(delegate);
    }

    @Override
    public OpenstackBackupFile get(String guid) {
        return map(delegate.get(guid));
    }

    @Override
    public List<OpenstackBackupFile> listBackupFiles(String backupGuid) {
        List<BackupFile> backupFiles = delegate.listBackupFiles(backupGuid);
        // A null list from the delegate becomes an empty immutable list, so callers see an empty
        // list rather than null.
        if (backupFiles == null) {
            return List.of();
        }

        return backupFiles.stream()
                .map(OpenstackBackupFileRepositoryAdapter::map)
                .toList();
    }

    private static OpenstackBackupFile map(BackupFile backupFile) {
        // Null maps to null, so get returns null when the delegate does, and a null element in a
        // listing stays a null entry because Stream.toList keeps nulls.
        if (backupFile == null) {
            return null;
        }

        return new OpenstackBackupFile(
                backupFile.getGuid(),
                backupFile.getFormat(),
                backupFile.getUnderlyingStorageType(),
                backupFile.getVmDisk()
        );
    }
}
