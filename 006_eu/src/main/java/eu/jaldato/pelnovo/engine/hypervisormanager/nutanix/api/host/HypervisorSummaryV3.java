/*
 * Hypervisor details of one host: ip is bound by its own name, while the full name comes from the
 * JSON key hypervisor_full_name.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.host;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HypervisorSummaryV3 {

    private String ip;

    @JsonProperty("hypervisor_full_name")
    private String hypervisorFullName;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getHypervisorFullName() {
        return hypervisorFullName;
    }

    public void setHypervisorFullName(String hypervisorFullName) {
        this.hypervisorFullName = hypervisorFullName;
    }
}
