/*
 * Adjusts backup file paths for a protected entity during backup destination sync. Application
 * entities are skipped entirely. VM and storage entities go to their own path strategy, and any
 * other type raises AdjustFileException. After the strategy runs, every backup file's path is set
 * again together with the request's backup destination.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.usecase.AdjustFileNameUseCase;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.AdjustFileException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.AdjustFileCommand;

import java.util.Objects;

public class AdjustFileNameFacade implements AdjustFileNameUseCase {
    @Override
    public void adjustFile(AdjustFileCommand request) {
        // A null request fails here with a NullPointerException before any entity check.
        Objects.requireNonNull(request, "request cannot be null");
        if (isApplication(request.protectedEntity())) {
            return;
        }
        ProtectedEntityType type = request.protectedEntity().getType();
        switch (type) {
            case VM:
                new AdjustVmFile().adjustFiles(request);
                break;
            case STORAGE:
                new AdjustStorageFileStrategy().adjustFiles(request);
                break;
            default:
                throw new AdjustFileException(String.format("%s type is not supported yet !", type.getName()));
        }
        // Reached only for VM and storage entities, after their strategy has run; each file's
        // current path is reapplied with the request's backup destination.
        request.backupFiles().forEach(file -> file.setPath(request.backupDestination(), file.getPath()));
    }

    private boolean isApplication(ProtectedEntity entity) {
        return entity instanceof Application;
    }
}
