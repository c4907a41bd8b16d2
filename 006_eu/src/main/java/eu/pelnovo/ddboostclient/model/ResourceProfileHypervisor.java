/*
 * Holds the four region, AMI, subnet and security group values for a profile, with chained setters
 * that return this, bean getters and setters, and field-by-field equals, hashCode and toString. It
 * uses the same JSON keys as ResourceHypervisorModify but has no new_name entry. Every property is
 * annotated as required, yet that only documents the schema: the class checks nothing, and each
 * field stays null until something sets it.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Profile Region Parameters
 */
@ApiModel(description = "Profile Region Parameters")

public class ResourceProfileHypervisor {
  /**
   * The null default means a required value that was never set looks the same here as one cleared
   * by passing null to a setter.
   */
  @SerializedName("aws_region")
  private HypervisorAWSRegion awsRegion = null;

  @SerializedName("aws_ami_id")
  private String awsAmiId = null;

  @SerializedName("aws_subnet_id")
  private String awsSubnetId = null;

  @SerializedName("aws_security_group")
  private String awsSecurityGroup = null;

  /**
   * Returns this so a full profile can be built in one expression, e.g. new
   * ResourceProfileHypervisor().awsRegion(r).awsAmiId("a").awsSubnetId("s").awsSecurityGroup("g").
   */
  public ResourceProfileHypervisor awsRegion(HypervisorAWSRegion awsRegion) {
    this.awsRegion = awsRegion;
    return this;
  }

   /**
   * AWS region. For valid regions, see http://docs.aws.amazon.com/AWSEC2/latest/UserGuide/using-regions-availability-zones.html#concepts-available-regions.
   * @return awsRegion
  **/
  @ApiModelProperty(required = true, value = "AWS region. For valid regions, see http://docs.aws.amazon.com/AWSEC2/latest/UserGuide/using-regions-availability-zones.html#concepts-available-regions.")
  public HypervisorAWSRegion getAwsRegion() {
    return awsRegion;
  }

  /**
   * The required flag on the getter's annotation is not enforced, so null is accepted here like
   * any other value.
   */
  public void setAwsRegion(HypervisorAWSRegion awsRegion) {
    this.awsRegion = awsRegion;
  }

  public ResourceProfileHypervisor awsAmiId(String awsAmiId) {
    this.awsAmiId = awsAmiId;
    return this;
  }

   /**
   * Name of the AMI that is being created.  No special chars, name length 256 max.
   * @return awsAmiId
  **/
  @ApiModelProperty(required = true, value = "Name of the AMI that is being created.  No special chars, name length 256 max.")
  public String getAwsAmiId() {
    return awsAmiId;
  }

  public void setAwsAmiId(String awsAmiId) {
    this.awsAmiId = awsAmiId;
  }

  public ResourceProfileHypervisor awsSubnetId(String awsSubnetId) {
    this.awsSubnetId = awsSubnetId;
    return this;
  }

   /**
   * Subnet for the new AMI.  No special characters, max length 256 characters.
   * @return awsSubnetId
  **/
  @ApiModelProperty(required = true, value = "Subnet for the new AMI.  No special characters, max length 256 characters.")
  public String getAwsSubnetId() {
    return awsSubnetId;
  }

  public void setAwsSubnetId(String awsSubnetId) {
    this.awsSubnetId = awsSubnetId;
  }

  public ResourceProfileHypervisor awsSecurityGroup(String awsSecurityGroup) {
    this.awsSecurityGroup = awsSecurityGroup;
    return this;
  }

   /**
   * Security group for new AMI being created.  No special  characters, maximum length 256 characters.
   * @return awsSecurityGroup
  **/
  @ApiModelProperty(required = true, value = "Security group for new AMI being created.  No special  characters, maximum length 256 characters.")
  public String getAwsSecurityGroup() {
    return awsSecurityGroup;
  }

  public void setAwsSecurityGroup(String awsSecurityGroup) {
    this.awsSecurityGroup = awsSecurityGroup;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes keeps a subclass instance from ever equalling this one, even when
    // all its fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResourceProfileHypervisor resourceProfileHypervisor = (ResourceProfileHypervisor) o;
    // Two profiles are equal only when all four fields match, with null matching null.
    return Objects.equals(this.awsRegion, resourceProfileHypervisor.awsRegion) &&
        Objects.equals(this.awsAmiId, resourceProfileHypervisor.awsAmiId) &&
        Objects.equals(this.awsSubnetId, resourceProfileHypervisor.awsSubnetId) &&
        Objects.equals(this.awsSecurityGroup, resourceProfileHypervisor.awsSecurityGroup);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the four values in this order and counts a null as 0, so it stays
    // consistent with equals: equal profiles share a hash.
    return Objects.hash(awsRegion, awsAmiId, awsSubnetId, awsSecurityGroup);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResourceProfileHypervisor {\n");
    
    // toIndentedString shifts any newlines in the nested value by four spaces so its lines stay
    // under this label.
    sb.append("    awsRegion: ").append(toIndentedString(awsRegion)).append("\n");
    sb.append("    awsAmiId: ").append(toIndentedString(awsAmiId)).append("\n");
    sb.append("    awsSubnetId: ").append(toIndentedString(awsSubnetId)).append("\n");
    sb.append("    awsSecurityGroup: ").append(toIndentedString(awsSecurityGroup)).append("\n");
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
    // Example: "x\ny" becomes "x\n    y"; a null argument never reaches this line and prints as
    // "null" instead.
    return o.toString().replace("\n", "\n    ");
  }
}
