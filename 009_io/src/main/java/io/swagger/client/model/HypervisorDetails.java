/*
 * Holds one hypervisor record as a mutable bean that Jackson reads from and writes to JSON, with
 * each of its thirty fields bound to a JSON key through @JsonProperty. Four nested enums turn
 * fixed wire strings into constants: @JsonValue writes the string out, and the @JsonCreator method
 * maps incoming text back to a constant, returning null for text it does not know. Every field
 * starts as null and can be set in three ways: by Jackson, by the fluent method named after the
 * field (which returns this for chaining), or by the void bean setter. The equals, hashCode and
 * toString methods all walk the same thirty fields in declaration order. The class holds no shared
 * state and needs no call order, apart from the lazy list creation in addPossibleActionsItem.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field is a boxed or reference type that defaults to null, so an object built with the
 * no-argument constructor, or read from JSON that lacks a key, reports null for that value rather
 * than 0 or false; callers must check for null before unboxing.
 */
public class HypervisorDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("host")
  private String host = null;

  /**
   * The port is stored exactly as given, with no range check, so null, 0 or negative numbers pass
   * through unchanged.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant's wire string matches its own name, so the JSON text and name() are the same
     * today; if a constant were given a different string, only getValue and fromValue would follow
     * it.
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
     * Holds the exact text written to and read from JSON for this constant; it is set once by the
     * constructor.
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
      // String.valueOf would print "null" for a null value, but each constant here passes a
      // literal, so this returns the same string as getValue.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this method to turn a JSON string into a constant.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // Scans values() in declaration order and compares strings exactly and case-sensitively:
      // "KVM" gives KVM, but "kvm" or an unlisted name falls through to null. A null input also
      // gives null, because b.value.equals(null) is false for every constant.
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Returning null instead of throwing means an unknown hypervisor type in the JSON leaves the
      // type field null rather than failing the whole read.
      return null;
    }
  }

  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("user")
  private String user = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  @JsonProperty("vmCount")
  private Integer vmCount = null;

  @JsonProperty("hvManager")
  private NameGuidAndType hvManager = null;

  @JsonProperty("hvmType")
  private EnumNameAndDescription hvmType = null;

  /**
   * Gets or Sets vmExportImportMode
   */
  public enum VmExportImportModeEnum {
    /**
     * Same wire-string pattern as TypeEnum: each constant serializes as its own name.
     */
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

    VmExportImportModeEnum(String value) {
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
    public static VmExportImportModeEnum fromValue(String input) {
      // Same exact, case-sensitive match as TypeEnum.fromValue; for example, "SSH_TRANSFER" maps
      // to SSH_TRANSFER, while any other text, or null, gives null.
      for (VmExportImportModeEnum b : VmExportImportModeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("vmExportImportMode")
  private VmExportImportModeEnum vmExportImportMode = null;

  @JsonProperty("transferNicAddress")
  private String transferNicAddress = null;

  @JsonProperty("dataCenterName")
  private String dataCenterName = null;

  @JsonProperty("cluster")
  private NameAndGuid cluster = null;

  @JsonProperty("vmOwner")
  private String vmOwner = null;

  @JsonProperty("vmOwningGroup")
  private String vmOwningGroup = null;

  /**
   * Gets or Sets storageType
   */
  public enum StorageTypeEnum {
    /**
     * Only two storage kinds are known; any other string in the JSON turns into a null storageType
     * through fromValue.
     */
    DEFAULT("DEFAULT"),
    CEPH("CEPH");

    private String value;

    StorageTypeEnum(String value) {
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
    public static StorageTypeEnum fromValue(String input) {
      // Linear exact match over the two constants; with no hit, the loop ends and null is
      // returned.
      for (StorageTypeEnum b : StorageTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("storageType")
  private StorageTypeEnum storageType = null;

  @JsonProperty("storageProvider")
  private NameAndGuid storageProvider = null;

  @JsonProperty("licenseCovered")
  private Boolean licenseCovered = null;

  @JsonProperty("useNetcat")
  private Boolean useNetcat = null;

  @JsonProperty("citrixSettings")
  private CitrixSettingsDetails citrixSettings = null;

  @JsonProperty("libvirtSettings")
  private LibvirtSettingsDetails libvirtSettings = null;

  @JsonProperty("proxmoxSettings")
  private ProxmoxSettingsDetails proxmoxSettings = null;

  @JsonProperty("hvHypervSettings")
  private HvHypervSettingsDetails hvHypervSettings = null;

  @JsonProperty("vergeSettings")
  private VergeSettingsDetails vergeSettings = null;

  /**
   * Jackson can read and write OffsetDateTime only when its Java time module is registered on the
   * mapper in use; this class relies on that mapper setup.
   */
  @JsonProperty("lastInventorySyncDate")
  private OffsetDateTime lastInventorySyncDate = null;

  @JsonProperty("lastSuccessfulInventorySyncDate")
  private OffsetDateTime lastSuccessfulInventorySyncDate = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    /**
     * Constants listed in possibleActions; each is written to JSON as its own name.
     */
    INVENTORY_SYNC("INVENTORY_SYNC"),
    READ("READ"),
    WRITE("WRITE"),
    HVM_READ("HVM_READ"),
    HV_READ("HV_READ"),
    BACKUP_DESTINATION_READ("BACKUP_DESTINATION_READ"),
    NODE_READ("NODE_READ"),
    SYSTEM_NOTIFICATION_PROVIDER_READ("SYSTEM_NOTIFICATION_PROVIDER_READ");

    private String value;

    PossibleActionsEnum(String value) {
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
    public static PossibleActionsEnum fromValue(String input) {
      // An element that matches no constant is turned into null, so a deserialized possibleActions
      // list can hold null entries next to known actions.
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Stays null until a list is set or the first item is added; there is no empty default, so
   * "absent" and "empty" remain distinct.
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("version")
  private String version = null;

  @JsonProperty("trustAllCerts")
  private Boolean trustAllCerts = null;

  /**
   * Fluent setters like this one assign the field and return the same instance, so calls chain,
   * for example new HypervisorDetails().guid(g).host(h).sshPort(22).
   */
  public HypervisorDetails guid(String guid) {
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

  /**
   * The bean-style setter has the same effect as the fluent guid method but returns nothing.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public HypervisorDetails host(String host) {
    this.host = host;
    return this;
  }

  /**
   * Get host
   * @return host
  **/
  @Schema(description = "")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  /**
   * Accepts null, which clears a port set earlier.
   */
  public HypervisorDetails sshPort(Integer sshPort) {
    this.sshPort = sshPort;
    return this;
  }

  /**
   * Get sshPort
   * @return sshPort
  **/
  @Schema(description = "")
  public Integer getSshPort() {
    return sshPort;
  }

  public void setSshPort(Integer sshPort) {
    this.sshPort = sshPort;
  }

  public HypervisorDetails type(TypeEnum type) {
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

  public HypervisorDetails nodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

  /**
   * Get nodeConfig
   * @return nodeConfig
  **/
  @Schema(description = "")
  public NameAndGuid getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  public HypervisorDetails user(String user) {
    this.user = user;
    return this;
  }

  /**
   * Get user
   * @return user
  **/
  @Schema(description = "")
  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public HypervisorDetails sshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
    return this;
  }

  /**
   * Get sshKeyPath
   * @return sshKeyPath
  **/
  @Schema(description = "")
  public String getSshKeyPath() {
    return sshKeyPath;
  }

  public void setSshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
  }

  /**
   * The count is stored as given; nothing here ties it to any list of machines or checks that it
   * is non-negative.
   */
  public HypervisorDetails vmCount(Integer vmCount) {
    this.vmCount = vmCount;
    return this;
  }

  /**
   * Get vmCount
   * @return vmCount
  **/
  @Schema(description = "")
  public Integer getVmCount() {
    return vmCount;
  }

  public void setVmCount(Integer vmCount) {
    this.vmCount = vmCount;
  }

  public HypervisorDetails hvManager(NameGuidAndType hvManager) {
    this.hvManager = hvManager;
    return this;
  }

  /**
   * Get hvManager
   * @return hvManager
  **/
  @Schema(description = "")
  public NameGuidAndType getHvManager() {
    return hvManager;
  }

  public void setHvManager(NameGuidAndType hvManager) {
    this.hvManager = hvManager;
  }

  public HypervisorDetails hvmType(EnumNameAndDescription hvmType) {
    this.hvmType = hvmType;
    return this;
  }

  /**
   * Get hvmType
   * @return hvmType
  **/
  @Schema(description = "")
  public EnumNameAndDescription getHvmType() {
    return hvmType;
  }

  public void setHvmType(EnumNameAndDescription hvmType) {
    this.hvmType = hvmType;
  }

  public HypervisorDetails vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
    return this;
  }

  /**
   * Get vmExportImportMode
   * @return vmExportImportMode
  **/
  @Schema(description = "")
  public VmExportImportModeEnum getVmExportImportMode() {
    return vmExportImportMode;
  }

  public void setVmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
  }

  public HypervisorDetails transferNicAddress(String transferNicAddress) {
    this.transferNicAddress = transferNicAddress;
    return this;
  }

  /**
   * Get transferNicAddress
   * @return transferNicAddress
  **/
  @Schema(description = "")
  public String getTransferNicAddress() {
    return transferNicAddress;
  }

  public void setTransferNicAddress(String transferNicAddress) {
    this.transferNicAddress = transferNicAddress;
  }

  public HypervisorDetails dataCenterName(String dataCenterName) {
    this.dataCenterName = dataCenterName;
    return this;
  }

  /**
   * Get dataCenterName
   * @return dataCenterName
  **/
  @Schema(description = "")
  public String getDataCenterName() {
    return dataCenterName;
  }

  public void setDataCenterName(String dataCenterName) {
    this.dataCenterName = dataCenterName;
  }

  public HypervisorDetails cluster(NameAndGuid cluster) {
    this.cluster = cluster;
    return this;
  }

  /**
   * Get cluster
   * @return cluster
  **/
  @Schema(description = "")
  public NameAndGuid getCluster() {
    return cluster;
  }

  public void setCluster(NameAndGuid cluster) {
    this.cluster = cluster;
  }

  public HypervisorDetails vmOwner(String vmOwner) {
    this.vmOwner = vmOwner;
    return this;
  }

  /**
   * Get vmOwner
   * @return vmOwner
  **/
  @Schema(description = "")
  public String getVmOwner() {
    return vmOwner;
  }

  public void setVmOwner(String vmOwner) {
    this.vmOwner = vmOwner;
  }

  public HypervisorDetails vmOwningGroup(String vmOwningGroup) {
    this.vmOwningGroup = vmOwningGroup;
    return this;
  }

  /**
   * Get vmOwningGroup
   * @return vmOwningGroup
  **/
  @Schema(description = "")
  public String getVmOwningGroup() {
    return vmOwningGroup;
  }

  public void setVmOwningGroup(String vmOwningGroup) {
    this.vmOwningGroup = vmOwningGroup;
  }

  public HypervisorDetails storageType(StorageTypeEnum storageType) {
    this.storageType = storageType;
    return this;
  }

  /**
   * Get storageType
   * @return storageType
  **/
  @Schema(description = "")
  public StorageTypeEnum getStorageType() {
    return storageType;
  }

  public void setStorageType(StorageTypeEnum storageType) {
    this.storageType = storageType;
  }

  public HypervisorDetails storageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

  /**
   * Get storageProvider
   * @return storageProvider
  **/
  @Schema(description = "")
  public NameAndGuid getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
  }

  /**
   * Boolean flags use the "is" prefix on their getters; each returns the boxed value, so an unset
   * flag gives null, and unboxing it to boolean throws NullPointerException.
   */
  public HypervisorDetails licenseCovered(Boolean licenseCovered) {
    this.licenseCovered = licenseCovered;
    return this;
  }

  /**
   * Get licenseCovered
   * @return licenseCovered
  **/
  @Schema(description = "")
  public Boolean isLicenseCovered() {
    return licenseCovered;
  }

  public void setLicenseCovered(Boolean licenseCovered) {
    this.licenseCovered = licenseCovered;
  }

  public HypervisorDetails useNetcat(Boolean useNetcat) {
    this.useNetcat = useNetcat;
    return this;
  }

  /**
   * Get useNetcat
   * @return useNetcat
  **/
  @Schema(description = "")
  public Boolean isUseNetcat() {
    return useNetcat;
  }

  public void setUseNetcat(Boolean useNetcat) {
    this.useNetcat = useNetcat;
  }

  public HypervisorDetails citrixSettings(CitrixSettingsDetails citrixSettings) {
    this.citrixSettings = citrixSettings;
    return this;
  }

  /**
   * Get citrixSettings
   * @return citrixSettings
  **/
  @Schema(description = "")
  public CitrixSettingsDetails getCitrixSettings() {
    return citrixSettings;
  }

  public void setCitrixSettings(CitrixSettingsDetails citrixSettings) {
    this.citrixSettings = citrixSettings;
  }

  public HypervisorDetails libvirtSettings(LibvirtSettingsDetails libvirtSettings) {
    this.libvirtSettings = libvirtSettings;
    return this;
  }

  /**
   * Get libvirtSettings
   * @return libvirtSettings
  **/
  @Schema(description = "")
  public LibvirtSettingsDetails getLibvirtSettings() {
    return libvirtSettings;
  }

  public void setLibvirtSettings(LibvirtSettingsDetails libvirtSettings) {
    this.libvirtSettings = libvirtSettings;
  }

  public HypervisorDetails proxmoxSettings(ProxmoxSettingsDetails proxmoxSettings) {
    this.proxmoxSettings = proxmoxSettings;
    return this;
  }

  /**
   * Get proxmoxSettings
   * @return proxmoxSettings
  **/
  @Schema(description = "")
  public ProxmoxSettingsDetails getProxmoxSettings() {
    return proxmoxSettings;
  }

  public void setProxmoxSettings(ProxmoxSettingsDetails proxmoxSettings) {
    this.proxmoxSettings = proxmoxSettings;
  }

  public HypervisorDetails hvHypervSettings(HvHypervSettingsDetails hvHypervSettings) {
    this.hvHypervSettings = hvHypervSettings;
    return this;
  }

  /**
   * Get hvHypervSettings
   * @return hvHypervSettings
  **/
  @Schema(description = "")
  public HvHypervSettingsDetails getHvHypervSettings() {
    return hvHypervSettings;
  }

  public void setHvHypervSettings(HvHypervSettingsDetails hvHypervSettings) {
    this.hvHypervSettings = hvHypervSettings;
  }

  public HypervisorDetails vergeSettings(VergeSettingsDetails vergeSettings) {
    this.vergeSettings = vergeSettings;
    return this;
  }

  /**
   * Get vergeSettings
   * @return vergeSettings
  **/
  @Schema(description = "")
  public VergeSettingsDetails getVergeSettings() {
    return vergeSettings;
  }

  public void setVergeSettings(VergeSettingsDetails vergeSettings) {
    this.vergeSettings = vergeSettings;
  }

  public HypervisorDetails lastInventorySyncDate(OffsetDateTime lastInventorySyncDate) {
    this.lastInventorySyncDate = lastInventorySyncDate;
    return this;
  }

  /**
   * Get lastInventorySyncDate
   * @return lastInventorySyncDate
  **/
  @Schema(description = "")
  public OffsetDateTime getLastInventorySyncDate() {
    return lastInventorySyncDate;
  }

  public void setLastInventorySyncDate(OffsetDateTime lastInventorySyncDate) {
    this.lastInventorySyncDate = lastInventorySyncDate;
  }

  public HypervisorDetails lastSuccessfulInventorySyncDate(OffsetDateTime lastSuccessfulInventorySyncDate) {
    this.lastSuccessfulInventorySyncDate = lastSuccessfulInventorySyncDate;
    return this;
  }

  /**
   * Get lastSuccessfulInventorySyncDate
   * @return lastSuccessfulInventorySyncDate
  **/
  @Schema(description = "")
  public OffsetDateTime getLastSuccessfulInventorySyncDate() {
    return lastSuccessfulInventorySyncDate;
  }

  public void setLastSuccessfulInventorySyncDate(OffsetDateTime lastSuccessfulInventorySyncDate) {
    this.lastSuccessfulInventorySyncDate = lastSuccessfulInventorySyncDate;
  }

  /**
   * Stores the caller's list reference itself, so later changes through either reference appear in
   * both, and an unmodifiable list makes later addPossibleActionsItem calls fail.
   */
  public HypervisorDetails possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Appends one action and returns this, so calls chain.
   */
  public HypervisorDetails addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    // Creates the list on first use, so adding to a fresh object works without calling
    // possibleActions first; for example, two calls with READ give [READ, READ], because
    // duplicates are not filtered.
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<>();
    }
    // A null item is appended as-is, since ArrayList accepts nulls; if the stored list came from
    // List.of, this add throws UnsupportedOperationException.
    this.possibleActions.add(possibleActionsItem);
    return this;
  }

  /**
   * Get possibleActions
   * @return possibleActions
  **/
  @Schema(description = "")
  public List<PossibleActionsEnum> getPossibleActions() {
    // Returns the stored list itself, or null if nothing was set, so callers that change the
    // result change this object.
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public HypervisorDetails version(String version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
  **/
  @Schema(description = "")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Stored exactly as given; null stays null, which is different from an explicit false.
   */
  public HypervisorDetails trustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
    return this;
  }

  /**
   * Get trustAllCerts
   * @return trustAllCerts
  **/
  @Schema(description = "")
  public Boolean isTrustAllCerts() {
    return trustAllCerts;
  }

  public void setTrustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
  }

  /**
   * Two records are equal only when every one of the thirty fields matches, so a change to any
   * field, including the sync dates or the action list, makes them unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact getClass comparison rather than instanceof, so an instance of a subclass never
    // equals a HypervisorDetails, which keeps the comparison symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HypervisorDetails hypervisorDetails = (HypervisorDetails) o;
    // Objects.equals treats two nulls as equal and calls the field's own equals otherwise, so
    // nested models compare by their own rules and lists compare element by element in order:
    // [READ, WRITE] differs from [WRITE, READ].
    return Objects.equals(this.guid, hypervisorDetails.guid) &&
        Objects.equals(this.host, hypervisorDetails.host) &&
        Objects.equals(this.sshPort, hypervisorDetails.sshPort) &&
        Objects.equals(this.type, hypervisorDetails.type) &&
        Objects.equals(this.nodeConfig, hypervisorDetails.nodeConfig) &&
        Objects.equals(this.user, hypervisorDetails.user) &&
        Objects.equals(this.sshKeyPath, hypervisorDetails.sshKeyPath) &&
        Objects.equals(this.vmCount, hypervisorDetails.vmCount) &&
        Objects.equals(this.hvManager, hypervisorDetails.hvManager) &&
        Objects.equals(this.hvmType, hypervisorDetails.hvmType) &&
        Objects.equals(this.vmExportImportMode, hypervisorDetails.vmExportImportMode) &&
        Objects.equals(this.transferNicAddress, hypervisorDetails.transferNicAddress) &&
        Objects.equals(this.dataCenterName, hypervisorDetails.dataCenterName) &&
        Objects.equals(this.cluster, hypervisorDetails.cluster) &&
        Objects.equals(this.vmOwner, hypervisorDetails.vmOwner) &&
        Objects.equals(this.vmOwningGroup, hypervisorDetails.vmOwningGroup) &&
        Objects.equals(this.storageType, hypervisorDetails.storageType) &&
        Objects.equals(this.storageProvider, hypervisorDetails.storageProvider) &&
        Objects.equals(this.licenseCovered, hypervisorDetails.licenseCovered) &&
        Objects.equals(this.useNetcat, hypervisorDetails.useNetcat) &&
        Objects.equals(this.citrixSettings, hypervisorDetails.citrixSettings) &&
        Objects.equals(this.libvirtSettings, hypervisorDetails.libvirtSettings) &&
        Objects.equals(this.proxmoxSettings, hypervisorDetails.proxmoxSettings) &&
        Objects.equals(this.hvHypervSettings, hypervisorDetails.hvHypervSettings) &&
        Objects.equals(this.vergeSettings, hypervisorDetails.vergeSettings) &&
        Objects.equals(this.lastInventorySyncDate, hypervisorDetails.lastInventorySyncDate) &&
        Objects.equals(this.lastSuccessfulInventorySyncDate, hypervisorDetails.lastSuccessfulInventorySyncDate) &&
        Objects.equals(this.possibleActions, hypervisorDetails.possibleActions) &&
        Objects.equals(this.version, hypervisorDetails.version) &&
        Objects.equals(this.trustAllCerts, hypervisorDetails.trustAllCerts);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirty fields that equals compares, so equal objects get equal hashes;
    // because the fields are mutable, changing one after the object is placed in a HashSet or used
    // as a HashMap key leaves it stored under the old hash.
    return Objects.hash(guid, host, sshPort, type, nodeConfig, user, sshKeyPath, vmCount, hvManager, hvmType, vmExportImportMode, transferNicAddress, dataCenterName, cluster, vmOwner, vmOwningGroup, storageType, storageProvider, licenseCovered, useNetcat, citrixSettings, libvirtSettings, proxmoxSettings, hvHypervSettings, vergeSettings, lastInventorySyncDate, lastSuccessfulInventorySyncDate, possibleActions, version, trustAllCerts);
  }


  /**
   * Builds a readable, multi-line dump with one "name: value" line per field, in declaration
   * order.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Starts with the class name line, and the closing brace is added last, so the whole dump
    // reads as a block.
    sb.append("class HypervisorDetails {\n");
    
    // Each line indents its field by four spaces and passes the value through toIndentedString, so
    // nested multi-line values line up under their key.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
    sb.append("    vmCount: ").append(toIndentedString(vmCount)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    hvmType: ").append(toIndentedString(hvmType)).append("\n");
    sb.append("    vmExportImportMode: ").append(toIndentedString(vmExportImportMode)).append("\n");
    sb.append("    transferNicAddress: ").append(toIndentedString(transferNicAddress)).append("\n");
    sb.append("    dataCenterName: ").append(toIndentedString(dataCenterName)).append("\n");
    sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
    sb.append("    vmOwner: ").append(toIndentedString(vmOwner)).append("\n");
    sb.append("    vmOwningGroup: ").append(toIndentedString(vmOwningGroup)).append("\n");
    sb.append("    storageType: ").append(toIndentedString(storageType)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    licenseCovered: ").append(toIndentedString(licenseCovered)).append("\n");
    sb.append("    useNetcat: ").append(toIndentedString(useNetcat)).append("\n");
    sb.append("    citrixSettings: ").append(toIndentedString(citrixSettings)).append("\n");
    sb.append("    libvirtSettings: ").append(toIndentedString(libvirtSettings)).append("\n");
    sb.append("    proxmoxSettings: ").append(toIndentedString(proxmoxSettings)).append("\n");
    sb.append("    hvHypervSettings: ").append(toIndentedString(hvHypervSettings)).append("\n");
    sb.append("    vergeSettings: ").append(toIndentedString(vergeSettings)).append("\n");
    // Date values print through OffsetDateTime.toString, which gives the ISO-8601 text with its
    // offset.
    sb.append("    lastInventorySyncDate: ").append(toIndentedString(lastInventorySyncDate)).append("\n");
    sb.append("    lastSuccessfulInventorySyncDate: ").append(toIndentedString(lastSuccessfulInventorySyncDate)).append("\n");
    // A list prints through its own toString, for example [READ, WRITE], or as "null" when the
    // list was never set.
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    // The flag prints as true, false, or "null" when unset.
    sb.append("    trustAllCerts: ").append(toIndentedString(trustAllCerts)).append("\n");
    // Closes the block without a trailing newline, so callers can add their own separator.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text "null" instead of throwing when toString is called
    // on it.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so a nested model's multi-line output sits one level
    // deeper; for example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", and
    // the first line takes its indent from the caller's prefix.
    return o.toString().replace("\n", "\n    ");
  }

}
