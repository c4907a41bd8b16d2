/*
 * Represents a VM flavor as a mutable bean of sixteen fields: guid and uuid strings, a name, CPU,
 * RAM and disk figures as boxed numbers, a configuration string, two Boolean flags, a hypervisor
 * manager, lists of clusters and projects, and name/guid descriptors. Jackson binds each field to
 * the JSON key in its @JsonProperty annotation. The two lists can also be built up item by item
 * with addHvClustersItem and addProjectsItem. Every field has a chaining setter returning this and
 * a getter/setter pair, and equals, hashCode and toString all read the same sixteen fields in the
 * same order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VmFlavor {
  
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Counts and sizes are boxed (Integer, Long) and start null, so an unset value is
   * distinguishable from zero; unboxing one while it is null throws NullPointerException.
   */
  @JsonProperty("vcpus")
  private Integer vcpus = null;

  @JsonProperty("ram")
  private Long ram = null;

  @JsonProperty("totalDiskSpace")
  private Long totalDiskSpace = null;

  /**
   * The Java field has a leading underscore while the JSON key is configuration; the annotation
   * links the two. getConfiguration and setConfiguration use the plain name, while the fluent
   * method and toString keep the underscore.
   */
  @JsonProperty("configuration")
  private String _configuration = null;

  /**
   * Boolean rather than boolean: shared and present can be true, false or null.
   */
  @JsonProperty("shared")
  private Boolean shared = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("hvManager")
  private HypervisorManager hvManager = null;

  /**
   * Both lists start null and are created lazily as ArrayList by their add*Item methods; a list
   * handed in through the fluent or plain setter is stored as is, and later add*Item calls append
   * to it.
   */
  @JsonProperty("hvClusters")
  private List<HypervisorCluster> hvClusters = null;

  @JsonProperty("projects")
  private List<Project> projects = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  public VmFlavor guid(String guid) {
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

  public VmFlavor ver(Long ver) {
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

  public VmFlavor uuid(String uuid) {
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

  public VmFlavor name(String name) {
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

  public VmFlavor vcpus(Integer vcpus) {
    this.vcpus = vcpus;
    return this;
  }

   /**
   * Get vcpus
   * @return vcpus
  **/
  @Schema(description = "")
  public Integer getVcpus() {
    return vcpus;
  }

  public void setVcpus(Integer vcpus) {
    this.vcpus = vcpus;
  }

  public VmFlavor ram(Long ram) {
    this.ram = ram;
    return this;
  }

   /**
   * Get ram
   * @return ram
  **/
  @Schema(description = "")
  public Long getRam() {
    return ram;
  }

  public void setRam(Long ram) {
    this.ram = ram;
  }

  public VmFlavor totalDiskSpace(Long totalDiskSpace) {
    this.totalDiskSpace = totalDiskSpace;
    return this;
  }

   /**
   * Get totalDiskSpace
   * @return totalDiskSpace
  **/
  @Schema(description = "")
  public Long getTotalDiskSpace() {
    return totalDiskSpace;
  }

  public void setTotalDiskSpace(Long totalDiskSpace) {
    this.totalDiskSpace = totalDiskSpace;
  }

  /**
   * This fluent setter is named after the field, underscore included, unlike the getter and setter
   * below.
   */
  public VmFlavor _configuration(String _configuration) {
    this._configuration = _configuration;
    return this;
  }

   /**
   * Get _configuration
   * @return _configuration
  **/
  @Schema(description = "")
  public String getConfiguration() {
    return _configuration;
  }

  public void setConfiguration(String _configuration) {
    this._configuration = _configuration;
  }

  public VmFlavor shared(Boolean shared) {
    this.shared = shared;
    return this;
  }

   /**
   * Get shared
   * @return shared
  **/
  @Schema(description = "")
  public Boolean isShared() {
    // Returns the boxed value unchanged, so a caller writing if (flavor.isShared()) gets a
    // NullPointerException when shared was never set.
    return shared;
  }

  public void setShared(Boolean shared) {
    this.shared = shared;
  }

  public VmFlavor present(Boolean present) {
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

  public VmFlavor hvManager(HypervisorManager hvManager) {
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

  public VmFlavor hvClusters(List<HypervisorCluster> hvClusters) {
    this.hvClusters = hvClusters;
    return this;
  }

  public VmFlavor addHvClustersItem(HypervisorCluster hvClustersItem) {
    // The first add on an unset list creates it: addHvClustersItem(a).addHvClustersItem(b) on a
    // fresh flavor yields [a, b].
    if (this.hvClusters == null) {
      this.hvClusters = new ArrayList<HypervisorCluster>();
    }
    this.hvClusters.add(hvClustersItem);
    return this;
  }

   /**
   * Get hvClusters
   * @return hvClusters
  **/
  @Schema(description = "")
  public List<HypervisorCluster> getHvClusters() {
    return hvClusters;
  }

  public void setHvClusters(List<HypervisorCluster> hvClusters) {
    this.hvClusters = hvClusters;
  }

  public VmFlavor projects(List<Project> projects) {
    this.projects = projects;
    return this;
  }

  public VmFlavor addProjectsItem(Project projectsItem) {
    // Same lazy pattern for projects; the two lists are independent, so filling one leaves the
    // other null.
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
    return projects;
  }

  public void setProjects(List<Project> projects) {
    this.projects = projects;
  }

  public VmFlavor auditEntityName(String auditEntityName) {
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

  public VmFlavor nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public VmFlavor nameAndGuid(NameAndGuid nameAndGuid) {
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
    if (this == o) {
      return true;
    }
    // The exact class check keeps the relation symmetric; subclasses never compare equal to a
    // VmFlavor.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmFlavor vmFlavor = (VmFlavor) o;
    // All sixteen fields must match under null-safe Objects.equals; hvClusters and projects
    // compare element by element in order, and hvManager and the other nested values use their own
    // equals.
    return Objects.equals(this.guid, vmFlavor.guid) &&
        Objects.equals(this.ver, vmFlavor.ver) &&
        Objects.equals(this.uuid, vmFlavor.uuid) &&
        Objects.equals(this.name, vmFlavor.name) &&
        Objects.equals(this.vcpus, vmFlavor.vcpus) &&
        Objects.equals(this.ram, vmFlavor.ram) &&
        Objects.equals(this.totalDiskSpace, vmFlavor.totalDiskSpace) &&
        Objects.equals(this._configuration, vmFlavor._configuration) &&
        Objects.equals(this.shared, vmFlavor.shared) &&
        Objects.equals(this.present, vmFlavor.present) &&
        Objects.equals(this.hvManager, vmFlavor.hvManager) &&
        Objects.equals(this.hvClusters, vmFlavor.hvClusters) &&
        Objects.equals(this.projects, vmFlavor.projects) &&
        Objects.equals(this.auditEntityName, vmFlavor.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, vmFlavor.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, vmFlavor.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same sixteen fields keeps equal flavors in the same hash bucket; a
    // list's hash changes when items are added, so a flavor kept in a HashSet must not have its
    // lists grown.
    return Objects.hash(guid, ver, uuid, name, vcpus, ram, totalDiskSpace, _configuration, shared, present, hvManager, hvClusters, projects, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString()  {
    // One labelled line per field; the configuration line is labelled _configuration, not with the
    // JSON key name.
    StringBuilder sb = new StringBuilder();
    sb.append("class VmFlavor {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    vcpus: ").append(toIndentedString(vcpus)).append("\n");
    sb.append("    ram: ").append(toIndentedString(ram)).append("\n");
    sb.append("    totalDiskSpace: ").append(toIndentedString(totalDiskSpace)).append("\n");
    sb.append("    _configuration: ").append(toIndentedString(_configuration)).append("\n");
    sb.append("    shared: ").append(toIndentedString(shared)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    // A list prints through its own toString, e.g. [a, b] for an ArrayList, with any newlines
    // inside elements pushed right by toIndentedString.
    sb.append("    hvClusters: ").append(toIndentedString(hvClusters)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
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
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, e.g. "p\nq" becomes "p\n    q", so a
    // multi-line nested hvManager dump nests under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
