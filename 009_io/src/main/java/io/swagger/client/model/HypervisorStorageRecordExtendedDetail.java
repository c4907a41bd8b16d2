/*
 * Holds one storage record as a mutable data object that Jackson maps to and from JSON through the
 * @JsonProperty key on each field. Each of the sixteen fields starts null and can be filled by a
 * plain setter or by a fluent method of the same name that returns the object for chaining. The
 * two list fields can also grow one item at a time through add methods that create the list on
 * first use. Three nested enums carry fixed string values that Jackson writes out through getValue
 * and reads back through fromValue. equals, hashCode and toString each walk the same sixteen
 * fields, so a new field must be added to all three.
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
 * No constructor is declared, so Java supplies the no-argument one; every field then starts null
 * until a setter, a fluent method or deserialization fills it.
 */
public class HypervisorStorageRecordExtendedDetail {
  /**
   * The string in each annotation is the JSON key, so renaming the Java field leaves the wire
   * format unchanged while the annotation text stays the same.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("storagePoolName")
  private String storagePoolName = null;

  /**
   * The space totals are boxed Long, so a value missing from the JSON stays null and can be told
   * apart from a reported zero; unboxing a null here throws NullPointerException.
   */
  @JsonProperty("totalUsedSpace")
  private Long totalUsedSpace = null;

  @JsonProperty("totalAvailableSpace")
  private Long totalAvailableSpace = null;

  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  /**
   * Both lists start null rather than empty, and equals compares them with Objects.equals, so an
   * object whose list is null is not equal to one holding an empty list even when every other
   * field matches.
   */
  @JsonProperty("clusters")
  private List<NameAndGuid> clusters = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  @JsonProperty("visibleForAllProjects")
  private Boolean visibleForAllProjects = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    UNDEFINED("UNDEFINED"),
    FILE("FILE"),
    LVM("LVM"),
    LVM_THIN("LVM_THIN"),
    AWS_EBS("AWS_EBS"),
    GCE_PD("GCE_PD"),
    GLUSTERFS("GLUSTERFS"),
    OPENSTACK_CINDER("OPENSTACK_CINDER"),
    OPENSTACK_VOLUME_TYPE("OPENSTACK_VOLUME_TYPE"),
    GCP_DISK_TYPE("GCP_DISK_TYPE"),
    VSPHERE("VSPHERE"),
    CEPH("CEPH"),
    QUOBYTE("QUOBYTE"),
    AZURE_DISK("AZURE_DISK"),
    AZURE_FILE("AZURE_FILE"),
    PORTWORX_VOLUME("PORTWORX_VOLUME"),
    SCALEIO("SCALEIO"),
    STORAGEOS("STORAGEOS"),
    OPENNEBULA_SYSTEM_DS("OPENNEBULA_SYSTEM_DS"),
    OPENNEBULA_IMAGE_DS("OPENNEBULA_IMAGE_DS"),
    OPENNEBULA_FILE_DS("OPENNEBULA_FILE_DS"),
    OPENNEBULA_BACKUP_DS("OPENNEBULA_BACKUP_DS"),
    LOCAL("LOCAL"),
    BTRFS("BTRFS"),
    CEPHFS("CEPHFS"),
    CIFS("CIFS"),
    DIR("DIR"),
    ESXI("ESXI"),
    ISCI("ISCI"),
    ISCI_DIRECT("ISCI_DIRECT"),
    NFS("NFS"),
    PBS("PBS"),
    ZFS("ZFS"),
    ZFSPOOL("ZFSPOOL"),
    PURE("PURE"),
    NONE("NONE");

    /**
     * Each constant's value is the exact text used in JSON; in this enum every value spells the
     * same as its constant name.
     */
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

    /**
     * Jackson calls this when reading a "type" string. It scans values() in declaration order and
     * compares with String.equals, so matching is case-sensitive: "FILE" gives FILE, but "file"
     * matches nothing.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unknown string and a null input both end here, because no constant's value equals them.
      // The method returns null instead of throwing, so getType can be null both when the key is
      // absent and when the text is unrecognized.
      return null;
    }
  }

  /**
   * Declared after the enum it uses; its JSON form is the constant's value string through
   * getValue.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("storagePool")
  private StoragePoolListRecord storagePool = null;

  @JsonProperty("storageProvider")
  private NameGuidAndType storageProvider = null;

  @JsonProperty("hvManager")
  private NameAndGuid hvManager = null;

  /**
   * Gets or Sets hvmType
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
     * Works the same way as TypeEnum.fromValue: a case-sensitive scan that returns null for null
     * or unknown text.
     */
    @JsonCreator
    public static HvmTypeEnum fromValue(String input) {
      for (HvmTypeEnum b : HvmTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("hvmType")
  private HvmTypeEnum hvmType = null;

  /**
   * Gets or Sets hvmStrategy
   */
  public enum HvmStrategyEnum {
    INHERIT("INHERIT"),
    VM_IMAGE_PLUS_INCREMENTAL_DISKS("VM_IMAGE_PLUS_INCREMENTAL_DISKS"),
    CHANGED_BLOCK_TRACKING("CHANGED_BLOCK_TRACKING"),
    DISK_IMAGE_TRANSFER("DISK_IMAGE_TRANSFER"),
    VM_EXPORT("VM_EXPORT"),
    DISK_ATTACHMENT("DISK_ATTACHMENT"),
    DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING("DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING"),
    SSH_TRANSFER("SSH_TRANSFER"),
    EXPORT_STORAGE_REPO("EXPORT_STORAGE_REPO"),
    OS_AGENT("OS_AGENT");

    private String value;

    HvmStrategyEnum(String value) {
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
     * Uses the same lookup rules as the other two enums, so "INHERIT" resolves to INHERIT while
     * any other spelling yields null.
     */
    @JsonCreator
    public static HvmStrategyEnum fromValue(String input) {
      for (HvmStrategyEnum b : HvmStrategyEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("hvmStrategy")
  private HvmStrategyEnum hvmStrategy = null;


  /**
   * Each fluent method assigns the field and returns this, so calls chain, for example new
   * HypervisorStorageRecordExtendedDetail().guid("g").name("n").
   */
  public HypervisorStorageRecordExtendedDetail guid(String guid) {
    this.guid = guid;
    return this;
  }

  /**
   * Get guid
   * @return guid
   **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public HypervisorStorageRecordExtendedDetail uuid(String uuid) {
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

  public HypervisorStorageRecordExtendedDetail name(String name) {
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

  public HypervisorStorageRecordExtendedDetail storagePoolName(String storagePoolName) {
    this.storagePoolName = storagePoolName;
    return this;
  }

  /**
   * Get storagePoolName
   * @return storagePoolName
   **/
  @Schema(description = "")
  public String getStoragePoolName() {
    return storagePoolName;
  }

  public void setStoragePoolName(String storagePoolName) {
    this.storagePoolName = storagePoolName;
  }

  public HypervisorStorageRecordExtendedDetail totalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
    return this;
  }

  /**
   * Get totalUsedSpace
   * @return totalUsedSpace
   **/
  @Schema(description = "")
  public Long getTotalUsedSpace() {
    return totalUsedSpace;
  }

  public void setTotalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
  }

  public HypervisorStorageRecordExtendedDetail totalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
    return this;
  }

  /**
   * Get totalAvailableSpace
   * @return totalAvailableSpace
   **/
  @Schema(description = "")
  public Long getTotalAvailableSpace() {
    return totalAvailableSpace;
  }

  public void setTotalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
  }

  public HypervisorStorageRecordExtendedDetail hypervisor(NameAndGuid hypervisor) {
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

  /**
   * The caller's list reference is stored as is, with no copy made. Later changes to that list
   * show up in this object, and addClustersItem appends into that same list.
   */
  public HypervisorStorageRecordExtendedDetail clusters(List<NameAndGuid> clusters) {
    this.clusters = clusters;
    return this;
  }

  /**
   * Creates an ArrayList only when clusters is still null, then appends. Two calls on a fresh
   * object therefore give a list of size 2, while the first call on an object whose list was set
   * earlier reuses that list.
   */
  public HypervisorStorageRecordExtendedDetail addClustersItem(NameAndGuid clustersItem) {
    if (this.clusters == null) {
      this.clusters = new ArrayList<NameAndGuid>();
    }
    this.clusters.add(clustersItem);
    return this;
  }

  /**
   * Get clusters
   * @return clusters
   **/
  @Schema(description = "")
  public List<NameAndGuid> getClusters() {
    return clusters;
  }

  public void setClusters(List<NameAndGuid> clusters) {
    this.clusters = clusters;
  }

  public HypervisorStorageRecordExtendedDetail projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Follows the same lazy pattern as addClustersItem: a null projects field becomes a new
   * ArrayList before the item is added.
   */
  public HypervisorStorageRecordExtendedDetail addProjectsItem(NameAndGuid projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<NameAndGuid>();
    }
    this.projects.add(projectsItem);
    return this;
  }

  /**
   * Get projects
   * @return projects
   **/
  @Schema(description = "")
  public List<NameAndGuid> getProjects() {
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public HypervisorStorageRecordExtendedDetail visibleForAllProjects(Boolean visibleForAllProjects) {
    this.visibleForAllProjects = visibleForAllProjects;
    return this;
  }

  /**
   * Get visibleForAllProjects
   * @return visibleForAllProjects
   **/
  @Schema(description = "")
  public Boolean isVisibleForAllProjects() {
    // The getter uses the "is" prefix but returns a Boolean that may be null. Using it directly in
    // an if statement unboxes it and throws NullPointerException when the key was absent.
    return visibleForAllProjects;
  }

  public void setVisibleForAllProjects(Boolean visibleForAllProjects) {
    this.visibleForAllProjects = visibleForAllProjects;
  }

  public HypervisorStorageRecordExtendedDetail type(TypeEnum type) {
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

  public HypervisorStorageRecordExtendedDetail storagePool(StoragePoolListRecord storagePool) {
    this.storagePool = storagePool;
    return this;
  }

  /**
   * Get storagePool
   * @return storagePool
   **/
  @Schema(description = "")
  public StoragePoolListRecord getStoragePool() {
    return storagePool;
  }

  public void setStoragePool(StoragePoolListRecord storagePool) {
    this.storagePool = storagePool;
  }

  public HypervisorStorageRecordExtendedDetail storageProvider(NameGuidAndType storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

  /**
   * Get storageProvider
   * @return storageProvider
   **/
  @Schema(description = "")
  public NameGuidAndType getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(NameGuidAndType storageProvider) {
    this.storageProvider = storageProvider;
  }

  public HypervisorStorageRecordExtendedDetail hvManager(NameAndGuid hvManager) {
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

  public HypervisorStorageRecordExtendedDetail hvmType(HvmTypeEnum hvmType) {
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

  public HypervisorStorageRecordExtendedDetail hvmStrategy(HvmStrategyEnum hvmStrategy) {
    this.hvmStrategy = hvmStrategy;
    return this;
  }

  /**
   * Get hvmStrategy
   * @return hvmStrategy
   **/
  @Schema(description = "")
  public HvmStrategyEnum getHvmStrategy() {
    return hvmStrategy;
  }

  public void setHvmStrategy(HvmStrategyEnum hvmStrategy) {
    this.hvmStrategy = hvmStrategy;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HypervisorStorageRecordExtendedDetail hypervisorStorageRecordExtendedDetail = (HypervisorStorageRecordExtendedDetail) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed objects compare equal.
    // Lists compare element by element in order, so [a, b] and [b, a] differ.
    return Objects.equals(this.guid, hypervisorStorageRecordExtendedDetail.guid) &&
        Objects.equals(this.uuid, hypervisorStorageRecordExtendedDetail.uuid) &&
        Objects.equals(this.name, hypervisorStorageRecordExtendedDetail.name) &&
        Objects.equals(this.storagePoolName, hypervisorStorageRecordExtendedDetail.storagePoolName) &&
        Objects.equals(this.totalUsedSpace, hypervisorStorageRecordExtendedDetail.totalUsedSpace) &&
        Objects.equals(this.totalAvailableSpace, hypervisorStorageRecordExtendedDetail.totalAvailableSpace) &&
        Objects.equals(this.hypervisor, hypervisorStorageRecordExtendedDetail.hypervisor) &&
        Objects.equals(this.clusters, hypervisorStorageRecordExtendedDetail.clusters) &&
        Objects.equals(this.projects, hypervisorStorageRecordExtendedDetail.projects) &&
        Objects.equals(this.visibleForAllProjects, hypervisorStorageRecordExtendedDetail.visibleForAllProjects) &&
        Objects.equals(this.type, hypervisorStorageRecordExtendedDetail.type) &&
        Objects.equals(this.storagePool, hypervisorStorageRecordExtendedDetail.storagePool) &&
        Objects.equals(this.storageProvider, hypervisorStorageRecordExtendedDetail.storageProvider) &&
        Objects.equals(this.hvManager, hypervisorStorageRecordExtendedDetail.hvManager) &&
        Objects.equals(this.hvmType, hypervisorStorageRecordExtendedDetail.hvmType) &&
        Objects.equals(this.hvmStrategy, hypervisorStorageRecordExtendedDetail.hvmStrategy);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares, so equal objects always produce equal
    // hash codes. Changing a field after the object is placed in a HashSet or used as a HashMap
    // key leaves it in the wrong bucket.
    return Objects.hash(guid, uuid, name, storagePoolName, totalUsedSpace, totalAvailableSpace, hypervisor, clusters, projects, visibleForAllProjects, type, storagePool, storageProvider, hvManager, hvmType, hvmStrategy);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The output starts with the class name and then puts one "name: value" line per field,
    // indented four spaces, closing with a brace on its own line.
    sb.append("class HypervisorStorageRecordExtendedDetail {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    storagePoolName: ").append(toIndentedString(storagePoolName)).append("\n");
    sb.append("    totalUsedSpace: ").append(toIndentedString(totalUsedSpace)).append("\n");
    sb.append("    totalAvailableSpace: ").append(toIndentedString(totalAvailableSpace)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    // Lists print through List.toString, for example [x, y], and each element's own multi-line
    // text is re-indented by toIndentedString.
    sb.append("    clusters: ").append(toIndentedString(clusters)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    storagePool: ").append(toIndentedString(storagePool)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    hvmType: ").append(toIndentedString(hvmType)).append("\n");
    sb.append("    hvmStrategy: ").append(toIndentedString(hvmStrategy)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than causing a NullPointerException from calling
    // toString on it.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so that a nested object's multi-line text lines up
    // under its field name. For example, "a\nb" becomes "a\n    b"; the first line gets no extra
    // spaces because the caller has already indented it.
    return o.toString().replace("\n", "\n    ");
  }

}
