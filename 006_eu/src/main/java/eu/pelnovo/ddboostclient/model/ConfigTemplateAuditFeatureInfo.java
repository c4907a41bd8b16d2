/*
 * Records one audited feature: its name, a FeatureInfoResult outcome and an optional list of
 * per-subfeature results, each under a camelCase JSON key for Gson. The list starts null and is
 * created on the first addSubfeatureResultsItem call. subfeatureResults and setSubfeatureResults
 * store the caller's list itself. equals, hashCode and toString cover all three fields, and
 * toString indents nested results through toIndentedString.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Config Template Audit Feature Info")
public class ConfigTemplateAuditFeatureInfo {
  @SerializedName("featureName")
  private String featureName = null;

  @SerializedName("result")
  private FeatureInfoResult result = null;

  /**
   * Stays null until it is set or an item is added, so callers of getSubfeatureResults must handle
   * null as well as an empty list.
   */
  @SerializedName("subfeatureResults")
  private List<ConfigTemplateAuditSubFeatureResult> subfeatureResults = null;

  public ConfigTemplateAuditFeatureInfo() {}

  public ConfigTemplateAuditFeatureInfo featureName(String featureName) {
    this.featureName = featureName;
    return this;
  }

  /**
   * Feature Name.
   *
   * @return featureName
   */
  @ApiModelProperty(required = true, value = "Feature Name")
  public String getFeatureName() {
    return featureName;
  }

  public void setFeatureName(String featureName) {
    this.featureName = featureName;
  }

  public ConfigTemplateAuditFeatureInfo result(FeatureInfoResult result) {
    this.result = result;
    return this;
  }

  /**
   * Feature Compliant / Non Compliant / Error In Auditing Feature .
   *
   * @return result
   */
  @ApiModelProperty(required = true, value = "Feature Compliant / Non Compliant / Error In Auditing Feature")
  public FeatureInfoResult getResult() {
    return result;
  }

  public void setResult(FeatureInfoResult result) {
    this.result = result;
  }

  /**
   * Keeps a reference to the passed list, not a copy, so later changes to that list show up here
   * and later adds here change it.
   */
  public ConfigTemplateAuditFeatureInfo subfeatureResults(
      List<ConfigTemplateAuditSubFeatureResult> subfeatureResults) {
    this.subfeatureResults = subfeatureResults;
    return this;
  }

  public ConfigTemplateAuditFeatureInfo addSubfeatureResultsItem(
      ConfigTemplateAuditSubFeatureResult subfeatureResultsItem) {
    // Creates the list lazily so the first add works on a fresh instance; once a list exists,
    // items are appended in call order and duplicates are kept.
    if (this.subfeatureResults == null) {
      this.subfeatureResults = new ArrayList<>();
    }
    this.subfeatureResults.add(subfeatureResultsItem);
    return this;
  }

  /**
   * Get subfeatureResults.
   *
   * @return subfeatureResults
   */
  @ApiModelProperty("")
  public List<ConfigTemplateAuditSubFeatureResult> getSubfeatureResults() {
    // Returns the live list, so mutating it changes this object and its equals and hashCode
    // results.
    return subfeatureResults;
  }

  public void setSubfeatureResults(List<ConfigTemplateAuditSubFeatureResult> subfeatureResults) {
    this.subfeatureResults = subfeatureResults;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigTemplateAuditFeatureInfo configTemplateAuditFeatureInfo =
        (ConfigTemplateAuditFeatureInfo) o;
    // Lists compare element by element in order, so the same subfeature results in a different
    // order make the objects unequal; a null list and an empty list also differ.
    return Objects.equals(this.featureName, configTemplateAuditFeatureInfo.featureName)
        && Objects.equals(this.result, configTemplateAuditFeatureInfo.result)
        && Objects.equals(this.subfeatureResults, configTemplateAuditFeatureInfo.subfeatureResults);
  }

  @Override
  public int hashCode() {
    // With all three fields null this is 31^3 = 29791.
    return Objects.hash(featureName, result, subfeatureResults);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class ConfigTemplateAuditFeatureInfo {\n");

    sb.append("    featureName: ").append(toIndentedString(featureName)).append("\n");
    sb.append("    result: ").append(toIndentedString(result)).append("\n");
    sb.append("    subfeatureResults: ").append(toIndentedString(subfeatureResults)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Nested results whose toString spans several lines get each following line pushed in four
    // spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
