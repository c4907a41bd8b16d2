/*
 * Declares protected-entity operations: recording backup sizes for one entity from a list of size
 * requests, and fetching an entity identified by name, GUID and type as an OS protected entity.
 */
package eu.jaldato.pelnovo.engine.os.api.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;

import io.swagger.client.model.ProtectedEntityBackupSizeRequest;

import java.util.List;

public interface ProtectedEntityService {
    void updateBackupSize(String protectedEntityGuid, List<ProtectedEntityBackupSizeRequest> body);

    OSProtectedEntity getProtectedEntity(NameGuidAndType nameGuidAndType);
}
