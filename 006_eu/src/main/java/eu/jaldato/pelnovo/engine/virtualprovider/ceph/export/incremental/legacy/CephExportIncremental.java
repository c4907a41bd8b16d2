/*
 * Declares the single contract for exporting a storage disk incrementally against a previously
 * stored snapshot, returning the resulting backup files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

import java.util.List;

public interface CephExportIncremental {

    List<BackupFile> exportIncremental(Storage storage, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot);
}
