/*
 * Jackson root of the vgs JSON report, reduced to the volume groups of its first report.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.vgs;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

import org.apache.commons.collections4.CollectionUtils;

@Getter
class KvmVgsOutput {

    @JsonProperty("report")
    private List<KvmVgsReport> reports;

    /**
     * Null or empty reports, or a first report without volume groups, yield an empty list; later
     * reports are ignored.
     */
    public List<KvmVg> fetchValidReports() {
        if (CollectionUtils.isEmpty(reports))
            return Collections.emptyList();
        List<KvmVg> vgs = reports.get(0).getVgs();
        if (CollectionUtils.isEmpty(vgs))
            return Collections.emptyList();
        else
            return vgs;
    }

    @JsonProperty("report")
    public void setReports(List<KvmVgsReport> reports) {
        this.reports = reports;
    }
}
