/*
 * Mutable-field network entry built through Lombok, carrying its external id, name, manager
 * internal id, presence flag and linked project external ids.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import lombok.Builder;
import lombok.Getter;

import java.util.Set;

@Getter
@Builder
public class NetworkCoreInv {
    private String externalId;
    private String name;
    private String hypervisorManagerInternalId;
    /**
     * When the builder never sets it, this defaults to false.
     */
    private boolean present;
    private Set<String> projectExternalIdList;
}
