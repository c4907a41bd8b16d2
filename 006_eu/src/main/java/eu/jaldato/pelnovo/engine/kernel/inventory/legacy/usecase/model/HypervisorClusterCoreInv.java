/*
 * Immutable cluster record with three final fields, built through the Lombok builder and read
 * through getters.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class HypervisorClusterCoreInv {

    private final String externalId;
    private final String name;
    private final String hypervisorManagerId;
}
