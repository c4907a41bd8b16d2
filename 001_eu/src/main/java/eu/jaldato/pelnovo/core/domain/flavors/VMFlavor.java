/*
 * Holds a VM flavor as a protected entity with its GUID, UUID, name, presence, sharing, display
 * name and hypervisor manager.
 */
package eu.jaldato.pelnovo.core.domain.flavors;

import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VMFlavor extends ProtectedEntity {

    private String guid;
    private String uuid;
    private String name;
    private boolean present;
    private boolean shared;
    private String displayName;
    private NameAndGuid hvManager;

    @Override
    public void setPolicy(NameAndGuid policy, Class<? extends Policy> policyClass) {

    }

    @Override
    public NameAndGuid getBackupPolicy() {
        return null;
    }

}
