/*
 * Holds a narrower capacities summary query: a list of system UUID strings and one maximum
 * compression factor, both optional and null by default, mapped to JSON by their @SerializedName
 * keys. The list can be set whole or grown item by item, and equals, hashCode and toString use
 * both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Capacities Summary Request info")
public class CapacitiesSummaryRequest {
  /**
   * Starts as null, not empty; a request built with no UUIDs returns null from getSystemUuids.
   */
  @SerializedName("systemUuids")
  private List<String> systemUuids = null;

  @SerializedName("maxCompressionFactor")
  private Double maxCompressionFactor = null;

  public CapacitiesSummaryRequest systemUuids(List<String> systemUuids) {
    this.systemUuids = systemUuids;
    return this;
  }

  /**
   * Creates an ArrayList on the first call and appends; after a list was passed to
   * systemUuids(List), items go into that caller-owned list.
   */
  public CapacitiesSummaryRequest addSystemUuidsItem(String systemUuidsItem) {
    if (this.systemUuids == null) {
      this.systemUuids = new ArrayList<String>();
    }
    this.systemUuids.add(systemUuidsItem);
    return this;
  }

   /**
   * Get systemUuids
   * @return systemUuids
  **/
  @ApiModelProperty(value = "")
  public List<String> getSystemUuids() {
    return systemUuids;
  }

  public void setSystemUuids(List<String> systemUuids) {
    this.systemUuids = systemUuids;
  }

  public CapacitiesSummaryRequest maxCompressionFactor(Double maxCompressionFactor) {
    this.maxCompressionFactor = maxCompressionFactor;
    return this;
  }

   /**
   * Get maxCompressionFactor
   * @return maxCompressionFactor
  **/
  @ApiModelProperty(value = "")
  public Double getMaxCompressionFactor() {
    return maxCompressionFactor;
  }

  public void setMaxCompressionFactor(Double maxCompressionFactor) {
    this.maxCompressionFactor = maxCompressionFactor;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CapacitiesSummaryRequest capacitiesSummaryRequest = (CapacitiesSummaryRequest) o;
    // Two requests are equal only when their UUID lists hold the same strings in the same order
    // and their factors match under Double.equals.
    return Objects.equals(this.systemUuids, capacitiesSummaryRequest.systemUuids) &&
        Objects.equals(this.maxCompressionFactor, capacitiesSummaryRequest.maxCompressionFactor);
  }

  @Override
  public int hashCode() {
    return Objects.hash(systemUuids, maxCompressionFactor);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CapacitiesSummaryRequest {\n");
    
    sb.append("    systemUuids: ").append(toIndentedString(systemUuids)).append("\n");
    sb.append("    maxCompressionFactor: ").append(toIndentedString(maxCompressionFactor)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
