package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A Hyper-V VM: Name is its id, ElementName its display name; EnabledState 2 means running; configVersion is e.g. "9.0".
 */
public class VirtualMachineDTO {
  @SerializedName("instanceId")
  private String instanceId = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("elementName")
  private String elementName = null;

  @SerializedName("enabledState")
  private Integer enabledState = null;

  @SerializedName("configVersion")
  private String configVersion = null;

  @SerializedName("clusterId")
  private String clusterId = null;

  @SerializedName("clusterName")
  private String clusterName = null;

  public VirtualMachineDTO instanceId(String instanceId) {
    this.instanceId = instanceId;
    return this;
  }

  @Schema(description = "")
  public String getInstanceId() {
    return instanceId;
  }

  public void setInstanceId(String instanceId) {
    this.instanceId = instanceId;
  }

  public VirtualMachineDTO name(String name) {
    this.name = name;
    return this;
  }

  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VirtualMachineDTO elementName(String elementName) {
    this.elementName = elementName;
    return this;
  }

  @Schema(description = "")
  public String getElementName() {
    return elementName;
  }

  public void setElementName(String elementName) {
    this.elementName = elementName;
  }

  public VirtualMachineDTO enabledState(Integer enabledState) {
    this.enabledState = enabledState;
    return this;
  }

  @Schema(description = "")
  public Integer getEnabledState() {
    return enabledState;
  }

  public void setEnabledState(Integer enabledState) {
    this.enabledState = enabledState;
  }

  public VirtualMachineDTO configVersion(String configVersion) {
    this.configVersion = configVersion;
    return this;
  }

  @Schema(description = "")
  public String getConfigVersion() {
    return configVersion;
  }

  public void setConfigVersion(String configVersion) {
    this.configVersion = configVersion;
  }

  public VirtualMachineDTO clusterId(String clusterId) {
    this.clusterId = clusterId;
    return this;
  }

  @Schema(description = "")
  public String getClusterId() {
    return clusterId;
  }

  public void setClusterId(String clusterId) {
    this.clusterId = clusterId;
  }

  public VirtualMachineDTO clusterName(String clusterName) {
    this.clusterName = clusterName;
    return this;
  }

  @Schema(description = "")
  public String getClusterName() {
    return clusterName;
  }

  public void setClusterName(String clusterName) {
    this.clusterName = clusterName;
  }

  @Override
  public String toString() {
    return "class VirtualMachineDTO {"
        + " instanceId: " + instanceId
        + " name: " + name
        + " elementName: " + elementName
        + " enabledState: " + enabledState
        + " configVersion: " + configVersion
        + " clusterId: " + clusterId
        + " clusterName: " + clusterName
        + " }";
  }
}
