/*
 * Holds the fields of a virtual machine request and maps each one to the JSON property of the same
 * name through Jackson's @JsonProperty. Every field starts as null and can be set in two ways: by
 * a chainable method named after the field, which returns this, or by a void setter. Three nested
 * enums convert between fixed strings and constants in both directions, and their fromValue
 * returns null for any string they do not know. equals, hashCode and toString each cover the same
 * 25 fields in the same order, so a new field has to be added to all three to keep them
 * consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Nothing here checks its input; every field can stay null, and null means the property was never
 * set.
 */
public class VirtualMachineRequest   {
  
  /**
   * The getter's schema marks this as required, but the class does not enforce that; an instance
   * with a null name can still be built and compared.
   */
  @JsonProperty("name")
  private String name = null;

  /**
   * Marked required in the getter's schema as well; the value is stored as given, with no format
   * check.
   */
  @JsonProperty("uuid")
  private String uuid = null;

  /**
   * One of several NameAndGuid fields; equals and hashCode rely on NameAndGuid's own equals and
   * hashCode for these.
   */
  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("hvManager")
  private NameAndGuid hvManager = null;

  @JsonProperty("resourceGroup")
  private NameAndGuid resourceGroup = null;

  @JsonProperty("vmBackupPolicy")
  private NameAndGuid vmBackupPolicy = null;

  @JsonProperty("snapshotMgmtPolicy")
  private NameAndGuid snapshotMgmtPolicy = null;

  /**
   * Boxed Boolean, so it has three states: null (unset), true and false.
   */
  @JsonProperty("present")
  private Boolean present = null;

  /**
   * Stays null until tags() or addTagsItem() sets it; equals treats a null list and an empty list
   * as different.
   */
  @JsonProperty("tags")
  private List<String> tags = null;

  @JsonProperty("dataCenter")
  private NameAndGuid dataCenter = null;

  @JsonProperty("hvCluster")
  private NameAndGuid hvCluster = null;

  @JsonProperty("baseImageCreationConfig")
  private BaseImageCreationConfigDTO baseImageCreationConfig = null;

  @JsonProperty("project")
  private NameAndGuid project = null;

  @JsonProperty("externalReference")
  private String externalReference = null;

  /**
   * Hypervisor type
   */
  public enum HvTypeEnum {
    /**
     * Each constant's JSON string equals its own name, so the text sent on the wire is exactly the
     * constant name.
     */
    KVM("KVM"),
    XEN("XEN"),
    CITRIX("CITRIX"),
    OVM("OVM"),
    PROXMOX("PROXMOX"),
    NUTANIX("NUTANIX"),
    KUBERNETES("KUBERNETES"),
    OPENSHIFT("OPENSHIFT"),
    ESXI("ESXI"),
    HYPERV("HYPERV"),
    VERGE("VERGE"),
    FAKE_HV("FAKE_HV");

    /**
     * The string Jackson writes for this constant and matches against when reading.
     */
    private String value;

    HvTypeEnum (String v) {
      value = v;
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
    public static HvTypeEnum fromValue(String input) {
      for (HvTypeEnum b : HvTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("hvType")
  private HvTypeEnum hvType = null;

  /**
   * Stays null until networkInterfaceCards() or addNetworkInterfaceCardsItem() sets it.
   */
  @JsonProperty("networkInterfaceCards")
  private List<NameAndGuid> networkInterfaceCards = null;

  /**
   * Virtual machine resource type
   */
  public enum VmResourceTypeEnum {
    /**
     * Each JSON string equals the constant name; UNDEFINED is an ordinary value, separate from a
     * null field.
     */
    DEPLOYMENT("DEPLOYMENT"),
    DEPLOYMENT_CONFIG("DEPLOYMENT_CONFIG"),
    STATEFUL_SET("STATEFUL_SET"),
    DAEMON_SET("DAEMON_SET"),
    VIRTUAL_MACHINE("VIRTUAL_MACHINE"),
    UNDEFINED("UNDEFINED");

    private String value;

    VmResourceTypeEnum (String v) {
      value = v;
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
    public static VmResourceTypeEnum fromValue(String input) {
      // Same matching rules as HvTypeEnum.fromValue: exact, case-sensitive, and null when nothing
      // matches.
      for (VmResourceTypeEnum b : VmResourceTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Unknown strings in the JSON leave this null, because of fromValue.
   */
  @JsonProperty("vmResourceType")
  private VmResourceTypeEnum vmResourceType = null;

  @JsonProperty("vmFlavor")
  private NameAndGuid vmFlavor = null;

  @JsonProperty("accessKey")
  private NameAndGuid accessKey = null;

  @JsonProperty("parentFolderName")
  private String parentFolderName = null;

  /**
   * Boxed, so null (unset) is distinct from zero; no range is checked.
   */
  @JsonProperty("flavorVcpus")
  private Integer flavorVcpus = null;

  /**
   * Boxed Long. No unit or bounds are applied here; the value is stored exactly as given.
   */
  @JsonProperty("flavorRam")
  private Long flavorRam = null;

  @JsonProperty("flavorDisk")
  private Long flavorDisk = null;

  @JsonProperty("flavorName")
  private String flavorName = null;

  /**
   * Hypervisor type
   */
  public enum TypeEnum {
    /**
     * Has the same constant set as HvTypeEnum but is a separate type. A value of one cannot be
     * passed where the other is expected; converting needs TypeEnum.fromValue(hv.getValue()).
     */
    KVM("KVM"),
    XEN("XEN"),
    CITRIX("CITRIX"),
    OVM("OVM"),
    PROXMOX("PROXMOX"),
    NUTANIX("NUTANIX"),
    KUBERNETES("KUBERNETES"),
    OPENSHIFT("OPENSHIFT"),
    ESXI("ESXI"),
    HYPERV("HYPERV"),
    VERGE("VERGE"),
    FAKE_HV("FAKE_HV");

    private String value;

    TypeEnum (String v) {
      value = v;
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

  /**
   * Serialized under the JSON key "type". It is independent of hvType, and nothing keeps the two
   * in agreement.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Returns this so that calls chain, for example new
   * VirtualMachineRequest().name("vm1").uuid("u1"). Otherwise it has the same effect as setName.
   */
  public VirtualMachineRequest name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    // Returns null if nothing was set or deserialized.
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VirtualMachineRequest uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Get uuid
   * @return uuid
  **/
  @Schema(required = true, description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Stores the reference it is given, so later changes to that NameAndGuid object show up in this
   * request.
   */
  public VirtualMachineRequest hypervisor(NameAndGuid hypervisor) {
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

  public VirtualMachineRequest hvManager(NameAndGuid hvManager) {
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

  public VirtualMachineRequest resourceGroup(NameAndGuid resourceGroup) {
    this.resourceGroup = resourceGroup;
    return this;
  }

  /**
   * Get resourceGroup
   * @return resourceGroup
  **/
  @Schema(description = "")
  public NameAndGuid getResourceGroup() {
    return resourceGroup;
  }

  public void setResourceGroup(NameAndGuid resourceGroup) {
    this.resourceGroup = resourceGroup;
  }

  public VirtualMachineRequest vmBackupPolicy(NameAndGuid vmBackupPolicy) {
    this.vmBackupPolicy = vmBackupPolicy;
    return this;
  }

  /**
   * Get vmBackupPolicy
   * @return vmBackupPolicy
  **/
  @Schema(description = "")
  public NameAndGuid getVmBackupPolicy() {
    return vmBackupPolicy;
  }

  public void setVmBackupPolicy(NameAndGuid vmBackupPolicy) {
    this.vmBackupPolicy = vmBackupPolicy;
  }

  public VirtualMachineRequest snapshotMgmtPolicy(NameAndGuid snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    return this;
  }

  /**
   * Get snapshotMgmtPolicy
   * @return snapshotMgmtPolicy
  **/
  @Schema(description = "")
  public NameAndGuid getSnapshotMgmtPolicy() {
    return snapshotMgmtPolicy;
  }

  public void setSnapshotMgmtPolicy(NameAndGuid snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
  }

  /**
   * Passing null puts the field back into its unset state.
   */
  public VirtualMachineRequest present(Boolean present) {
    this.present = present;
    return this;
  }

  /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    // Returns the boxed value. Code such as if (req.isPresent()) unboxes it and throws
    // NullPointerException when the field is null.
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  /**
   * Keeps the caller's list itself. A later addTagsItem adds to that same list, so the list must
   * be mutable; an immutable list makes add throw UnsupportedOperationException.
   */
  public VirtualMachineRequest tags(List<String> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so a first call on a fresh instance turns null into a
   * one-element list.
   */
  public VirtualMachineRequest addTagsItem(String tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<>();
    }
    // Duplicates and null items are accepted and kept in insertion order; for example, adding "a"
    // twice gives ["a", "a"].
    this.tags.add(tagsItem);
    return this;
  }

  /**
   * Get tags
   * @return tags
  **/
  @Schema(description = "")
  public List<String> getTags() {
    // Returns the live list, so changes made through it change this object and its equals and
    // hashCode results.
    return tags;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public VirtualMachineRequest dataCenter(NameAndGuid dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

  /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public NameAndGuid getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(NameAndGuid dataCenter) {
    this.dataCenter = dataCenter;
  }

  public VirtualMachineRequest hvCluster(NameAndGuid hvCluster) {
    this.hvCluster = hvCluster;
    return this;
  }

  /**
   * Get hvCluster
   * @return hvCluster
  **/
  @Schema(description = "")
  public NameAndGuid getHvCluster() {
    return hvCluster;
  }

  public void setHvCluster(NameAndGuid hvCluster) {
    this.hvCluster = hvCluster;
  }

  /**
   * Stores the nested configuration object by reference; its equality comes from
   * BaseImageCreationConfigDTO.
   */
  public VirtualMachineRequest baseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfig) {
    this.baseImageCreationConfig = baseImageCreationConfig;
    return this;
  }

  /**
   * Get baseImageCreationConfig
   * @return baseImageCreationConfig
  **/
  @Schema(description = "")
  public BaseImageCreationConfigDTO getBaseImageCreationConfig() {
    return baseImageCreationConfig;
  }

  public void setBaseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfig) {
    this.baseImageCreationConfig = baseImageCreationConfig;
  }

  public VirtualMachineRequest project(NameAndGuid project) {
    this.project = project;
    return this;
  }

  /**
   * Get project
   * @return project
  **/
  @Schema(description = "")
  public NameAndGuid getProject() {
    return project;
  }

  public void setProject(NameAndGuid project) {
    this.project = project;
  }

  public VirtualMachineRequest externalReference(String externalReference) {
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

  /**
   * Any HvTypeEnum constant, or null, is accepted.
   */
  public VirtualMachineRequest hvType(HvTypeEnum hvType) {
    this.hvType = hvType;
    return this;
  }

  /**
   * Get hvType
   * @return hvType
  **/
  @Schema(description = "")
  public HvTypeEnum getHvType() {
    return hvType;
  }

  public void setHvType(HvTypeEnum hvType) {
    this.hvType = hvType;
  }

  public VirtualMachineRequest networkInterfaceCards(List<NameAndGuid> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
    return this;
  }

  /**
   * Same lazy creation as addTagsItem; the first call replaces null with a new ArrayList.
   */
  public VirtualMachineRequest addNetworkInterfaceCardsItem(NameAndGuid networkInterfaceCardsItem) {
    if (this.networkInterfaceCards == null) {
      this.networkInterfaceCards = new ArrayList<>();
    }
    // Appends to whatever list is held, including one handed in through networkInterfaceCards() or
    // the setter.
    this.networkInterfaceCards.add(networkInterfaceCardsItem);
    return this;
  }

  /**
   * Get networkInterfaceCards
   * @return networkInterfaceCards
  **/
  @Schema(description = "")
  public List<NameAndGuid> getNetworkInterfaceCards() {
    return networkInterfaceCards;
  }

  public void setNetworkInterfaceCards(List<NameAndGuid> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
  }

  /**
   * Setting UNDEFINED is different from setting null; equals tells the two apart.
   */
  public VirtualMachineRequest vmResourceType(VmResourceTypeEnum vmResourceType) {
    this.vmResourceType = vmResourceType;
    return this;
  }

  /**
   * Virtual machine resource type
   * @return vmResourceType
  **/
  @Schema(description = "")
  public VmResourceTypeEnum getVmResourceType() {
    return vmResourceType;
  }

  public void setVmResourceType(VmResourceTypeEnum vmResourceType) {
    this.vmResourceType = vmResourceType;
  }

  public VirtualMachineRequest vmFlavor(NameAndGuid vmFlavor) {
    this.vmFlavor = vmFlavor;
    return this;
  }

  /**
   * Get vmFlavor
   * @return vmFlavor
  **/
  @Schema(description = "")
  public NameAndGuid getVmFlavor() {
    return vmFlavor;
  }

  public void setVmFlavor(NameAndGuid vmFlavor) {
    this.vmFlavor = vmFlavor;
  }

  public VirtualMachineRequest accessKey(NameAndGuid accessKey) {
    this.accessKey = accessKey;
    return this;
  }

  /**
   * Get accessKey
   * @return accessKey
  **/
  @Schema(description = "")
  public NameAndGuid getAccessKey() {
    return accessKey;
  }

  public void setAccessKey(NameAndGuid accessKey) {
    this.accessKey = accessKey;
  }

  public VirtualMachineRequest parentFolderName(String parentFolderName) {
    this.parentFolderName = parentFolderName;
    return this;
  }

  /**
   * Get parentFolderName
   * @return parentFolderName
  **/
  @Schema(description = "")
  public String getParentFolderName() {
    return parentFolderName;
  }

  public void setParentFolderName(String parentFolderName) {
    this.parentFolderName = parentFolderName;
  }

  public VirtualMachineRequest flavorVcpus(Integer flavorVcpus) {
    this.flavorVcpus = flavorVcpus;
    return this;
  }

  /**
   * Get flavorVcpus
   * @return flavorVcpus
  **/
  @Schema(description = "")
  public Integer getFlavorVcpus() {
    return flavorVcpus;
  }

  public void setFlavorVcpus(Integer flavorVcpus) {
    this.flavorVcpus = flavorVcpus;
  }

  /**
   * Chainable form of setFlavorRam; null clears the value.
   */
  public VirtualMachineRequest flavorRam(Long flavorRam) {
    this.flavorRam = flavorRam;
    return this;
  }

  /**
   * Get flavorRam
   * @return flavorRam
  **/
  @Schema(description = "")
  public Long getFlavorRam() {
    return flavorRam;
  }

  public void setFlavorRam(Long flavorRam) {
    this.flavorRam = flavorRam;
  }

  public VirtualMachineRequest flavorDisk(Long flavorDisk) {
    this.flavorDisk = flavorDisk;
    return this;
  }

  /**
   * Get flavorDisk
   * @return flavorDisk
  **/
  @Schema(description = "")
  public Long getFlavorDisk() {
    return flavorDisk;
  }

  public void setFlavorDisk(Long flavorDisk) {
    this.flavorDisk = flavorDisk;
  }

  public VirtualMachineRequest flavorName(String flavorName) {
    this.flavorName = flavorName;
    return this;
  }

  /**
   * Get flavorName
   * @return flavorName
  **/
  @Schema(description = "")
  public String getFlavorName() {
    return flavorName;
  }

  public void setFlavorName(String flavorName) {
    this.flavorName = flavorName;
  }

  /**
   * Takes only TypeEnum, not HvTypeEnum, even though both hold the same strings.
   */
  public VirtualMachineRequest type(TypeEnum type) {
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
  
  @Override
  public boolean equals(java.lang.Object o) {
    // Same-reference fast path; this also makes x.equals(x) true without comparing any fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // VirtualMachineRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VirtualMachineRequest virtualMachineRequest = (VirtualMachineRequest) o;
    // Compares all 25 fields with null-safe Objects.equals. List fields compare element by element
    // in order, so tags ["a","b"] and ["b","a"] are not equal, and a null list does not equal an
    // empty one.
    return Objects.equals(this.name, virtualMachineRequest.name) &&
        Objects.equals(this.uuid, virtualMachineRequest.uuid) &&
        Objects.equals(this.hypervisor, virtualMachineRequest.hypervisor) &&
        Objects.equals(this.hvManager, virtualMachineRequest.hvManager) &&
        Objects.equals(this.resourceGroup, virtualMachineRequest.resourceGroup) &&
        Objects.equals(this.vmBackupPolicy, virtualMachineRequest.vmBackupPolicy) &&
        Objects.equals(this.snapshotMgmtPolicy, virtualMachineRequest.snapshotMgmtPolicy) &&
        Objects.equals(this.present, virtualMachineRequest.present) &&
        Objects.equals(this.tags, virtualMachineRequest.tags) &&
        Objects.equals(this.dataCenter, virtualMachineRequest.dataCenter) &&
        Objects.equals(this.hvCluster, virtualMachineRequest.hvCluster) &&
        Objects.equals(this.baseImageCreationConfig, virtualMachineRequest.baseImageCreationConfig) &&
        Objects.equals(this.project, virtualMachineRequest.project) &&
        Objects.equals(this.externalReference, virtualMachineRequest.externalReference) &&
        Objects.equals(this.hvType, virtualMachineRequest.hvType) &&
        Objects.equals(this.networkInterfaceCards, virtualMachineRequest.networkInterfaceCards) &&
        Objects.equals(this.vmResourceType, virtualMachineRequest.vmResourceType) &&
        Objects.equals(this.vmFlavor, virtualMachineRequest.vmFlavor) &&
        Objects.equals(this.accessKey, virtualMachineRequest.accessKey) &&
        Objects.equals(this.parentFolderName, virtualMachineRequest.parentFolderName) &&
        Objects.equals(this.flavorVcpus, virtualMachineRequest.flavorVcpus) &&
        Objects.equals(this.flavorRam, virtualMachineRequest.flavorRam) &&
        Objects.equals(this.flavorDisk, virtualMachineRequest.flavorDisk) &&
        Objects.equals(this.flavorName, virtualMachineRequest.flavorName) &&
        Objects.equals(this.type, virtualMachineRequest.type);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, which keeps equal objects with equal hashes.
    // Because every field is mutable, changing one after putting the object in a HashSet or using
    // it as a HashMap key makes it impossible to find there.
    return Objects.hash(name, uuid, hypervisor, hvManager, resourceGroup, vmBackupPolicy, snapshotMgmtPolicy, present, tags, dataCenter, hvCluster, baseImageCreationConfig, project, externalReference, hvType, networkInterfaceCards, vmResourceType, vmFlavor, accessKey, parentFolderName, flavorVcpus, flavorRam, flavorDisk, flavorName, type);
  }

  @Override
  public String toString() {
    // Builds a multi-line text listing every field. Its output is separate from the JSON form and
    // is not parsed back.
    StringBuilder sb = new StringBuilder();
    sb.append("class VirtualMachineRequest {\n");
    
    // Each field is rendered through toIndentedString, so a nested object's own multi-line text
    // stays indented under this field.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    resourceGroup: ").append(toIndentedString(resourceGroup)).append("\n");
    sb.append("    vmBackupPolicy: ").append(toIndentedString(vmBackupPolicy)).append("\n");
    sb.append("    snapshotMgmtPolicy: ").append(toIndentedString(snapshotMgmtPolicy)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    hvCluster: ").append(toIndentedString(hvCluster)).append("\n");
    sb.append("    baseImageCreationConfig: ").append(toIndentedString(baseImageCreationConfig)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    externalReference: ").append(toIndentedString(externalReference)).append("\n");
    sb.append("    hvType: ").append(toIndentedString(hvType)).append("\n");
    sb.append("    networkInterfaceCards: ").append(toIndentedString(networkInterfaceCards)).append("\n");
    sb.append("    vmResourceType: ").append(toIndentedString(vmResourceType)).append("\n");
    sb.append("    vmFlavor: ").append(toIndentedString(vmFlavor)).append("\n");
    sb.append("    accessKey: ").append(toIndentedString(accessKey)).append("\n");
    sb.append("    parentFolderName: ").append(toIndentedString(parentFolderName)).append("\n");
    sb.append("    flavorVcpus: ").append(toIndentedString(flavorVcpus)).append("\n");
    sb.append("    flavorRam: ").append(toIndentedString(flavorRam)).append("\n");
    sb.append("    flavorDisk: ").append(toIndentedString(flavorDisk)).append("\n");
    sb.append("    flavorName: ").append(toIndentedString(flavorName)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // Closing brace without a trailing newline, so that an enclosing toIndentedString does not add
    // an indented empty line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields show as the literal text null instead of causing a NullPointerException in
    // toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so nested text lines up under its parent. For example,
    // "a\nb" becomes "a\n    b"; the first line is left alone because the caller has already
    // indented it.
    return o.toString().replace("\n", "\n    ");
  }
}
