/*
 * Holds four byte counts describing capacity used by an mtree, and maps each one to a snake_case
 * JSON key through Gson's SerializedName. Every count starts null, which means unset and is not
 * the same as a count of 0. Each count has a chaining method that sets it and returns this
 * instance, plus a plain getter and setter. equals, hashCode and toString all work over the same
 * four fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class MtreeIntegratedUsage {
  /**
   * Boxed Long rather than long, so the field can hold null when no value has been set or read.
   */
  @SerializedName("local_capacity_used_bytes")
  private Long localCapacityUsedBytes = null;

  @SerializedName("replica_capacity_used_bytes")
  private Long replicaCapacityUsedBytes = null;

  @SerializedName("mixed_capacity_used_bytes")
  private Long mixedCapacityUsedBytes = null;

  @SerializedName("total_capacity_used_bytes")
  private Long totalCapacityUsedBytes = null;

  /**
   * Stores the value and returns this same instance, so calls can chain, e.g. new
   * MtreeIntegratedUsage().localCapacityUsedBytes(10L).totalCapacityUsedBytes(10L).
   */
  public MtreeIntegratedUsage localCapacityUsedBytes(Long localCapacityUsedBytes) {
    this.localCapacityUsedBytes = localCapacityUsedBytes;
    return this;
  }

  /**
   * May return null, so unboxing the result straight into a long throws NullPointerException when
   * the count was never set.
   */
  @ApiModelProperty("")
  public Long getLocalCapacityUsedBytes() {
    return localCapacityUsedBytes;
  }

  public void setLocalCapacityUsedBytes(Long localCapacityUsedBytes) {
    this.localCapacityUsedBytes = localCapacityUsedBytes;
  }

  public MtreeIntegratedUsage replicaCapacityUsedBytes(Long replicaCapacityUsedBytes) {
    this.replicaCapacityUsedBytes = replicaCapacityUsedBytes;
    return this;
  }

  @ApiModelProperty("")
  public Long getReplicaCapacityUsedBytes() {
    return replicaCapacityUsedBytes;
  }

  public void setReplicaCapacityUsedBytes(Long replicaCapacityUsedBytes) {
    this.replicaCapacityUsedBytes = replicaCapacityUsedBytes;
  }

  public MtreeIntegratedUsage mixedCapacityUsedBytes(Long mixedCapacityUsedBytes) {
    this.mixedCapacityUsedBytes = mixedCapacityUsedBytes;
    return this;
  }

  @ApiModelProperty("")
  public Long getMixedCapacityUsedBytes() {
    return mixedCapacityUsedBytes;
  }

  public void setMixedCapacityUsedBytes(Long mixedCapacityUsedBytes) {
    this.mixedCapacityUsedBytes = mixedCapacityUsedBytes;
  }

  public MtreeIntegratedUsage totalCapacityUsedBytes(Long totalCapacityUsedBytes) {
    this.totalCapacityUsedBytes = totalCapacityUsedBytes;
    return this;
  }

  @ApiModelProperty("")
  public Long getTotalCapacityUsedBytes() {
    return totalCapacityUsedBytes;
  }

  public void setTotalCapacityUsedBytes(Long totalCapacityUsedBytes) {
    this.totalCapacityUsedBytes = totalCapacityUsedBytes;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass never equals an instance of
    // this class, and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MtreeIntegratedUsage mtreeIntegratedUsage = (MtreeIntegratedUsage) o;
    // Objects.equals counts two nulls as equal, so two fresh instances with nothing set compare
    // equal.
    return Objects.equals(this.localCapacityUsedBytes, mtreeIntegratedUsage.localCapacityUsedBytes) &&
            Objects.equals(this.replicaCapacityUsedBytes, mtreeIntegratedUsage.replicaCapacityUsedBytes) &&
            Objects.equals(this.mixedCapacityUsedBytes, mtreeIntegratedUsage.mixedCapacityUsedBytes) &&
            Objects.equals(this.totalCapacityUsedBytes, mtreeIntegratedUsage.totalCapacityUsedBytes);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal instances share a hash code as
    // HashMap and HashSet require.
    return Objects.hash(localCapacityUsedBytes, replicaCapacityUsedBytes, mixedCapacityUsedBytes, totalCapacityUsedBytes);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    // Output is the class line, one indented line per field such as "    totalCapacityUsedBytes:
    // 10", then a closing brace.
    sb.append("class MtreeIntegratedUsage {\n");

    sb.append("    localCapacityUsedBytes: ").append(toIndentedString(localCapacityUsedBytes)).append("\n");
    sb.append("    replicaCapacityUsedBytes: ").append(toIndentedString(replicaCapacityUsedBytes)).append("\n");
    sb.append("    mixedCapacityUsedBytes: ").append(toIndentedString(mixedCapacityUsedBytes)).append("\n");
    sb.append("    totalCapacityUsedBytes: ").append(toIndentedString(totalCapacityUsedBytes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each line after the first of a value's text, e.g. "a\nb" becomes "a\n    b", so a
    // multi-line value stays inside this block.
    return o.toString().replace("\n", "\n    ");
  }

}
