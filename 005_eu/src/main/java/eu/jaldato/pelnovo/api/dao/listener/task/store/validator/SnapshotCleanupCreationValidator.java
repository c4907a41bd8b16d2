package eu.jaldato.pelnovo.api.dao.listener.task.store.validator;

import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;

/**
 * Whether an export leaves a snapshot behind to clean up: virtual machines and storages are
 * exported from a snapshot; applications, OS agents and cloud accounts are not.
 */
public class SnapshotCleanupCreationValidator {

    public boolean validate(ExportTask task) {
        return task.getProtectedEntity() != null
                && (task.getProtectedEntityType() == ProtectedEntityType.VM || task.getProtectedEntityType() == ProtectedEntityType.STORAGE);
    }
}
