/*
 * Holds the four string parameters that describe a system deployment, each mapped by Gson to a
 * snake_case JSON key. Each field can be filled with a setter or with a same-named method that
 * assigns and returns this, so calls chain as in new
 * CommonDeployInfo().vmName("a").configTemplate("b"). equals, hashCode and toString all read the
 * same four fields. toString passes every value through toIndentedString so nested output stays
 * aligned.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Common parameters for deploying a system")
public class CommonDeployInfo {
  /**
   * The JSON key vm_name differs from the Java name, and Gson uses the annotation value, so
   * renaming the field keeps the wire format while editing the annotation changes it.
   */
  @SerializedName("vm_name")
  private String vmName = null;

  @SerializedName("access_profile_name")
  private String accessProfileName = null;

  @SerializedName("resource_profile_name")
  private String resourceProfileName = null;

  @SerializedName("config_template")
  private String configTemplate = null;

  public CommonDeployInfo() {}

  /**
   * Assigns and returns this same instance rather than a copy, so a chain of these calls mutates
   * one object.
   */
  public CommonDeployInfo vmName(String vmName) {
    this.vmName = vmName;
    return this;
  }

  /**
   * Name of the system to be deployed.
   *
   * @return vmName
   */
  @ApiModelProperty("Name of the system to be deployed")
  public String getVmName() {
    return vmName;
  }

  public void setVmName(String vmName) {
    this.vmName = vmName;
  }

  public CommonDeployInfo accessProfileName(String accessProfileName) {
    this.accessProfileName = accessProfileName;
    return this;
  }

  /**
   * Access profile name used to deploy system.
   *
   * @return accessProfileName
   */
  @ApiModelProperty("Access profile name used to deploy system")
  public String getAccessProfileName() {
    return accessProfileName;
  }

  public void setAccessProfileName(String accessProfileName) {
    this.accessProfileName = accessProfileName;
  }

  public CommonDeployInfo resourceProfileName(String resourceProfileName) {
    this.resourceProfileName = resourceProfileName;
    return this;
  }

  /**
   * Resource profile name used to deploy system.
   *
   * @return resourceProfileName
   */
  @ApiModelProperty("Resource profile name used to deploy system")
  public String getResourceProfileName() {
    return resourceProfileName;
  }

  public void setResourceProfileName(String resourceProfileName) {
    this.resourceProfileName = resourceProfileName;
  }

  public CommonDeployInfo configTemplate(String configTemplate) {
    this.configTemplate = configTemplate;
    return this;
  }

  /**
   * Config template used to config system.
   *
   * @return configTemplate
   */
  @ApiModelProperty("Config template used to config system")
  public String getConfigTemplate() {
    return configTemplate;
  }

  public void setConfigTemplate(String configTemplate) {
    this.configTemplate = configTemplate;
  }

  @Override
  public boolean equals(Object o) {
    // An identical reference returns true before any field is compared.
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means a subclass instance with identical fields never
    // equals a CommonDeployInfo, which keeps the comparison symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CommonDeployInfo commonDeployInfo = (CommonDeployInfo) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances are equal.
    return Objects.equals(this.vmName, commonDeployInfo.vmName)
        && Objects.equals(this.accessProfileName, commonDeployInfo.accessProfileName)
        && Objects.equals(this.resourceProfileName, commonDeployInfo.resourceProfileName)
        && Objects.equals(this.configTemplate, commonDeployInfo.configTemplate);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hash codes; with
    // all four null, Objects.hash returns 31^4 = 923521.
    return Objects.hash(vmName, accessProfileName, resourceProfileName, configTemplate);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class CommonDeployInfo {\n");

    sb.append("    vmName: ").append(toIndentedString(vmName)).append("\n");
    sb.append("    accessProfileName: ").append(toIndentedString(accessProfileName)).append("\n");
    sb.append("    resourceProfileName: ")
        .append(toIndentedString(resourceProfileName))
        .append("\n");
    sb.append("    configTemplate: ").append(toIndentedString(configTemplate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first by four spaces, so a nested value printing "class X {\n
    // a: 1\n}" becomes "class X {\n        a: 1\n    }" under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
