/*
 * One entry of the JSON report array; its "vg" key is bound to the volume group rows the parser
 * converts, or null when absent.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

class OpenStackVgsReport {
    @JsonProperty("vg")
    private List<OpenStackVg> vgs;

    @JsonProperty("vg")
    public void setVgs(List<OpenStackVg> vgs) {
        this.vgs = vgs;
    }

    public List<OpenStackVg> getVgs() {
        return vgs;
    }
}
