/*
 * Holds one inventory result as a mutable data object that Jackson reads from and writes to JSON,
 * one property per field. The fields are several identifier strings, a nested hvm object, a
 * progress number, a list of step-type enum values, a security-groups object, and twelve lists of
 * detailed inventory records. Each field has three ways in: a chaining method that sets it and
 * returns this, a plain setter, and a getter. Each list field except stepTypes also has an add
 * method that creates the list on first use. equals, hashCode and toString all cover the same
 * twenty-one fields.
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
 * Every field starts as null, so any property missing from incoming JSON stays null, not empty.
 * Callers must null-check each list and object before use. No method here copies or locks
 * anything, so an instance shared across threads needs outside coordination.
 */
public class ScopedInventoryDTO   {
  @JsonProperty("scope")
  private String scope = null;

  @JsonProperty("domainId")
  private String domainId = null;

  @JsonProperty("domainInternalId")
  private String domainInternalId = null;

  @JsonProperty("hvm")
  private HvmDTO hvm = null;

  /**
   * Gets or Sets stepTypes
   */
  public enum StepTypesEnum {
    /**
     * Each constant's wire string matches its name exactly. fromValue scans the twenty constants
     * in this declared order and returns the first match, so order only matters if two constants
     * ever share a string.
     */
    PREPARE("PREPARE"),
    
    PREPARE_VM_IMPORT_CONTEXT("PREPARE_VM_IMPORT_CONTEXT"),
    
    VMS("VMS"),
    
    VM_DISKS("VM_DISKS"),
    
    PROJECTS("PROJECTS"),
    
    FLAVORS("FLAVORS"),
    
    KEYPAIRS("KEYPAIRS"),
    
    NETWORKS("NETWORKS"),
    
    NICS("NICS"),
    
    HV_STORAGES("HV_STORAGES"),
    
    DOMAINS("DOMAINS"),
    
    UNKNOWN("UNKNOWN"),
    
    HYPERVISOR_VERSION("HYPERVISOR_VERSION"),
    
    HYPERVISORS("HYPERVISORS"),
    
    HV_CLUSTERS("HV_CLUSTERS"),
    
    DATA_CENTERS("DATA_CENTERS"),
    
    SECURITY_GROUPS("SECURITY_GROUPS"),
    
    DONE("DONE"),
    
    INITIALIZE("INITIALIZE"),
    
    DOMAIN_PROJECTS_PRIVATE_ENTITIES("DOMAIN_PROJECTS_PRIVATE_ENTITIES");

    /**
     * The exact JSON text for the constant, set once by the constructor. getValue, toString and
     * fromValue all compare against or return this string.
     */
    private String value;

    StepTypesEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf returns the literal "null" for a null value instead of throwing. Every
      // constant here passes a non-null string, so in practice this returns the wire text.
      return String.valueOf(value);
    }

    @JsonCreator
    public static StepTypesEnum fromValue(String input) {
      for (StepTypesEnum b : StepTypesEnum.values()) {
        // The match is exact and case-sensitive. For example, "VMS" returns VMS, but "vms" or "
        // VMS" match nothing. A null input never matches, because equals is called on the
        // constant's value, not on the input.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Input that matches nothing gives null, not an exception and not the UNKNOWN constant. Code
      // that reads stepTypes must therefore allow null entries.
      return null;
    }
  }

  /**
   * This list holds enum constants, not raw strings. Each JSON element goes through fromValue, so
   * any unrecognized text ends up as a null element.
   */
  @JsonProperty("stepTypes")
  private List<StepTypesEnum> stepTypes = null;

  /**
   * A boxed Integer, so a missing value (null) stays distinct from an explicit 0. Unboxing it
   * while it is null throws a NullPointerException.
   */
  @JsonProperty("progress")
  private Integer progress = null;

  @JsonProperty("taskInternalId")
  private String taskInternalId = null;

  @JsonProperty("currentProjectExternalId")
  private String currentProjectExternalId = null;

  @JsonProperty("accessKeys")
  private List<DetailedInventoryAccessKey> accessKeys = null;

  @JsonProperty("authenticationDomains")
  private List<DetailedInventoryAuthenticationDomain> authenticationDomains = null;

  @JsonProperty("clusters")
  private List<DetailedInventoryHypervisorCluster> clusters = null;

  @JsonProperty("dataCenters")
  private List<DetailedInventoryDataCenter> dataCenters = null;

  @JsonProperty("hypervisors")
  private List<DetailedInventoryHypervisor> hypervisors = null;

  @JsonProperty("storages")
  private List<DetailedInventoryHypervisorStorage> storages = null;

  @JsonProperty("networks")
  private List<DetailedInventoryNetwork> networks = null;

  @JsonProperty("networkInterfaceCards")
  private List<DetailedInventoryNetworkInterfaceCard> networkInterfaceCards = null;

  @JsonProperty("projects")
  private List<DetailedInventoryProject> projects = null;

  @JsonProperty("virtualMachines")
  private List<DetailedInventoryVirtualMachine> virtualMachines = null;

  @JsonProperty("vmDisks")
  private List<DetailedInventoryVmDisk> vmDisks = null;

  @JsonProperty("vmFlavors")
  private List<DetailedInventoryVmFlavor> vmFlavors = null;

  /**
   * This is a single object rather than a list, which is why it has no add method like the list
   * fields.
   */
  @JsonProperty("securityGroups")
  private DetailedInventorySecurityGroups securityGroups = null;

  /**
   * This setter returns this so calls can be chained. For example, new
   * ScopedInventoryDTO().scope(a).domainId(b) sets both fields on one instance.
   */
  public ScopedInventoryDTO scope(String scope) {
    this.scope = scope;
    return this;
  }

   /**
   * Get scope
   * @return scope
  **/
  @Schema(description = "")
  public String getScope() {
    return scope;
  }

  public void setScope(String scope) {
    this.scope = scope;
  }

  public ScopedInventoryDTO domainId(String domainId) {
    this.domainId = domainId;
    return this;
  }

   /**
   * Get domainId
   * @return domainId
  **/
  @Schema(description = "")
  public String getDomainId() {
    return domainId;
  }

  public void setDomainId(String domainId) {
    this.domainId = domainId;
  }

  public ScopedInventoryDTO domainInternalId(String domainInternalId) {
    this.domainInternalId = domainInternalId;
    return this;
  }

   /**
   * Get domainInternalId
   * @return domainInternalId
  **/
  @Schema(description = "")
  public String getDomainInternalId() {
    return domainInternalId;
  }

  public void setDomainInternalId(String domainInternalId) {
    this.domainInternalId = domainInternalId;
  }

  public ScopedInventoryDTO hvm(HvmDTO hvm) {
    this.hvm = hvm;
    return this;
  }

   /**
   * Get hvm
   * @return hvm
  **/
  @Schema(description = "")
  public HvmDTO getHvm() {
    return hvm;
  }

  public void setHvm(HvmDTO hvm) {
    this.hvm = hvm;
  }

  /**
   * The given list object itself is stored, with no copy. Later changes the caller makes to that
   * list show up here, and passing null clears the field.
   */
  public ScopedInventoryDTO stepTypes(List<StepTypesEnum> stepTypes) {
    this.stepTypes = stepTypes;
    return this;
  }

  /**
   * The list is created on first add, so adding to a fresh object never hits a null list. No check
   * is made for duplicates or null items; both are appended as given.
   */
  public ScopedInventoryDTO addStepTypesItem(StepTypesEnum stepTypesItem) {
    // This only creates a list when none is stored. If the field holds a list the caller supplied,
    // the item is added to that same list. If that list cannot be changed, such as one from
    // List.of, the add throws.
    if (this.stepTypes == null) {
      this.stepTypes = new ArrayList<StepTypesEnum>();
    }
    this.stepTypes.add(stepTypesItem);
    return this;
  }

   /**
   * Get stepTypes
   * @return stepTypes
  **/
  @Schema(description = "")
  public List<StepTypesEnum> getStepTypes() {
    // This returns the stored list itself, or null if it was never set. Changing the returned list
    // changes this object, and can change its hashCode.
    return stepTypes;
  }

  public void setStepTypes(List<StepTypesEnum> stepTypes) {
    this.stepTypes = stepTypes;
  }

  public ScopedInventoryDTO progress(Integer progress) {
    this.progress = progress;
    return this;
  }

   /**
   * Get progress
   * @return progress
  **/
  @Schema(description = "")
  public Integer getProgress() {
    return progress;
  }

  public void setProgress(Integer progress) {
    this.progress = progress;
  }

  public ScopedInventoryDTO taskInternalId(String taskInternalId) {
    this.taskInternalId = taskInternalId;
    return this;
  }

   /**
   * Get taskInternalId
   * @return taskInternalId
  **/
  @Schema(description = "")
  public String getTaskInternalId() {
    return taskInternalId;
  }

  public void setTaskInternalId(String taskInternalId) {
    this.taskInternalId = taskInternalId;
  }

  public ScopedInventoryDTO currentProjectExternalId(String currentProjectExternalId) {
    this.currentProjectExternalId = currentProjectExternalId;
    return this;
  }

   /**
   * Get currentProjectExternalId
   * @return currentProjectExternalId
  **/
  @Schema(description = "")
  public String getCurrentProjectExternalId() {
    return currentProjectExternalId;
  }

  public void setCurrentProjectExternalId(String currentProjectExternalId) {
    this.currentProjectExternalId = currentProjectExternalId;
  }

  public ScopedInventoryDTO accessKeys(List<DetailedInventoryAccessKey> accessKeys) {
    this.accessKeys = accessKeys;
    return this;
  }

  /**
   * This follows the same lazy-create pattern as addStepTypesItem. Later adds go into whatever
   * list is already stored, including one passed to accessKeys or setAccessKeys.
   */
  public ScopedInventoryDTO addAccessKeysItem(DetailedInventoryAccessKey accessKeysItem) {
    if (this.accessKeys == null) {
      this.accessKeys = new ArrayList<DetailedInventoryAccessKey>();
    }
    this.accessKeys.add(accessKeysItem);
    return this;
  }

   /**
   * Get accessKeys
   * @return accessKeys
  **/
  @Schema(description = "")
  public List<DetailedInventoryAccessKey> getAccessKeys() {
    return accessKeys;
  }

  public void setAccessKeys(List<DetailedInventoryAccessKey> accessKeys) {
    this.accessKeys = accessKeys;
  }

  public ScopedInventoryDTO authenticationDomains(List<DetailedInventoryAuthenticationDomain> authenticationDomains) {
    this.authenticationDomains = authenticationDomains;
    return this;
  }

  /**
   * This creates the list only when the field is null, then appends. Duplicates and null items are
   * kept in the order they are added.
   */
  public ScopedInventoryDTO addAuthenticationDomainsItem(DetailedInventoryAuthenticationDomain authenticationDomainsItem) {
    if (this.authenticationDomains == null) {
      this.authenticationDomains = new ArrayList<DetailedInventoryAuthenticationDomain>();
    }
    this.authenticationDomains.add(authenticationDomainsItem);
    return this;
  }

   /**
   * Get authenticationDomains
   * @return authenticationDomains
  **/
  @Schema(description = "")
  public List<DetailedInventoryAuthenticationDomain> getAuthenticationDomains() {
    return authenticationDomains;
  }

  public void setAuthenticationDomains(List<DetailedInventoryAuthenticationDomain> authenticationDomains) {
    this.authenticationDomains = authenticationDomains;
  }

  public ScopedInventoryDTO clusters(List<DetailedInventoryHypervisorCluster> clusters) {
    this.clusters = clusters;
    return this;
  }

  /**
   * The lazy ArrayList creation lets callers build the clusters list one item at a time without
   * setting it first.
   */
  public ScopedInventoryDTO addClustersItem(DetailedInventoryHypervisorCluster clustersItem) {
    if (this.clusters == null) {
      this.clusters = new ArrayList<DetailedInventoryHypervisorCluster>();
    }
    this.clusters.add(clustersItem);
    return this;
  }

   /**
   * Get clusters
   * @return clusters
  **/
  @Schema(description = "")
  public List<DetailedInventoryHypervisorCluster> getClusters() {
    return clusters;
  }

  public void setClusters(List<DetailedInventoryHypervisorCluster> clusters) {
    this.clusters = clusters;
  }

  public ScopedInventoryDTO dataCenters(List<DetailedInventoryDataCenter> dataCenters) {
    this.dataCenters = dataCenters;
    return this;
  }

  /**
   * This is the same pattern as the other add methods. After the first call, dataCenters is never
   * null unless a setter later stores null.
   */
  public ScopedInventoryDTO addDataCentersItem(DetailedInventoryDataCenter dataCentersItem) {
    if (this.dataCenters == null) {
      this.dataCenters = new ArrayList<DetailedInventoryDataCenter>();
    }
    this.dataCenters.add(dataCentersItem);
    return this;
  }

   /**
   * Get dataCenters
   * @return dataCenters
  **/
  @Schema(description = "")
  public List<DetailedInventoryDataCenter> getDataCenters() {
    return dataCenters;
  }

  public void setDataCenters(List<DetailedInventoryDataCenter> dataCenters) {
    this.dataCenters = dataCenters;
  }

  public ScopedInventoryDTO hypervisors(List<DetailedInventoryHypervisor> hypervisors) {
    this.hypervisors = hypervisors;
    return this;
  }

  /**
   * This appends to the stored hypervisors list, creating an ArrayList on first use.
   */
  public ScopedInventoryDTO addHypervisorsItem(DetailedInventoryHypervisor hypervisorsItem) {
    if (this.hypervisors == null) {
      this.hypervisors = new ArrayList<DetailedInventoryHypervisor>();
    }
    this.hypervisors.add(hypervisorsItem);
    return this;
  }

   /**
   * Get hypervisors
   * @return hypervisors
  **/
  @Schema(description = "")
  public List<DetailedInventoryHypervisor> getHypervisors() {
    return hypervisors;
  }

  public void setHypervisors(List<DetailedInventoryHypervisor> hypervisors) {
    this.hypervisors = hypervisors;
  }

  public ScopedInventoryDTO storages(List<DetailedInventoryHypervisorStorage> storages) {
    this.storages = storages;
    return this;
  }

  /**
   * This appends to storages, creating the list if needed. Items are kept in call order, which
   * equals compares.
   */
  public ScopedInventoryDTO addStoragesItem(DetailedInventoryHypervisorStorage storagesItem) {
    if (this.storages == null) {
      this.storages = new ArrayList<DetailedInventoryHypervisorStorage>();
    }
    this.storages.add(storagesItem);
    return this;
  }

   /**
   * Get storages
   * @return storages
  **/
  @Schema(description = "")
  public List<DetailedInventoryHypervisorStorage> getStorages() {
    return storages;
  }

  public void setStorages(List<DetailedInventoryHypervisorStorage> storages) {
    this.storages = storages;
  }

  public ScopedInventoryDTO networks(List<DetailedInventoryNetwork> networks) {
    this.networks = networks;
    return this;
  }

  /**
   * This appends to networks, creating an ArrayList when the field is still null.
   */
  public ScopedInventoryDTO addNetworksItem(DetailedInventoryNetwork networksItem) {
    if (this.networks == null) {
      this.networks = new ArrayList<DetailedInventoryNetwork>();
    }
    this.networks.add(networksItem);
    return this;
  }

   /**
   * Get networks
   * @return networks
  **/
  @Schema(description = "")
  public List<DetailedInventoryNetwork> getNetworks() {
    return networks;
  }

  public void setNetworks(List<DetailedInventoryNetwork> networks) {
    this.networks = networks;
  }

  public ScopedInventoryDTO networkInterfaceCards(List<DetailedInventoryNetworkInterfaceCard> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
    return this;
  }

  /**
   * This appends to networkInterfaceCards, creating the list on first use.
   */
  public ScopedInventoryDTO addNetworkInterfaceCardsItem(DetailedInventoryNetworkInterfaceCard networkInterfaceCardsItem) {
    if (this.networkInterfaceCards == null) {
      this.networkInterfaceCards = new ArrayList<DetailedInventoryNetworkInterfaceCard>();
    }
    this.networkInterfaceCards.add(networkInterfaceCardsItem);
    return this;
  }

   /**
   * Get networkInterfaceCards
   * @return networkInterfaceCards
  **/
  @Schema(description = "")
  public List<DetailedInventoryNetworkInterfaceCard> getNetworkInterfaceCards() {
    return networkInterfaceCards;
  }

  public void setNetworkInterfaceCards(List<DetailedInventoryNetworkInterfaceCard> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
  }

  public ScopedInventoryDTO projects(List<DetailedInventoryProject> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * This appends to projects, creating the list when absent.
   */
  public ScopedInventoryDTO addProjectsItem(DetailedInventoryProject projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<DetailedInventoryProject>();
    }
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
  public List<DetailedInventoryProject> getProjects() {
    return projects;
  }

  public void setProjects(List<DetailedInventoryProject> projects) {
    this.projects = projects;
  }

  public ScopedInventoryDTO virtualMachines(List<DetailedInventoryVirtualMachine> virtualMachines) {
    this.virtualMachines = virtualMachines;
    return this;
  }

  /**
   * This appends to virtualMachines, creating the list when absent.
   */
  public ScopedInventoryDTO addVirtualMachinesItem(DetailedInventoryVirtualMachine virtualMachinesItem) {
    if (this.virtualMachines == null) {
      this.virtualMachines = new ArrayList<DetailedInventoryVirtualMachine>();
    }
    this.virtualMachines.add(virtualMachinesItem);
    return this;
  }

   /**
   * Get virtualMachines
   * @return virtualMachines
  **/
  @Schema(description = "")
  public List<DetailedInventoryVirtualMachine> getVirtualMachines() {
    return virtualMachines;
  }

  public void setVirtualMachines(List<DetailedInventoryVirtualMachine> virtualMachines) {
    this.virtualMachines = virtualMachines;
  }

  public ScopedInventoryDTO vmDisks(List<DetailedInventoryVmDisk> vmDisks) {
    this.vmDisks = vmDisks;
    return this;
  }

  /**
   * This appends to vmDisks, creating the list when absent.
   */
  public ScopedInventoryDTO addVmDisksItem(DetailedInventoryVmDisk vmDisksItem) {
    if (this.vmDisks == null) {
      this.vmDisks = new ArrayList<DetailedInventoryVmDisk>();
    }
    this.vmDisks.add(vmDisksItem);
    return this;
  }

   /**
   * Get vmDisks
   * @return vmDisks
  **/
  @Schema(description = "")
  public List<DetailedInventoryVmDisk> getVmDisks() {
    return vmDisks;
  }

  public void setVmDisks(List<DetailedInventoryVmDisk> vmDisks) {
    this.vmDisks = vmDisks;
  }

  public ScopedInventoryDTO vmFlavors(List<DetailedInventoryVmFlavor> vmFlavors) {
    this.vmFlavors = vmFlavors;
    return this;
  }

  /**
   * This appends to vmFlavors, creating the list when absent.
   */
  public ScopedInventoryDTO addVmFlavorsItem(DetailedInventoryVmFlavor vmFlavorsItem) {
    if (this.vmFlavors == null) {
      this.vmFlavors = new ArrayList<DetailedInventoryVmFlavor>();
    }
    this.vmFlavors.add(vmFlavorsItem);
    return this;
  }

   /**
   * Get vmFlavors
   * @return vmFlavors
  **/
  @Schema(description = "")
  public List<DetailedInventoryVmFlavor> getVmFlavors() {
    return vmFlavors;
  }

  public void setVmFlavors(List<DetailedInventoryVmFlavor> vmFlavors) {
    this.vmFlavors = vmFlavors;
  }

  public ScopedInventoryDTO securityGroups(DetailedInventorySecurityGroups securityGroups) {
    this.securityGroups = securityGroups;
    return this;
  }

   /**
   * Get securityGroups
   * @return securityGroups
  **/
  @Schema(description = "")
  public DetailedInventorySecurityGroups getSecurityGroups() {
    return securityGroups;
  }

  public void setSecurityGroups(DetailedInventorySecurityGroups securityGroups) {
    this.securityGroups = securityGroups;
  }


  /**
   * Two objects are equal only when they have the same runtime class and all twenty-one fields
   * compare equal. Because getClass is used rather than instanceof, an instance of a subclass is
   * never equal to a plain ScopedInventoryDTO.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScopedInventoryDTO scopedInventoryDTO = (ScopedInventoryDTO) o;
    // Objects.equals treats two nulls as equal, but null and an empty list as different. So an
    // object whose vmDisks was never set is not equal to one that holds an empty list. List fields
    // compare element by element in order, so [VMS, DONE] differs from [DONE, VMS].
    return Objects.equals(this.scope, scopedInventoryDTO.scope) &&
        Objects.equals(this.domainId, scopedInventoryDTO.domainId) &&
        Objects.equals(this.domainInternalId, scopedInventoryDTO.domainInternalId) &&
        Objects.equals(this.hvm, scopedInventoryDTO.hvm) &&
        Objects.equals(this.stepTypes, scopedInventoryDTO.stepTypes) &&
        Objects.equals(this.progress, scopedInventoryDTO.progress) &&
        Objects.equals(this.taskInternalId, scopedInventoryDTO.taskInternalId) &&
        Objects.equals(this.currentProjectExternalId, scopedInventoryDTO.currentProjectExternalId) &&
        Objects.equals(this.accessKeys, scopedInventoryDTO.accessKeys) &&
        Objects.equals(this.authenticationDomains, scopedInventoryDTO.authenticationDomains) &&
        Objects.equals(this.clusters, scopedInventoryDTO.clusters) &&
        Objects.equals(this.dataCenters, scopedInventoryDTO.dataCenters) &&
        Objects.equals(this.hypervisors, scopedInventoryDTO.hypervisors) &&
        Objects.equals(this.storages, scopedInventoryDTO.storages) &&
        Objects.equals(this.networks, scopedInventoryDTO.networks) &&
        Objects.equals(this.networkInterfaceCards, scopedInventoryDTO.networkInterfaceCards) &&
        Objects.equals(this.projects, scopedInventoryDTO.projects) &&
        Objects.equals(this.virtualMachines, scopedInventoryDTO.virtualMachines) &&
        Objects.equals(this.vmDisks, scopedInventoryDTO.vmDisks) &&
        Objects.equals(this.vmFlavors, scopedInventoryDTO.vmFlavors) &&
        Objects.equals(this.securityGroups, scopedInventoryDTO.securityGroups);
  }

  /**
   * This hashes the same twenty-one fields that equals compares, so equal objects get equal
   * hashes. All fields are mutable, so changing one after the object is placed in a HashSet or
   * used as a HashMap key can make it impossible to find there.
   */
  @Override
  public int hashCode() {
    // Objects.hash takes each field's hashCode in this order and uses 0 for nulls. Reordering the
    // arguments changes the hash values but not whether they agree with equals.
    return Objects.hash(scope, domainId, domainInternalId, hvm, stepTypes, progress, taskInternalId, currentProjectExternalId, accessKeys, authenticationDomains, clusters, dataCenters, hypervisors, storages, networks, networkInterfaceCards, projects, virtualMachines, vmDisks, vmFlavors, securityGroups);
  }


  /**
   * This builds a block with a header line, then one "name: value" line per field in declaration
   * order, then a closing brace. Nested objects and lists are passed through toIndentedString so
   * their lines fit the layout.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The opening line names the class and ends with a newline, so each field line that follows
    // starts at the left margin plus four spaces.
    sb.append("class ScopedInventoryDTO {\n");
    
    // Every field line follows one shape: four spaces, the field name, a colon, the indented
    // value, then a newline. A null field prints as the text null.
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
    sb.append("    domainInternalId: ").append(toIndentedString(domainInternalId)).append("\n");
    sb.append("    hvm: ").append(toIndentedString(hvm)).append("\n");
    sb.append("    stepTypes: ").append(toIndentedString(stepTypes)).append("\n");
    sb.append("    progress: ").append(toIndentedString(progress)).append("\n");
    sb.append("    taskInternalId: ").append(toIndentedString(taskInternalId)).append("\n");
    sb.append("    currentProjectExternalId: ").append(toIndentedString(currentProjectExternalId)).append("\n");
    sb.append("    accessKeys: ").append(toIndentedString(accessKeys)).append("\n");
    sb.append("    authenticationDomains: ").append(toIndentedString(authenticationDomains)).append("\n");
    sb.append("    clusters: ").append(toIndentedString(clusters)).append("\n");
    sb.append("    dataCenters: ").append(toIndentedString(dataCenters)).append("\n");
    sb.append("    hypervisors: ").append(toIndentedString(hypervisors)).append("\n");
    sb.append("    storages: ").append(toIndentedString(storages)).append("\n");
    sb.append("    networks: ").append(toIndentedString(networks)).append("\n");
    sb.append("    networkInterfaceCards: ").append(toIndentedString(networkInterfaceCards)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    virtualMachines: ").append(toIndentedString(virtualMachines)).append("\n");
    sb.append("    vmDisks: ").append(toIndentedString(vmDisks)).append("\n");
    sb.append("    vmFlavors: ").append(toIndentedString(vmFlavors)).append("\n");
    sb.append("    securityGroups: ").append(toIndentedString(securityGroups)).append("\n");
    // The closing brace has no trailing newline. When this output is nested in another object's
    // toString, that object's own append of "\n" ends the line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // This returns the text "null" directly, so a field that was never set prints without calling
    // toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Adding four spaces after each newline shifts the nested object's later lines one level
    // right. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so it
    // lines up under its label. The first line gets no extra spaces because it follows the label
    // on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
