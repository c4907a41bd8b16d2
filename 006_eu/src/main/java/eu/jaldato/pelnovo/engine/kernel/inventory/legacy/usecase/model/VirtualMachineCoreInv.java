/*
 * Carries one virtual machine's inventory fields; Lombok generates a getter per field and a
 * builder, and fields left unset by the builder stay null, or false for present.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import lombok.Builder;
import lombok.Getter;

import java.util.List;

@Getter
@Builder
public class VirtualMachineCoreInv {
    private String externalId;
    private String name;
    private String hypervisorManagerInternalId;
    private String projectExternalId;
    private String hypervisorClusterExternalId;
    private String vmFlavorExternalId;
    private String accessKeyExternalId;
    private String hypervisorExternalId;
    private HypervisorManagerType hvmType;
    private List<String> tags;
    private boolean present;
}
