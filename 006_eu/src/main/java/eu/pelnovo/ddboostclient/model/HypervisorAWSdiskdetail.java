/*
 * Holds two nullable integers, a disk number and a disk size, that Gson reads from and writes to
 * the JSON keys aws_disk_num and aws_disk_size. Values are set either through the chainable
 * methods, which return this so calls can be strung together, or through plain setters. equals,
 * hashCode and toString all read the same two fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * AWS data disk details. All the fields are required for creation.
 */
@ApiModel(description = "AWS data disk details. All the fields are required for creation.")


public class HypervisorAWSdiskdetail   {
  /**
   * Stays null until set, and Gson with its default settings leaves null fields out of the JSON it
   * writes.
   */
  @SerializedName("aws_disk_num")
  private Integer awsDiskNum = null;

  @SerializedName("aws_disk_size")
  private Integer awsDiskSize = null;

  /**
   * Returns this instead of void, so a caller can write new
   * HypervisorAWSdiskdetail().awsDiskNum(2).awsDiskSize(100) in one expression.
   */
  public HypervisorAWSdiskdetail awsDiskNum(Integer awsDiskNum) {
    this.awsDiskNum = awsDiskNum;
    return this;
  }

   /**
   * Get awsDiskNum
   * @return awsDiskNum
  **/
  @ApiModelProperty(value = "")
  public Integer getAwsDiskNum() {
    return awsDiskNum;
  }

  public void setAwsDiskNum(Integer awsDiskNum) {
    this.awsDiskNum = awsDiskNum;
  }

  public HypervisorAWSdiskdetail awsDiskSize(Integer awsDiskSize) {
    this.awsDiskSize = awsDiskSize;
    return this;
  }

   /**
   * Get awsDiskSize
   * @return awsDiskSize
  **/
  @ApiModelProperty(value = "")
  public Integer getAwsDiskSize() {
    return awsDiskSize;
  }

  public void setAwsDiskSize(Integer awsDiskSize) {
    this.awsDiskSize = awsDiskSize;
  }


  /**
   * Two instances are equal only when both are exactly this class and both fields match, with null
   * matching null; the getClass check makes any subclass instance compare unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HypervisorAWSdiskdetail hypervisorAWSdiskdetail = (HypervisorAWSdiskdetail) o;
    return Objects.equals(this.awsDiskNum, hypervisorAWSdiskdetail.awsDiskNum) &&
        Objects.equals(this.awsDiskSize, hypervisorAWSdiskdetail.awsDiskSize);
  }

  /**
   * Uses the same two fields as equals, so equal objects always produce the same hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(awsDiskNum, awsDiskSize);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HypervisorAWSdiskdetail {\n");
    
    sb.append("    awsDiskNum: ").append(toIndentedString(awsDiskNum)).append("\n");
    sb.append("    awsDiskSize: ").append(toIndentedString(awsDiskSize)).append("\n");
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
    // Shifts every following line of a nested value four spaces right, so "a\nb" becomes "a\n
    // b" and lines up under its field label; a null value prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
