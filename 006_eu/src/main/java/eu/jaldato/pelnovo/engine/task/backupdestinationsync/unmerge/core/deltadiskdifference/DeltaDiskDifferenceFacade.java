/*
 * Turns a delta-difference command into a list of changed byte ranges. It asks the primary backup
 * provider for the stored delta file path and attaches that path to the command. It then hands off
 * by protected entity type to StorageToDeltaDiskDifferenceStrategy or
 * VmToDeltaDiskDifferenceStrategy. Any other type raises NotSupportedException naming that type.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase.deltadiskdifference.ToDeltaDiskDifferenceUseCase;
import eu.jaldato.pelnovo.engine.task.exception.BackupNotFoundException;
import eu.jaldato.pelnovo.engine.task.exception.NotSupportedException;

import java.util.List;

public class DeltaDiskDifferenceFacade implements ToDeltaDiskDifferenceUseCase {
    @Override
    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) throws NotSupportedException,
            BackupNotFoundException {
        // Resolved before the type check, so the provider is consulted even when the type turns
        // out to be unsupported.
        String deltaFilePath = request.primaryBackupProvider().getStoredFilePath(request.task(),
                request.backupFile(),
                request.protectedEntity());

        ProtectedEntityType type = request.protectedEntity().getType();
        switch (type) {
            case STORAGE:
                // A fresh strategy object is built on every call, each given a command that
                // carries the resolved delta path.
                return new StorageToDeltaDiskDifferenceStrategy().map(request.withDeltaFilePath(deltaFilePath));
            case VM:
                return new VmToDeltaDiskDifferenceStrategy().map(request.withDeltaFilePath(deltaFilePath));
            default:
                throw new NotSupportedException(String.format("%s type is not supported yet !", type.getName()));
        }
    }
}
