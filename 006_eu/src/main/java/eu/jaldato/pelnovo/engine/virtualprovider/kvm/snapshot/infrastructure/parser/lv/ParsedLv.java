/*
 * Jackson-bound row for one logical volume with its raw string columns, plus derived numeric size
 * and used amounts that are excluded from JSON.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.lv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@Builder(builderClassName = "ParsedLvBuilder")
@NoArgsConstructor
@AllArgsConstructor
public class ParsedLv {

  @Getter @Setter @JsonProperty("lv_name") private String lvName;

  @Getter @Setter @JsonProperty("vg_name") private String vgName;

  @Getter @Setter @JsonProperty("lv_size") private String lvSize;

  @Getter @Setter @JsonProperty("data_percent") private String dataPercent;

  @Getter @Setter @JsonProperty("lv_attr") private String lvAttr;

  @Getter @Setter @JsonProperty("pool_lv") private String poolLv;

  /**
   * Drops the last character, taken as a unit suffix, and parses the rest as a whole number:
   * "100g" gives 100, while "10.50g" throws NumberFormatException; an empty or null size gives 0.
   */
  @JsonIgnore
  public long getSize() {
    if (StringUtils.isEmpty(getLvSize())) {
      return 0;
    }
    String lvSizeUpperCase = getLvSize().toUpperCase();
    return Long.parseLong(lvSizeUpperCase.substring(0, lvSizeUpperCase.length() - 1));
  }

  /**
   * Applies data_percent to getSize in the same units: size "100g" with percent "25.50" gives
   * (long)(0.255 * 100) = 25, truncated toward zero; a missing percent gives 0.
   */
  @JsonIgnore
  public long getUsed() {
    if (StringUtils.isEmpty(getDataPercent())) {
      return 0;
    }
    float usageDataPercentage = Float.parseFloat(getDataPercent());
    return (long) ((usageDataPercentage * 0.01) * getSize());
  }
}
