/*
 * Wraps an S3 lock use case and one prepared lock command as an AfterTransferAction. This lets the
 * engine apply the retention lock through its generic after-transfer hook.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.action.aftertransfer.retentionlock.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3LockCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3LockUseCase;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;

public final class ApplyRetentionLockAction implements AfterTransferAction {
    private final S3LockUseCase retentionLock;
    private final S3LockCommand command;

    public static ApplyRetentionLockAction create(S3LockUseCase retentionLock, S3LockCommand command) {
        return new ApplyRetentionLockAction(retentionLock, command);
    }

    @Override
    public void perform(BackupDestinationPath backupDestinationPath) {
        // The lock request comes entirely from the command fixed at construction, so repeated
        // calls send the same lock command regardless of the path passed in.
        retentionLock.lock(command);
    }

    @Override
    public String actionName() {
        // Fixed label identifying this action.
        return "Apply retention lock";
    }

    private ApplyRetentionLockAction(S3LockUseCase retentionLock, S3LockCommand command) {
        this.retentionLock = retentionLock;
        this.command = command;
    }
}
