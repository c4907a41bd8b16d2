/*
 * Contract for a full export of one Ceph-backed storage at a snapshot, returning the backup files
 * produced; implementations may throw IOException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

import java.io.IOException;
import java.util.List;

public interface CephExportFull {
    List<BackupFile> exportFull(Storage storage, Backup backup, ProtectedEntitySnapshot snapshot) throws IOException;
}
