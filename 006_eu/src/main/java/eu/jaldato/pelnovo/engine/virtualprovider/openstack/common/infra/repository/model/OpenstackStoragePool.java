/*
 * Immutable storage pool description: the pool name plus the name and guid of its storage
 * provider.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class OpenstackStoragePool {

    private final String name;
    private final NameAndGuid storageProvider;


}
