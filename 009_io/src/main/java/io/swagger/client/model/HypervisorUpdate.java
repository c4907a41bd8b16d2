/*
 * HypervisorUpdate is a mutable JSON data holder that Jackson fills from, and writes to, the
 * property names given in each @JsonProperty annotation. Every field starts as null, so a field
 * nobody sets stays null. Callers set values either through the chaining methods, which return the
 * same instance, or through the plain setters; both assign the field directly with no checks.
 * Three nested enums turn fixed JSON strings into constants. equals, hashCode and toString all
 * walk the same list of fields, so a new field must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Instances have no constructor logic, so Jackson and callers build them through the implicit
 * no-argument constructor and then assign fields one by one.
 */
public class HypervisorUpdate   {
  
  /**
   * getHost carries required = true in its Schema annotation, but that flag is only metadata;
   * nothing in this class rejects a null host.
   */
  @JsonProperty("host")
  private String host = null;

  @JsonProperty("sshPort")
  private Integer sshPort = null;

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  @JsonProperty("user")
  private String user = null;

  /**
   * Gets or Sets vmExportImportMode
   */
  public enum VmExportImportModeEnum {

    /**
     * Each constant's wire string is the same as its Java name, so JSON text and Java text match
     * exactly, including case.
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

    /**
     * The wire string sent and received for this constant; getValue exposes it for serialization
     * and fromValue compares against it.
     */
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
      // String.valueOf makes a null value print as "null" instead of throwing, though every
      // constant here passes a non-null string.
      return String.valueOf(value);
    }

    @JsonCreator
    public static VmExportImportModeEnum fromValue(String text) {
      // A linear scan over values() with an exact, case-sensitive match: "SSH_TRANSFER" gives
      // SSH_TRANSFER, while "ssh_transfer" or any unknown text finds nothing.
      for (VmExportImportModeEnum b : VmExportImportModeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unmatched text, and null text (equals(null) is false for every constant), yields null
      // instead of an exception, so an unknown mode in the JSON deserializes as an unset field.
      return null;
    }
  }

  /**
   * Holds null both when the JSON omits the property and when its text matched no constant, so the
   * two cases cannot be told apart after deserialization.
   */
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

  @JsonProperty("storageProvider")
  private NameAndGuid storageProvider = null;

  /**
   * Gets or Sets storageType
   */
  public enum StorageTypeEnum {

    /**
     * DEFAULT and CEPH are the only accepted storage types; any other JSON text becomes null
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
    public static StorageTypeEnum fromValue(String text) {
      // Same case-sensitive scan as the other enums: "CEPH" matches, but "ceph" or null returns
      // null.
      for (StorageTypeEnum b : StorageTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("storageType")
  private StorageTypeEnum storageType = null;

  /**
   * Boxed Boolean gives three states, true, false and null for unset; the same holds for useNetcat
   * and trustAllCerts.
   */
  @JsonProperty("licenseCovered")
  private Boolean licenseCovered = null;

  @JsonProperty("useNetcat")
  private Boolean useNetcat = null;

  /**
   * Gets or Sets endpointInterfaceType
   */
  public enum EndpointInterfaceTypeEnum {

    /**
     * INTERNAL, ADMIN and PUBLIC are the only values; JSON text is matched exactly against them.
     */
    INTERNAL("INTERNAL"),

    ADMIN("ADMIN"),

    PUBLIC("PUBLIC");

    private String value;

    EndpointInterfaceTypeEnum(String value) {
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
    public static EndpointInterfaceTypeEnum fromValue(String text) {
      // Unknown or null text returns null, so a bad endpointInterfaceType does not fail
      // deserialization and simply leaves the field unset.
      for (EndpointInterfaceTypeEnum b : EndpointInterfaceTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("endpointInterfaceType")
  private EndpointInterfaceTypeEnum endpointInterfaceType = null;

  /**
   * The getters of the libvirt, citrix, proxmox and hvHyperv settings are marked required in their
   * Schema annotations, and the verge settings getter is not; none of them is checked here.
   */
  @JsonProperty("libvirtSettings")
  private LibvirtSettingsRequest libvirtSettings = null;

  @JsonProperty("citrixSettings")
  private CitrixSettingsRequest citrixSettings = null;

  @JsonProperty("proxmoxSettings")
  private ProxmoxSettingsRequest proxmoxSettings = null;

  @JsonProperty("hvHypervSettings")
  private HvHypervSettingsRequest hvHypervSettings = null;

  @JsonProperty("vergeSettings")
  private VergeSettingsRequest vergeSettings = null;

  @JsonProperty("trustAllCerts")
  private Boolean trustAllCerts = null;

  @JsonProperty("version")
  private String version = null;

  /**
   * Assigns and returns this so calls chain, e.g. new HypervisorUpdate().host("h").sshPort(22)
   * leaves host as "h" and sshPort as 22 on one object.
   */
  public HypervisorUpdate host(String host) {
    this.host = host;
    return this;
  }

   /**
   * Get host
   * @return host
  **/
  @Schema(required = true, description = "")
  public String getHost() {
    return host;
  }

  /**
   * Does the same assignment as the chaining host method but returns nothing, which fits
   * bean-style tools that look for void setters.
   */
  public void setHost(String host) {
    this.host = host;
  }

  /**
   * Integer rather than int so that null can mean unset; no port range is checked, so 0 or 70000
   * is stored as given.
   */
  public HypervisorUpdate sshPort(Integer sshPort) {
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

  /**
   * Stores the caller's reference, not a copy, so later changes to that NameAndGuid object show
   * through this instance and change its equals and hashCode results.
   */
  public HypervisorUpdate nodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

   /**
   * Get nodeConfig
   * @return nodeConfig
  **/
  @Schema(required = true, description = "")
  public NameAndGuid getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  public HypervisorUpdate sshKeyPath(String sshKeyPath) {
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

  public HypervisorUpdate user(String user) {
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

  /**
   * Accepts any constant or null; null has the same meaning as a JSON value that fromValue could
   * not match.
   */
  public HypervisorUpdate vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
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

  public HypervisorUpdate transferNicAddress(String transferNicAddress) {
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

  public HypervisorUpdate dataCenterName(String dataCenterName) {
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

  /**
   * Like nodeConfig, the cluster reference is shared with the caller rather than copied.
   */
  public HypervisorUpdate cluster(NameAndGuid cluster) {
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

  public HypervisorUpdate vmOwner(String vmOwner) {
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

  public HypervisorUpdate vmOwningGroup(String vmOwningGroup) {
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

  public HypervisorUpdate storageProvider(NameAndGuid storageProvider) {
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
   * Only DEFAULT, CEPH or null can be stored, since the parameter type is the nested enum.
   */
  public HypervisorUpdate storageType(StorageTypeEnum storageType) {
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

  /**
   * Null is stored as is, so callers that later read it must handle three states.
   */
  public HypervisorUpdate licenseCovered(Boolean licenseCovered) {
    this.licenseCovered = licenseCovered;
    return this;
  }

   /**
   * Get licenseCovered
   * @return licenseCovered
  **/
  @Schema(description = "")
  public Boolean isLicenseCovered() {
    // Returns the boxed value; assigning it to a primitive boolean while it is null throws
    // NullPointerException through unboxing.
    return licenseCovered;
  }

  public void setLicenseCovered(Boolean licenseCovered) {
    this.licenseCovered = licenseCovered;
  }

  public HypervisorUpdate useNetcat(Boolean useNetcat) {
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

  /**
   * Stores the chosen interface type or null; the JSON carries it as the constant's wire string
   * through getValue.
   */
  public HypervisorUpdate endpointInterfaceType(EndpointInterfaceTypeEnum endpointInterfaceType) {
    this.endpointInterfaceType = endpointInterfaceType;
    return this;
  }

   /**
   * Get endpointInterfaceType
   * @return endpointInterfaceType
  **/
  @Schema(description = "")
  public EndpointInterfaceTypeEnum getEndpointInterfaceType() {
    return endpointInterfaceType;
  }

  public void setEndpointInterfaceType(EndpointInterfaceTypeEnum endpointInterfaceType) {
    this.endpointInterfaceType = endpointInterfaceType;
  }

  /**
   * The settings object is kept by reference, so edits the caller makes after this call show up in
   * this instance.
   */
  public HypervisorUpdate libvirtSettings(LibvirtSettingsRequest libvirtSettings) {
    this.libvirtSettings = libvirtSettings;
    return this;
  }

   /**
   * Get libvirtSettings
   * @return libvirtSettings
  **/
  @Schema(required = true, description = "")
  public LibvirtSettingsRequest getLibvirtSettings() {
    return libvirtSettings;
  }

  public void setLibvirtSettings(LibvirtSettingsRequest libvirtSettings) {
    this.libvirtSettings = libvirtSettings;
  }

  public HypervisorUpdate citrixSettings(CitrixSettingsRequest citrixSettings) {
    this.citrixSettings = citrixSettings;
    return this;
  }

   /**
   * Get citrixSettings
   * @return citrixSettings
  **/
  @Schema(required = true, description = "")
  public CitrixSettingsRequest getCitrixSettings() {
    return citrixSettings;
  }

  public void setCitrixSettings(CitrixSettingsRequest citrixSettings) {
    this.citrixSettings = citrixSettings;
  }

  public HypervisorUpdate proxmoxSettings(ProxmoxSettingsRequest proxmoxSettings) {
    this.proxmoxSettings = proxmoxSettings;
    return this;
  }

   /**
   * Get proxmoxSettings
   * @return proxmoxSettings
  **/
  @Schema(required = true, description = "")
  public ProxmoxSettingsRequest getProxmoxSettings() {
    return proxmoxSettings;
  }

  public void setProxmoxSettings(ProxmoxSettingsRequest proxmoxSettings) {
    this.proxmoxSettings = proxmoxSettings;
  }

  public HypervisorUpdate hvHypervSettings(HvHypervSettingsRequest hvHypervSettings) {
    this.hvHypervSettings = hvHypervSettings;
    return this;
  }

   /**
   * Get hvHypervSettings
   * @return hvHypervSettings
  **/
  @Schema(required = true, description = "")
  public HvHypervSettingsRequest getHvHypervSettings() {
    return hvHypervSettings;
  }

  public void setHvHypervSettings(HvHypervSettingsRequest hvHypervSettings) {
    this.hvHypervSettings = hvHypervSettings;
  }

  public HypervisorUpdate vergeSettings(VergeSettingsRequest vergeSettings) {
    this.vergeSettings = vergeSettings;
    return this;
  }

   /**
   * Get vergeSettings
   * @return vergeSettings
  **/
  @Schema(description = "")
  public VergeSettingsRequest getVergeSettings() {
    return vergeSettings;
  }

  public void setVergeSettings(VergeSettingsRequest vergeSettings) {
    this.vergeSettings = vergeSettings;
  }

  /**
   * Stored as given; null stays distinct from false.
   */
  public HypervisorUpdate trustAllCerts(Boolean trustAllCerts) {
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
   * A free-form string with no format check.
   */
  public HypervisorUpdate version(String version) {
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
   * Two instances are equal when every field matches; two nulls in the same field count as equal
   * through Objects.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity shortcut returns true at once for the same reference and skips the field
    // comparisons.
    if (this == o) {
      return true;
    }
    // getClass instead of instanceof means an instance of a subclass is never equal to a plain
    // HypervisorUpdate, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HypervisorUpdate hypervisorUpdate = (HypervisorUpdate) o;
    // Compares fields in declaration order and stops at the first mismatch; nested objects are
    // compared through their own equals methods.
    return Objects.equals(this.host, hypervisorUpdate.host) &&
        Objects.equals(this.sshPort, hypervisorUpdate.sshPort) &&
        Objects.equals(this.nodeConfig, hypervisorUpdate.nodeConfig) &&
        Objects.equals(this.sshKeyPath, hypervisorUpdate.sshKeyPath) &&
        Objects.equals(this.user, hypervisorUpdate.user) &&
        Objects.equals(this.vmExportImportMode, hypervisorUpdate.vmExportImportMode) &&
        Objects.equals(this.transferNicAddress, hypervisorUpdate.transferNicAddress) &&
        Objects.equals(this.dataCenterName, hypervisorUpdate.dataCenterName) &&
        Objects.equals(this.cluster, hypervisorUpdate.cluster) &&
        Objects.equals(this.vmOwner, hypervisorUpdate.vmOwner) &&
        Objects.equals(this.vmOwningGroup, hypervisorUpdate.vmOwningGroup) &&
        Objects.equals(this.storageProvider, hypervisorUpdate.storageProvider) &&
        Objects.equals(this.storageType, hypervisorUpdate.storageType) &&
        Objects.equals(this.licenseCovered, hypervisorUpdate.licenseCovered) &&
        Objects.equals(this.useNetcat, hypervisorUpdate.useNetcat) &&
        Objects.equals(this.endpointInterfaceType, hypervisorUpdate.endpointInterfaceType) &&
        Objects.equals(this.libvirtSettings, hypervisorUpdate.libvirtSettings) &&
        Objects.equals(this.citrixSettings, hypervisorUpdate.citrixSettings) &&
        Objects.equals(this.proxmoxSettings, hypervisorUpdate.proxmoxSettings) &&
        Objects.equals(this.hvHypervSettings, hypervisorUpdate.hvHypervSettings) &&
        Objects.equals(this.vergeSettings, hypervisorUpdate.vergeSettings) &&
        Objects.equals(this.trustAllCerts, hypervisorUpdate.trustAllCerts) &&
        Objects.equals(this.version, hypervisorUpdate.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects always get equal hashes; a
    // null field adds 0 to the sum. Because the fields can change, changing one after storing the
    // object in a HashSet or as a HashMap key makes it impossible to find there.
    return Objects.hash(host, sshPort, nodeConfig, sshKeyPath, user, vmExportImportMode, transferNicAddress, dataCenterName, cluster, vmOwner, vmOwningGroup, storageProvider, storageType, licenseCovered, useNetcat, endpointInterfaceType, libvirtSettings, citrixSettings, proxmoxSettings, hvHypervSettings, vergeSettings, trustAllCerts, version);
  }

  @Override
  public String toString() {
    // Builds a multi-line text with one line per field, every field included even when it is null.
    StringBuilder sb = new StringBuilder();
    sb.append("class HypervisorUpdate {\n");
    
    // Each field line starts with four spaces, and toIndentedString pushes nested multi-line
    // values in by the same amount so they line up under their field.
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    // Enum fields print through their toString override, so the wire string appears, e.g.
    // CHANGED_BLOCK_TRACKING.
    sb.append("    vmExportImportMode: ").append(toIndentedString(vmExportImportMode)).append("\n");
    sb.append("    transferNicAddress: ").append(toIndentedString(transferNicAddress)).append("\n");
    sb.append("    dataCenterName: ").append(toIndentedString(dataCenterName)).append("\n");
    sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
    sb.append("    vmOwner: ").append(toIndentedString(vmOwner)).append("\n");
    sb.append("    vmOwningGroup: ").append(toIndentedString(vmOwningGroup)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    storageType: ").append(toIndentedString(storageType)).append("\n");
    sb.append("    licenseCovered: ").append(toIndentedString(licenseCovered)).append("\n");
    sb.append("    useNetcat: ").append(toIndentedString(useNetcat)).append("\n");
    sb.append("    endpointInterfaceType: ").append(toIndentedString(endpointInterfaceType)).append("\n");
    sb.append("    libvirtSettings: ").append(toIndentedString(libvirtSettings)).append("\n");
    sb.append("    citrixSettings: ").append(toIndentedString(citrixSettings)).append("\n");
    sb.append("    proxmoxSettings: ").append(toIndentedString(proxmoxSettings)).append("\n");
    sb.append("    hvHypervSettings: ").append(toIndentedString(hvHypervSettings)).append("\n");
    sb.append("    vergeSettings: ").append(toIndentedString(vergeSettings)).append("\n");
    sb.append("    trustAllCerts: ").append(toIndentedString(trustAllCerts)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    // The closing brace has no trailing newline, so the text ends right at "}".
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the literal text "null" so that an unset field still gets a printed value and no
    // NullPointerException is thrown.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline in the nested text, so "a\nb" becomes "a\n    b"; the
    // first line is left alone because the caller has already put the label in front of it.
    return o.toString().replace("\n", "\n    ");
  }
}
