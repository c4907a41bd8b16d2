/*
 * Carries one set of MTree compression statistics decoded by Gson from snake_case JSON keys: a
 * tier, a start and end epoch, byte counts before and after compression, three compression factors
 * and a reduction percentage. Every value is stored exactly as given. The class computes none of
 * the factors or the percentage from the byte counts, and it checks no range or ordering between
 * fields. Chained methods and setters write the fields, getters read them, and equals, hashCode
 * and toString all cover the same nine fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "MTree show Compression Parameters")
public class MtreeCompressionInfoDetail {
  /**
   * The required flag in the API metadata only documents the model; neither the setter nor Gson
   * rejects a null tier.
   */
  @SerializedName("tier")
  private TierType tier = null;

  /**
   * The start and end epochs are independent Long values. Nothing ensures that startEpoch is not
   * after endEpoch, and either may be null.
   */
  @SerializedName("start_epoch")
  private Long startEpoch = null;

  @SerializedName("end_epoch")
  private Long endEpoch = null;

  /**
   * Byte counts are Long, so sizes beyond the int range are held without overflow; null means the
   * value was absent.
   */
  @SerializedName("pre_compression_in_bytes")
  private Long preCompressionInBytes = null;

  @SerializedName("post_compression_in_bytes")
  private Long postCompressionInBytes = null;

  /**
   * Factors and the percentage are stored as received and are never recomputed when the byte
   * counts change, so a caller that needs one derived from the counts must compute it.
   */
  @SerializedName("local_compression_factor")
  private Double localCompressionFactor = null;

  @SerializedName("global_compression_factor")
  private Double globalCompressionFactor = null;

  @SerializedName("total_compression_factor")
  private Double totalCompressionFactor = null;

  @SerializedName("reduction_in_percentage")
  private Double reductionInPercentage = null;

  /**
   * Chained setter that assigns the value and returns this, as in new
   * MtreeCompressionInfoDetail().tier(t).startEpoch(0L). The other fluent methods follow the same
   * pattern.
   */
  public MtreeCompressionInfoDetail tier(TierType tier) {
    this.tier = tier;
    return this;
  }

   /**
   * Get tier
   * @return tier
  **/
  @ApiModelProperty(required = true, value = "")
  public TierType getTier() {
    // Returns the stored reference, which may be null despite the required flag.
    return tier;
  }

  public void setTier(TierType tier) {
    this.tier = tier;
  }

  public MtreeCompressionInfoDetail startEpoch(Long startEpoch) {
    this.startEpoch = startEpoch;
    return this;
  }

   /**
   * Get startEpoch
   * @return startEpoch
  **/
  @ApiModelProperty(value = "")
  public Long getStartEpoch() {
    return startEpoch;
  }

  public void setStartEpoch(Long startEpoch) {
    this.startEpoch = startEpoch;
  }

  public MtreeCompressionInfoDetail endEpoch(Long endEpoch) {
    this.endEpoch = endEpoch;
    return this;
  }

   /**
   * Get endEpoch
   * @return endEpoch
  **/
  @ApiModelProperty(value = "")
  public Long getEndEpoch() {
    return endEpoch;
  }

  public void setEndEpoch(Long endEpoch) {
    this.endEpoch = endEpoch;
  }

  public MtreeCompressionInfoDetail preCompressionInBytes(Long preCompressionInBytes) {
    this.preCompressionInBytes = preCompressionInBytes;
    return this;
  }

   /**
   * Get preCompressionInBytes
   * @return preCompressionInBytes
  **/
  @ApiModelProperty(value = "")
  public Long getPreCompressionInBytes() {
    return preCompressionInBytes;
  }

  public void setPreCompressionInBytes(Long preCompressionInBytes) {
    this.preCompressionInBytes = preCompressionInBytes;
  }

  public MtreeCompressionInfoDetail postCompressionInBytes(Long postCompressionInBytes) {
    this.postCompressionInBytes = postCompressionInBytes;
    return this;
  }

   /**
   * Get postCompressionInBytes
   * @return postCompressionInBytes
  **/
  @ApiModelProperty(value = "")
  public Long getPostCompressionInBytes() {
    return postCompressionInBytes;
  }

  public void setPostCompressionInBytes(Long postCompressionInBytes) {
    this.postCompressionInBytes = postCompressionInBytes;
  }

  public MtreeCompressionInfoDetail localCompressionFactor(Double localCompressionFactor) {
    this.localCompressionFactor = localCompressionFactor;
    return this;
  }

   /**
   * Get localCompressionFactor
   * @return localCompressionFactor
  **/
  @ApiModelProperty(value = "")
  public Double getLocalCompressionFactor() {
    return localCompressionFactor;
  }

  public void setLocalCompressionFactor(Double localCompressionFactor) {
    this.localCompressionFactor = localCompressionFactor;
  }

  public MtreeCompressionInfoDetail globalCompressionFactor(Double globalCompressionFactor) {
    this.globalCompressionFactor = globalCompressionFactor;
    return this;
  }

   /**
   * Get globalCompressionFactor
   * @return globalCompressionFactor
  **/
  @ApiModelProperty(value = "")
  public Double getGlobalCompressionFactor() {
    return globalCompressionFactor;
  }

  public void setGlobalCompressionFactor(Double globalCompressionFactor) {
    this.globalCompressionFactor = globalCompressionFactor;
  }

  public MtreeCompressionInfoDetail totalCompressionFactor(Double totalCompressionFactor) {
    this.totalCompressionFactor = totalCompressionFactor;
    return this;
  }

   /**
   * Get totalCompressionFactor
   * @return totalCompressionFactor
  **/
  @ApiModelProperty(value = "")
  public Double getTotalCompressionFactor() {
    return totalCompressionFactor;
  }

  public void setTotalCompressionFactor(Double totalCompressionFactor) {
    this.totalCompressionFactor = totalCompressionFactor;
  }

  public MtreeCompressionInfoDetail reductionInPercentage(Double reductionInPercentage) {
    this.reductionInPercentage = reductionInPercentage;
    return this;
  }

   /**
   * Get reductionInPercentage
   * @return reductionInPercentage
  **/
  @ApiModelProperty(value = "")
  public Double getReductionInPercentage() {
    return reductionInPercentage;
  }

  public void setReductionInPercentage(Double reductionInPercentage) {
    this.reductionInPercentage = reductionInPercentage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance never equals this type and equality
    // stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MtreeCompressionInfoDetail mtreeCompressionInfoDetail = (MtreeCompressionInfoDetail) o;
    // Double fields compare through Objects.equals with Double.equals, which differs from ==: two
    // NaN values count as equal, while 0.0 and -0.0 do not. A null equals only null.
    return Objects.equals(this.tier, mtreeCompressionInfoDetail.tier) &&
        Objects.equals(this.startEpoch, mtreeCompressionInfoDetail.startEpoch) &&
        Objects.equals(this.endEpoch, mtreeCompressionInfoDetail.endEpoch) &&
        Objects.equals(this.preCompressionInBytes, mtreeCompressionInfoDetail.preCompressionInBytes) &&
        Objects.equals(this.postCompressionInBytes, mtreeCompressionInfoDetail.postCompressionInBytes) &&
        Objects.equals(this.localCompressionFactor, mtreeCompressionInfoDetail.localCompressionFactor) &&
        Objects.equals(this.globalCompressionFactor, mtreeCompressionInfoDetail.globalCompressionFactor) &&
        Objects.equals(this.totalCompressionFactor, mtreeCompressionInfoDetail.totalCompressionFactor) &&
        Objects.equals(this.reductionInPercentage, mtreeCompressionInfoDetail.reductionInPercentage);
  }

  @Override
  public int hashCode() {
    // Built from the same nine fields as equals, so equal objects hash alike; Double.hashCode
    // follows the same NaN and signed-zero rules as Double.equals.
    return Objects.hash(tier, startEpoch, endEpoch, preCompressionInBytes, postCompressionInBytes, localCompressionFactor, globalCompressionFactor, totalCompressionFactor, reductionInPercentage);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MtreeCompressionInfoDetail {\n");
    
    // Fields print in declaration order, one per line, under a four-space indent; tier prints
    // through its own toString.
    sb.append("    tier: ").append(toIndentedString(tier)).append("\n");
    sb.append("    startEpoch: ").append(toIndentedString(startEpoch)).append("\n");
    sb.append("    endEpoch: ").append(toIndentedString(endEpoch)).append("\n");
    sb.append("    preCompressionInBytes: ").append(toIndentedString(preCompressionInBytes)).append("\n");
    sb.append("    postCompressionInBytes: ").append(toIndentedString(postCompressionInBytes)).append("\n");
    sb.append("    localCompressionFactor: ").append(toIndentedString(localCompressionFactor)).append("\n");
    sb.append("    globalCompressionFactor: ").append(toIndentedString(globalCompressionFactor)).append("\n");
    sb.append("    totalCompressionFactor: ").append(toIndentedString(totalCompressionFactor)).append("\n");
    sb.append("    reductionInPercentage: ").append(toIndentedString(reductionInPercentage)).append("\n");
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
    // Indents every line after the first by four extra spaces, so any nested multi-line value
    // stays aligned under its label. A null prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
