/*
 * Jackson target for one logical volume row of lvs JSON, keeping every field as the raw string and
 * deriving numbers only on demand. getSize strips a one-character unit suffix from lv_size and
 * parses the rest; getUsed applies data_percent to that size. Both derived getters are excluded
 * from JSON, and an empty source field makes either return 0.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm.parser;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ParsedLv {

    @JsonProperty("lv_name")
    private String lvName;

    @JsonProperty("vg_name")
    private String vgName;

    @JsonProperty("lv_size")
    private String lvSize;

    @JsonProperty("data_percent")
    private String dataPercent;

    @JsonProperty("lv_attr")
    private String lvAttr;

    @JsonProperty("pool_lv")
    private String poolLv;

    @JsonIgnore
    public long getSize() {
        if (StringUtils.isEmpty(getLvSize())) return 0L;
        String lvSizeUpperCase = getLvSize().toUpperCase();
        // Drops the final character and parses the rest, e.g. "100B" gives 100; the remainder must
        // be a whole number, so "10.5g" throws NumberFormatException.
        return Long.parseLong(lvSizeUpperCase.substring(0, lvSizeUpperCase.length() - 1));
    }

    @JsonIgnore
    public long getUsed() {
        if (StringUtils.isEmpty(getDataPercent())) return 0L;
        float usageDataPercentage = Float.parseFloat(getDataPercent());
        // The result is in the same unit as getSize and is truncated toward zero, e.g.
        // data_percent "12.5" with size 100 gives 12.5, returned as 12.
        return (long) (usageDataPercentage * 0.01 * getSize());
    }
}
