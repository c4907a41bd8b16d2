/*
 * Immutable value for one storage, with its external id, name, storage type and the external ids
 * of the hypervisor clusters it is linked to.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import lombok.Builder;
import lombok.Getter;

import java.util.Set;

@Builder
@Getter
public class HypervisorStorageCoreInv {

    public final String externalId;
    public final String name;
    public final UnderlyingStorageType type;
    /**
     * The set is stored as the builder receives it, and any null check is left to the caller.
     */
    public final Set<String> hypervisorClusterExternalIds;
}
