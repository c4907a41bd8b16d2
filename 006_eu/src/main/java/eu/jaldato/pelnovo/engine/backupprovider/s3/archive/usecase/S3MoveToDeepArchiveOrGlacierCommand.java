/*
 * Pairs a protected entity with a task as the input to a move toward deep archive or glacier. It
 * carries no container name or file versions of its own.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;

public class S3MoveToDeepArchiveOrGlacierCommand {
    private final ProtectedEntity protectedEntity;
    private final Task task;

    public static S3MoveToDeepArchiveOrGlacierCommand of(
            ProtectedEntity protectedEntity,
            Task task
    ) {
        return new S3MoveToDeepArchiveOrGlacierCommand(protectedEntity, task);
    }

    public ProtectedEntity getProtectedEntity() {
        return protectedEntity;
    }

    public Task getTask() {
        return task;
    }

    /**
     * Only of calls this constructor. Both values are stored as given, including null.
     */
    private S3MoveToDeepArchiveOrGlacierCommand(
            ProtectedEntity protectedEntity,
            Task task
    ){
        this.protectedEntity = protectedEntity;
        this.task = task;
    }
}
