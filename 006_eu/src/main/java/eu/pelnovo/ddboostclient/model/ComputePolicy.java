/*
 * Carries two optional limits of a cluster compute policy: a byte count held as Long and a
 * percentage held as Integer, mapped by Gson to snake_case keys. Boxed types let either limit stay
 * null when absent. Each field has a setter plus a chaining method that returns this. equals and
 * hashCode compare both fields, and toString prints them through toIndentedString.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/** Cluster Compute Policy. */
@ApiModel(description = "Cluster Compute Policy")
public class ComputePolicy {
  /**
   * Long rather than Integer because byte capacities can exceed Integer.MAX_VALUE, which is
   * 2147483647, roughly 2 GiB.
   */
  @SerializedName("min_new_node_capacity_bytes")
  private Long minNewNodeCapacityBytes = null;

  @SerializedName("max_capacity_utilization_percent")
  private Integer maxCapacityUtilizationPercent = null;

  /**
   * No range check is made, so any Long, including null or a negative value, is stored unchanged.
   */
  public ComputePolicy minNewNodeCapacityBytes(Long minNewNodeCapacityBytes) {
    this.minNewNodeCapacityBytes = minNewNodeCapacityBytes;
    return this;
  }

  /**
   * Get minNewNodeCapacityBytes.
   *
   * @return minNewNodeCapacityBytes
   */
  @ApiModelProperty("")
  public Long getMinNewNodeCapacityBytes() {
    return minNewNodeCapacityBytes;
  }

  public void setMinNewNodeCapacityBytes(Long minNewNodeCapacityBytes) {
    this.minNewNodeCapacityBytes = minNewNodeCapacityBytes;
  }

  /**
   * Likewise stores any Integer or null as given, with no bounds applied.
   */
  public ComputePolicy maxCapacityUtilizationPercent(Integer maxCapacityUtilizationPercent) {
    this.maxCapacityUtilizationPercent = maxCapacityUtilizationPercent;
    return this;
  }

  /**
   * Get maxCapacityUtilizationPercent.
   *
   * @return maxCapacityUtilizationPercent
   */
  @ApiModelProperty("")
  public Integer getMaxCapacityUtilizationPercent() {
    return maxCapacityUtilizationPercent;
  }

  public void setMaxCapacityUtilizationPercent(Integer maxCapacityUtilizationPercent) {
    this.maxCapacityUtilizationPercent = maxCapacityUtilizationPercent;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check makes subclass instances compare unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ComputePolicy computePolicy = (ComputePolicy) o;
    // Boxed values are compared with Objects.equals, not ==, so two distinct Long objects holding
    // the same number still count as equal.
    return Objects.equals(this.minNewNodeCapacityBytes, computePolicy.minNewNodeCapacityBytes)
        && Objects.equals(
            this.maxCapacityUtilizationPercent, computePolicy.maxCapacityUtilizationPercent);
  }

  @Override
  public int hashCode() {
    // Two null fields hash to 31*31 = 961.
    return Objects.hash(minNewNodeCapacityBytes, maxCapacityUtilizationPercent);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class ComputePolicy {\n");

    sb.append("    minNewNodeCapacityBytes: ")
        .append(toIndentedString(minNewNodeCapacityBytes))
        .append("\n");
    sb.append("    maxCapacityUtilizationPercent: ")
        .append(toIndentedString(maxCapacityUtilizationPercent))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Numeric text holds no newline, so these values pass through unchanged; only multi-line
    // nested text gets indented.
    return o.toString().replace("\n", "\n    ");
  }
}
