package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VmDiskUpdate
 */
public class VmDiskUpdate {
  @JsonProperty("devicePath")
  private String devicePath = null;

  @JsonProperty("controllerId")
  private String controllerId = null;

  @JsonProperty("slot")
  private String slot = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("bootable")
  private Boolean bootable = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("virtualMachine")
  private NameAndGuid virtualMachine = null;

  @JsonProperty("backupRule")
  private String backupRule = null;

  @JsonProperty("fullDevicePath")
  private String fullDevicePath = null;

  @JsonProperty("originalStorage")
  private NameAndGuid originalStorage = null;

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

  @JsonProperty("supported")
  private Boolean supported = null;

  public VmDiskUpdate devicePath(String devicePath) {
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

  public VmDiskUpdate controllerId(String controllerId) {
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

  public VmDiskUpdate slot(String slot) {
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

  public VmDiskUpdate present(Boolean present) {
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

  public VmDiskUpdate bootable(Boolean bootable) {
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

  public VmDiskUpdate name(String name) {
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

  public VmDiskUpdate size(Long size) {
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

  public VmDiskUpdate virtualMachine(NameAndGuid virtualMachine) {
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

  public VmDiskUpdate backupRule(String backupRule) {
    this.backupRule = backupRule;
    return this;
  }

   /**
   * Get backupRule
   * @return backupRule
  **/
  @Schema(description = "")
  public String getBackupRule() {
    return backupRule;
  }

  public void setBackupRule(String backupRule) {
    this.backupRule = backupRule;
  }

  public VmDiskUpdate fullDevicePath(String fullDevicePath) {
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

  public VmDiskUpdate originalStorage(NameAndGuid originalStorage) {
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

  public VmDiskUpdate type(TypeEnum type) {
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

  public VmDiskUpdate supported(Boolean supported) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmDiskUpdate vmDiskUpdate = (VmDiskUpdate) o;
    return Objects.equals(this.devicePath, vmDiskUpdate.devicePath) &&
        Objects.equals(this.controllerId, vmDiskUpdate.controllerId) &&
        Objects.equals(this.slot, vmDiskUpdate.slot) &&
        Objects.equals(this.present, vmDiskUpdate.present) &&
        Objects.equals(this.bootable, vmDiskUpdate.bootable) &&
        Objects.equals(this.name, vmDiskUpdate.name) &&
        Objects.equals(this.size, vmDiskUpdate.size) &&
        Objects.equals(this.virtualMachine, vmDiskUpdate.virtualMachine) &&
        Objects.equals(this.backupRule, vmDiskUpdate.backupRule) &&
        Objects.equals(this.fullDevicePath, vmDiskUpdate.fullDevicePath) &&
        Objects.equals(this.originalStorage, vmDiskUpdate.originalStorage) &&
        Objects.equals(this.type, vmDiskUpdate.type) &&
        Objects.equals(this.supported, vmDiskUpdate.supported);
  }

  @Override
  public int hashCode() {
    return Objects.hash(devicePath, controllerId, slot, present, bootable, name, size, virtualMachine, backupRule, fullDevicePath, originalStorage, type, supported);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmDiskUpdate {\n");
    
    sb.append("    devicePath: ").append(toIndentedString(devicePath)).append("\n");
    sb.append("    controllerId: ").append(toIndentedString(controllerId)).append("\n");
    sb.append("    slot: ").append(toIndentedString(slot)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    bootable: ").append(toIndentedString(bootable)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    virtualMachine: ").append(toIndentedString(virtualMachine)).append("\n");
    sb.append("    backupRule: ").append(toIndentedString(backupRule)).append("\n");
    sb.append("    fullDevicePath: ").append(toIndentedString(fullDevicePath)).append("\n");
    sb.append("    originalStorage: ").append(toIndentedString(originalStorage)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    supported: ").append(toIndentedString(supported)).append("\n");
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
