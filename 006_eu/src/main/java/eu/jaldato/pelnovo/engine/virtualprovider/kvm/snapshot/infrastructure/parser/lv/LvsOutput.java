package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.lv;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The top level of the lvs JSON output: its "report" array.
 */
class LvsOutput {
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
