/*
 * Contract for restoring OS metadata database files of a protected entity from a backup location
 * of a given role, returning the restored files keyed by path.
 */
package eu.jaldato.pelnovo.engine.os.metadatadatabase.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;

import io.swagger.client.model.BackupLocation;

import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;

public interface OsMetadataDatabaseManagerUseCase {
    Map<String, BackupFile> restoreDatabase(ProtectedEntity protectedEntity, BackupLocation.RoleTypeEnum roleTypeEnum, OSAgent osAgent, boolean isPreview) throws Exception;
    /**
     * Adds a metadata database prefix and an export path; both implementations' short forms pass
     * null and empty.
     */
    Map<String, BackupFile> restoreDatabase(ProtectedEntity protectedEntity, BackupLocation.RoleTypeEnum roleTypeEnum, OSAgent osAgent, boolean isPreview, String optionalMetadataDbPrefix, Optional<Path> exportPathOptional) throws Exception;
}
