/*
 * Holds one set of filesystem size and compression figures that Gson maps to and from JSON through
 * the @SerializedName keys. Each of the six values is a nullable Long with a fluent method that
 * returns this, a void setter and a getter, all writing the same field. No range checks or
 * relations between the values are applied here; each one is stored exactly as received. equals,
 * hashCode and toString cover the same six fields in one order, so a new field must be added to
 * all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class FilesysStatsInfoDetails {
  /**
   * The JSON key differs from the Java name, so the annotation and not the field name decides what
   * is read and written.
   */
  @SerializedName("pre_comp_size")
  private Long preCompSize = null;

  @SerializedName("post_comp_size")
  private Long postCompSize = null;

  /**
   * The compression factors are Long, so the JSON must carry whole numbers; Gson rejects a
   * fractional value such as 2.5 for a Long field with a JsonSyntaxException.
   */
  @SerializedName("global_comp_factor")
  private Long globalCompFactor = null;

  @SerializedName("local_comp_factor")
  private Long localCompFactor = null;

  @SerializedName("total_comp_factor")
  private Long totalCompFactor = null;

  @SerializedName("percentage")
  private Long percentage = null;

  /**
   * Fluent setter; a chain such as preCompSize(100L).postCompSize(40L) fills both sizes in one
   * expression.
   */
  public FilesysStatsInfoDetails preCompSize(Long preCompSize) {
    this.preCompSize = preCompSize;
    return this;
  }

  

  /**
   * Get preCompSize
   * @return preCompSize
  **/
  @ApiModelProperty(value = "")
  public Long getPreCompSize() {
    return preCompSize;
  }

  public void setPreCompSize(Long preCompSize) {
    this.preCompSize = preCompSize;
  }

  public FilesysStatsInfoDetails postCompSize(Long postCompSize) {
    this.postCompSize = postCompSize;
    return this;
  }

  

  /**
   * Get postCompSize
   * @return postCompSize
  **/
  @ApiModelProperty(value = "")
  public Long getPostCompSize() {
    return postCompSize;
  }

  public void setPostCompSize(Long postCompSize) {
    this.postCompSize = postCompSize;
  }

  public FilesysStatsInfoDetails globalCompFactor(Long globalCompFactor) {
    this.globalCompFactor = globalCompFactor;
    return this;
  }

  

  /**
   * Get globalCompFactor
   * @return globalCompFactor
  **/
  @ApiModelProperty(value = "")
  public Long getGlobalCompFactor() {
    return globalCompFactor;
  }

  public void setGlobalCompFactor(Long globalCompFactor) {
    this.globalCompFactor = globalCompFactor;
  }

  public FilesysStatsInfoDetails localCompFactor(Long localCompFactor) {
    this.localCompFactor = localCompFactor;
    return this;
  }

  

  /**
   * Get localCompFactor
   * @return localCompFactor
  **/
  @ApiModelProperty(value = "")
  public Long getLocalCompFactor() {
    return localCompFactor;
  }

  public void setLocalCompFactor(Long localCompFactor) {
    this.localCompFactor = localCompFactor;
  }

  public FilesysStatsInfoDetails totalCompFactor(Long totalCompFactor) {
    this.totalCompFactor = totalCompFactor;
    return this;
  }

  

  /**
   * Get totalCompFactor
   * @return totalCompFactor
  **/
  @ApiModelProperty(value = "")
  public Long getTotalCompFactor() {
    return totalCompFactor;
  }

  public void setTotalCompFactor(Long totalCompFactor) {
    // Accepts null, which clears a value that was set before.
    this.totalCompFactor = totalCompFactor;
  }

  /**
   * No range check is made, so values below 0 or above 100 are stored as given.
   */
  public FilesysStatsInfoDetails percentage(Long percentage) {
    this.percentage = percentage;
    return this;
  }

  

  /**
   * Get percentage
   * @return percentage
  **/
  @ApiModelProperty(value = "")
  public Long getPercentage() {
    return percentage;
  }

  public void setPercentage(Long percentage) {
    this.percentage = percentage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // getClass rather than instanceof, so a subclass instance never equals this type.
      return false;
    }
    FilesysStatsInfoDetails filesysStatsInfoDetails = (FilesysStatsInfoDetails) o;
    // Long.equals compares values, and Objects.equals treats two nulls as equal, so two records
    // with all six fields null are equal.
    return Objects.equals(this.preCompSize, filesysStatsInfoDetails.preCompSize) &&
        Objects.equals(this.postCompSize, filesysStatsInfoDetails.postCompSize) &&
        Objects.equals(this.globalCompFactor, filesysStatsInfoDetails.globalCompFactor) &&
        Objects.equals(this.localCompFactor, filesysStatsInfoDetails.localCompFactor) &&
        Objects.equals(this.totalCompFactor, filesysStatsInfoDetails.totalCompFactor) &&
        Objects.equals(this.percentage, filesysStatsInfoDetails.percentage);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, which keeps equal objects on equal hash
    // codes.
    return Objects.hash(preCompSize, postCompSize, globalCompFactor, localCompFactor, totalCompFactor, percentage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FilesysStatsInfoDetails {\n");
    
    // Labels use the Java field names rather than the JSON keys.
    sb.append("    preCompSize: ").append(toIndentedString(preCompSize)).append("\n");
    sb.append("    postCompSize: ").append(toIndentedString(postCompSize)).append("\n");
    sb.append("    globalCompFactor: ").append(toIndentedString(globalCompFactor)).append("\n");
    sb.append("    localCompFactor: ").append(toIndentedString(localCompFactor)).append("\n");
    sb.append("    totalCompFactor: ").append(toIndentedString(totalCompFactor)).append("\n");
    sb.append("    percentage: ").append(toIndentedString(percentage)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // A Long's text never holds a newline, so here the replace has an effect only when this text
    // is nested inside a parent's toString.
    return o.toString().replace("\n", "\n    ");
  }
}
