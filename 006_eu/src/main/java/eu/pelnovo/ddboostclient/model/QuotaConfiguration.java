package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Quota configuration in Bytes
 */
@ApiModel(description = "Quota configuration in Bytes")
public class QuotaConfiguration   {
  /**
   * Both limits are boxed and start as null, so "not set" stays distinct from 0. The getter docs
   * give 0 the meaning of resetting the limit on modification.
   */
  @SerializedName("hardLimitInBytes")
  private Long hardLimitInBytes = null;

  @SerializedName("softLimitInBytes")
  private Long softLimitInBytes = null;

  public QuotaConfiguration hardLimitInBytes(Long hardLimitInBytes) {
    this.hardLimitInBytes = hardLimitInBytes;
    return this;
  }

   /**
   * Should be greater than or equal to 1 MB. For modification, if it is 0, it means resetting hard limit.
   * @return hardLimitInBytes
  **/
  @ApiModelProperty("Should be greater than or equal to 1 MB. For modification, if it is 0, it means resetting hard limit.")
  public Long getHardLimitInBytes() {
    // This class does not check the 1 MB minimum; any value set is held and returned as is.
    return hardLimitInBytes;
  }

  public void setHardLimitInBytes(Long hardLimitInBytes) {
    this.hardLimitInBytes = hardLimitInBytes;
  }

  public QuotaConfiguration softLimitInBytes(Long softLimitInBytes) {
    this.softLimitInBytes = softLimitInBytes;
    return this;
  }

   /**
   * Should be greater than or equal to 1 MB. For modification, if it is 0, it means resetting soft limit.
   * @return softLimitInBytes
  **/
  @ApiModelProperty("Should be greater than or equal to 1 MB. For modification, if it is 0, it means resetting soft limit.")
  public Long getSoftLimitInBytes() {
    return softLimitInBytes;
  }

  public void setSoftLimitInBytes(Long softLimitInBytes) {
    this.softLimitInBytes = softLimitInBytes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this class can be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuotaConfiguration quotaConfiguration = (QuotaConfiguration) o;
    // Two limits that are both null count as equal.
    return Objects.equals(this.hardLimitInBytes, quotaConfiguration.hardLimitInBytes) &&
        Objects.equals(this.softLimitInBytes, quotaConfiguration.softLimitInBytes);
  }

  @Override
  public int hashCode() {
    // Must hash the same two fields that equals compares.
    return Objects.hash(hardLimitInBytes, softLimitInBytes);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuotaConfiguration {\n");
    
    sb.append("    hardLimitInBytes: ").append(toIndentedString(hardLimitInBytes)).append("\n");
    sb.append("    softLimitInBytes: ").append(toIndentedString(softLimitInBytes)).append("\n");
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
