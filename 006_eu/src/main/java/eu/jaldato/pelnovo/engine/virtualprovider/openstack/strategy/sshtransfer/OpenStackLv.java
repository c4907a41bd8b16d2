/*
 * Binds one logical volume row from lvs JSON report output through Jackson, keeping every column
 * as a string; size and used bytes are derived from those strings on demand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

class OpenStackLv {

  @JsonProperty("lv_name")
  private String name;

  @JsonProperty("vg_name")
  private String vg;

  @JsonProperty("lv_size")
  private String sizeStr;

  @JsonProperty("data_percent")
  private String dataPercent;

  @JsonProperty("lv_attr")
  private String attributes;

  @JsonProperty("pool_lv")
  private String pool;

  /**
   * JsonIgnore stops Jackson from treating the derived values as properties.
   */
  @JsonIgnore
  public long getSize() {
    final String size = getSizeStr().toUpperCase();
    // Drops the last character as a unit suffix, so "1024B" gives 1024. A decimal such as "1.5g"
    // throws NumberFormatException, and an empty string throws StringIndexOutOfBoundsException.
    return Long.parseLong(size.substring(0, size.length() - 1));
  }

  @JsonIgnore
  public long getUsed() {
    final float percent = Float.parseFloat(getDataPercent());
    // The fraction is truncated toward zero. For example, data_percent "25.00" with a size of 1024
    // gives 256; a null data_percent throws NullPointerException.
    return (long) (percent * 0.01 * getSize());
  }

  public String getName() {
    return name;
  }

  public String getVg() {
    return vg;
  }

  public String getSizeStr() {
    return sizeStr;
  }

  public String getDataPercent() {
    return dataPercent;
  }

  public String getAttributes() {
    return attributes;
  }

  public String getPool() {
    return pool;
  }

  @JsonProperty("lv_name")
  public void setName(String name) {
    this.name = name;
  }

  @JsonProperty("vg_name")
  public void setVg(String vg) {
    this.vg = vg;
  }

  @JsonProperty("lv_size")
  public void setSizeStr(String sizeStr) {
    this.sizeStr = sizeStr;
  }

  @JsonProperty("data_percent")
  public void setDataPercent(String dataPercent) {
    this.dataPercent = dataPercent;
  }

  @JsonProperty("lv_attr")
  public void setAttributes(String attributes) {
    this.attributes = attributes;
  }

  @JsonProperty("pool_lv")
  public void setPool(String pool) {
    this.pool = pool;
  }
}
