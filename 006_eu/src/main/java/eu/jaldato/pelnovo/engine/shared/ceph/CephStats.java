package eu.jaldato.pelnovo.engine.shared.ceph;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Output of "ceph df --format json": the cluster totals and one entry per pool.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CephStats {

    @JsonProperty("stats")
    private TotalStat stats;

    @JsonProperty("pools")
    private List<Pool> pools = new ArrayList<>();
}
