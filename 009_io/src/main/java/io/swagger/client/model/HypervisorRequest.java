/*
 * A mutable data holder for a hypervisor request that Jackson turns into JSON and back. Each field
 * is bound to a JSON key by @JsonProperty and starts as null. Callers fill it either with fluent
 * methods that return the same instance for chaining, or with plain setters. Jackson fills it on
 * read through those same bindings. Each nested enum maps its constants to and from exact wire
 * strings through @JsonValue and @JsonCreator. The equals, hashCode and toString methods each walk
 * the full set of fields, so a new field must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Instances start with every field null, so a value is "unset" until a fluent method, a setter or
 * Jackson assigns it. No method here checks that the fields agree with one another.
 */
public class HypervisorRequest {
  /**
   * The JSON key comes from the annotation string, not from the Java field name. Renaming the
   * field alone keeps the wire format, but editing the string changes it.
   */
  @JsonProperty("host")
  private String host = null;

  /**
   * Boxed Integer, so an absent port (null) stays distinct from 0. No range check is applied when
   * it is assigned.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * The setter and fluent method store the reference they are given. Later changes made to that
   * NameAndGuid object show through this request.
   */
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
   * Every constant carries a string equal to its own name, so getValue() and name() return the
   * same text. A new constant needs its string too, because fromValue compares against that
   * string, not against name().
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
   * Assigned only in the constructor, so for a given constant it never changes after class
   * initialisation.
   */
  private String value;

  VmExportImportModeEnum(String value) {
    this.value = value;
  }

  /**
   * Jackson writes this string as the JSON value of the field. For example, VM_EXPORT is written
   * as "VM_EXPORT".
   */
  @JsonValue
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // String.valueOf would print "null" for a null value. Every constant here is built with a
    // literal, though.
    return String.valueOf(value);
  }

  /**
   * Jackson calls this to turn a JSON string into a constant. The scan walks values() in
   * declaration order and returns the first constant whose string matches exactly, case included.
   */
  @JsonCreator
  public static VmExportImportModeEnum fromValue(String input) {
    for (VmExportImportModeEnum b : VmExportImportModeEnum.values()) {
      // Calling equals on the stored string, not on the input, means a null input simply never
      // matches and throws nothing.
      if (b.value.equals(input)) {
        return b;
      }
    }
    // An unknown or differently cased string, such as "vm_export", comes back as null instead of
    // raising an error. The field then deserializes as if it were absent.
    return null;
  }
}
  /**
   * Holds one of the export/import modes above, or null when the JSON omitted it or sent an
   * unrecognized string.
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
   * Only two wire strings are accepted, and any other storage type text deserializes to null.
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
    // Same lookup rule as the other enums. For example, "CEPH" returns CEPH, while "Ceph" falls
    // through the loop and yields null.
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

  /**
   * Boxed Boolean gives three states: true, false and null (not given). A caller that unboxes it
   * must handle null first.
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
   * The endpoint interface strings are matched case-sensitively by fromValue below.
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
  public static EndpointInterfaceTypeEnum fromValue(String input) {
    // The loop is linear over three constants. An unmatched input, null included, reaches the
    // final return.
    for (EndpointInterfaceTypeEnum b : EndpointInterfaceTypeEnum.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
  @JsonProperty("endpointInterfaceType")
  private EndpointInterfaceTypeEnum endpointInterfaceType = null;

  /**
   * The five settings objects are separate fields, and this class keeps no link between them and
   * the chosen type.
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

  /**
   * Another three-state Boolean. Null means the JSON did not carry the flag.
   */
  @JsonProperty("trustAllCerts")
  private Boolean trustAllCerts = null;

  @JsonProperty("version")
  private String version = null;

/**
 * Gets or Sets type
 */
public enum TypeEnum {
  /**
   * Each constant's string matches its name. fromValue depends on that string, so renaming a
   * constant without its string breaks round-trips.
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
    // The same scan pattern as the other enums. "KVM" returns KVM, while "kvm" returns null.
    for (TypeEnum b : TypeEnum.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
  /**
   * The getter's schema marks this field as required. The default is still null, and neither the
   * setter nor the fluent method rejects null.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Stored and serialized under the "password" key, the same way as every other String field.
   */
  @JsonProperty("password")
  private String password = null;

  @JsonProperty("hvManager")
  private NameAndGuid hvManager = null;

  @JsonProperty("dataCenter")
  private NameAndGuid dataCenter = null;

  /**
   * Each fluent method assigns its field and returns this, so calls chain, as in new
   * HypervisorRequest().host(h).sshPort(p). Its setter does the same assignment without returning
   * anything.
   */
  public HypervisorRequest host(String host) {
    this.host = host;
    return this;
  }

  /**
   * 
   * @return host
  **/
  @Schema(required = true, description = "")
  public String getHost() {
    // Returns null until a value has been assigned. The required flag in @Schema is documentation
    // metadata only and is not enforced here.
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  /**
   * Accepts null, which clears a port set earlier.
   */
  public HypervisorRequest sshPort(Integer sshPort) {
    this.sshPort = sshPort;
    return this;
  }

  /**
   * 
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
   * Stores the given reference as is, with no copy and no null check, despite the required flag on
   * the getter.
   */
  public HypervisorRequest nodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

  /**
   * 
   * @return nodeConfig
  **/
  @Schema(required = true, description = "")
  public NameAndGuid getNodeConfig() {
    // May be null even though the schema lists it as required. Callers should check before
    // dereferencing it.
    return nodeConfig;
  }

  public void setNodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  public HypervisorRequest sshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
    return this;
  }

  /**
   * 
   * @return sshKeyPath
  **/
  @Schema(description = "")
  public String getSshKeyPath() {
    return sshKeyPath;
  }

  public void setSshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
  }

  public HypervisorRequest user(String user) {
    this.user = user;
    return this;
  }

  /**
   * 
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
   * Takes a constant, not a string, so the wire-string matching in fromValue applies only when
   * Jackson reads JSON.
   */
  public HypervisorRequest vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
    return this;
  }

  /**
   * 
   * @return vmExportImportMode
  **/
  @Schema(description = "")
  public VmExportImportModeEnum getVmExportImportMode() {
    return vmExportImportMode;
  }

  public void setVmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
  }

  public HypervisorRequest transferNicAddress(String transferNicAddress) {
    this.transferNicAddress = transferNicAddress;
    return this;
  }

  /**
   * 
   * @return transferNicAddress
  **/
  @Schema(description = "")
  public String getTransferNicAddress() {
    return transferNicAddress;
  }

  public void setTransferNicAddress(String transferNicAddress) {
    this.transferNicAddress = transferNicAddress;
  }

  public HypervisorRequest dataCenterName(String dataCenterName) {
    this.dataCenterName = dataCenterName;
    return this;
  }

  /**
   * 
   * @return dataCenterName
  **/
  @Schema(description = "")
  public String getDataCenterName() {
    return dataCenterName;
  }

  public void setDataCenterName(String dataCenterName) {
    this.dataCenterName = dataCenterName;
  }

  public HypervisorRequest cluster(NameAndGuid cluster) {
    this.cluster = cluster;
    return this;
  }

  /**
   * 
   * @return cluster
  **/
  @Schema(description = "")
  public NameAndGuid getCluster() {
    return cluster;
  }

  public void setCluster(NameAndGuid cluster) {
    this.cluster = cluster;
  }

  public HypervisorRequest vmOwner(String vmOwner) {
    this.vmOwner = vmOwner;
    return this;
  }

  /**
   * 
   * @return vmOwner
  **/
  @Schema(description = "")
  public String getVmOwner() {
    return vmOwner;
  }

  public void setVmOwner(String vmOwner) {
    this.vmOwner = vmOwner;
  }

  public HypervisorRequest vmOwningGroup(String vmOwningGroup) {
    this.vmOwningGroup = vmOwningGroup;
    return this;
  }

  /**
   * 
   * @return vmOwningGroup
  **/
  @Schema(description = "")
  public String getVmOwningGroup() {
    return vmOwningGroup;
  }

  public void setVmOwningGroup(String vmOwningGroup) {
    this.vmOwningGroup = vmOwningGroup;
  }

  public HypervisorRequest storageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

  /**
   * 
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
   * Accepts null as well as either constant. Null means no storage type was given.
   */
  public HypervisorRequest storageType(StorageTypeEnum storageType) {
    this.storageType = storageType;
    return this;
  }

  /**
   * 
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
   * Fluent form of the licenseCovered flag. Passing null returns the flag to its unset state.
   */
  public HypervisorRequest licenseCovered(Boolean licenseCovered) {
    this.licenseCovered = licenseCovered;
    return this;
  }

  /**
   * 
   * @return licenseCovered
  **/
  @Schema(description = "")
  public Boolean isLicenseCovered() {
    // The is-prefix getter returns Boolean, not boolean. Code such as if (req.isLicenseCovered())
    // throws NullPointerException when the flag was never set.
    return licenseCovered;
  }

  public void setLicenseCovered(Boolean licenseCovered) {
    this.licenseCovered = licenseCovered;
  }

  public HypervisorRequest useNetcat(Boolean useNetcat) {
    this.useNetcat = useNetcat;
    return this;
  }

  /**
   * 
   * @return useNetcat
  **/
  @Schema(description = "")
  public Boolean isUseNetcat() {
    // Same three-state return as isLicenseCovered. Null means the flag was not supplied.
    return useNetcat;
  }

  public void setUseNetcat(Boolean useNetcat) {
    this.useNetcat = useNetcat;
  }

  public HypervisorRequest endpointInterfaceType(EndpointInterfaceTypeEnum endpointInterfaceType) {
    this.endpointInterfaceType = endpointInterfaceType;
    return this;
  }

  /**
   * 
   * @return endpointInterfaceType
  **/
  @Schema(description = "")
  public EndpointInterfaceTypeEnum getEndpointInterfaceType() {
    return endpointInterfaceType;
  }

  public void setEndpointInterfaceType(EndpointInterfaceTypeEnum endpointInterfaceType) {
    this.endpointInterfaceType = endpointInterfaceType;
  }

  public HypervisorRequest libvirtSettings(LibvirtSettingsRequest libvirtSettings) {
    this.libvirtSettings = libvirtSettings;
    return this;
  }

  /**
   * 
   * @return libvirtSettings
  **/
  @Schema(required = true, description = "")
  public LibvirtSettingsRequest getLibvirtSettings() {
    return libvirtSettings;
  }

  public void setLibvirtSettings(LibvirtSettingsRequest libvirtSettings) {
    this.libvirtSettings = libvirtSettings;
  }

  public HypervisorRequest citrixSettings(CitrixSettingsRequest citrixSettings) {
    this.citrixSettings = citrixSettings;
    return this;
  }

  /**
   * 
   * @return citrixSettings
  **/
  @Schema(required = true, description = "")
  public CitrixSettingsRequest getCitrixSettings() {
    return citrixSettings;
  }

  public void setCitrixSettings(CitrixSettingsRequest citrixSettings) {
    this.citrixSettings = citrixSettings;
  }

  public HypervisorRequest proxmoxSettings(ProxmoxSettingsRequest proxmoxSettings) {
    this.proxmoxSettings = proxmoxSettings;
    return this;
  }

  /**
   * 
   * @return proxmoxSettings
  **/
  @Schema(required = true, description = "")
  public ProxmoxSettingsRequest getProxmoxSettings() {
    return proxmoxSettings;
  }

  public void setProxmoxSettings(ProxmoxSettingsRequest proxmoxSettings) {
    this.proxmoxSettings = proxmoxSettings;
  }

  public HypervisorRequest hvHypervSettings(HvHypervSettingsRequest hvHypervSettings) {
    this.hvHypervSettings = hvHypervSettings;
    return this;
  }

  /**
   * 
   * @return hvHypervSettings
  **/
  @Schema(required = true, description = "")
  public HvHypervSettingsRequest getHvHypervSettings() {
    return hvHypervSettings;
  }

  public void setHvHypervSettings(HvHypervSettingsRequest hvHypervSettings) {
    this.hvHypervSettings = hvHypervSettings;
  }

  public HypervisorRequest vergeSettings(VergeSettingsRequest vergeSettings) {
    this.vergeSettings = vergeSettings;
    return this;
  }

  /**
   * 
   * @return vergeSettings
  **/
  @Schema(description = "")
  public VergeSettingsRequest getVergeSettings() {
    return vergeSettings;
  }

  public void setVergeSettings(VergeSettingsRequest vergeSettings) {
    this.vergeSettings = vergeSettings;
  }

  public HypervisorRequest trustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
    return this;
  }

  /**
   * 
   * @return trustAllCerts
  **/
  @Schema(description = "")
  public Boolean isTrustAllCerts() {
    // Returns the boxed value directly, so null propagates to the caller.
    return trustAllCerts;
  }

  public void setTrustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
  }

  public HypervisorRequest version(String version) {
    this.version = version;
    return this;
  }

  /**
   * 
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
   * Assigns the enum constant. Switching the type does not clear settings objects that were set
   * for another type.
   */
  public HypervisorRequest type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * 
   * @return type
  **/
  @Schema(required = true, description = "")
  public TypeEnum getType() {
    // Null until assigned or read from JSON with a matching string.
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public HypervisorRequest password(String password) {
    this.password = password;
    return this;
  }

  /**
   * 
   * @return password
  **/
  @Schema(description = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * hvManager and dataCenter hold NameAndGuid references. The separate dataCenterName field is a
   * plain String, and nothing keeps the two in step.
   */
  public HypervisorRequest hvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
    return this;
  }

  /**
   * 
   * @return hvManager
  **/
  @Schema(description = "")
  public NameAndGuid getHvManager() {
    return hvManager;
  }

  public void setHvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
  }

  public HypervisorRequest dataCenter(NameAndGuid dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

  /**
   * 
   * @return dataCenter
  **/
  @Schema(description = "")
  public NameAndGuid getDataCenter() {
    return dataCenter;
  }

  /**
   * The last setter. Like the others, it overwrites the field without validation.
   */
  public void setDataCenter(NameAndGuid dataCenter) {
    this.dataCenter = dataCenter;
  }


  /**
   * Two requests are equal only when every field matches. Nested objects are compared through
   * their own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means an instance of a subclass never equals a plain
    // HypervisorRequest, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HypervisorRequest hypervisorRequest = (HypervisorRequest) o;
    // Objects.equals treats two nulls as equal. Two empty requests are therefore equal, and a null
    // field never equals a set one.
    return Objects.equals(this.host, hypervisorRequest.host) &&
        Objects.equals(this.sshPort, hypervisorRequest.sshPort) &&
        Objects.equals(this.nodeConfig, hypervisorRequest.nodeConfig) &&
        Objects.equals(this.sshKeyPath, hypervisorRequest.sshKeyPath) &&
        Objects.equals(this.user, hypervisorRequest.user) &&
        Objects.equals(this.vmExportImportMode, hypervisorRequest.vmExportImportMode) &&
        Objects.equals(this.transferNicAddress, hypervisorRequest.transferNicAddress) &&
        Objects.equals(this.dataCenterName, hypervisorRequest.dataCenterName) &&
        Objects.equals(this.cluster, hypervisorRequest.cluster) &&
        Objects.equals(this.vmOwner, hypervisorRequest.vmOwner) &&
        Objects.equals(this.vmOwningGroup, hypervisorRequest.vmOwningGroup) &&
        Objects.equals(this.storageProvider, hypervisorRequest.storageProvider) &&
        Objects.equals(this.storageType, hypervisorRequest.storageType) &&
        Objects.equals(this.licenseCovered, hypervisorRequest.licenseCovered) &&
        Objects.equals(this.useNetcat, hypervisorRequest.useNetcat) &&
        Objects.equals(this.endpointInterfaceType, hypervisorRequest.endpointInterfaceType) &&
        Objects.equals(this.libvirtSettings, hypervisorRequest.libvirtSettings) &&
        Objects.equals(this.citrixSettings, hypervisorRequest.citrixSettings) &&
        Objects.equals(this.proxmoxSettings, hypervisorRequest.proxmoxSettings) &&
        Objects.equals(this.hvHypervSettings, hypervisorRequest.hvHypervSettings) &&
        Objects.equals(this.vergeSettings, hypervisorRequest.vergeSettings) &&
        Objects.equals(this.trustAllCerts, hypervisorRequest.trustAllCerts) &&
        Objects.equals(this.version, hypervisorRequest.version) &&
        Objects.equals(this.type, hypervisorRequest.type) &&
        Objects.equals(this.password, hypervisorRequest.password) &&
        Objects.equals(this.hvManager, hypervisorRequest.hvManager) &&
        Objects.equals(this.dataCenter, hypervisorRequest.dataCenter);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal requests produce equal hash codes.
   * Objects.hash builds a varargs array on each call.
   */
  @Override
  public int hashCode() {
    return Objects.hash(host, sshPort, nodeConfig, sshKeyPath, user, vmExportImportMode, transferNicAddress, dataCenterName, cluster, vmOwner, vmOwningGroup, storageProvider, storageType, licenseCovered, useNetcat, endpointInterfaceType, libvirtSettings, citrixSettings, proxmoxSettings, hvHypervSettings, vergeSettings, trustAllCerts, version, type, password, hvManager, dataCenter);
  }

  /**
   * Builds one line per field in declaration order. Nested values are passed through
   * toIndentedString so their own lines line up under this block.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The header and the closing brace bracket the field lines, giving a "class HypervisorRequest
    // { ... }" layout.
    sb.append("class HypervisorRequest {\n");
    
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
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
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    // A closing brace with no trailing newline lets an outer toString embed this block on its own
    // line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset fields print as the word null instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Each newline in the nested text gains four spaces after it, while the first line is left as
    // is. For example, "class NameAndGuid {\n    name: a\n}" becomes "class NameAndGuid {\n
    // name: a\n    }", which nests one level deeper under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
