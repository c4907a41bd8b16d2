/*
 * Holds compression figures for a tier as a mutable Gson model: two byte counts as Long and three
 * factors as Double, each mapped to a snake_case JSON key and null until set. Each value has a
 * plain getter, a void setter and a fluent method that writes the same field and returns this so
 * calls can chain. equals, hashCode and toString all read the same five fields in the same order,
 * so a field added later must be added to all three to take part in comparison and printing.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class TierCompInfo {

  /**
   * The SerializedName string is the JSON key Gson reads and writes, so renaming the Java field
   * alone leaves the wire format unchanged, while changing the string changes it.
   */
  @SerializedName("pre_comp_bytes")
  private Long preCompBytes = null;

  @SerializedName("post_comp_bytes")
  private Long postCompBytes = null;

  /**
   * Factors are boxed Double, so equality goes through Double.equals: two NaN values compare
   * equal, while 0.0 and -0.0 do not.
   */
  @SerializedName("local_comp_factor")
  private Double localCompFactor = null;

  @SerializedName("total_comp_factor")
  private Double totalCompFactor = null;

  @SerializedName("global_comp_factor")
  private Double globalCompFactor = null;

  @ApiModelProperty(value = "")
  public Long getPreCompBytes() {
    return preCompBytes;
  }

  public void setPreCompBytes(Long preCompBytes) {
    this.preCompBytes = preCompBytes;
  }

  /**
   * Returns this after the write, so new TierCompInfo().preCompBytes(100L).postCompBytes(40L)
   * builds and fills one object in a single expression.
   */
  public TierCompInfo preCompBytes(Long preCompBytes) {
    this.preCompBytes = preCompBytes;
    return this;
  }

  @ApiModelProperty(value = "")
  public Long getPostCompBytes() {
    return postCompBytes;
  }

  public void setPostCompBytes(Long postCompBytes) {
    this.postCompBytes = postCompBytes;
  }

  public TierCompInfo postCompBytes(Long postCompBytes) {
    this.postCompBytes = postCompBytes;
    return this;
  }

  @ApiModelProperty(value = "")
  public Double getLocalCompFactor() {
    return localCompFactor;
  }

  public void setLocalCompFactor(Double localCompFactor) {
    this.localCompFactor = localCompFactor;
  }

  public TierCompInfo localCompFactor(Double localCompFactor) {
    this.localCompFactor = localCompFactor;
    return this;
  }

  @ApiModelProperty(value = "")
  public Double getTotalCompFactor() {
    return totalCompFactor;
  }

  public void setTotalCompFactor(Double totalCompFactor) {
    this.totalCompFactor = totalCompFactor;
  }

  public TierCompInfo totalCompFactor(Double totalCompFactor) {
    this.totalCompFactor = totalCompFactor;
    return this;
  }

  @ApiModelProperty(value = "")
  public Double getGlobalCompFactor() {
    return globalCompFactor;
  }

  public void setGlobalCompFactor(Double globalCompFactor) {
    this.globalCompFactor = globalCompFactor;
  }

  public TierCompInfo globalCompFactor(Double globalCompFactor) {
    this.globalCompFactor = globalCompFactor;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a plain TierCompInfo, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TierCompInfo tierCompInfo = (TierCompInfo) o;
    return Objects.equals(this.preCompBytes, tierCompInfo.preCompBytes)
        && Objects.equals(this.postCompBytes, tierCompInfo.postCompBytes)
        && Objects.equals(this.localCompFactor, tierCompInfo.localCompFactor)
        && Objects.equals(this.totalCompFactor, tierCompInfo.totalCompFactor)
        && Objects.equals(this.globalCompFactor, tierCompInfo.globalCompFactor);
  }

  @Override
  public int hashCode() {
    // Objects.hash counts null as 0, so a fresh instance with all five fields null hashes to 31^5
    // = 28629151; because the fields are mutable, changing one after the object is stored in a
    // hash-based collection leaves it under its old hash.
    return Objects.hash(
        preCompBytes, postCompBytes, localCompFactor, totalCompFactor, globalCompFactor);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TierCompInfo {\n");

    sb.append("    preCompBytes: ").append(toIndentedString(preCompBytes)).append("\n");
    sb.append("    postCompBytes: ").append(toIndentedString(postCompBytes)).append("\n");
    sb.append("    localCompFactor: ").append(toIndentedString(localCompFactor)).append("\n");
    sb.append("    totalCompFactor: ").append(toIndentedString(totalCompFactor)).append("\n");
    sb.append("    globalCompFactor: ").append(toIndentedString(globalCompFactor)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
