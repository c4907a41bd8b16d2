/*
 * Delegates both operations to the protected-entity repository obtained from the registry.
 */
package eu.jaldato.pelnovo.engine.os.api.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.repository.ProtectedEntityRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.model.ProtectedEntityBackupSizeRequest;

import java.util.List;

public class ProtectedEntityServiceClient implements ProtectedEntityService {
    /**
     * Static, so it is resolved once when the class initializes and is shared by every instance;
     * the registry must be ready before first use.
     */
    private static final ProtectedEntityRepository protectedEntityRepository = Registry.repo().protectedEntity();

    public static ProtectedEntityServiceClient of() {
        return new ProtectedEntityServiceClient();
    }

    @Override
    public void updateBackupSize(String protectedEntityGuid, List<ProtectedEntityBackupSizeRequest> body) {
        protectedEntityRepository.updateBackupSize(protectedEntityGuid, body);
    }

    @Override
    public OSProtectedEntity getProtectedEntity(NameGuidAndType nameGuidAndType) {
        // The repository returns a general entity; the cast throws ClassCastException when the
        // entity found is not an OSProtectedEntity, while null passes through.
        return (OSProtectedEntity) protectedEntityRepository.get(nameGuidAndType);
    }
}
