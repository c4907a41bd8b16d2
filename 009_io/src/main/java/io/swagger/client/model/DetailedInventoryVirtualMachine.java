/*
 * Holds one virtual machine inventory record in the form Jackson reads from and writes to JSON.
 * Each field is bound to a JSON key by @JsonProperty. The three nested enums turn wire strings
 * into constants through fromValue and back into strings through getValue. Every field starts
 * null, so a key missing from the JSON leaves its field null, and callers must treat null as "not
 * given" rather than as a real value. Values can also be set in code, either with the void setters
 * or with the fluent methods named after each field, which return this so calls can be chained.
 * equals, hashCode and toString all cover the same nineteen fields, and toString indents the text
 * of nested objects through toIndentedString.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DetailedInventoryVirtualMachine {
  /**
   * The JSON key is written out on each field, so renaming a Java field does not change the JSON;
   * changing the annotation string does.
   */
  @JsonProperty("internalId")
  private String internalId = null;

  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("originalName")
  private String originalName = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("hypervisor")
  private InventoryHypervisor hypervisor = null;

  @JsonProperty("hypervisorManager")
  private InventoryHypervisorManager hypervisorManager = null;

  /**
   * Each constant's wire string is spelled exactly like its name, so the JSON text for a constant
   * is its name, for example "ESXI".
   */
  public enum HvTypeEnum {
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

    HvTypeEnum(String value) {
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

    /**
     * Jackson calls this to read an hvType string. It scans every constant and compares
     * case-sensitively, so "KVM" gives KVM but "kvm" gives null. A null text also gives null,
     * because equals(null) is false. An unknown string therefore becomes a null field instead of
     * raising an error.
     */
    @JsonCreator
    public static HvTypeEnum fromValue(String text) {
      for (HvTypeEnum b : HvTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * A null here can mean the key was absent or its text matched no HvTypeEnum constant; the two
   * cases look the same after reading.
   */
  @JsonProperty("hvType")
  private HvTypeEnum hvType = null;

  /**
   * Some names such as NUTANIX, HYPERV, KUBERNETES, OPENSHIFT and VERGE also appear in HvTypeEnum.
   * They are separate types, so a constant from one enum can never be stored in the other field.
   */
  public enum HvmTypeEnum {
    RHEV("RHEV"),
    
    RHV("RHV"),
    
    ORACLE("ORACLE"),
    
    NUTANIX("NUTANIX"),
    
    NUTANIX_V4("NUTANIX_V4"),
    
    HYPERV("HYPERV"),
    
    AZURE("AZURE"),
    
    KUBERNETES("KUBERNETES"),
    
    OPENSHIFT("OPENSHIFT"),
    
    AWS("AWS"),
    
    ZADARA("ZADARA"),
    
    OPENSTACK("OPENSTACK"),
    
    VIRTUOZZO("VIRTUOZZO"),
    
    PLATFORM9("PLATFORM9"),
    
    VCENTER("VCENTER"),
    
    FUSIONCOMPUTE("FUSIONCOMPUTE"),
    
    HC3("HC3"),
    
    GCP("GCP"),
    
    OPENNEBULA("OPENNEBULA"),
    
    VERGE("VERGE"),
    
    FAKE_HVM("FAKE_HVM");

    private String value;

    HvmTypeEnum(String value) {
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

    /**
     * Same lookup as HvTypeEnum.fromValue: an exact, case-sensitive match on the wire string,
     * returning null for unknown or null text.
     */
    @JsonCreator
    public static HvmTypeEnum fromValue(String text) {
      for (HvmTypeEnum b : HvmTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("hvmType")
  private HvmTypeEnum hvmType = null;

  @JsonProperty("dataCenter")
  private InventoryDataCenter dataCenter = null;

  @JsonProperty("cluster")
  private InventoryCluster cluster = null;

  @JsonProperty("flavor")
  private InventoryVmFlavor flavor = null;

  @JsonProperty("accessKey")
  private InventoryAccessKey accessKey = null;

  @JsonProperty("project")
  private InventoryProject project = null;

  /**
   * This stays null until tags(...), setTags or addTagsItem supplies a list. A null list and an
   * empty list are not equal in equals.
   */
  @JsonProperty("tags")
  private List<InventoryTag> tags = null;

  @JsonProperty("networkInterfaceCards")
  private List<InventoryNetworkInterfaceCard> networkInterfaceCards = null;

  /**
   * UNDEFINED is a real constant that is sent as the string "UNDEFINED". It is different from a
   * null field, which means no value was read or set.
   */
  public enum VmResourceTypeEnum {
    DEPLOYMENT("DEPLOYMENT"),
    
    DEPLOYMENT_CONFIG("DEPLOYMENT_CONFIG"),
    
    STATEFUL_SET("STATEFUL_SET"),
    
    DAEMON_SET("DAEMON_SET"),
    
    VIRTUAL_MACHINE("VIRTUAL_MACHINE"),
    
    UNDEFINED("UNDEFINED");

    private String value;

    VmResourceTypeEnum(String value) {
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

    /**
     * An exact string match against the six constants. Any other text, including lowercase forms
     * and null, yields null.
     */
    @JsonCreator
    public static VmResourceTypeEnum fromValue(String text) {
      for (VmResourceTypeEnum b : VmResourceTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("vmResourceType")
  private VmResourceTypeEnum vmResourceType = null;

  @JsonProperty("externalReference")
  private String externalReference = null;

  @JsonProperty("supportsQuiesceSnapshot")
  private Boolean supportsQuiesceSnapshot = null;

  /**
   * Each fluent method like this one sets its field and returns this, so an object can be built as
   * new DetailedInventoryVirtualMachine().internalId(a).name(b). Each one assigns the same field
   * as its matching setter.
   */
  public DetailedInventoryVirtualMachine internalId(String internalId) {
    this.internalId = internalId;
    return this;
  }

   /**
   * Get internalId
   * @return internalId
  **/
  @Schema(description = "")
  public String getInternalId() {
    return internalId;
  }

  public void setInternalId(String internalId) {
    this.internalId = internalId;
  }

  public DetailedInventoryVirtualMachine externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

   /**
   * Get externalId
   * @return externalId
  **/
  @Schema(description = "")
  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public DetailedInventoryVirtualMachine name(String name) {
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

  public DetailedInventoryVirtualMachine originalName(String originalName) {
    this.originalName = originalName;
    return this;
  }

   /**
   * Get originalName
   * @return originalName
  **/
  @Schema(description = "")
  public String getOriginalName() {
    return originalName;
  }

  public void setOriginalName(String originalName) {
    this.originalName = originalName;
  }

  /**
   * The field is a boxed Boolean, so it has three states: true, false, and null for not set. Code
   * that unboxes the result of isPresent() to a plain boolean throws NullPointerException when it
   * is null.
   */
  public DetailedInventoryVirtualMachine present(Boolean present) {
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

  public DetailedInventoryVirtualMachine hypervisor(InventoryHypervisor hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public InventoryHypervisor getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(InventoryHypervisor hypervisor) {
    this.hypervisor = hypervisor;
  }

  public DetailedInventoryVirtualMachine hypervisorManager(InventoryHypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public InventoryHypervisorManager getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(InventoryHypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public DetailedInventoryVirtualMachine hvType(HvTypeEnum hvType) {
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

  public DetailedInventoryVirtualMachine hvmType(HvmTypeEnum hvmType) {
    this.hvmType = hvmType;
    return this;
  }

   /**
   * Get hvmType
   * @return hvmType
  **/
  @Schema(description = "")
  public HvmTypeEnum getHvmType() {
    return hvmType;
  }

  public void setHvmType(HvmTypeEnum hvmType) {
    this.hvmType = hvmType;
  }

  public DetailedInventoryVirtualMachine dataCenter(InventoryDataCenter dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public InventoryDataCenter getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(InventoryDataCenter dataCenter) {
    this.dataCenter = dataCenter;
  }

  public DetailedInventoryVirtualMachine cluster(InventoryCluster cluster) {
    this.cluster = cluster;
    return this;
  }

   /**
   * Get cluster
   * @return cluster
  **/
  @Schema(description = "")
  public InventoryCluster getCluster() {
    return cluster;
  }

  public void setCluster(InventoryCluster cluster) {
    this.cluster = cluster;
  }

  public DetailedInventoryVirtualMachine flavor(InventoryVmFlavor flavor) {
    this.flavor = flavor;
    return this;
  }

   /**
   * Get flavor
   * @return flavor
  **/
  @Schema(description = "")
  public InventoryVmFlavor getFlavor() {
    return flavor;
  }

  public void setFlavor(InventoryVmFlavor flavor) {
    this.flavor = flavor;
  }

  public DetailedInventoryVirtualMachine accessKey(InventoryAccessKey accessKey) {
    this.accessKey = accessKey;
    return this;
  }

   /**
   * Get accessKey
   * @return accessKey
  **/
  @Schema(description = "")
  public InventoryAccessKey getAccessKey() {
    return accessKey;
  }

  public void setAccessKey(InventoryAccessKey accessKey) {
    this.accessKey = accessKey;
  }

  public DetailedInventoryVirtualMachine project(InventoryProject project) {
    this.project = project;
    return this;
  }

   /**
   * Get project
   * @return project
  **/
  @Schema(description = "")
  public InventoryProject getProject() {
    return project;
  }

  public void setProject(InventoryProject project) {
    this.project = project;
  }

  /**
   * The caller's list object is stored as is, not copied, so later changes to that list show up in
   * this object, and the reverse.
   */
  public DetailedInventoryVirtualMachine tags(List<InventoryTag> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * The ArrayList is created on the first add. This works even after tags(null) or setTags(null):
   * adding to a null list starts a fresh list holding only the new item.
   */
  public DetailedInventoryVirtualMachine addTagsItem(InventoryTag tagsItem) {
    if (this.tags == null) {
      this.tags = new ArrayList<InventoryTag>();
    }
    this.tags.add(tagsItem);
    return this;
  }

   /**
   * Get tags
   * @return tags
  **/
  @Schema(description = "")
  public List<InventoryTag> getTags() {
    // This returns the stored list itself, which may be null. Adding to the returned list changes
    // this object's tags.
    return tags;
  }

  public void setTags(List<InventoryTag> tags) {
    this.tags = tags;
  }

  /**
   * Like tags(...), this keeps a reference to the given list rather than copying it.
   */
  public DetailedInventoryVirtualMachine networkInterfaceCards(List<InventoryNetworkInterfaceCard> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
    return this;
  }

  /**
   * The list is created on first use, the same way as in addTagsItem. Items keep their insertion
   * order, and that order counts in equals.
   */
  public DetailedInventoryVirtualMachine addNetworkInterfaceCardsItem(InventoryNetworkInterfaceCard networkInterfaceCardsItem) {
    if (this.networkInterfaceCards == null) {
      this.networkInterfaceCards = new ArrayList<InventoryNetworkInterfaceCard>();
    }
    this.networkInterfaceCards.add(networkInterfaceCardsItem);
    return this;
  }

   /**
   * Get networkInterfaceCards
   * @return networkInterfaceCards
  **/
  @Schema(description = "")
  public List<InventoryNetworkInterfaceCard> getNetworkInterfaceCards() {
    return networkInterfaceCards;
  }

  public void setNetworkInterfaceCards(List<InventoryNetworkInterfaceCard> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
  }

  public DetailedInventoryVirtualMachine vmResourceType(VmResourceTypeEnum vmResourceType) {
    this.vmResourceType = vmResourceType;
    return this;
  }

   /**
   * Get vmResourceType
   * @return vmResourceType
  **/
  @Schema(description = "")
  public VmResourceTypeEnum getVmResourceType() {
    return vmResourceType;
  }

  public void setVmResourceType(VmResourceTypeEnum vmResourceType) {
    this.vmResourceType = vmResourceType;
  }

  public DetailedInventoryVirtualMachine externalReference(String externalReference) {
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
   * As with present, this is a boxed Boolean where null means the value was never set.
   */
  public DetailedInventoryVirtualMachine supportsQuiesceSnapshot(Boolean supportsQuiesceSnapshot) {
    this.supportsQuiesceSnapshot = supportsQuiesceSnapshot;
    return this;
  }

   /**
   * Get supportsQuiesceSnapshot
   * @return supportsQuiesceSnapshot
  **/
  @Schema(description = "")
  public Boolean isSupportsQuiesceSnapshot() {
    return supportsQuiesceSnapshot;
  }

  public void setSupportsQuiesceSnapshot(Boolean supportsQuiesceSnapshot) {
    this.supportsQuiesceSnapshot = supportsQuiesceSnapshot;
  }


  /**
   * Because the test uses getClass() and not instanceof, a subclass instance is never equal to a
   * plain DetailedInventoryVirtualMachine, even when every field matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DetailedInventoryVirtualMachine detailedInventoryVirtualMachine = (DetailedInventoryVirtualMachine) o;
    // Fields are compared with Objects.equals, so two nulls match. The lists use List.equals,
    // which compares elements in order: [a, b] and [b, a] are not equal, and neither are null and
    // an empty list.
    return Objects.equals(this.internalId, detailedInventoryVirtualMachine.internalId) &&
        Objects.equals(this.externalId, detailedInventoryVirtualMachine.externalId) &&
        Objects.equals(this.name, detailedInventoryVirtualMachine.name) &&
        Objects.equals(this.originalName, detailedInventoryVirtualMachine.originalName) &&
        Objects.equals(this.present, detailedInventoryVirtualMachine.present) &&
        Objects.equals(this.hypervisor, detailedInventoryVirtualMachine.hypervisor) &&
        Objects.equals(this.hypervisorManager, detailedInventoryVirtualMachine.hypervisorManager) &&
        Objects.equals(this.hvType, detailedInventoryVirtualMachine.hvType) &&
        Objects.equals(this.hvmType, detailedInventoryVirtualMachine.hvmType) &&
        Objects.equals(this.dataCenter, detailedInventoryVirtualMachine.dataCenter) &&
        Objects.equals(this.cluster, detailedInventoryVirtualMachine.cluster) &&
        Objects.equals(this.flavor, detailedInventoryVirtualMachine.flavor) &&
        Objects.equals(this.accessKey, detailedInventoryVirtualMachine.accessKey) &&
        Objects.equals(this.project, detailedInventoryVirtualMachine.project) &&
        Objects.equals(this.tags, detailedInventoryVirtualMachine.tags) &&
        Objects.equals(this.networkInterfaceCards, detailedInventoryVirtualMachine.networkInterfaceCards) &&
        Objects.equals(this.vmResourceType, detailedInventoryVirtualMachine.vmResourceType) &&
        Objects.equals(this.externalReference, detailedInventoryVirtualMachine.externalReference) &&
        Objects.equals(this.supportsQuiesceSnapshot, detailedInventoryVirtualMachine.supportsQuiesceSnapshot);
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields that equals compares, so equal objects get equal hash codes.
    // Any field added to equals must be added here too, or hash-based collections will misbehave.
    return Objects.hash(internalId, externalId, name, originalName, present, hypervisor, hypervisorManager, hvType, hvmType, dataCenter, cluster, flavor, accessKey, project, tags, networkInterfaceCards, vmResourceType, externalReference, supportsQuiesceSnapshot);
  }


  @Override
  public String toString() {
    // Builds a multi-line text with one "    name: value" line per field. It is meant for logs and
    // debugging, not for parsing.
    StringBuilder sb = new StringBuilder();
    sb.append("class DetailedInventoryVirtualMachine {\n");
    
    // Each value goes through toIndentedString, so a nested object's own multi-line text lines up
    // under this field instead of starting at column zero.
    sb.append("    internalId: ").append(toIndentedString(internalId)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    originalName: ").append(toIndentedString(originalName)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    hvType: ").append(toIndentedString(hvType)).append("\n");
    sb.append("    hvmType: ").append(toIndentedString(hvmType)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
    sb.append("    flavor: ").append(toIndentedString(flavor)).append("\n");
    sb.append("    accessKey: ").append(toIndentedString(accessKey)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    networkInterfaceCards: ").append(toIndentedString(networkInterfaceCards)).append("\n");
    sb.append("    vmResourceType: ").append(toIndentedString(vmResourceType)).append("\n");
    sb.append("    externalReference: ").append(toIndentedString(externalReference)).append("\n");
    sb.append("    supportsQuiesceSnapshot: ").append(toIndentedString(supportsQuiesceSnapshot)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the literal text "null" for unset fields instead of throwing.
    if (o == null) {
      return "null";
    }
    // Each newline gets four spaces after it. For example, "class X {\n    a: 1\n}" becomes "class
    // X {\n        a: 1\n    }", which puts the nested block one level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
