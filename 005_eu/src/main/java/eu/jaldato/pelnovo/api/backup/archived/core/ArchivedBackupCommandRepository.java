package eu.jaldato.pelnovo.api.backup.archived.core;

import eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

/**
 * Write-side repository of the archived records of backups.
 */
public interface ArchivedBackupCommandRepository {

    List<String> findCreatedBeforeWithoutBackupNoLock(Timestamp date);

    List<ArchivedBackup> findByGuids(Collection<String> archivedBackupGuids);

    void delete(ArchivedBackup archivedBackup);
}
