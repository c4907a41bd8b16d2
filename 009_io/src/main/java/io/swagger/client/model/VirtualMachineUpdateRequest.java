package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VirtualMachineUpdateRequest
 */
public class VirtualMachineUpdateRequest {
  @JsonProperty("hvManager")
  private NameAndGuid hvManager = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("tags")
  private List<String> tags = null;

  @JsonProperty("dataCenter")
  private DataCenterDTO dataCenter = null;

  @JsonProperty("externalReference")
  private String externalReference = null;

  public VirtualMachineUpdateRequest hvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
    return this;
  }

   /**
   * Get hvManager
   * @return hvManager
  **/
  @Schema(description = "")
  public NameAndGuid getHvManager() {
    return hvManager;
  }

  public void setHvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
  }

  public VirtualMachineUpdateRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VirtualMachineUpdateRequest uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public VirtualMachineUpdateRequest hypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public NameAndGuid getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
  }

  public VirtualMachineUpdateRequest present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public VirtualMachineUpdateRequest tags(List<String> tags) {
    this.tags = tags;
    return this;
  }

  public VirtualMachineUpdateRequest addTagsItem(String tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<String>();
    }
    this.tags.add(tagsItem);
    return this;
  }

   /**
   * Get tags
   * @return tags
  **/
  @Schema(description = "")
  public List<String> getTags() {
    return tags;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public VirtualMachineUpdateRequest dataCenter(DataCenterDTO dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public DataCenterDTO getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(DataCenterDTO dataCenter) {
    this.dataCenter = dataCenter;
  }

  public VirtualMachineUpdateRequest externalReference(String externalReference) {
    this.externalReference = externalReference;
    return this;
  }

   /**
   * Get externalReference
   * @return externalReference
  **/
  @Schema(description = "")
  public String getExternalReference() {
    return externalReference;
  }

  public void setExternalReference(String externalReference) {
    this.externalReference = externalReference;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VirtualMachineUpdateRequest virtualMachineUpdateRequest = (VirtualMachineUpdateRequest) o;
    return Objects.equals(this.hvManager, virtualMachineUpdateRequest.hvManager) &&
        Objects.equals(this.name, virtualMachineUpdateRequest.name) &&
        Objects.equals(this.uuid, virtualMachineUpdateRequest.uuid) &&
        Objects.equals(this.hypervisor, virtualMachineUpdateRequest.hypervisor) &&
        Objects.equals(this.present, virtualMachineUpdateRequest.present) &&
        Objects.equals(this.tags, virtualMachineUpdateRequest.tags) &&
        Objects.equals(this.dataCenter, virtualMachineUpdateRequest.dataCenter) &&
        Objects.equals(this.externalReference, virtualMachineUpdateRequest.externalReference);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hvManager, name, uuid, hypervisor, present, tags, dataCenter, externalReference);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VirtualMachineUpdateRequest {\n");
    
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    externalReference: ").append(toIndentedString(externalReference)).append("\n");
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
