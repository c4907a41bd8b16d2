/*
 * Pairs a source path with its backup file and its io.swagger.client.model backup destination.
 */
package eu.jaldato.pelnovo.core.domain;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SyncFile {
    private String sourcePath;
    private BackupFile backupFile;
    private io.swagger.client.model.BackupDestination backupDestination;
}
