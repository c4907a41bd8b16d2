/*
 * Contract for fetching one ProtectedEntity that is identified by a NameGuidAndType descriptor
 * rather than by a plain guid string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.protectedentity;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;

/**
 * Handles all operations related to ProtectedEntity entities.
 */
public interface ProtectedEntityClient {
    ProtectedEntity get(NameGuidAndType pet);
}
