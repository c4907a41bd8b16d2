/*
 * Immutable input for an overwrite: the restored entity name plus the target pool's internal id
 * and name. Lombok's @Value makes the fields private and final and generates getters, and the
 * generated constructor is private. Instances therefore come only from of, which rejects a blank
 * name, or from toProd, which reads the values from a restore task.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.usecase;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.core.exception.MissingRestoredPENameException;

import io.swagger.client.ApiException;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.Value;

import org.apache.commons.lang3.StringUtils;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
@Value
public class StorageOverwriteCommand {

    String restoredProtectedEntityName;
    String restoreStoragePoolInternalId;
    String restoreStoragePoolName;

    /**
     * protectedEntityInternalId is not stored. It only goes into the error message.
     */
    public static StorageOverwriteCommand of(
            String protectedEntityInternalId,
            String restoredProtectedEntityName,
            String restoreStoragePoolInternalId,
            String restoreStoragePoolName
    ) {
        // Blank covers null, empty and whitespace-only names. The pool id and pool name are not
        // checked.
        if (StringUtils.isBlank(restoredProtectedEntityName)) {
            throw new MissingRestoredPENameException(String.format("Protected entity name is not set: %s", protectedEntityInternalId));
        }
        return new StorageOverwriteCommand(restoredProtectedEntityName, restoreStoragePoolInternalId, restoreStoragePoolName);
    }

    /**
     * A missing name is converted into an APIErrorException that wraps a swagger ApiException with
     * the same message. Other exceptions pass through.
     */
    public static StorageOverwriteCommand toProd(Task restoreTask) {
        try {
            return of(
                    restoreTask.getProtectedEntity().getGuid(),
                    restoreTask.getRestoredPeName(),
                    restoreTask.getRestoreStoragePool().getGuid(),
                    restoreTask.getRestoreStoragePool().getName()
            );
        } catch (MissingRestoredPENameException e) {
            throw new APIErrorException(new ApiException(e.getMessage()));
        }
    }
}
