/*
 * Immutable input naming a list of S3 file versions and the task they belong to, passed to
 * S3RestoreToStandardStorageClassUseCase.restore.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FileVersion;

import java.util.List;

public class S3RestoreToStandardStorageClassCommand {
    /**
     * The list reference is stored as given, so later changes to the caller's list are visible
     * through getVersions.
     */
    private final List<S3FileVersion> versions;
    private final Task task;

    public static S3RestoreToStandardStorageClassCommand of(List<S3FileVersion> versions, Task task) {
        return new S3RestoreToStandardStorageClassCommand(versions, task);
    }

    public List<S3FileVersion> getVersions() {
        return versions;
    }

    public Task getTask() {
        return task;
    }

    private S3RestoreToStandardStorageClassCommand(List<S3FileVersion> versions, Task task) {
        this.versions = versions;
        this.task = task;
    }
}
