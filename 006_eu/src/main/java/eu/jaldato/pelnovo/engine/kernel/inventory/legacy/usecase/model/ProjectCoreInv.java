/*
 * Immutable project entry made through the Lombok builder.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class ProjectCoreInv {
    private final String externalId;
    private final String name;
    /**
     * Lombok derives the getter as getGetDomainExternalId from this field name.
     */
    private final String getDomainExternalId;
    private final boolean active;
    private final String hypervisorManagerId;
}
