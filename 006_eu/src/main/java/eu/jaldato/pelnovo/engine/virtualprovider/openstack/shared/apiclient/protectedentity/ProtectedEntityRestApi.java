/*
 * Fetches a protected entity by passing the NameGuidAndType descriptor straight to the
 * protectedEntity repository from Registry.repo(), with no mapping or error handling of its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.protectedentity;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class ProtectedEntityRestApi implements ProtectedEntityClient {

    @Override
    public ProtectedEntity get(NameGuidAndType pet) {
        return Registry.repo().protectedEntity().get(pet);
    }
}
