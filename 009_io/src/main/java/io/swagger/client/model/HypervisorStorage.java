/*
 * Holds one hypervisor storage record as a mutable bean that Jackson maps to and from JSON. Each
 * field carries a @JsonProperty key and starts null. Values are set through chainable methods that
 * return this, through plain setters, or through adders that create a list on first use. The
 * nested TypeEnum converts the "type" JSON string to a constant and back. equals, hashCode and
 * toString all cover the same eighteen fields.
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
 * No constructor is declared, so the implicit public no-argument one is what Jackson calls before
 * filling fields from JSON.
 */
public class HypervisorStorage {
  @JsonProperty("guid")
  private String guid = null;
  @JsonProperty("ver")
  private Long ver = null;
  @JsonProperty("uuid")
  private String uuid = null;
  @JsonProperty("name")
  private String name = null;
  /**
   * Both space totals are boxed Longs, so a missing value stays null instead of becoming 0;
   * nothing here checks that used space fits within available space.
   */
  @JsonProperty("totalUsedSpace")
  private Long totalUsedSpace = null;
  @JsonProperty("totalAvailableSpace")
  private Long totalAvailableSpace = null;
  @JsonProperty("visibleForAllProjects")
  private Boolean visibleForAllProjects = null;
  /**
   * Stays null, not empty, until projects(...), setProjects(...) or addProjectsItem(...) assigns
   * it, so readers must handle null.
   */
  @JsonProperty("projects")
  private List<Project> projects = null;

  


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
     * Set once by the constructor; for every constant below the string equals the constant's own
     * name.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the constant as this plain string, e.g. CEPH becomes "CEPH", instead of an
     * object.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn the JSON string into a constant by scanning every constant and
     * comparing with case-sensitive equals, e.g. "NFS" returns NFS while "nfs" matches nothing.
     */
    @JsonCreator
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        // String.valueOf(...).equals(text) is false when text is null, so a null input falls
        // through the loop instead of throwing.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unmatched or null string yields null rather than an exception, so unknown type names in
      // JSON load as a null type field.
      return null;
    }
  }

  /**
   * Declared after the enum but serialized like the other fields; null means the type was never
   * set or did not match any constant.
   */
  @JsonProperty("type")
  private TypeEnum type = null;
  @JsonProperty("hypervisor")
  private Hypervisor hypervisor = null;
  @JsonProperty("hvManager")
  private HypervisorManager hvManager = null;
  @JsonProperty("vmDisks")
  private List<VmDisk> vmDisks = null;
  @JsonProperty("clusters")
  private List<HypervisorCluster> clusters = null;
  @JsonProperty("storagePool")
  private StoragePool storagePool = null;
  @JsonProperty("storageProvider")
  private StorageProvider storageProvider = null;
  /**
   * auditEntityName, nameGuidAndType and nameAndGuid are stored as given; no code here derives
   * them from name, guid or type, so they can disagree with those fields.
   */
  @JsonProperty("auditEntityName")
  private String auditEntityName = null;
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;
  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  
  /**
   * Each fluent method assigns and returns this so calls can chain, e.g. new
   * HypervisorStorage().guid("g").name("n") sets both fields on one object.
   */
  public HypervisorStorage guid(String guid) {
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

  public HypervisorStorage ver(Long ver) {
    this.ver = ver;
    return this;
  }

  /**
   * Get ver
   * @return ver
  **/
  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public HypervisorStorage uuid(String uuid) {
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

  public HypervisorStorage name(String name) {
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

  public HypervisorStorage totalUsedSpace(Long totalUsedSpace) {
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

  public HypervisorStorage totalAvailableSpace(Long totalAvailableSpace) {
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

  public HypervisorStorage visibleForAllProjects(Boolean visibleForAllProjects) {
    this.visibleForAllProjects = visibleForAllProjects;
    return this;
  }

  /**
   * Get visibleForAllProjects
   * @return visibleForAllProjects
  **/
  @Schema(description = "")
  public Boolean isVisibleForAllProjects() {
    // Returns the boxed value, which is null when unset; unboxing it straight into a boolean then
    // throws NullPointerException.
    return visibleForAllProjects;
  }

  public void setVisibleForAllProjects(Boolean visibleForAllProjects) {
    this.visibleForAllProjects = visibleForAllProjects;
  }

  public HypervisorStorage projects(List<Project> projects) {
    // Stores the caller's list reference without copying, so later changes through either
    // reference are visible to both.
    this.projects = projects;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null, then appends, e.g. two calls on a
   * fresh object leave a list of size 2. If the stored list came from a caller and is
   * unmodifiable, add throws UnsupportedOperationException.
   */
  public HypervisorStorage addProjectsItem(Project projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<Project>();
    }
    this.projects.add(projectsItem);
    return this;
  }

  /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
  public List<Project> getProjects() {
    // Returns the live field, not a copy, so callers that modify the result change this object and
    // its hashCode.
    return projects;
  }

  public void setProjects(List<Project> projects) {
    this.projects = projects;
  }

  public HypervisorStorage type(TypeEnum type) {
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

  public HypervisorStorage hypervisor(Hypervisor hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

  /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public Hypervisor getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(Hypervisor hypervisor) {
    this.hypervisor = hypervisor;
  }

  public HypervisorStorage hvManager(HypervisorManager hvManager) {
    this.hvManager = hvManager;
    return this;
  }

  /**
   * Get hvManager
   * @return hvManager
  **/
  @Schema(description = "")
  public HypervisorManager getHvManager() {
    return hvManager;
  }

  public void setHvManager(HypervisorManager hvManager) {
    this.hvManager = hvManager;
  }

  public HypervisorStorage vmDisks(List<VmDisk> vmDisks) {
    this.vmDisks = vmDisks;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addProjectsItem, applied to vmDisks.
   */
  public HypervisorStorage addVmDisksItem(VmDisk vmDisksItem) {
    if (this.vmDisks == null) {
      this.vmDisks = new ArrayList<VmDisk>();
    }
    this.vmDisks.add(vmDisksItem);
    return this;
  }

  /**
   * Get vmDisks
   * @return vmDisks
  **/
  @Schema(description = "")
  public List<VmDisk> getVmDisks() {
    return vmDisks;
  }

  public void setVmDisks(List<VmDisk> vmDisks) {
    this.vmDisks = vmDisks;
  }

  public HypervisorStorage clusters(List<HypervisorCluster> clusters) {
    this.clusters = clusters;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern, applied to clusters.
   */
  public HypervisorStorage addClustersItem(HypervisorCluster clustersItem) {
    if (this.clusters == null) {
      this.clusters = new ArrayList<HypervisorCluster>();
    }
    this.clusters.add(clustersItem);
    return this;
  }

  /**
   * Get clusters
   * @return clusters
  **/
  @Schema(description = "")
  public List<HypervisorCluster> getClusters() {
    return clusters;
  }

  public void setClusters(List<HypervisorCluster> clusters) {
    this.clusters = clusters;
  }

  public HypervisorStorage storagePool(StoragePool storagePool) {
    this.storagePool = storagePool;
    return this;
  }

  /**
   * Get storagePool
   * @return storagePool
  **/
  @Schema(description = "")
  public StoragePool getStoragePool() {
    return storagePool;
  }

  public void setStoragePool(StoragePool storagePool) {
    this.storagePool = storagePool;
  }

  public HypervisorStorage storageProvider(StorageProvider storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

  /**
   * Get storageProvider
   * @return storageProvider
  **/
  @Schema(description = "")
  public StorageProvider getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(StorageProvider storageProvider) {
    this.storageProvider = storageProvider;
  }

  public HypervisorStorage auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

  /**
   * Get auditEntityName
   * @return auditEntityName
  **/
  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public HypervisorStorage nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

  /**
   * Get nameGuidAndType
   * @return nameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public HypervisorStorage nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

  /**
   * Get nameAndGuid
   * @return nameAndGuid
  **/
  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference means equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // getClass() is compared exactly, so a subclass instance is never equal to a plain
    // HypervisorStorage even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HypervisorStorage hypervisorStorage = (HypervisorStorage) o;
    // Objects.equals treats two nulls as equal, and the list fields are compared element by
    // element through List.equals. Nested model objects count as equal only as far as their own
    // equals methods allow.
    return Objects.equals(this.guid, hypervisorStorage.guid) &&
        Objects.equals(this.ver, hypervisorStorage.ver) &&
        Objects.equals(this.uuid, hypervisorStorage.uuid) &&
        Objects.equals(this.name, hypervisorStorage.name) &&
        Objects.equals(this.totalUsedSpace, hypervisorStorage.totalUsedSpace) &&
        Objects.equals(this.totalAvailableSpace, hypervisorStorage.totalAvailableSpace) &&
        Objects.equals(this.visibleForAllProjects, hypervisorStorage.visibleForAllProjects) &&
        Objects.equals(this.projects, hypervisorStorage.projects) &&
        Objects.equals(this.type, hypervisorStorage.type) &&
        Objects.equals(this.hypervisor, hypervisorStorage.hypervisor) &&
        Objects.equals(this.hvManager, hypervisorStorage.hvManager) &&
        Objects.equals(this.vmDisks, hypervisorStorage.vmDisks) &&
        Objects.equals(this.clusters, hypervisorStorage.clusters) &&
        Objects.equals(this.storagePool, hypervisorStorage.storagePool) &&
        Objects.equals(this.storageProvider, hypervisorStorage.storageProvider) &&
        Objects.equals(this.auditEntityName, hypervisorStorage.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, hypervisorStorage.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, hypervisorStorage.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same eighteen fields that equals compares, which keeps equal objects at equal
    // hashes. Changing any field while the object sits in a HashSet or HashMap key changes the
    // hash and can hide it from lookups.
    return Objects.hash(guid, ver, uuid, name, totalUsedSpace, totalAvailableSpace, visibleForAllProjects, projects, type, hypervisor, hvManager, vmDisks, clusters, storagePool, storageProvider, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The output is a multi-line block rather than JSON: a header line, one "    field: value"
    // line per field, and a closing brace.
    sb.append("class HypervisorStorage {\n");
    
    // Every value goes through toIndentedString so that nested objects' own multi-line output
    // stays aligned under this block.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    totalUsedSpace: ").append(toIndentedString(totalUsedSpace)).append("\n");
    sb.append("    totalAvailableSpace: ").append(toIndentedString(totalAvailableSpace)).append("\n");
    sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    vmDisks: ").append(toIndentedString(vmDisks)).append("\n");
    sb.append("    clusters: ").append(toIndentedString(clusters)).append("\n");
    sb.append("    storagePool: ").append(toIndentedString(storagePool)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the literal text null instead of throwing NullPointerException from
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline but not before the first line, e.g. "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }", nesting it one level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
