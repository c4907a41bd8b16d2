/*
 * Pairs a hypervisor's external id with its version string, built through of or the public
 * constructor.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import lombok.Getter;

@Getter
public class HypervisorVersionCoreInv {
    private String hypervisorExternalId;
    private String version;

    /**
     * Static factory equal to calling the constructor directly; both take the id first and the
     * version second.
     */
    public static HypervisorVersionCoreInv of(String hypervisorExternalId, String version) {
        return new HypervisorVersionCoreInv(hypervisorExternalId, version);
    }

    public HypervisorVersionCoreInv(String hypervisorExternalId, String version) {
        this.hypervisorExternalId = hypervisorExternalId;
        this.version = version;
    }
}
