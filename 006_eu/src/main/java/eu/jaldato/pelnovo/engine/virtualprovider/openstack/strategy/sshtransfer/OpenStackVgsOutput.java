/*
 * Top level of the JSON vgs report: the "report" array is bound to a list of report objects.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

class OpenStackVgsOutput {
    @JsonProperty("report")
    private List<OpenStackVgsReport> reports;

    @JsonProperty("report")
    public void setReports(List<OpenStackVgsReport> reports) {
        this.reports = reports;
    }

    /**
     * Null when the JSON has no report key; the parser treats that like an empty list.
     */
    public List<OpenStackVgsReport> getReports() {
        return reports;
    }
}
