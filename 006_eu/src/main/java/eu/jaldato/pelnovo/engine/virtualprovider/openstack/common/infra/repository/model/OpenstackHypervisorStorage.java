/*
 * Immutable description of one storage attached to a hypervisor: its identifiers, the pool holding
 * it, the owning hypervisor and manager, its underlying storage type and provider. The builder's
 * toBuilder lets callers copy an instance and change chosen fields, since every field is final.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder(toBuilder = true)
@Getter
@AllArgsConstructor
public class OpenstackHypervisorStorage {
    private final String guid;
    private final String name;
    private final String uuid;
    private final OpenstackStoragePool storagePool;
    private final NameAndGuid hypervisor;
    private final NameAndGuid hvManager;
    private final UnderlyingStorageType type;
    private final NameGuidAndType storageProvider;
}
