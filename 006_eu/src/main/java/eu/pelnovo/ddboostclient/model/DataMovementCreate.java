/*
 * Carries the parameters for creating a data movement policy as a Gson-mapped bean. Each private
 * field is bound to a snake_case JSON key by @SerializedName, so Java field names can change
 * without altering the wire format, but the annotation strings cannot. Callers fill it through
 * plain setters or through the same-named fluent methods that return this for chaining. No method
 * validates the values. equals, hashCode and toString all read the same six fields, so a field
 * added later must be added to all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description="Data movement policy creation parameters")
public class DataMovementCreate {
  /**
   * Every field starts null, meaning unset; boxed Integer lets the three day counts stay null
   * instead of silently reading as 0.
   */
  @SerializedName("mtree_name")
  private String mtreeName = null;

  @SerializedName("cloud_unit_name")
  private String cloudUnitName = null;

  @SerializedName("data_movement_policy_type")
  private PolicyType dataMovementPolicyType = null;

  @SerializedName("age_threshold_days")
  private Integer ageThresholdDays = null;

  @SerializedName("min_age_days")
  private Integer minAgeDays = null;

  @SerializedName("max_age_days")
  private Integer maxAgeDays = null;

  /**
   * required = true only annotates the Swagger model, so getMtreeName still returns null when no
   * setter has run.
   */
  @ApiModelProperty(required = true, value = "")
  public String getMtreeName() {
    return mtreeName;
  }

  public void setMtreeName(String mtreeName) {
    this.mtreeName = mtreeName;
  }

  /**
   * Does the same assignment as setMtreeName but returns this, so calls chain, e.g. new
   * DataMovementCreate().mtreeName(m).cloudUnitName(c).dataMovementPolicyType(t).
   */
  public DataMovementCreate mtreeName(String mtreeName) {
    this.mtreeName = mtreeName;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public String getCloudUnitName() {
    return cloudUnitName;
  }

  public void setCloudUnitName(String cloudUnitName) {
    this.cloudUnitName = cloudUnitName;
  }

  public DataMovementCreate cloudUnitName(String cloudUnitName) {
    this.cloudUnitName = cloudUnitName;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public PolicyType getDataMovementPolicyType() {
    return dataMovementPolicyType;
  }

  public void setDataMovementPolicyType(PolicyType dataMovementPolicyType) {
    this.dataMovementPolicyType = dataMovementPolicyType;
  }

  public DataMovementCreate dataMovementPolicyType(PolicyType dataMovementPolicyType) {
    this.dataMovementPolicyType = dataMovementPolicyType;
    return this;
  }

  /**
   * The three day counts carry no required flag, and the class imposes no relation between them,
   * so a minAgeDays of 30 with a maxAgeDays of 10 is stored as given.
   */
  @ApiModelProperty(value = "")
  public Integer getAgeThresholdDays() {
    return ageThresholdDays;
  }

  public void setAgeThresholdDays(Integer ageThresholdDays) {
    this.ageThresholdDays = ageThresholdDays;
  }

  public DataMovementCreate ageThresholdDays(Integer ageThresholdDays) {
    this.ageThresholdDays = ageThresholdDays;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getMinAgeDays() {
    return minAgeDays;
  }

  public void setMinAgeDays(Integer minAgeDays) {
    this.minAgeDays = minAgeDays;
  }

  public DataMovementCreate minAgeDays(Integer minAgeDays) {
    this.minAgeDays = minAgeDays;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getMaxAgeDays() {
    return maxAgeDays;
  }

  public void setMaxAgeDays(Integer maxAgeDays) {
    this.maxAgeDays = maxAgeDays;
  }

  public DataMovementCreate maxAgeDays(Integer maxAgeDays) {
    this.maxAgeDays = maxAgeDays;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals a
    // plain DataMovementCreate, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataMovementCreate dataMovementCreate = (DataMovementCreate) o;
    // Objects.equals is null-safe, so two fresh instances with every field null compare equal;
    // Integer fields compare by value, so 30 matches 30 even in distinct boxes.
    return Objects.equals(this.mtreeName, dataMovementCreate.mtreeName) &&
        Objects.equals(this.cloudUnitName, dataMovementCreate.cloudUnitName) &&
        Objects.equals(this.dataMovementPolicyType, dataMovementCreate.dataMovementPolicyType) &&
        Objects.equals(this.ageThresholdDays, dataMovementCreate.ageThresholdDays) &&
        Objects.equals(this.minAgeDays, dataMovementCreate.minAgeDays) &&
        Objects.equals(this.maxAgeDays, dataMovementCreate.maxAgeDays);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hash codes; changing a
    // field after the object is placed in a HashSet or used as a HashMap key changes its hash.
    return Objects.hash(mtreeName, cloudUnitName, dataMovementPolicyType, ageThresholdDays, minAgeDays, maxAgeDays);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementCreate {\n");
    
    // Each value goes through toIndentedString so that any multi-line nested text stays indented
    // under its label.
    sb.append("    mtreeName: ").append(toIndentedString(mtreeName)).append("\n");
    sb.append("    cloudUnitName: ").append(toIndentedString(cloudUnitName)).append("\n");
    sb.append("    dataMovementPolicyType: ").append(toIndentedString(dataMovementPolicyType)).append("\n");
    sb.append("    ageThresholdDays: ").append(toIndentedString(ageThresholdDays)).append("\n");
    sb.append("    minAgeDays: ").append(toIndentedString(minAgeDays)).append("\n");
    sb.append("    maxAgeDays: ").append(toIndentedString(maxAgeDays)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the text "null" here because calling toString on it would throw a
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Only lines after the first gain four spaces: "a\nb" becomes "a\n    b", lining the
    // continuation up with the field labels.
    return o.toString().replace("\n", "\n    ");
  }

}
