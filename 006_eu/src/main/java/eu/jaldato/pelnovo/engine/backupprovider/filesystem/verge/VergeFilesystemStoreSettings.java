/*
 * Holds the collaborators and options that a VergeFilesystemStore needs. Lombok generates the
 * builder used by the store's factory, the getters and setters, equals and hashCode, and both
 * constructors.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.IConnector;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.util.filemonitor.IncrementalFileSizeMonitor;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class VergeFilesystemStoreSettings {
    private Task task;
    private FileSystemBackupDestination backupDestination;
    private IConnector connector;
    private FileSystemBackupProvider backupProvider;
    private IncrementalFileSizeMonitor fileSizeMonitor;
    private String stagingPath;
    private boolean byBlockCopyRequired;
    /**
     * Lombok names the getter for this field isTheSameFilesystem() and the setter
     * setTheSameFilesystem, while the builder method keeps the full field name.
     */
    private boolean isTheSameFilesystem;
    private String containerName;
    private AbstractProgressMonitor progressMonitor;

    /**
     * Requires every reference field except progressMonitor to be non-null. The two booleans
     * cannot be null and default to false when the builder leaves them unset.
     */
    boolean isValid() {
        return
                task != null
                        && backupDestination != null
                        && connector != null
                        && backupProvider != null
                        && fileSizeMonitor != null
                        && stagingPath != null
                        && containerName != null;
    }
}
