/*
 * Input for uploading a single backup file: the target container name, the BackupFile and the
 * progress monitor. They are held in final fields and built only via of.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import lombok.Getter;

@Getter
public class S3SaveFileCommand {

    /**
     * The container is named explicitly here, so whoever builds this command has already chosen
     * where the file goes.
     */
    private final String containerName;
    private final BackupFile backupFile;
    private final AbstractProgressMonitor progressMonitor;

    public static S3SaveFileCommand of(String containerName, BackupFile backupFile, AbstractProgressMonitor progressMonitor) {
        return new S3SaveFileCommand(containerName, backupFile, progressMonitor);
    }

    private S3SaveFileCommand(String containerName, BackupFile backupFile, AbstractProgressMonitor progressMonitor) {
        this.containerName = containerName;
        this.backupFile = backupFile;
        this.progressMonitor = progressMonitor;
    }

}
