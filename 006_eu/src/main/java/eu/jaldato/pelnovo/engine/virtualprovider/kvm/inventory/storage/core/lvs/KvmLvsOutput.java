/*
 * Jackson target for the top-level JSON of lvs, whose report array holds report objects with the
 * volume lists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.lvs;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

@Data
class KvmLvsOutput {
    @JsonProperty("report")
    private List<KvmLvsReport> reports;

    List<KvmLv> getReports() {
        // Only the first report is used, and an empty report array yields no volumes. Only volumes
        // whose attribute string starts with 't' are kept, so 'twi-aotz--' passes and '-wi-ao----'
        // is dropped.
        var lvs = reports.stream().findFirst().map(KvmLvsReport::getLvs).orElse(Collections.emptyList());
        return lvs.stream()
                .filter(l -> l.getAttributes().startsWith("t"))
                .collect(Collectors.toList());
    }

    @JsonProperty("report")
    public void setReports(List<KvmLvsReport> reports) {
        this.reports = reports;
    }
}
