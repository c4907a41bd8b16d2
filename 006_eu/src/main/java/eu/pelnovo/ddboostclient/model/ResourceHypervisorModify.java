/*
 * Carries five optional values for a modify request: a new name plus region, AMI, subnet and
 * security group settings. Each field has a chained setter that assigns it and returns the same
 * instance, plus a bean-style getter and setter. The @SerializedName keys fix the JSON names Gson
 * reads and writes, so renaming a Java field leaves the wire format unchanged. equals, hashCode
 * and toString all cover the same five fields, and no value is checked here.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Resource modification parameters
 */
@ApiModel(description = "Resource modification parameters")

public class ResourceHypervisorModify {
  /**
   * Every field starts null and none is annotated as required, so any subset may be left unset.
   */
  @SerializedName("new_name")
  private String newName = null;

  @SerializedName("aws_region")
  private HypervisorAWSRegion awsRegion = null;

  @SerializedName("aws_ami_id")
  private String awsAmiId = null;

  @SerializedName("aws_subnet_id")
  private String awsSubnetId = null;

  @SerializedName("aws_security_group")
  private String awsSecurityGroup = null;

  /**
   * Chained setter: it assigns and returns this, so new
   * ResourceHypervisorModify().newName("x").awsAmiId("y") yields one object with both fields set.
   */
  public ResourceHypervisorModify newName(String newName) {
    this.newName = newName;
    return this;
  }

   /**
   * Enter new name of resource profile. No special char and Max 256 char
   * @return newName
  **/
  @ApiModelProperty(value = "Enter new name of resource profile. No special char and Max 256 char")
  public String getNewName() {
    return newName;
  }

  /**
   * Same assignment as newName(String) but returns nothing, for callers that expect bean setters;
   * the length and character limits in the getter's description are not checked here or anywhere
   * in this class.
   */
  public void setNewName(String newName) {
    this.newName = newName;
  }

  public ResourceHypervisorModify awsRegion(HypervisorAWSRegion awsRegion) {
    this.awsRegion = awsRegion;
    return this;
  }

   /**
   * AWS region. For valid regions, see http://docs.aws.amazon.com/AWSEC2/latest/UserGuide/using-regions-availability-zones.html#concepts-available-regions.
   * @return awsRegion
  **/
  @ApiModelProperty(value = "AWS region. For valid regions, see http://docs.aws.amazon.com/AWSEC2/latest/UserGuide/using-regions-availability-zones.html#concepts-available-regions.")
  public HypervisorAWSRegion getAwsRegion() {
    return awsRegion;
  }

  public void setAwsRegion(HypervisorAWSRegion awsRegion) {
    this.awsRegion = awsRegion;
  }

  public ResourceHypervisorModify awsAmiId(String awsAmiId) {
    this.awsAmiId = awsAmiId;
    return this;
  }

   /**
   * Name of the AMI to be modified. No special characters, maximum length 256 characters.
   * @return awsAmiId
  **/
  @ApiModelProperty(value = "Name of the AMI to be modified. No special characters, maximum length 256 characters.")
  public String getAwsAmiId() {
    return awsAmiId;
  }

  public void setAwsAmiId(String awsAmiId) {
    this.awsAmiId = awsAmiId;
  }

  public ResourceHypervisorModify awsSubnetId(String awsSubnetId) {
    this.awsSubnetId = awsSubnetId;
    return this;
  }

   /**
   * Name of the subnet ID to be modified. No special characters, maximum length 256 characters.
   * @return awsSubnetId
  **/
  @ApiModelProperty(value = "Name of the subnet ID to be modified. No special characters, maximum length 256 characters.")
  public String getAwsSubnetId() {
    return awsSubnetId;
  }

  public void setAwsSubnetId(String awsSubnetId) {
    this.awsSubnetId = awsSubnetId;
  }

  public ResourceHypervisorModify awsSecurityGroup(String awsSecurityGroup) {
    this.awsSecurityGroup = awsSecurityGroup;
    return this;
  }

   /**
   * Name of the security group to be modified. No special characters, maximum length 256 characters.
   * @return awsSecurityGroup
  **/
  @ApiModelProperty(value = "Name of the security group to be modified. No special characters, maximum length 256 characters.")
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
    // Comparing exact classes with getClass() rather than instanceof means a subclass instance
    // never equals one of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResourceHypervisorModify resourceHypervisorModify = (ResourceHypervisorModify) o;
    // Objects.equals treats two nulls as equal, so two freshly built objects with nothing set
    // compare equal.
    return Objects.equals(this.newName, resourceHypervisorModify.newName) &&
        Objects.equals(this.awsRegion, resourceHypervisorModify.awsRegion) &&
        Objects.equals(this.awsAmiId, resourceHypervisorModify.awsAmiId) &&
        Objects.equals(this.awsSubnetId, resourceHypervisorModify.awsSubnetId) &&
        Objects.equals(this.awsSecurityGroup, resourceHypervisorModify.awsSecurityGroup);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal objects get equal hashes; changing a field
    // after the object is put in a hash set or map key makes it unfindable there.
    return Objects.hash(newName, awsRegion, awsAmiId, awsSubnetId, awsSecurityGroup);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResourceHypervisorModify {\n");
    
    // Each value passes through toIndentedString so a nested object's multi-line text stays
    // indented under its label, and a null prints as the word null.
    sb.append("    newName: ").append(toIndentedString(newName)).append("\n");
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
    // Example: "a\nb" becomes "a\n    b"; the first line gets no extra indent because the caller
    // has already written the label in front of it.
    return o.toString().replace("\n", "\n    ");
  }
}
