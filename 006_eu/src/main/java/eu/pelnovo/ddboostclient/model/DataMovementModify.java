/*
 * Carries the optional settings for changing a data movement policy: a cloud unit name and three
 * day counts, each mapped by Gson to a snake_case JSON key. Callers fill it through chained fluent
 * methods that return this, or through plain setters, and then hand it to the JSON layer. Every
 * field starts null, and nothing here relates the three day values to each other or checks their
 * range. equals, hashCode and toString all read the same four fields, so a new field must be added
 * to each of them.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Data movement policy modify parameters
 */
@ApiModel(description = "Data movement policy modify parameters")
public class DataMovementModify   {
  @SerializedName("cloud_unit_name")
  private String cloudUnitName = null;

  /**
   * Boxed Integer rather than int, so an unset value stays null instead of reading as 0 days.
   */
  @SerializedName("age_threshold_days")
  private Integer ageThresholdDays = null;

  @SerializedName("min_age_days")
  private Integer minAgeDays = null;

  @SerializedName("max_age_days")
  private Integer maxAgeDays = null;

  /**
   * Fluent setter that returns this so calls chain, e.g. new
   * DataMovementModify().cloudUnitName(n).minAgeDays(30) sets two fields and leaves the other two
   * null.
   */
  public DataMovementModify cloudUnitName(String cloudUnitName) {
    this.cloudUnitName = cloudUnitName;
    return this;
  }

   /**
   * Get cloudUnitName
   * @return cloudUnitName
  **/
  @ApiModelProperty(value = "")
  public String getCloudUnitName() {
    return cloudUnitName;
  }

  public void setCloudUnitName(String cloudUnitName) {
    this.cloudUnitName = cloudUnitName;
  }

  public DataMovementModify ageThresholdDays(Integer ageThresholdDays) {
    this.ageThresholdDays = ageThresholdDays;
    return this;
  }

   /**
   * Get ageThresholdDays
   * @return ageThresholdDays
  **/
  @ApiModelProperty(value = "")
  public Integer getAgeThresholdDays() {
    return ageThresholdDays;
  }

  public void setAgeThresholdDays(Integer ageThresholdDays) {
    this.ageThresholdDays = ageThresholdDays;
  }

  public DataMovementModify minAgeDays(Integer minAgeDays) {
    this.minAgeDays = minAgeDays;
    return this;
  }

   /**
   * Get minAgeDays
   * @return minAgeDays
  **/
  @ApiModelProperty(value = "")
  public Integer getMinAgeDays() {
    return minAgeDays;
  }

  public void setMinAgeDays(Integer minAgeDays) {
    this.minAgeDays = minAgeDays;
  }

  public DataMovementModify maxAgeDays(Integer maxAgeDays) {
    this.maxAgeDays = maxAgeDays;
    return this;
  }

   /**
   * Get maxAgeDays
   * @return maxAgeDays
  **/
  @ApiModelProperty(value = "")
  public Integer getMaxAgeDays() {
    return maxAgeDays;
  }

  public void setMaxAgeDays(Integer maxAgeDays) {
    this.maxAgeDays = maxAgeDays;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means a subclass instance is never equal to a plain
    // DataMovementModify, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataMovementModify dataMovementModify = (DataMovementModify) o;
    return Objects.equals(this.cloudUnitName, dataMovementModify.cloudUnitName) &&
        Objects.equals(this.ageThresholdDays, dataMovementModify.ageThresholdDays) &&
        Objects.equals(this.minAgeDays, dataMovementModify.minAgeDays) &&
        Objects.equals(this.maxAgeDays, dataMovementModify.maxAgeDays);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hash codes; a
    // null field contributes 0 inside Objects.hash.
    return Objects.hash(cloudUnitName, ageThresholdDays, minAgeDays, maxAgeDays);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementModify {\n");
    
    sb.append("    cloudUnitName: ").append(toIndentedString(cloudUnitName)).append("\n");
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
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first four spaces right so nested values line up under their
    // label; e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
