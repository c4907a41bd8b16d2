/*
 * Carries the inputs of a filesystem export in one mutable object. These are the task, the storage
 * provider and storage, the backup with its current and last stored snapshots, and the source
 * path. It also holds the file-list and database backup files, the total size, a connector and a
 * mount path. Lombok generates accessors, both constructors and a builder, so any field left unset
 * stays null or zero.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.settings;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.storage.AbstractStorageProvider;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsConnector;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class FsExportSettings {

    private Task task;
    private AbstractStorageProvider filesystemStorageProvider;
    private Storage storage;
    private Backup backup;
    private ProtectedEntitySnapshot snapshot;
    private ProtectedEntitySnapshot lastStoredSnapshot;
    private String sourceToBackupPath;
    private BackupFile indexedFilesToTransfer;
    private BackupFile database;
    private long totalBackupSize;
    private AfsConnector connector;
    private String mountPath;
}
