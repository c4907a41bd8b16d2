package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VmDiskRequest
 */
public class VmDiskRequest {
  @JsonProperty("devicePath")
  private String devicePath = null;

  @JsonProperty("controllerId")
  private String controllerId = null;

  @JsonProperty("slot")
  private String slot = null;

  @JsonProperty("bootable")
  private Boolean bootable = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("image")
  private Boolean image = null;

  @JsonProperty("volumeSource")
  private String volumeSource = null;

  @JsonProperty("volumeType")
  private String volumeType = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("virtualMachine")
  private NameAndGuid virtualMachine = null;

  @JsonProperty("fullDevicePath")
  private String fullDevicePath = null;

  @JsonProperty("supported")
  private Boolean supported = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    OPENSTACK_CINDER("OPENSTACK_CINDER"),
    
    OPENSTACK_GLANCE("OPENSTACK_GLANCE"),
    
    OPENSTACK_NOVA("OPENSTACK_NOVA"),
    
    OPENSTACK_EPHEMERAL("OPENSTACK_EPHEMERAL"),
    
    OPENSTACK_SWAP("OPENSTACK_SWAP"),
    
    AZURE_OS_DISK_WINDOWS("AZURE_OS_DISK_WINDOWS"),
    
    AZURE_DATA_DISK_WINDOWS("AZURE_DATA_DISK_WINDOWS"),
    
    AZURE_OS_DISK_LINUX("AZURE_OS_DISK_LINUX"),
    
    AZURE_DATA_DISK_LINUX("AZURE_DATA_DISK_LINUX"),
    
    GCP_PERSISTENT("GCP_PERSISTENT"),
    
    GCP_EPHEMERAL("GCP_EPHEMERAL"),
    
    OPENNEBULA_PERSISTENT("OPENNEBULA_PERSISTENT"),
    
    OPENNEBULA_VOLATILE("OPENNEBULA_VOLATILE"),
    
    OPENSHIFT_DISK("OPENSHIFT_DISK"),
    
    OPENSHIFT_UNSNAPSHOTTABLE_DISK("OPENSHIFT_UNSNAPSHOTTABLE_DISK"),
    
    OPENSHIFT_CDROM("OPENSHIFT_CDROM"),
    
    OPENSHIFT_LUN("OPENSHIFT_LUN"),
    
    UNKNOWN("UNKNOWN");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("originalStorage")
  private NameAndGuid originalStorage = null;

  public VmDiskRequest devicePath(String devicePath) {
    this.devicePath = devicePath;
    return this;
  }

   /**
   * Get devicePath
   * @return devicePath
  **/
  @Schema(description = "")
  public String getDevicePath() {
    return devicePath;
  }

  public void setDevicePath(String devicePath) {
    this.devicePath = devicePath;
  }

  public VmDiskRequest controllerId(String controllerId) {
    this.controllerId = controllerId;
    return this;
  }

   /**
   * Get controllerId
   * @return controllerId
  **/
  @Schema(description = "")
  public String getControllerId() {
    return controllerId;
  }

  public void setControllerId(String controllerId) {
    this.controllerId = controllerId;
  }

  public VmDiskRequest slot(String slot) {
    this.slot = slot;
    return this;
  }

   /**
   * Get slot
   * @return slot
  **/
  @Schema(description = "")
  public String getSlot() {
    return slot;
  }

  public void setSlot(String slot) {
    this.slot = slot;
  }

  public VmDiskRequest bootable(Boolean bootable) {
    this.bootable = bootable;
    return this;
  }

   /**
   * Get bootable
   * @return bootable
  **/
  @Schema(description = "")
  public Boolean isBootable() {
    return bootable;
  }

  public void setBootable(Boolean bootable) {
    this.bootable = bootable;
  }

  public VmDiskRequest present(Boolean present) {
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

  public VmDiskRequest image(Boolean image) {
    this.image = image;
    return this;
  }

   /**
   * Get image
   * @return image
  **/
  @Schema(description = "")
  public Boolean isImage() {
    return image;
  }

  public void setImage(Boolean image) {
    this.image = image;
  }

  public VmDiskRequest volumeSource(String volumeSource) {
    this.volumeSource = volumeSource;
    return this;
  }

   /**
   * Get volumeSource
   * @return volumeSource
  **/
  @Schema(description = "")
  public String getVolumeSource() {
    return volumeSource;
  }

  public void setVolumeSource(String volumeSource) {
    this.volumeSource = volumeSource;
  }

  public VmDiskRequest volumeType(String volumeType) {
    this.volumeType = volumeType;
    return this;
  }

   /**
   * Get volumeType
   * @return volumeType
  **/
  @Schema(description = "")
  public String getVolumeType() {
    return volumeType;
  }

  public void setVolumeType(String volumeType) {
    this.volumeType = volumeType;
  }

  public VmDiskRequest name(String name) {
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

  public VmDiskRequest uuid(String uuid) {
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

  public VmDiskRequest size(Long size) {
    this.size = size;
    return this;
  }

   /**
   * Get size
   * @return size
  **/
  @Schema(description = "")
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public VmDiskRequest virtualMachine(NameAndGuid virtualMachine) {
    this.virtualMachine = virtualMachine;
    return this;
  }

   /**
   * Get virtualMachine
   * @return virtualMachine
  **/
  @Schema(description = "")
  public NameAndGuid getVirtualMachine() {
    return virtualMachine;
  }

  public void setVirtualMachine(NameAndGuid virtualMachine) {
    this.virtualMachine = virtualMachine;
  }

  public VmDiskRequest fullDevicePath(String fullDevicePath) {
    this.fullDevicePath = fullDevicePath;
    return this;
  }

   /**
   * Get fullDevicePath
   * @return fullDevicePath
  **/
  @Schema(description = "")
  public String getFullDevicePath() {
    return fullDevicePath;
  }

  public void setFullDevicePath(String fullDevicePath) {
    this.fullDevicePath = fullDevicePath;
  }

  public VmDiskRequest supported(Boolean supported) {
    this.supported = supported;
    return this;
  }

   /**
   * Get supported
   * @return supported
  **/
  @Schema(description = "")
  public Boolean isSupported() {
    return supported;
  }

  public void setSupported(Boolean supported) {
    this.supported = supported;
  }

  public VmDiskRequest type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public VmDiskRequest originalStorage(NameAndGuid originalStorage) {
    this.originalStorage = originalStorage;
    return this;
  }

   /**
   * Get originalStorage
   * @return originalStorage
  **/
  @Schema(description = "")
  public NameAndGuid getOriginalStorage() {
    return originalStorage;
  }

  public void setOriginalStorage(NameAndGuid originalStorage) {
    this.originalStorage = originalStorage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmDiskRequest vmDiskRequest = (VmDiskRequest) o;
    return Objects.equals(this.devicePath, vmDiskRequest.devicePath) &&
        Objects.equals(this.controllerId, vmDiskRequest.controllerId) &&
        Objects.equals(this.slot, vmDiskRequest.slot) &&
        Objects.equals(this.bootable, vmDiskRequest.bootable) &&
        Objects.equals(this.present, vmDiskRequest.present) &&
        Objects.equals(this.image, vmDiskRequest.image) &&
        Objects.equals(this.volumeSource, vmDiskRequest.volumeSource) &&
        Objects.equals(this.volumeType, vmDiskRequest.volumeType) &&
        Objects.equals(this.name, vmDiskRequest.name) &&
        Objects.equals(this.uuid, vmDiskRequest.uuid) &&
        Objects.equals(this.size, vmDiskRequest.size) &&
        Objects.equals(this.virtualMachine, vmDiskRequest.virtualMachine) &&
        Objects.equals(this.fullDevicePath, vmDiskRequest.fullDevicePath) &&
        Objects.equals(this.supported, vmDiskRequest.supported) &&
        Objects.equals(this.type, vmDiskRequest.type) &&
        Objects.equals(this.originalStorage, vmDiskRequest.originalStorage);
  }

  @Override
  public int hashCode() {
    return Objects.hash(devicePath, controllerId, slot, bootable, present, image, volumeSource, volumeType, name, uuid, size, virtualMachine, fullDevicePath, supported, type, originalStorage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmDiskRequest {\n");
    
    sb.append("    devicePath: ").append(toIndentedString(devicePath)).append("\n");
    sb.append("    controllerId: ").append(toIndentedString(controllerId)).append("\n");
    sb.append("    slot: ").append(toIndentedString(slot)).append("\n");
    sb.append("    bootable: ").append(toIndentedString(bootable)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
    sb.append("    volumeSource: ").append(toIndentedString(volumeSource)).append("\n");
    sb.append("    volumeType: ").append(toIndentedString(volumeType)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    virtualMachine: ").append(toIndentedString(virtualMachine)).append("\n");
    sb.append("    fullDevicePath: ").append(toIndentedString(fullDevicePath)).append("\n");
    sb.append("    supported: ").append(toIndentedString(supported)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    originalStorage: ").append(toIndentedString(originalStorage)).append("\n");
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
