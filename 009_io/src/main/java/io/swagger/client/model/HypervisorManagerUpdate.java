/*
 * Holds the fields of a hypervisor manager update as a mutable bean that Jackson maps to and from
 * JSON, with each field bound to the key named in its @JsonProperty. Callers fill it either
 * through chained fluent methods, which assign and return the same instance, or through plain
 * setters, and getters return the stored reference. Three nested enums turn fixed strings into
 * constants and back, and they return null for any string they do not list. Every field starts
 * null and nothing here validates input, so equals, hashCode and toString all treat null as an
 * ordinary value.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HypervisorManagerUpdate {
  
  /**
   * Every field starts as null, meaning not set; a caller building a partial update leaves the
   * rest null, and the getters hand that null straight back.
   */
  @JsonProperty("url")
  private String url = null;

  /**
   * Boxed Integer rather than int, so an unset port stays distinguishable from port zero; no range
   * check is done, so any int value, negative included, is stored.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("user")
  private String user = null;

  @JsonProperty("accessKey")
  private String accessKey = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  /**
   * Gets or Sets vmExportImportMode
   */
  public enum VmExportImportModeEnum {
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
     * Set once by the constructor and never reassigned in the shown code, though not declared
     * final.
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
      // String.valueOf returns the text "null" rather than throwing if value were null, which none
      // of the listed constants carries.
      return String.valueOf(value);
    }

    @JsonCreator
    public static VmExportImportModeEnum fromValue(String input) {
      // Linear scan over all ten constants using case-sensitive equals: "SSH_TRANSFER" returns
      // SSH_TRANSFER, while "ssh_transfer" matches nothing; a null input never matches because
      // equals(null) is false.
      for (VmExportImportModeEnum b : VmExportImportModeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unlisted or null input yields null instead of an exception, so the caller sees no error
      // and must handle a null mode afterwards.
      return null;
    }
  }
  /**
   * Holds one of the ten constants above, or null when unset or when the input string was not
   * recognised.
   */
  @JsonProperty("vmExportImportMode")
  private VmExportImportModeEnum vmExportImportMode = null;

  @JsonProperty("baseImageCreationConfig")
  private BaseImageCreationConfigDTO baseImageCreationConfig = null;

  @JsonProperty("account")
  private String account = null;

  @JsonProperty("vmwareSettings")
  private VmwareSettingsRequest vmwareSettings = null;

  @JsonProperty("rhvSettings")
  private RhvSettingsRequest rhvSettings = null;

  @JsonProperty("awsSettings")
  private AwsSettingsRequest awsSettings = null;

  @JsonProperty("ovmSettings")
  private OvmSettingsRequest ovmSettings = null;

  @JsonProperty("openStackSettings")
  private OpenStackSettingsRequest openStackSettings = null;

  @JsonProperty("nutanixSettings")
  private NutanixSettingsRequest nutanixSettings = null;

  @JsonProperty("oadpSettings")
  private OadpSettingsRequest oadpSettings = null;

  @JsonProperty("hvmHypervSettings")
  private HvmHypervSettingsRequest hvmHypervSettings = null;

  @JsonProperty("hvmAzureSettings")
  private HvmAzureSettingsRequest hvmAzureSettings = null;

  @JsonProperty("gcpSettings")
  private GcpSettingsRequest gcpSettings = null;

  @JsonProperty("vergeSettings")
  private VergeSettingsRequest vergeSettings = null;

  /**
   * Starts null rather than empty, so getProjects returns null until projects, setProjects or
   * addProjectsItem assigns a list.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  /**
   * Boolean fields are boxed to keep three states: true, false and not set.
   */
  @JsonProperty("useNetcat")
  private Boolean useNetcat = null;

  /**
   * Gets or Sets storageType
   */
  public enum StorageTypeEnum {
    /**
     * Same string mapping as VmExportImportModeEnum: JSON "CEPH" reads as CEPH, while anything
     * else, including "ceph", reads as null.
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
      // Scans the two constants and returns on the first exact match.
      for (StorageTypeEnum b : StorageTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Null when unset or when the JSON held a value that StorageTypeEnum.fromValue does not list.
   */
  @JsonProperty("storageType")
  private StorageTypeEnum storageType = null;

  @JsonProperty("region")
  private String region = null;

  @JsonProperty("useToken")
  private Boolean useToken = null;

  @JsonProperty("trustAllCerts")
  private Boolean trustAllCerts = null;

  @JsonProperty("updateTrustAllCertsForManagedHypervisors")
  private Boolean updateTrustAllCertsForManagedHypervisors = null;

  /**
   * Gets or Sets endpointInterfaceType
   */
  public enum EndpointInterfaceTypeEnum {
    /**
     * Three constants; JSON "PUBLIC" reads as PUBLIC, and a mismatched case or unlisted value
     * reads as null.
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
      for (EndpointInterfaceTypeEnum b : EndpointInterfaceTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Returns null for unmatched input, as the other two enums do, so all three lookups behave
      // alike.
      return null;
    }
  }
  @JsonProperty("endpointInterfaceType")
  private EndpointInterfaceTypeEnum endpointInterfaceType = null;


  /**
   * Fluent setter that assigns and returns this, so calls chain; for example new
   * HypervisorManagerUpdate().url(u).sshPort(22) sets both fields on one instance. Every fluent
   * method below follows this pattern.
   */
  public HypervisorManagerUpdate url(String url) {
    this.url = url;
    return this;
  }

  @Schema(description = "")
  public String getUrl() {
    return url;
  }

  /**
   * Plain bean setter with the same effect as url(String) but no return value, matching the
   * JavaBeans shape.
   */
  public void setUrl(String url) {
    this.url = url;
  }

  public HypervisorManagerUpdate sshPort(Integer sshPort) {
    this.sshPort = sshPort;
    return this;
  }

  @Schema(description = "")
  public Integer getSshPort() {
    return sshPort;
  }

  public void setSshPort(Integer sshPort) {
    this.sshPort = sshPort;
  }

  /**
   * No null check, so passing null clears the field even though its getter is flagged required.
   */
  public HypervisorManagerUpdate nodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

  /**
   * required = true only marks the schema; getNodeConfig still returns null if nothing was
   * assigned.
   */
  @Schema(required = true, description = "")
  public NameAndGuid getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  public HypervisorManagerUpdate user(String user) {
    this.user = user;
    return this;
  }

  @Schema(description = "")
  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public HypervisorManagerUpdate accessKey(String accessKey) {
    this.accessKey = accessKey;
    return this;
  }

  @Schema(description = "")
  public String getAccessKey() {
    return accessKey;
  }

  public void setAccessKey(String accessKey) {
    this.accessKey = accessKey;
  }

  public HypervisorManagerUpdate sshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
    return this;
  }

  @Schema(description = "")
  public String getSshKeyPath() {
    return sshKeyPath;
  }

  public void setSshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
  }

  /**
   * Accepts null, which clears any earlier mode.
   */
  public HypervisorManagerUpdate vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
    return this;
  }

  @Schema(description = "")
  public VmExportImportModeEnum getVmExportImportMode() {
    return vmExportImportMode;
  }

  public void setVmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
  }

  public HypervisorManagerUpdate baseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfig) {
    this.baseImageCreationConfig = baseImageCreationConfig;
    return this;
  }

  @Schema(required = true, description = "")
  public BaseImageCreationConfigDTO getBaseImageCreationConfig() {
    return baseImageCreationConfig;
  }

  public void setBaseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfig) {
    this.baseImageCreationConfig = baseImageCreationConfig;
  }

  public HypervisorManagerUpdate account(String account) {
    this.account = account;
    return this;
  }

  @Schema(description = "")
  public String getAccount() {
    return account;
  }

  public void setAccount(String account) {
    this.account = account;
  }

  public HypervisorManagerUpdate vmwareSettings(VmwareSettingsRequest vmwareSettings) {
    this.vmwareSettings = vmwareSettings;
    return this;
  }

  /**
   * The settings getters from vmwareSettings through gcpSettings are all flagged required, yet
   * nothing in this class checks that any of them is set, and each setter accepts null.
   */
  @Schema(required = true, description = "")
  public VmwareSettingsRequest getVmwareSettings() {
    return vmwareSettings;
  }

  public void setVmwareSettings(VmwareSettingsRequest vmwareSettings) {
    this.vmwareSettings = vmwareSettings;
  }

  public HypervisorManagerUpdate rhvSettings(RhvSettingsRequest rhvSettings) {
    this.rhvSettings = rhvSettings;
    return this;
  }

  @Schema(required = true, description = "")
  public RhvSettingsRequest getRhvSettings() {
    return rhvSettings;
  }

  public void setRhvSettings(RhvSettingsRequest rhvSettings) {
    this.rhvSettings = rhvSettings;
  }

  public HypervisorManagerUpdate awsSettings(AwsSettingsRequest awsSettings) {
    this.awsSettings = awsSettings;
    return this;
  }

  @Schema(required = true, description = "")
  public AwsSettingsRequest getAwsSettings() {
    return awsSettings;
  }

  public void setAwsSettings(AwsSettingsRequest awsSettings) {
    this.awsSettings = awsSettings;
  }

  public HypervisorManagerUpdate ovmSettings(OvmSettingsRequest ovmSettings) {
    this.ovmSettings = ovmSettings;
    return this;
  }

  @Schema(required = true, description = "")
  public OvmSettingsRequest getOvmSettings() {
    return ovmSettings;
  }

  public void setOvmSettings(OvmSettingsRequest ovmSettings) {
    this.ovmSettings = ovmSettings;
  }

  public HypervisorManagerUpdate openStackSettings(OpenStackSettingsRequest openStackSettings) {
    this.openStackSettings = openStackSettings;
    return this;
  }

  @Schema(required = true, description = "")
  public OpenStackSettingsRequest getOpenStackSettings() {
    return openStackSettings;
  }

  public void setOpenStackSettings(OpenStackSettingsRequest openStackSettings) {
    this.openStackSettings = openStackSettings;
  }

  public HypervisorManagerUpdate nutanixSettings(NutanixSettingsRequest nutanixSettings) {
    this.nutanixSettings = nutanixSettings;
    return this;
  }

  @Schema(required = true, description = "")
  public NutanixSettingsRequest getNutanixSettings() {
    return nutanixSettings;
  }

  public void setNutanixSettings(NutanixSettingsRequest nutanixSettings) {
    this.nutanixSettings = nutanixSettings;
  }

  public HypervisorManagerUpdate oadpSettings(OadpSettingsRequest oadpSettings) {
    this.oadpSettings = oadpSettings;
    return this;
  }

  @Schema(required = true, description = "")
  public OadpSettingsRequest getOadpSettings() {
    return oadpSettings;
  }

  public void setOadpSettings(OadpSettingsRequest oadpSettings) {
    this.oadpSettings = oadpSettings;
  }

  public HypervisorManagerUpdate hvmHypervSettings(HvmHypervSettingsRequest hvmHypervSettings) {
    this.hvmHypervSettings = hvmHypervSettings;
    return this;
  }

  @Schema(required = true, description = "")
  public HvmHypervSettingsRequest getHvmHypervSettings() {
    return hvmHypervSettings;
  }

  public void setHvmHypervSettings(HvmHypervSettingsRequest hvmHypervSettings) {
    this.hvmHypervSettings = hvmHypervSettings;
  }

  public HypervisorManagerUpdate hvmAzureSettings(HvmAzureSettingsRequest hvmAzureSettings) {
    this.hvmAzureSettings = hvmAzureSettings;
    return this;
  }

  @Schema(required = true, description = "")
  public HvmAzureSettingsRequest getHvmAzureSettings() {
    return hvmAzureSettings;
  }

  public void setHvmAzureSettings(HvmAzureSettingsRequest hvmAzureSettings) {
    this.hvmAzureSettings = hvmAzureSettings;
  }

  public HypervisorManagerUpdate gcpSettings(GcpSettingsRequest gcpSettings) {
    this.gcpSettings = gcpSettings;
    return this;
  }

  @Schema(required = true, description = "")
  public GcpSettingsRequest getGcpSettings() {
    return gcpSettings;
  }

  public void setGcpSettings(GcpSettingsRequest gcpSettings) {
    this.gcpSettings = gcpSettings;
  }

  public HypervisorManagerUpdate vergeSettings(VergeSettingsRequest vergeSettings) {
    this.vergeSettings = vergeSettings;
    return this;
  }

  /**
   * Unlike the other settings getters, this one is not marked required in the schema.
   */
  @Schema(description = "")
  public VergeSettingsRequest getVergeSettings() {
    return vergeSettings;
  }

  public void setVergeSettings(VergeSettingsRequest vergeSettings) {
    this.vergeSettings = vergeSettings;
  }

  /**
   * Stores the caller's list reference as given, so later changes the caller makes to that list
   * show up here, and addProjectsItem appends into that same list.
   */
  public HypervisorManagerUpdate projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Creates an ArrayList on first use when projects is null, then appends; duplicates and null
   * items are kept. If projects holds a list that rejects add, such as one from List.of or
   * Collections.unmodifiableList, this call throws UnsupportedOperationException.
   */
  public HypervisorManagerUpdate addProjectsItem(NameAndGuid projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<>();
    }
    this.projects.add(projectsItem);
    return this;
  }

  @Schema(description = "")
  public List<NameAndGuid> getProjects() {
    // Returns the live list, not a copy, so a caller who mutates it changes this object and its
    // hashCode.
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public HypervisorManagerUpdate useNetcat(Boolean useNetcat) {
    this.useNetcat = useNetcat;
    return this;
  }

  /**
   * Named isUseNetcat yet returns a boxed Boolean that may be null; unboxing it into a boolean
   * while unset throws NullPointerException.
   */
  @Schema(description = "")
  public Boolean isUseNetcat() {
    return useNetcat;
  }

  public void setUseNetcat(Boolean useNetcat) {
    this.useNetcat = useNetcat;
  }

  public HypervisorManagerUpdate storageType(StorageTypeEnum storageType) {
    this.storageType = storageType;
    return this;
  }

  @Schema(description = "")
  public StorageTypeEnum getStorageType() {
    return storageType;
  }

  public void setStorageType(StorageTypeEnum storageType) {
    this.storageType = storageType;
  }

  public HypervisorManagerUpdate region(String region) {
    this.region = region;
    return this;
  }

  @Schema(description = "")
  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public HypervisorManagerUpdate useToken(Boolean useToken) {
    this.useToken = useToken;
    return this;
  }

  /**
   * Same unboxing caveat as isUseNetcat applies when useToken is unset.
   */
  @Schema(description = "")
  public Boolean isUseToken() {
    return useToken;
  }

  public void setUseToken(Boolean useToken) {
    this.useToken = useToken;
  }

  public HypervisorManagerUpdate trustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
    return this;
  }

  @Schema(description = "")
  public Boolean isTrustAllCerts() {
    return trustAllCerts;
  }

  public void setTrustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
  }

  public HypervisorManagerUpdate updateTrustAllCertsForManagedHypervisors(Boolean updateTrustAllCertsForManagedHypervisors) {
    this.updateTrustAllCertsForManagedHypervisors = updateTrustAllCertsForManagedHypervisors;
    return this;
  }

  /**
   * Returns null when unset, so callers that need a plain boolean must supply their own default.
   */
  @Schema(description = "")
  public Boolean isUpdateTrustAllCertsForManagedHypervisors() {
    return updateTrustAllCertsForManagedHypervisors;
  }

  public void setUpdateTrustAllCertsForManagedHypervisors(Boolean updateTrustAllCertsForManagedHypervisors) {
    this.updateTrustAllCertsForManagedHypervisors = updateTrustAllCertsForManagedHypervisors;
  }

  public HypervisorManagerUpdate endpointInterfaceType(EndpointInterfaceTypeEnum endpointInterfaceType) {
    this.endpointInterfaceType = endpointInterfaceType;
    return this;
  }

  @Schema(description = "")
  public EndpointInterfaceTypeEnum getEndpointInterfaceType() {
    return endpointInterfaceType;
  }

  public void setEndpointInterfaceType(EndpointInterfaceTypeEnum endpointInterfaceType) {
    this.endpointInterfaceType = endpointInterfaceType;
  }


  /**
   * Two instances are equal only when their runtime classes match exactly and all 28 fields match
   * through Objects.equals, which treats two nulls as equal; because of the getClass check, a
   * subclass instance never equals a base instance.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check skips the field comparisons when both references are the same object.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HypervisorManagerUpdate hypervisorManagerUpdate = (HypervisorManagerUpdate) o;
    // The && chain stops at the first differing field; it must cover the same fields as hashCode
    // so that equal objects always hash alike, and any new field must be added here, in hashCode
    // and in toString.
    return Objects.equals(this.url, hypervisorManagerUpdate.url) &&
        Objects.equals(this.sshPort, hypervisorManagerUpdate.sshPort) &&
        Objects.equals(this.nodeConfig, hypervisorManagerUpdate.nodeConfig) &&
        Objects.equals(this.user, hypervisorManagerUpdate.user) &&
        Objects.equals(this.accessKey, hypervisorManagerUpdate.accessKey) &&
        Objects.equals(this.sshKeyPath, hypervisorManagerUpdate.sshKeyPath) &&
        Objects.equals(this.vmExportImportMode, hypervisorManagerUpdate.vmExportImportMode) &&
        Objects.equals(this.baseImageCreationConfig, hypervisorManagerUpdate.baseImageCreationConfig) &&
        Objects.equals(this.account, hypervisorManagerUpdate.account) &&
        Objects.equals(this.vmwareSettings, hypervisorManagerUpdate.vmwareSettings) &&
        Objects.equals(this.rhvSettings, hypervisorManagerUpdate.rhvSettings) &&
        Objects.equals(this.awsSettings, hypervisorManagerUpdate.awsSettings) &&
        Objects.equals(this.ovmSettings, hypervisorManagerUpdate.ovmSettings) &&
        Objects.equals(this.openStackSettings, hypervisorManagerUpdate.openStackSettings) &&
        Objects.equals(this.nutanixSettings, hypervisorManagerUpdate.nutanixSettings) &&
        Objects.equals(this.oadpSettings, hypervisorManagerUpdate.oadpSettings) &&
        Objects.equals(this.hvmHypervSettings, hypervisorManagerUpdate.hvmHypervSettings) &&
        Objects.equals(this.hvmAzureSettings, hypervisorManagerUpdate.hvmAzureSettings) &&
        Objects.equals(this.gcpSettings, hypervisorManagerUpdate.gcpSettings) &&
        Objects.equals(this.vergeSettings, hypervisorManagerUpdate.vergeSettings) &&
        Objects.equals(this.projects, hypervisorManagerUpdate.projects) &&
        Objects.equals(this.useNetcat, hypervisorManagerUpdate.useNetcat) &&
        Objects.equals(this.storageType, hypervisorManagerUpdate.storageType) &&
        Objects.equals(this.region, hypervisorManagerUpdate.region) &&
        Objects.equals(this.useToken, hypervisorManagerUpdate.useToken) &&
        Objects.equals(this.trustAllCerts, hypervisorManagerUpdate.trustAllCerts) &&
        Objects.equals(this.updateTrustAllCertsForManagedHypervisors, hypervisorManagerUpdate.updateTrustAllCertsForManagedHypervisors) &&
        Objects.equals(this.endpointInterfaceType, hypervisorManagerUpdate.endpointInterfaceType);
  }

  /**
   * Objects.hash puts the same 28 fields into an array and combines them with the Arrays.hashCode
   * formula, counting null as 0. Because the fields are mutable, changing one after the object is
   * used as a HashMap key or HashSet element leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(url, sshPort, nodeConfig, user, accessKey, sshKeyPath, vmExportImportMode, baseImageCreationConfig, account, vmwareSettings, rhvSettings, awsSettings, ovmSettings, openStackSettings, nutanixSettings, oadpSettings, hvmHypervSettings, hvmAzureSettings, gcpSettings, vergeSettings, projects, useNetcat, storageType, region, useToken, trustAllCerts, updateTrustAllCertsForManagedHypervisors, endpointInterfaceType);
  }


  /**
   * Builds a multi-line dump with one "name: value" line per field in declaration order, passing
   * each value through toIndentedString so that nested objects and null print cleanly.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header spells the class name literally, so a renamed class keeps printing the old name
    // unless this string is changed.
    sb.append("class HypervisorManagerUpdate {\n");
    
    // Each line starts with four spaces, and toIndentedString adds the same four after every inner
    // newline, so a nested object's lines sit under its label.
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    accessKey: ").append(toIndentedString(accessKey)).append("\n");
    sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
    sb.append("    vmExportImportMode: ").append(toIndentedString(vmExportImportMode)).append("\n");
    sb.append("    baseImageCreationConfig: ").append(toIndentedString(baseImageCreationConfig)).append("\n");
    sb.append("    account: ").append(toIndentedString(account)).append("\n");
    sb.append("    vmwareSettings: ").append(toIndentedString(vmwareSettings)).append("\n");
    sb.append("    rhvSettings: ").append(toIndentedString(rhvSettings)).append("\n");
    sb.append("    awsSettings: ").append(toIndentedString(awsSettings)).append("\n");
    sb.append("    ovmSettings: ").append(toIndentedString(ovmSettings)).append("\n");
    sb.append("    openStackSettings: ").append(toIndentedString(openStackSettings)).append("\n");
    sb.append("    nutanixSettings: ").append(toIndentedString(nutanixSettings)).append("\n");
    sb.append("    oadpSettings: ").append(toIndentedString(oadpSettings)).append("\n");
    sb.append("    hvmHypervSettings: ").append(toIndentedString(hvmHypervSettings)).append("\n");
    sb.append("    hvmAzureSettings: ").append(toIndentedString(hvmAzureSettings)).append("\n");
    sb.append("    gcpSettings: ").append(toIndentedString(gcpSettings)).append("\n");
    sb.append("    vergeSettings: ").append(toIndentedString(vergeSettings)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    useNetcat: ").append(toIndentedString(useNetcat)).append("\n");
    sb.append("    storageType: ").append(toIndentedString(storageType)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
    sb.append("    useToken: ").append(toIndentedString(useToken)).append("\n");
    sb.append("    trustAllCerts: ").append(toIndentedString(trustAllCerts)).append("\n");
    sb.append("    updateTrustAllCertsForManagedHypervisors: ").append(toIndentedString(updateTrustAllCertsForManagedHypervisors)).append("\n");
    sb.append("    endpointInterfaceType: ").append(toIndentedString(endpointInterfaceType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the text "null" here instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first: a value printing as "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", because the caller has already written the first line's
    // indent.
    return o.toString().replace("\n", "\n    ");
  }
}
