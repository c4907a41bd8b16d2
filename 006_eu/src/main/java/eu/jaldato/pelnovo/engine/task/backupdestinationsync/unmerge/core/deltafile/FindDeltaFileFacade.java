/*
 * Chooses how to find the delta backup file for a protected entity. VM entities go to
 * FindVmDeltaFile, and storage entities go to FindStorageDeltaFileStrategy, which chooses again by
 * storage provider. Each call builds a new finder, so no state is kept between calls.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltafile;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.FindDeltaFileException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.FindDeltaFileCommand;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase.deltafile.FindDeltaFileUseCase;

import java.util.Objects;

public class FindDeltaFileFacade implements FindDeltaFileUseCase {

    @Override
    public BackupFile find(FindDeltaFileCommand request) {
        Objects.requireNonNull(request, "Request cannot be null");
        ProtectedEntity protectedEntity = request.protectedEntity();
        ProtectedEntityType type = protectedEntity.getType();
        switch (type) {
            case STORAGE:
                return new FindStorageDeltaFileStrategy().find(request);
            case VM:
                return new FindVmDeltaFile().find(request);
            default:
                // Any other entity type fails here instead of returning null.
                throw new FindDeltaFileException(String.format("%s type is not supported yet !", type.getName()));

        }
    }


}
