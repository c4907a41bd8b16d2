/*
 * Wraps the hypervisor summary of one host, which is reached from HostStatusV3 through its
 * resources field.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.host;

public class HostResourcesV3 {
    private HypervisorSummaryV3 hypervisor;

    public HypervisorSummaryV3 getHypervisor() {
        return hypervisor;
    }

    public void setHypervisor(HypervisorSummaryV3 hypervisor) {
        this.hypervisor = hypervisor;
    }
}
