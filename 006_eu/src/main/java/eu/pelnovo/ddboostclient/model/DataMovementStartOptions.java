/*
 * Holds the options for starting data movement: a string of mtree names and a cloud unit name,
 * each bound to its JSON key by Gson. Fluent methods return this so both can be set in one chain.
 * equals, hashCode and toString cover both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Data Movement start Options.")
public class DataMovementStartOptions {

  /**
   * A single string, not a list. Per its property note, several names are joined with semicolons,
   * such as "a;b", and nothing in this class splits or checks them.
   */
  @SerializedName("mtrees")
  private String mtrees = null;

  @SerializedName("cloud_unit")
  private String cloudUnit = null;

  public DataMovementStartOptions mtrees(String mtrees) {
    this.mtrees = mtrees;
    return this;
  }

  @ApiModelProperty("Mtree names seperated by semicolon(;)")
  public String getMtrees() {
    return mtrees;
  }

  public void setMtrees(String mtrees) {
    this.mtrees = mtrees;
  }

  public DataMovementStartOptions cloudUnit(String cloudUnit) {
    this.cloudUnit = cloudUnit;
    return this;
  }

  @ApiModelProperty("Cloud unit name to start data-movement on.")
  public String getCloudUnit() {
    return cloudUnit;
  }

  public void setCloudUnit(String cloudUnit) {
    this.cloudUnit = cloudUnit;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataMovementStartOptions dataMovementStartOptions = (DataMovementStartOptions) o;
    // Strings compare by exact content, so "a;b" and "b;a" count as different options even if they
    // name the same mtrees.
    return Objects.equals(this.mtrees, dataMovementStartOptions.mtrees) &&
        Objects.equals(this.cloudUnit, dataMovementStartOptions.cloudUnit);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mtrees, cloudUnit);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementStartOptions {\n");

    sb.append("    mtrees: ").append(toIndentedString(mtrees)).append("\n");
    sb.append("    cloudUnit: ").append(toIndentedString(cloudUnit)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents embedded line breaks by four spaces for nested output, and prints null as "null".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
