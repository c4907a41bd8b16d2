package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * QuotaConfig (the members that the node reads or sets).
 */
@ApiModel(description = "QuotaConfig")
public class QuotaConfig {
  
  @SerializedName("hard_limit")
  private Long hardLimit = null;

  @SerializedName("soft_limit")
  private Long softLimit = null;

  public QuotaConfig hardLimit(Long hardLimit) {
    this.hardLimit = hardLimit;
    return this;
  }

   /**
   * Get hardLimit
   * @return hardLimit
  **/
  @ApiModelProperty(value = "")
  public Long getHardLimit() {
    return hardLimit;
  }

  public void setHardLimit(Long hardLimit) {
    this.hardLimit = hardLimit;
  }

  public QuotaConfig softLimit(Long softLimit) {
    this.softLimit = softLimit;
    return this;
  }

   /**
   * Get softLimit
   * @return softLimit
  **/
  @ApiModelProperty(value = "")
  public Long getSoftLimit() {
    return softLimit;
  }

  public void setSoftLimit(Long softLimit) {
    this.softLimit = softLimit;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuotaConfig quotaConfig = (QuotaConfig) o;
    return Objects.equals(this.hardLimit, quotaConfig.hardLimit) &&
        Objects.equals(this.softLimit, quotaConfig.softLimit);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hardLimit, softLimit);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuotaConfig {\n");
    
    sb.append("    hardLimit: ").append(toIndentedString(hardLimit)).append("\n");
    sb.append("    softLimit: ").append(toIndentedString(softLimit)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
