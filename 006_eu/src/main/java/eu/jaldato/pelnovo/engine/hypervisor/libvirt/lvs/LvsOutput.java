package eu.jaldato.pelnovo.engine.hypervisor.libvirt.lvs;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The top level of "lvs --reportformat json": a list of reports, each holding its lvs.
 */
public class LvsOutput {

    @JsonProperty("report")
    private List<LvsReport> reports;

    @JsonProperty("report")
    public void setReports(List<LvsReport> reports) {
        this.reports = reports;
    }

    public List<LvsReport> getReports() {
        return reports;
    }
}
