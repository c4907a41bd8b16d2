/*
 * Top level of a parsed JSON report: Jackson fills the list from the "report" key, and the parser
 * reads only its first element.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.sshtransfer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

class OpenStackVgsOutput {
    @JsonProperty("report")
    private List<OpenStackVgsReport> reports;

    public List<OpenStackVgsReport> getReports() {
        return reports;
    }

    public void setReports(List<OpenStackVgsReport> reports) {
        this.reports = reports;
    }
}
