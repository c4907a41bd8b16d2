/*
 * Holds one hypervisor manager's connection settings, platform-specific settings blocks, counts,
 * sync timestamps and allowed actions as a mutable bean that Jackson reads and writes by the names
 * in each @JsonProperty. Every field starts as null and stays null when its JSON key is absent, so
 * null means "not provided" throughout. Each field has a chaining method that returns this, a
 * getter and a void setter, all of which store or return the value without checks. The nested
 * enums write their value string through @JsonValue and read it back through a @JsonCreator lookup
 * that yields null for unknown text. The equals, hashCode and toString methods all cover the same
 * full field list, so adding a field means updating all three.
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
 * No constructor is declared, so Jackson and callers use the implicit no-argument one and then
 * fill fields through setters or the chaining methods. Nothing here links fields to each other;
 * for example, type and the settings blocks can be set in any combination.
 */
public class HypervisorManagerDetails   {
  /**
   * The JSON key comes from this annotation, not from the Java field name, so renaming the field
   * alone leaves the wire format unchanged.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("url")
  private String url = null;

  /**
   * Boxed Integer rather than int, so an absent port stays null instead of becoming 0; callers
   * that unbox it must handle null first.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant carries a value string that is written to and read from JSON. Here every value
     * matches the constant's name, but lookups use the value, so the two could differ without
     * breaking fromValue.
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
   * Set once by the constructor from the literal beside each constant and never reassigned
   * afterwards.
   */
  private String value;

  TypeEnum(String value) {
    this.value = value;
  }

  /**
   * Jackson writes this string as the JSON value, so RHEV is written as "RHEV".
   */
  @JsonValue
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // String.valueOf returns the text "null" rather than throwing if value were null; every
    // constant here passes a non-null literal.
    return String.valueOf(value);
  }

  /**
   * Jackson calls this to turn a JSON string into a constant. It scans values() in declaration
   * order and compares with equals, so matching is exact and case-sensitive.
   */
  @JsonCreator
  public static TypeEnum fromValue(String input) {
    for (TypeEnum b : TypeEnum.values()) {
      // Calling equals on b.value means a null input gives false for each constant, with no
      // NullPointerException.
      if (b.value.equals(input)) {
        return b;
      }
    }
    // Unknown text, such as "rhev" in lower case, falls through to here and leaves the type field
    // null instead of causing a read error, so a null type can mean either absent or unrecognised.
    return null;
  }
}  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Nested object whose own fields and JSON shape come from NameAndGuid; equals and toString below
   * rely on its own equals and toString.
   */
  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("user")
  private String user = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  /**
   * Count of hypervisors as a boxed Integer; null means not provided and no range check is
   * applied, so negative values are stored as given.
   */
  @JsonProperty("hvCount")
  private Integer hvCount = null;

  /**
   * Boxed like hvCount, so a missing count stays null instead of reading as 0.
   */
  @JsonProperty("vmCount")
  private Integer vmCount = null;

  /**
   * Gets or Sets vmExportImportMode
   */
  public enum VmExportImportModeEnum {
    /**
     * Same value-string pattern as TypeEnum; each constant's JSON text equals its name.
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

  /**
   * Same linear, case-sensitive lookup as TypeEnum.fromValue; an unmatched string yields null
   * instead of failing the read.
   */
  @JsonCreator
  public static VmExportImportModeEnum fromValue(String input) {
    for (VmExportImportModeEnum b : VmExportImportModeEnum.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    // Null here means the incoming text matched no constant.
    return null;
  }
}  @JsonProperty("vmExportImportMode")
  private VmExportImportModeEnum vmExportImportMode = null;

  /**
   * Nested object held by reference; the chaining method and setter store the caller's instance
   * without copying it.
   */
  @JsonProperty("baseImageCreationConfig")
  private BaseImageCreationConfigDTO baseImageCreationConfig = null;

  @JsonProperty("account")
  private String account = null;

  /**
   * Boxed Boolean with three states: true, false, or null when absent. Code that does if
   * (isUseNetcat()) unboxes it and throws NullPointerException when it is null.
   */
  @JsonProperty("useNetcat")
  private Boolean useNetcat = null;

  /**
   * Gets or Sets storageType
   */
  public enum StorageTypeEnum {
    /**
     * Two storage values; any other JSON string maps to null through fromValue.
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
    // Same exact-match scan as the other enums, returning null on no match.
    for (StorageTypeEnum b : StorageTypeEnum.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}  @JsonProperty("storageType")
  private StorageTypeEnum storageType = null;

  /**
   * Gets or Sets endpointInterfaceType
   */
  public enum EndpointInterfaceTypeEnum {
    /**
     * Three interface values, read and written by their value strings like the other enums.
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
    // Exact, case-sensitive comparison, so "public" would not match PUBLIC and would yield null.
    for (EndpointInterfaceTypeEnum b : EndpointInterfaceTypeEnum.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}  @JsonProperty("endpointInterfaceType")
  private EndpointInterfaceTypeEnum endpointInterfaceType = null;

  /**
   * Plain string with no format check; null when absent.
   */
  @JsonProperty("region")
  private String region = null;

  /**
   * Platform-specific settings blocks, one field per block. Any of them may be null, and nothing
   * in this class requires the block matching type to be present or the others to be absent.
   */
  @JsonProperty("ovmSettings")
  private OvmSettingsDetails ovmSettings = null;

  @JsonProperty("rhvSettings")
  private RhvSettingsDetails rhvSettings = null;

  @JsonProperty("awsSettings")
  private AwsSettingsDetails awsSettings = null;

  @JsonProperty("vmwareSettings")
  private VmwareSettingsDetails vmwareSettings = null;

  @JsonProperty("openStackSettings")
  private OpenStackSettingsDetails openStackSettings = null;

  @JsonProperty("nutanixSettings")
  private NutanixSettingsDetails nutanixSettings = null;

  @JsonProperty("oadpSettings")
  private OadpSettingsDetails oadpSettings = null;

  @JsonProperty("hvmHypervSettings")
  private HvmHypervSettingsDetails hvmHypervSettings = null;

  @JsonProperty("hvmAzureSettings")
  private HvmAzureSettingsDetails hvmAzureSettings = null;

  @JsonProperty("gcpSettings")
  private GcpSettingsDetails gcpSettings = null;

  @JsonProperty("vergeSettings")
  private VergeSettingsDetails vergeSettings = null;

  /**
   * Boxed Boolean, so null, true and false are all possible; unboxing a null value throws.
   */
  @JsonProperty("useToken")
  private Boolean useToken = null;

  /**
   * OffsetDateTime keeps the UTC offset it was given. Its equals compares both local time and
   * offset, so 10:00+01:00 and 09:00Z are the same instant but not equal here.
   */
  @JsonProperty("lastInventorySyncDate")
  private OffsetDateTime lastInventorySyncDate = null;

  /**
   * Kept apart from lastInventorySyncDate; this class sets neither from the other, and any
   * relation between them is kept by whoever fills them.
   */
  @JsonProperty("lastSuccessfulInventorySyncDate")
  private OffsetDateTime lastSuccessfulInventorySyncDate = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    /**
     * Values for the possibleActions list; each list element is read and written through the value
     * string like the single-valued enums.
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
    // Unknown strings inside a JSON array become null elements in the list, not dropped entries.
    for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("version")
  private String version = null;

  /**
   * Boxed Boolean like useToken; null means the JSON carried no value.
   */
  @JsonProperty("trustAllCerts")
  private Boolean trustAllCerts = null;

  /**
   * Chaining form of setGuid, for example new HypervisorManagerDetails().guid("g").url("u"),
   * because each call returns this.
   */
  public HypervisorManagerDetails guid(String guid) {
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
   * Bean setter with the same effect as guid(String) but returning void; Jackson or callers may
   * use either.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public HypervisorManagerDetails url(String url) {
    this.url = url;
    return this;
  }

  /**
   * Get url
   * @return url
  **/
  @Schema(description = "")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * No range check, so any Integer, including null, 0 or a negative number, is stored as passed.
   */
  public HypervisorManagerDetails sshPort(Integer sshPort) {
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

  /**
   * Stores null as well, which removes a port set earlier.
   */
  public void setSshPort(Integer sshPort) {
    this.sshPort = sshPort;
  }

  /**
   * Accepts null, which clears the type; the settings fields are not touched when type changes.
   */
  public HypervisorManagerDetails type(TypeEnum type) {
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

  /**
   * Stores the caller's object by reference, so later changes to it show through getNodeConfig.
   */
  public HypervisorManagerDetails nodeConfig(NameAndGuid nodeConfig) {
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

  public HypervisorManagerDetails user(String user) {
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
   * Path text is stored as given; this class neither checks it nor reads the file.
   */
  public HypervisorManagerDetails sshKeyPath(String sshKeyPath) {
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
   * Stores the count as given, with no cross-check against vmCount.
   */
  public HypervisorManagerDetails hvCount(Integer hvCount) {
    this.hvCount = hvCount;
    return this;
  }

  /**
   * Get hvCount
   * @return hvCount
  **/
  @Schema(description = "")
  public Integer getHvCount() {
    return hvCount;
  }

  public void setHvCount(Integer hvCount) {
    this.hvCount = hvCount;
  }

  public HypervisorManagerDetails vmCount(Integer vmCount) {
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

  /**
   * Takes only a constant or null, so text values must go through VmExportImportModeEnum.fromValue
   * first.
   */
  public HypervisorManagerDetails vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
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

  /**
   * Reference is kept, not copied; equals compares it through BaseImageCreationConfigDTO's own
   * equals.
   */
  public HypervisorManagerDetails baseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfig) {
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

  public HypervisorManagerDetails account(String account) {
    this.account = account;
    return this;
  }

  /**
   * Get account
   * @return account
  **/
  @Schema(description = "")
  public String getAccount() {
    return account;
  }

  public void setAccount(String account) {
    this.account = account;
  }

  /**
   * Chaining setter; passing null returns the flag to its "not provided" state.
   */
  public HypervisorManagerDetails useNetcat(Boolean useNetcat) {
    this.useNetcat = useNetcat;
    return this;
  }

  /**
   * Get useNetcat
   * @return useNetcat
  **/
  @Schema(description = "")
  public Boolean isUseNetcat() {
    // Boolean getter named with the is prefix but returning the boxed type, so it can return null.
    return useNetcat;
  }

  public void setUseNetcat(Boolean useNetcat) {
    this.useNetcat = useNetcat;
  }

  /**
   * Accepts null, which toString then prints as "null".
   */
  public HypervisorManagerDetails storageType(StorageTypeEnum storageType) {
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
   * Takes a constant; text from elsewhere must be mapped with EndpointInterfaceTypeEnum.fromValue.
   */
  public HypervisorManagerDetails endpointInterfaceType(EndpointInterfaceTypeEnum endpointInterfaceType) {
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

  public HypervisorManagerDetails region(String region) {
    this.region = region;
    return this;
  }

  /**
   * Get region
   * @return region
  **/
  @Schema(description = "")
  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  /**
   * Each settings chaining method and setter stores the given object as is; setting one block does
   * not clear the others.
   */
  public HypervisorManagerDetails ovmSettings(OvmSettingsDetails ovmSettings) {
    this.ovmSettings = ovmSettings;
    return this;
  }

  /**
   * Get ovmSettings
   * @return ovmSettings
  **/
  @Schema(description = "")
  public OvmSettingsDetails getOvmSettings() {
    return ovmSettings;
  }

  public void setOvmSettings(OvmSettingsDetails ovmSettings) {
    this.ovmSettings = ovmSettings;
  }

  public HypervisorManagerDetails rhvSettings(RhvSettingsDetails rhvSettings) {
    this.rhvSettings = rhvSettings;
    return this;
  }

  /**
   * Get rhvSettings
   * @return rhvSettings
  **/
  @Schema(description = "")
  public RhvSettingsDetails getRhvSettings() {
    return rhvSettings;
  }

  public void setRhvSettings(RhvSettingsDetails rhvSettings) {
    this.rhvSettings = rhvSettings;
  }

  public HypervisorManagerDetails awsSettings(AwsSettingsDetails awsSettings) {
    this.awsSettings = awsSettings;
    return this;
  }

  /**
   * Get awsSettings
   * @return awsSettings
  **/
  @Schema(description = "")
  public AwsSettingsDetails getAwsSettings() {
    return awsSettings;
  }

  public void setAwsSettings(AwsSettingsDetails awsSettings) {
    this.awsSettings = awsSettings;
  }

  /**
   * Like the other settings methods, this stores only the given reference and leaves every other
   * settings field as it was.
   */
  public HypervisorManagerDetails vmwareSettings(VmwareSettingsDetails vmwareSettings) {
    this.vmwareSettings = vmwareSettings;
    return this;
  }

  /**
   * Get vmwareSettings
   * @return vmwareSettings
  **/
  @Schema(description = "")
  public VmwareSettingsDetails getVmwareSettings() {
    return vmwareSettings;
  }

  public void setVmwareSettings(VmwareSettingsDetails vmwareSettings) {
    this.vmwareSettings = vmwareSettings;
  }

  public HypervisorManagerDetails openStackSettings(OpenStackSettingsDetails openStackSettings) {
    this.openStackSettings = openStackSettings;
    return this;
  }

  /**
   * Get openStackSettings
   * @return openStackSettings
  **/
  @Schema(description = "")
  public OpenStackSettingsDetails getOpenStackSettings() {
    return openStackSettings;
  }

  public void setOpenStackSettings(OpenStackSettingsDetails openStackSettings) {
    this.openStackSettings = openStackSettings;
  }

  public HypervisorManagerDetails nutanixSettings(NutanixSettingsDetails nutanixSettings) {
    this.nutanixSettings = nutanixSettings;
    return this;
  }

  /**
   * Get nutanixSettings
   * @return nutanixSettings
  **/
  @Schema(description = "")
  public NutanixSettingsDetails getNutanixSettings() {
    return nutanixSettings;
  }

  public void setNutanixSettings(NutanixSettingsDetails nutanixSettings) {
    this.nutanixSettings = nutanixSettings;
  }

  public HypervisorManagerDetails oadpSettings(OadpSettingsDetails oadpSettings) {
    this.oadpSettings = oadpSettings;
    return this;
  }

  /**
   * Get oadpSettings
   * @return oadpSettings
  **/
  @Schema(description = "")
  public OadpSettingsDetails getOadpSettings() {
    return oadpSettings;
  }

  public void setOadpSettings(OadpSettingsDetails oadpSettings) {
    this.oadpSettings = oadpSettings;
  }

  public HypervisorManagerDetails hvmHypervSettings(HvmHypervSettingsDetails hvmHypervSettings) {
    this.hvmHypervSettings = hvmHypervSettings;
    return this;
  }

  /**
   * Get hvmHypervSettings
   * @return hvmHypervSettings
  **/
  @Schema(description = "")
  public HvmHypervSettingsDetails getHvmHypervSettings() {
    return hvmHypervSettings;
  }

  public void setHvmHypervSettings(HvmHypervSettingsDetails hvmHypervSettings) {
    this.hvmHypervSettings = hvmHypervSettings;
  }

  public HypervisorManagerDetails hvmAzureSettings(HvmAzureSettingsDetails hvmAzureSettings) {
    this.hvmAzureSettings = hvmAzureSettings;
    return this;
  }

  /**
   * Get hvmAzureSettings
   * @return hvmAzureSettings
  **/
  @Schema(description = "")
  public HvmAzureSettingsDetails getHvmAzureSettings() {
    return hvmAzureSettings;
  }

  public void setHvmAzureSettings(HvmAzureSettingsDetails hvmAzureSettings) {
    this.hvmAzureSettings = hvmAzureSettings;
  }

  public HypervisorManagerDetails gcpSettings(GcpSettingsDetails gcpSettings) {
    this.gcpSettings = gcpSettings;
    return this;
  }

  /**
   * Get gcpSettings
   * @return gcpSettings
  **/
  @Schema(description = "")
  public GcpSettingsDetails getGcpSettings() {
    return gcpSettings;
  }

  public void setGcpSettings(GcpSettingsDetails gcpSettings) {
    this.gcpSettings = gcpSettings;
  }

  public HypervisorManagerDetails vergeSettings(VergeSettingsDetails vergeSettings) {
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

  /**
   * Chaining setter for the three-state useToken flag; null, true and false are all kept.
   */
  public HypervisorManagerDetails useToken(Boolean useToken) {
    this.useToken = useToken;
    return this;
  }

  /**
   * Get useToken
   * @return useToken
  **/
  @Schema(description = "")
  public Boolean isUseToken() {
    return useToken;
  }

  public void setUseToken(Boolean useToken) {
    this.useToken = useToken;
  }

  /**
   * Stores the timestamp with its offset unchanged; no normalisation to UTC happens here.
   */
  public HypervisorManagerDetails lastInventorySyncDate(OffsetDateTime lastInventorySyncDate) {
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

  /**
   * Independent of lastInventorySyncDate; updating one does not change the other.
   */
  public HypervisorManagerDetails lastSuccessfulInventorySyncDate(OffsetDateTime lastSuccessfulInventorySyncDate) {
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
   * Stores the list reference itself, so later changes the caller makes to that list show up here,
   * and an immutable list passed in makes addPossibleActionsItem throw
   * UnsupportedOperationException.
   */
  public HypervisorManagerDetails possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so adding works on a fresh object whose list is still null.
   * Duplicates and null items are appended as given, and order of calls is kept, for example
   * add(READ) then add(WRITE) gives [READ, WRITE].
   */
  public HypervisorManagerDetails addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<>();
    }
    this.possibleActions.add(possibleActionsItem);
    return this;
  }

  /**
   * Get possibleActions
   * @return possibleActions
  **/
  @Schema(description = "")
  public List<PossibleActionsEnum> getPossibleActions() {
    // Returns the live list, not a copy, so changes made through it alter this object and its
    // hashCode.
    return possibleActions;
  }

  /**
   * Replaces the whole list, including with null; items added before are dropped with the old
   * list.
   */
  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public HypervisorManagerDetails version(String version) {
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
   * Chaining setter that stores the boxed flag as given.
   */
  public HypervisorManagerDetails trustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
    return this;
  }

  /**
   * Get trustAllCerts
   * @return trustAllCerts
  **/
  @Schema(description = "")
  public Boolean isTrustAllCerts() {
    // Returns the boxed flag, which may be null when it was never set.
    return trustAllCerts;
  }

  public void setTrustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
  }


  /**
   * Two objects are equal only when every field is equal; nested settings objects and NameAndGuid
   * are compared through their own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut that skips the field comparisons for the same instance.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals an instance of
    // this class even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HypervisorManagerDetails hypervisorManagerDetails = (HypervisorManagerDetails) o;
    // Objects.equals treats two nulls as equal and a null against a non-null as unequal. The list
    // comparison is order-sensitive, so [READ, WRITE] does not equal [WRITE, READ].
    return Objects.equals(this.guid, hypervisorManagerDetails.guid) &&
        Objects.equals(this.url, hypervisorManagerDetails.url) &&
        Objects.equals(this.sshPort, hypervisorManagerDetails.sshPort) &&
        Objects.equals(this.type, hypervisorManagerDetails.type) &&
        Objects.equals(this.nodeConfig, hypervisorManagerDetails.nodeConfig) &&
        Objects.equals(this.user, hypervisorManagerDetails.user) &&
        Objects.equals(this.sshKeyPath, hypervisorManagerDetails.sshKeyPath) &&
        Objects.equals(this.hvCount, hypervisorManagerDetails.hvCount) &&
        Objects.equals(this.vmCount, hypervisorManagerDetails.vmCount) &&
        Objects.equals(this.vmExportImportMode, hypervisorManagerDetails.vmExportImportMode) &&
        Objects.equals(this.baseImageCreationConfig, hypervisorManagerDetails.baseImageCreationConfig) &&
        Objects.equals(this.account, hypervisorManagerDetails.account) &&
        Objects.equals(this.useNetcat, hypervisorManagerDetails.useNetcat) &&
        Objects.equals(this.storageType, hypervisorManagerDetails.storageType) &&
        Objects.equals(this.endpointInterfaceType, hypervisorManagerDetails.endpointInterfaceType) &&
        Objects.equals(this.region, hypervisorManagerDetails.region) &&
        Objects.equals(this.ovmSettings, hypervisorManagerDetails.ovmSettings) &&
        Objects.equals(this.rhvSettings, hypervisorManagerDetails.rhvSettings) &&
        Objects.equals(this.awsSettings, hypervisorManagerDetails.awsSettings) &&
        Objects.equals(this.vmwareSettings, hypervisorManagerDetails.vmwareSettings) &&
        Objects.equals(this.openStackSettings, hypervisorManagerDetails.openStackSettings) &&
        Objects.equals(this.nutanixSettings, hypervisorManagerDetails.nutanixSettings) &&
        Objects.equals(this.oadpSettings, hypervisorManagerDetails.oadpSettings) &&
        Objects.equals(this.hvmHypervSettings, hypervisorManagerDetails.hvmHypervSettings) &&
        Objects.equals(this.hvmAzureSettings, hypervisorManagerDetails.hvmAzureSettings) &&
        Objects.equals(this.gcpSettings, hypervisorManagerDetails.gcpSettings) &&
        Objects.equals(this.vergeSettings, hypervisorManagerDetails.vergeSettings) &&
        Objects.equals(this.useToken, hypervisorManagerDetails.useToken) &&
        Objects.equals(this.lastInventorySyncDate, hypervisorManagerDetails.lastInventorySyncDate) &&
        Objects.equals(this.lastSuccessfulInventorySyncDate, hypervisorManagerDetails.lastSuccessfulInventorySyncDate) &&
        Objects.equals(this.possibleActions, hypervisorManagerDetails.possibleActions) &&
        Objects.equals(this.version, hypervisorManagerDetails.version) &&
        Objects.equals(this.trustAllCerts, hypervisorManagerDetails.trustAllCerts);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes; a field
    // added to equals must also be added here. Objects.hash builds an array on each call, and
    // since the list is hashed by content, changing it changes the hash of an object already
    // stored in a hash-based set.
    return Objects.hash(guid, url, sshPort, type, nodeConfig, user, sshKeyPath, hvCount, vmCount, vmExportImportMode, baseImageCreationConfig, account, useNetcat, storageType, endpointInterfaceType, region, ovmSettings, rhvSettings, awsSettings, vmwareSettings, openStackSettings, nutanixSettings, oadpSettings, hvmHypervSettings, hvmAzureSettings, gcpSettings, vergeSettings, useToken, lastInventorySyncDate, lastSuccessfulInventorySyncDate, possibleActions, version, trustAllCerts);
  }


  @Override
  public String toString() {
    // Builds a multi-line view with one "    name: value" line per field between "class
    // HypervisorManagerDetails {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class HypervisorManagerDetails {\n");
    
    // Each value goes through toIndentedString so that null prints as "null" and nested multi-line
    // output stays indented under its field.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
    // Enum fields print through their toString, which returns the value string, for example
    // "RHEV".
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
    sb.append("    hvCount: ").append(toIndentedString(hvCount)).append("\n");
    sb.append("    vmCount: ").append(toIndentedString(vmCount)).append("\n");
    sb.append("    vmExportImportMode: ").append(toIndentedString(vmExportImportMode)).append("\n");
    sb.append("    baseImageCreationConfig: ").append(toIndentedString(baseImageCreationConfig)).append("\n");
    sb.append("    account: ").append(toIndentedString(account)).append("\n");
    sb.append("    useNetcat: ").append(toIndentedString(useNetcat)).append("\n");
    sb.append("    storageType: ").append(toIndentedString(storageType)).append("\n");
    sb.append("    endpointInterfaceType: ").append(toIndentedString(endpointInterfaceType)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
    sb.append("    ovmSettings: ").append(toIndentedString(ovmSettings)).append("\n");
    sb.append("    rhvSettings: ").append(toIndentedString(rhvSettings)).append("\n");
    sb.append("    awsSettings: ").append(toIndentedString(awsSettings)).append("\n");
    sb.append("    vmwareSettings: ").append(toIndentedString(vmwareSettings)).append("\n");
    sb.append("    openStackSettings: ").append(toIndentedString(openStackSettings)).append("\n");
    sb.append("    nutanixSettings: ").append(toIndentedString(nutanixSettings)).append("\n");
    sb.append("    oadpSettings: ").append(toIndentedString(oadpSettings)).append("\n");
    sb.append("    hvmHypervSettings: ").append(toIndentedString(hvmHypervSettings)).append("\n");
    sb.append("    hvmAzureSettings: ").append(toIndentedString(hvmAzureSettings)).append("\n");
    sb.append("    gcpSettings: ").append(toIndentedString(gcpSettings)).append("\n");
    sb.append("    vergeSettings: ").append(toIndentedString(vergeSettings)).append("\n");
    sb.append("    useToken: ").append(toIndentedString(useToken)).append("\n");
    sb.append("    lastInventorySyncDate: ").append(toIndentedString(lastInventorySyncDate)).append("\n");
    sb.append("    lastSuccessfulInventorySyncDate: ").append(toIndentedString(lastSuccessfulInventorySyncDate)).append("\n");
    // The list prints through List.toString with each enum's value, for example "[READ, WRITE]"; a
    // null list prints as "null".
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    trustAllCerts: ").append(toIndentedString(trustAllCerts)).append("\n");
    // The closing brace has no indent, which matches the replacement in toIndentedString when this
    // object is itself nested in another toString.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null is written as the text "null" instead of calling toString on it, which would throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break so that a nested object's lines sit under its field.
    // For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }" with the
    // first line unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
