/*
 * Immutable access-key record: every field is final, set once through the Lombok-generated builder
 * and read through generated getters.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.AccessKeyType;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class AccessKeyCoreInv {

    private final String externalId;
    private final String name;
    private final String userId;
    private final String publicKey;
    private final AccessKeyType type;
    /**
     * Ties the key to its hypervisor manager by that manager's internal id.
     */
    private final String hypervisorManagerInternalId;
    private final String domainExternalId;
}
