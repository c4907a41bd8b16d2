/*
 * Holds a set of optional query criteria as a mutable bean that Jackson maps to and from JSON,
 * each field bound to the key given in its @JsonProperty. Every field starts as null, so a caller
 * sets only the criteria it needs, through the fluent methods that return this for chaining or
 * through the plain setters. The list fields can also be grown one element at a time by the
 * add...Item methods, which create the list on first use. Three nested enums limit some list
 * entries to fixed string codes, written out by their value and read back through fromValue.
 * equals, hashCode and toString each cover every field, so they stay consistent with one another.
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
 * No field is final and no method synchronizes, so an instance shared between threads needs
 * outside coordination; adding a field means updating equals, hashCode and toString as well, or
 * two differing objects would compare equal and print alike.
 */
public class VirtualMachinePostQueryParameters {
  /**
   * A null field stands for an unset criterion; no inclusion rule is declared here, so whether
   * nulls appear in the written JSON is decided by the ObjectMapper's settings.
   */
  @JsonProperty("filterOrNameLike")
  private String filterOrNameLike = null;

  /**
   * Held as a Boolean wrapper, so it has three states: true, false and null for not given.
   */
  @JsonProperty("orderRequestCorrect")
  private Boolean orderRequestCorrect = null;

  /**
   * page and size are kept as text, and nothing here parses or range-checks them, so a value such
   * as "abc" or "-1" is passed on unchanged.
   */
  @JsonProperty("page")
  private String page = null;

  @JsonProperty("size")
  private String size = null;

  /**
   * nameLike, filter and filterOrNameLike are three independent fields; setting one never changes
   * or clears the others.
   */
  @JsonProperty("nameLike")
  private String nameLike = null;

  @JsonProperty("filter")
  private String filter = null;

  @JsonProperty("orderBy")
  private String orderBy = null;

  /**
   * No check limits direction to particular values; whatever string is set is stored and
   * serialized as is.
   */
  @JsonProperty("direction")
  private String direction = null;

  @JsonProperty("hypervisor")
  private String hypervisor = null;

  /**
   * The JSON key is hyphenated and differs from the Java name, so renaming the field keeps the
   * wire format, while editing the annotation changes it.
   */
  @JsonProperty("hypervisor-manager")
  private String hypervisorManager = null;

  @JsonProperty("virtual-provider")
  private String virtualProvider = null;

  @JsonProperty("hypervisor-cluster")
  private String hypervisorCluster = null;

  @JsonProperty("data-center")
  private String dataCenter = null;

  /**
   * Unlike hypervisorManagerType and backupStatus, this list holds plain strings, so any value is
   * accepted without a lookup against an enum.
   */
  @JsonProperty("vmPolicy")
  private List<String> vmPolicy = null;

  @JsonProperty("snapshotPolicy")
  private String snapshotPolicy = null;

  /**
   * Same three-state Boolean scheme as orderRequestCorrect: null means the criterion is absent,
   * not false.
   */
  @JsonProperty("snapshotable")
  private Boolean snapshotable = null;

  /**
   * Gets or Sets hypervisorManagerType
   */
  public enum HypervisorManagerTypeEnum {
    /**
     * Each constant carries a value equal to its own name, so the JSON text and the Java constant
     * name match; a new constant needs both kept in step for lookups to work.
     */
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

    /**
     * Set once by the constructor and never changed afterwards, so getValue always returns the
     * literal given to the constant.
     */
    private String value;

    HypervisorManagerTypeEnum(String value) {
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
     * Jackson calls this to turn a JSON string into a constant; it scans values() in declaration
     * order and returns the first constant whose value matches exactly.
     */
    @JsonCreator
    public static HypervisorManagerTypeEnum fromValue(String input) {
      for (HypervisorManagerTypeEnum b : HypervisorManagerTypeEnum.values()) {
        // The comparison is case-sensitive and runs on the constant's own value, so "aws" finds
        // nothing, and a null input makes equals return false instead of throwing.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown input yields null rather than an exception, so an unrecognized code in the JSON
      // turns into a null element inside the deserialized list.
      return null;
    }
  }

  /**
   * A list of enum constants; each element is parsed by HypervisorManagerTypeEnum.fromValue, so
   * unknown codes appear as null entries.
   */
  @JsonProperty("hypervisor-manager-type")
  private List<HypervisorManagerTypeEnum> hypervisorManagerType = null;

  /**
   * Gets or Sets hypervisorType
   */
  public enum HypervisorTypeEnum {
    /**
     * Some codes such as NUTANIX, KUBERNETES, OPENSHIFT, HYPERV and VERGE also exist in
     * HypervisorManagerTypeEnum, but the two are separate types and their constants are never
     * equal to one another.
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

    HypervisorTypeEnum(String value) {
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
     * Same exact-match scan as the other enums: fromValue("ESXI") returns ESXI, while
     * fromValue("esxi") or fromValue(null) returns null.
     */
    @JsonCreator
    public static HypervisorTypeEnum fromValue(String input) {
      for (HypervisorTypeEnum b : HypervisorTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Elements come from HypervisorTypeEnum.fromValue when read from JSON, so the list may hold null
   * for codes the enum does not know.
   */
  @JsonProperty("hypervisor-type")
  private List<HypervisorTypeEnum> hypervisorType = null;

  @JsonProperty("project-uuid")
  private List<String> projectUuid = null;

  /**
   * A Boolean alongside the projectUuid list; nothing here stops both being set at once, so any
   * conflict between them is left to the receiver.
   */
  @JsonProperty("without-project")
  private Boolean withoutProject = null;

  /**
   * A single uuid is stored separately from the uuids list, and the two are never merged or
   * compared here.
   */
  @JsonProperty("uuid")
  private String uuid = null;

  /**
   * Gets or Sets backupStatus
   */
  public enum BackupStatusEnum {
    /**
     * Only three codes exist; fromValue returns null for anything else, including an empty string.
     */
    NO_SCHEDULE("NO_SCHEDULE"),
    NOT_PROTECTED("NOT_PROTECTED"),
    IS_PROTECTED("IS_PROTECTED");

    private String value;

    BackupStatusEnum(String value) {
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
    public static BackupStatusEnum fromValue(String input) {
      for (BackupStatusEnum b : BackupStatusEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Backup status criteria as a list, so several statuses may be given at once, for example
   * NOT_PROTECTED and NO_SCHEDULE together.
   */
  @JsonProperty("backupStatus")
  private List<BackupStatusEnum> backupStatus = null;

  @JsonProperty("nodeConfig")
  private String nodeConfig = null;

  /**
   * Boolean wrapper again: null leaves the criterion out rather than meaning false.
   */
  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("uuids")
  private List<String> uuids = null;

  @JsonProperty("virtualProviderTypes")
  private List<String> virtualProviderTypes = null;

  @JsonProperty("guids")
  private List<String> guids = null;

  @JsonProperty("authentication-domain")
  private String authenticationDomain = null;

  /**
   * Read through isDetailed, which returns the wrapper, so callers must handle null before using
   * it as a boolean.
   */
  @JsonProperty("detailed")
  private Boolean detailed = null;

  /**
   * Fluent form of setFilterOrNameLike: it assigns the field and returns this, letting calls
   * chain, as in new VirtualMachinePostQueryParameters().page("0").size("20").
   */
  public VirtualMachinePostQueryParameters filterOrNameLike(String filterOrNameLike) {
    this.filterOrNameLike = filterOrNameLike;
    return this;
  }

  /**
   * Get filterOrNameLike
   * @return filterOrNameLike
   **/
  @Schema(description = "")
  public String getFilterOrNameLike() {
    return filterOrNameLike;
  }

  /**
   * Plain setter with a void return, so unlike the fluent method it cannot be chained; both write
   * the same field.
   */
  public void setFilterOrNameLike(String filterOrNameLike) {
    this.filterOrNameLike = filterOrNameLike;
  }

  public VirtualMachinePostQueryParameters orderRequestCorrect(Boolean orderRequestCorrect) {
    this.orderRequestCorrect = orderRequestCorrect;
    return this;
  }

  /**
   * Get orderRequestCorrect
   * @return orderRequestCorrect
   **/
  @Schema(description = "")
  public Boolean isOrderRequestCorrect() {
    // Returns the wrapper as stored; assigning a null result to a primitive boolean throws
    // NullPointerException on unboxing.
    return orderRequestCorrect;
  }

  public void setOrderRequestCorrect(Boolean orderRequestCorrect) {
    this.orderRequestCorrect = orderRequestCorrect;
  }

  /**
   * page, like size, is stored as a String, so callers convert numbers themselves, for example
   * page(String.valueOf(2)).
   */
  public VirtualMachinePostQueryParameters page(String page) {
    this.page = page;
    return this;
  }

  /**
   * Get page
   * @return page
   **/
  @Schema(description = "")
  public String getPage() {
    return page;
  }

  public void setPage(String page) {
    this.page = page;
  }

  public VirtualMachinePostQueryParameters size(String size) {
    this.size = size;
    return this;
  }

  /**
   * Get size
   * @return size
   **/
  @Schema(description = "")
  public String getSize() {
    return size;
  }

  public void setSize(String size) {
    this.size = size;
  }

  public VirtualMachinePostQueryParameters nameLike(String nameLike) {
    this.nameLike = nameLike;
    return this;
  }

  /**
   * Get nameLike
   * @return nameLike
   **/
  @Schema(description = "")
  public String getNameLike() {
    return nameLike;
  }

  public void setNameLike(String nameLike) {
    this.nameLike = nameLike;
  }

  public VirtualMachinePostQueryParameters filter(String filter) {
    this.filter = filter;
    return this;
  }

  /**
   * Get filter
   * @return filter
   **/
  @Schema(description = "")
  public String getFilter() {
    return filter;
  }

  public void setFilter(String filter) {
    this.filter = filter;
  }

  public VirtualMachinePostQueryParameters orderBy(String orderBy) {
    this.orderBy = orderBy;
    return this;
  }

  /**
   * Get orderBy
   * @return orderBy
   **/
  @Schema(description = "")
  public String getOrderBy() {
    return orderBy;
  }

  public void setOrderBy(String orderBy) {
    this.orderBy = orderBy;
  }

  public VirtualMachinePostQueryParameters direction(String direction) {
    this.direction = direction;
    return this;
  }

  /**
   * Get direction
   * @return direction
   **/
  @Schema(description = "")
  public String getDirection() {
    return direction;
  }

  public void setDirection(String direction) {
    this.direction = direction;
  }

  public VirtualMachinePostQueryParameters hypervisor(String hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

  /**
   * Get hypervisor
   * @return hypervisor
   **/
  @Schema(description = "")
  public String getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(String hypervisor) {
    this.hypervisor = hypervisor;
  }

  public VirtualMachinePostQueryParameters hypervisorManager(String hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

  /**
   * Get hypervisorManager
   * @return hypervisorManager
   **/
  @Schema(description = "")
  public String getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(String hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public VirtualMachinePostQueryParameters virtualProvider(String virtualProvider) {
    this.virtualProvider = virtualProvider;
    return this;
  }

  /**
   * Get virtualProvider
   * @return virtualProvider
   **/
  @Schema(description = "")
  public String getVirtualProvider() {
    return virtualProvider;
  }

  public void setVirtualProvider(String virtualProvider) {
    this.virtualProvider = virtualProvider;
  }

  public VirtualMachinePostQueryParameters hypervisorCluster(String hypervisorCluster) {
    this.hypervisorCluster = hypervisorCluster;
    return this;
  }

  /**
   * Get hypervisorCluster
   * @return hypervisorCluster
   **/
  @Schema(description = "")
  public String getHypervisorCluster() {
    return hypervisorCluster;
  }

  public void setHypervisorCluster(String hypervisorCluster) {
    this.hypervisorCluster = hypervisorCluster;
  }

  public VirtualMachinePostQueryParameters dataCenter(String dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

  /**
   * Get dataCenter
   * @return dataCenter
   **/
  @Schema(description = "")
  public String getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(String dataCenter) {
    this.dataCenter = dataCenter;
  }

  /**
   * Stores the caller's list by reference, not a copy, so later changes the caller makes to that
   * list show up in this object and in its equals result.
   */
  public VirtualMachinePostQueryParameters vmPolicy(List<String> vmPolicy) {
    this.vmPolicy = vmPolicy;
    return this;
  }

  public VirtualMachinePostQueryParameters addVmPolicyItem(String vmPolicyItem) {
    // The list is created only on the first add, which keeps the field null, and therefore omitted
    // or written as null, until an item is actually added.
    if (this.vmPolicy == null) {
      this.vmPolicy = new ArrayList<String>();
    }
    // Appends to whatever list is held, including one passed in earlier through vmPolicy or
    // setVmPolicy, so that list is modified in place; ArrayList also accepts null items.
    this.vmPolicy.add(vmPolicyItem);
    return this;
  }

  /**
   * Get vmPolicy
   * @return vmPolicy
   **/
  @Schema(description = "")
  public List<String> getVmPolicy() {
    // Returns the stored list itself, so changes made through the returned reference alter this
    // object's state.
    return vmPolicy;
  }

  public void setVmPolicy(List<String> vmPolicy) {
    this.vmPolicy = vmPolicy;
  }

  public VirtualMachinePostQueryParameters snapshotPolicy(String snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
    return this;
  }

  /**
   * Get snapshotPolicy
   * @return snapshotPolicy
   **/
  @Schema(description = "")
  public String getSnapshotPolicy() {
    return snapshotPolicy;
  }

  public void setSnapshotPolicy(String snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
  }

  public VirtualMachinePostQueryParameters snapshotable(Boolean snapshotable) {
    this.snapshotable = snapshotable;
    return this;
  }

  /**
   * Get snapshotable
   * @return snapshotable
   **/
  @Schema(description = "")
  public Boolean isSnapshotable() {
    return snapshotable;
  }

  public void setSnapshotable(Boolean snapshotable) {
    this.snapshotable = snapshotable;
  }

  public VirtualMachinePostQueryParameters hypervisorManagerType(List<HypervisorManagerTypeEnum> hypervisorManagerType) {
    this.hypervisorManagerType = hypervisorManagerType;
    return this;
  }

  /**
   * Builds the enum list one constant at a time; a list passed earlier to hypervisorManagerType is
   * appended to in place rather than replaced.
   */
  public VirtualMachinePostQueryParameters addHypervisorManagerTypeItem(HypervisorManagerTypeEnum hypervisorManagerTypeItem) {
    if (this.hypervisorManagerType == null) {
      this.hypervisorManagerType = new ArrayList<HypervisorManagerTypeEnum>();
    }
    this.hypervisorManagerType.add(hypervisorManagerTypeItem);
    return this;
  }

  /**
   * Get hypervisorManagerType
   * @return hypervisorManagerType
   **/
  @Schema(description = "")
  public List<HypervisorManagerTypeEnum> getHypervisorManagerType() {
    return hypervisorManagerType;
  }

  public void setHypervisorManagerType(List<HypervisorManagerTypeEnum> hypervisorManagerType) {
    this.hypervisorManagerType = hypervisorManagerType;
  }

  public VirtualMachinePostQueryParameters hypervisorType(List<HypervisorTypeEnum> hypervisorType) {
    this.hypervisorType = hypervisorType;
    return this;
  }

  /**
   * Lazily creates an ArrayList on the first call, then appends; repeated calls with the same
   * constant add duplicates, as nothing checks for them.
   */
  public VirtualMachinePostQueryParameters addHypervisorTypeItem(HypervisorTypeEnum hypervisorTypeItem) {
    if (this.hypervisorType == null) {
      this.hypervisorType = new ArrayList<HypervisorTypeEnum>();
    }
    this.hypervisorType.add(hypervisorTypeItem);
    return this;
  }

  /**
   * Get hypervisorType
   * @return hypervisorType
   **/
  @Schema(description = "")
  public List<HypervisorTypeEnum> getHypervisorType() {
    return hypervisorType;
  }

  public void setHypervisorType(List<HypervisorTypeEnum> hypervisorType) {
    this.hypervisorType = hypervisorType;
  }

  public VirtualMachinePostQueryParameters projectUuid(List<String> projectUuid) {
    this.projectUuid = projectUuid;
    return this;
  }

  /**
   * Adds one project id to the list, creating it if absent; no format check is made on the string.
   */
  public VirtualMachinePostQueryParameters addProjectUuidItem(String projectUuidItem) {
    if (this.projectUuid == null) {
      this.projectUuid = new ArrayList<String>();
    }
    this.projectUuid.add(projectUuidItem);
    return this;
  }

  /**
   * Get projectUuid
   * @return projectUuid
   **/
  @Schema(description = "")
  public List<String> getProjectUuid() {
    return projectUuid;
  }

  public void setProjectUuid(List<String> projectUuid) {
    this.projectUuid = projectUuid;
  }

  public VirtualMachinePostQueryParameters withoutProject(Boolean withoutProject) {
    this.withoutProject = withoutProject;
    return this;
  }

  /**
   * Get withoutProject
   * @return withoutProject
   **/
  @Schema(description = "")
  public Boolean isWithoutProject() {
    return withoutProject;
  }

  public void setWithoutProject(Boolean withoutProject) {
    this.withoutProject = withoutProject;
  }

  public VirtualMachinePostQueryParameters uuid(String uuid) {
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

  public VirtualMachinePostQueryParameters backupStatus(List<BackupStatusEnum> backupStatus) {
    this.backupStatus = backupStatus;
    return this;
  }

  /**
   * Appends a status to the list, creating it on first use; duplicates are kept, and the list
   * order is the order of the calls.
   */
  public VirtualMachinePostQueryParameters addBackupStatusItem(BackupStatusEnum backupStatusItem) {
    if (this.backupStatus == null) {
      this.backupStatus = new ArrayList<BackupStatusEnum>();
    }
    this.backupStatus.add(backupStatusItem);
    return this;
  }

  /**
   * Get backupStatus
   * @return backupStatus
   **/
  @Schema(description = "")
  public List<BackupStatusEnum> getBackupStatus() {
    return backupStatus;
  }

  public void setBackupStatus(List<BackupStatusEnum> backupStatus) {
    this.backupStatus = backupStatus;
  }

  public VirtualMachinePostQueryParameters nodeConfig(String nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

  /**
   * Get nodeConfig
   * @return nodeConfig
   **/
  @Schema(description = "")
  public String getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(String nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  public VirtualMachinePostQueryParameters present(Boolean present) {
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

  public VirtualMachinePostQueryParameters uuids(List<String> uuids) {
    this.uuids = uuids;
    return this;
  }

  /**
   * Grows the uuids list; it has no link to the single uuid field set by uuid(...).
   */
  public VirtualMachinePostQueryParameters addUuidsItem(String uuidsItem) {
    if (this.uuids == null) {
      this.uuids = new ArrayList<String>();
    }
    this.uuids.add(uuidsItem);
    return this;
  }

  /**
   * Get uuids
   * @return uuids
   **/
  @Schema(description = "")
  public List<String> getUuids() {
    return uuids;
  }

  public void setUuids(List<String> uuids) {
    this.uuids = uuids;
  }

  public VirtualMachinePostQueryParameters virtualProviderTypes(List<String> virtualProviderTypes) {
    this.virtualProviderTypes = virtualProviderTypes;
    return this;
  }

  /**
   * Appends a free-form provider type string; no lookup against any enum is done.
   */
  public VirtualMachinePostQueryParameters addVirtualProviderTypesItem(String virtualProviderTypesItem) {
    if (this.virtualProviderTypes == null) {
      this.virtualProviderTypes = new ArrayList<String>();
    }
    this.virtualProviderTypes.add(virtualProviderTypesItem);
    return this;
  }

  /**
   * Get virtualProviderTypes
   * @return virtualProviderTypes
   **/
  @Schema(description = "")
  public List<String> getVirtualProviderTypes() {
    return virtualProviderTypes;
  }

  public void setVirtualProviderTypes(List<String> virtualProviderTypes) {
    this.virtualProviderTypes = virtualProviderTypes;
  }

  public VirtualMachinePostQueryParameters guids(List<String> guids) {
    this.guids = guids;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as the other add...Item methods, so two calls on a fresh
   * object leave a list of two items.
   */
  public VirtualMachinePostQueryParameters addGuidsItem(String guidsItem) {
    if (this.guids == null) {
      this.guids = new ArrayList<String>();
    }
    this.guids.add(guidsItem);
    return this;
  }

  /**
   * Get guids
   * @return guids
   **/
  @Schema(description = "")
  public List<String> getGuids() {
    return guids;
  }

  public void setGuids(List<String> guids) {
    this.guids = guids;
  }

  public VirtualMachinePostQueryParameters authenticationDomain(String authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
    return this;
  }

  /**
   * Get authenticationDomain
   * @return authenticationDomain
   **/
  @Schema(description = "")
  public String getAuthenticationDomain() {
    return authenticationDomain;
  }

  public void setAuthenticationDomain(String authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
  }

  public VirtualMachinePostQueryParameters detailed(Boolean detailed) {
    this.detailed = detailed;
    return this;
  }

  /**
   * Get detailed
   * @return detailed
   **/
  @Schema(description = "")
  public Boolean isDetailed() {
    return detailed;
  }

  public void setDetailed(Boolean detailed) {
    this.detailed = detailed;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // A reference check first lets comparing an object with itself return true without visiting
    // every field.
    if (this == o) {
      return true;
    }
    // getClass equality means a subclass instance never equals a plain instance, even with
    // identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VirtualMachinePostQueryParameters virtualMachinePostQueryParameters = (VirtualMachinePostQueryParameters) o;
    // Objects.equals treats two nulls as equal, and list fields compare element by element in
    // order, so a null list and an empty list differ, and ["a","b"] differs from ["b","a"].
    return Objects.equals(this.filterOrNameLike, virtualMachinePostQueryParameters.filterOrNameLike) &&
        Objects.equals(this.orderRequestCorrect, virtualMachinePostQueryParameters.orderRequestCorrect) &&
        Objects.equals(this.page, virtualMachinePostQueryParameters.page) &&
        Objects.equals(this.size, virtualMachinePostQueryParameters.size) &&
        Objects.equals(this.nameLike, virtualMachinePostQueryParameters.nameLike) &&
        Objects.equals(this.filter, virtualMachinePostQueryParameters.filter) &&
        Objects.equals(this.orderBy, virtualMachinePostQueryParameters.orderBy) &&
        Objects.equals(this.direction, virtualMachinePostQueryParameters.direction) &&
        Objects.equals(this.hypervisor, virtualMachinePostQueryParameters.hypervisor) &&
        Objects.equals(this.hypervisorManager, virtualMachinePostQueryParameters.hypervisorManager) &&
        Objects.equals(this.virtualProvider, virtualMachinePostQueryParameters.virtualProvider) &&
        Objects.equals(this.hypervisorCluster, virtualMachinePostQueryParameters.hypervisorCluster) &&
        Objects.equals(this.dataCenter, virtualMachinePostQueryParameters.dataCenter) &&
        Objects.equals(this.vmPolicy, virtualMachinePostQueryParameters.vmPolicy) &&
        Objects.equals(this.snapshotPolicy, virtualMachinePostQueryParameters.snapshotPolicy) &&
        Objects.equals(this.snapshotable, virtualMachinePostQueryParameters.snapshotable) &&
        Objects.equals(this.hypervisorManagerType, virtualMachinePostQueryParameters.hypervisorManagerType) &&
        Objects.equals(this.hypervisorType, virtualMachinePostQueryParameters.hypervisorType) &&
        Objects.equals(this.projectUuid, virtualMachinePostQueryParameters.projectUuid) &&
        Objects.equals(this.withoutProject, virtualMachinePostQueryParameters.withoutProject) &&
        Objects.equals(this.uuid, virtualMachinePostQueryParameters.uuid) &&
        Objects.equals(this.backupStatus, virtualMachinePostQueryParameters.backupStatus) &&
        Objects.equals(this.nodeConfig, virtualMachinePostQueryParameters.nodeConfig) &&
        Objects.equals(this.present, virtualMachinePostQueryParameters.present) &&
        Objects.equals(this.uuids, virtualMachinePostQueryParameters.uuids) &&
        Objects.equals(this.virtualProviderTypes, virtualMachinePostQueryParameters.virtualProviderTypes) &&
        Objects.equals(this.guids, virtualMachinePostQueryParameters.guids) &&
        Objects.equals(this.authenticationDomain, virtualMachinePostQueryParameters.authenticationDomain) &&
        Objects.equals(this.detailed, virtualMachinePostQueryParameters.detailed);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects give equal hashes; the lists
    // are hashed by content, so mutating a list after the object is placed in a hash set moves its
    // hash.
    return Objects.hash(filterOrNameLike, orderRequestCorrect, page, size, nameLike, filter, orderBy, direction, hypervisor, hypervisorManager, virtualProvider, hypervisorCluster, dataCenter, vmPolicy, snapshotPolicy, snapshotable, hypervisorManagerType, hypervisorType, projectUuid, withoutProject, uuid, backupStatus, nodeConfig, present, uuids, virtualProviderTypes, guids, authenticationDomain, detailed);
  }


  @Override
  public String toString() {
    // Builds a multi-line text with the class name and one "name: value" line per field, in the
    // order the fields are declared.
    StringBuilder sb = new StringBuilder();
    sb.append("class VirtualMachinePostQueryParameters {\n");

    // Each value goes through toIndentedString, so a null field prints as the word null and
    // multi-line values stay indented under their label.
    sb.append("    filterOrNameLike: ").append(toIndentedString(filterOrNameLike)).append("\n");
    sb.append("    orderRequestCorrect: ").append(toIndentedString(orderRequestCorrect)).append("\n");
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    nameLike: ").append(toIndentedString(nameLike)).append("\n");
    sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
    sb.append("    orderBy: ").append(toIndentedString(orderBy)).append("\n");
    sb.append("    direction: ").append(toIndentedString(direction)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    virtualProvider: ").append(toIndentedString(virtualProvider)).append("\n");
    sb.append("    hypervisorCluster: ").append(toIndentedString(hypervisorCluster)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    // A list prints through its own toString, for example [a, b], with inner line breaks indented
    // by toIndentedString.
    sb.append("    vmPolicy: ").append(toIndentedString(vmPolicy)).append("\n");
    sb.append("    snapshotPolicy: ").append(toIndentedString(snapshotPolicy)).append("\n");
    sb.append("    snapshotable: ").append(toIndentedString(snapshotable)).append("\n");
    sb.append("    hypervisorManagerType: ").append(toIndentedString(hypervisorManagerType)).append("\n");
    sb.append("    hypervisorType: ").append(toIndentedString(hypervisorType)).append("\n");
    sb.append("    projectUuid: ").append(toIndentedString(projectUuid)).append("\n");
    sb.append("    withoutProject: ").append(toIndentedString(withoutProject)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    backupStatus: ").append(toIndentedString(backupStatus)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    uuids: ").append(toIndentedString(uuids)).append("\n");
    sb.append("    virtualProviderTypes: ").append(toIndentedString(virtualProviderTypes)).append("\n");
    sb.append("    guids: ").append(toIndentedString(guids)).append("\n");
    sb.append("    authenticationDomain: ").append(toIndentedString(authenticationDomain)).append("\n");
    sb.append("    detailed: ").append(toIndentedString(detailed)).append("\n");
    // The closing brace sits on its own line with no indentation, so nested output from another
    // model's toString lines up under its field label.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null is turned into the literal text "null" here, since calling toString on it would throw.
    if (o == null) {
      return "null";
    }
    // Only line breaks inside the value are indented, not its first line, for example "a\nb"
    // becomes "a\n    b", so the value's first line stays right after its label.
    return o.toString().replace("\n", "\n    ");
  }
}
