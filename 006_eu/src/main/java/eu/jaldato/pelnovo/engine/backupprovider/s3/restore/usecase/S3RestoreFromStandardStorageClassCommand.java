/*
 * Immutable input for restoring one S3 object version to a target path, with a progress monitor
 * for the transfer; it is built only through of, read through its getters, and passed to
 * S3RestoreFromStandardStorageClassUseCase.restore.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase;

import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FileVersion;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

public class S3RestoreFromStandardStorageClassCommand {
    private final S3FileVersion version;
    private final String targetPath;
    private final ProgressMonitor progressMonitor;

    public static S3RestoreFromStandardStorageClassCommand of(S3FileVersion version, String targetPath, ProgressMonitor progressMonitor) {
        return new S3RestoreFromStandardStorageClassCommand(version, targetPath, progressMonitor);
    }

    public S3FileVersion getVersion() {
        return version;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public ProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    /**
     * Each field is assigned as given, with no null checks and no copying.
     */
    private S3RestoreFromStandardStorageClassCommand(S3FileVersion version, String targetPath, ProgressMonitor progressMonitor) {
        this.version = version;
        this.targetPath = targetPath;
        this.progressMonitor = progressMonitor;
    }
}
