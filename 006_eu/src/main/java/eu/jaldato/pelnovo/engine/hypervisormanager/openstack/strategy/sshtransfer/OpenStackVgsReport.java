/*
 * One report object, whose "vg" array Jackson maps to the list of volume groups the parser reads.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.sshtransfer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

class OpenStackVgsReport {
    @JsonProperty("vg")
    private List<OpenStackVg> vgs;

    public List<OpenStackVg> getVgs() {
        return vgs;
    }

    public void setVgs(List<OpenStackVg> vgs) {
        this.vgs = vgs;
    }
}
