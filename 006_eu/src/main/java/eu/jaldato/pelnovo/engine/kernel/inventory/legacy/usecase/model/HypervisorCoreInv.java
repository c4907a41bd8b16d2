/*
 * Immutable hypervisor record whose six final fields are set once through the Lombok builder and
 * then read through getters.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class HypervisorCoreInv {

    private final String externalId;
    private final String hostName;
    private final String type;
    private final String user;
    private final String hypervisorManagerId;
    private final String hypervisorClusterExternalId;

}
