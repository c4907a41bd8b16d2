/*
 * Mutable bag of state shared between the synthetic provider and its flavour; Lombok's builder and
 * setters let the provider fill fields in stages, starting with the provider and connector and
 * adding restored files and the container path later.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.IConnector;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class SyntheticBackupSettings {
    private FileSystemBackupProvider backupProvider;
    private Backup backup;
    private Backup parentBackup;
    private IProtectedEntitySource<ProtectedEntity> exportSource;
    private ProtectedEntity protectedEntity;
    /**
     * Backup file GUID to that file's path on the destination, filled just before merging.
     */
    private Map<String, String> restoredFiles;
    private IConnector connector;
    private String containerPath;
}
