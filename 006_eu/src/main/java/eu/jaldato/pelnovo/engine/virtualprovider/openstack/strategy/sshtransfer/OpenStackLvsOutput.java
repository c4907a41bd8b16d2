package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Root of the lvs JSON document; its "report" array maps to reports.
 */
class OpenStackLvsOutput {
    @JsonProperty("report")
    private List<OpenStackLvsReport> reports;

    @JsonProperty("report")
    public void setReports(List<OpenStackLvsReport> reports) {
        this.reports = reports;
    }

    public List<OpenStackLvsReport> getReports() {
        return reports;
    }
}
