/*
 * Holds the settings for one hypervisor-manager request as a JSON data object that Jackson reads
 * and writes through the @JsonProperty names on its fields. Each field starts as null, meaning
 * "not given", and can be filled in two ways: by chained calls that return the same instance, or
 * by plain void setters. The nested enums turn wire strings into constants and back through
 * @JsonValue and @JsonCreator, and an unknown string becomes null rather than an error. equals,
 * hashCode and toString all cover the same full set of fields, so any new field has to be added to
 * all three.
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
 * Nothing in this class checks that fields are filled in or agree with each other; the schema's
 * required flags on some getters are annotation metadata only, so a request can be built and
 * serialized with any mix of null fields.
 */
public class HypervisorManagerRequest {

    /**
     * The JSON key comes from the annotation, not from the Java field name, so renaming the field
     * is harmless but changing the annotation string changes the wire format.
     */
    @JsonProperty("url")
    private String url = null;

    /**
     * A boxed Integer, so "no port given" (null) stays distinct from port 0; callers that unbox it
     * without a null check will get a NullPointerException when it is unset.
     */
    @JsonProperty("sshPort")
    private Integer sshPort = null;

    /**
     * A nested object held by reference; later changes to the passed NameAndGuid are visible
     * through this request.
     */
    @JsonProperty("nodeConfig")
    private NameAndGuid nodeConfig = null;

    @JsonProperty("user")
    private String user = null;

    @JsonProperty("accessKey")
    private String accessKey = null;

    @JsonProperty("sshKeyPath")
    private String sshKeyPath = null;

   /**
    * The wire string of every constant is spelled exactly like the constant name, so getValue()
    * and name() agree for all constants here.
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
     * The string written to and matched from JSON; the constructor is its only writer.
     */
    private String value;

    VmExportImportModeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson uses this method's result as the serialized form, so VM_EXPORT is written as the
     * JSON string "VM_EXPORT".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf guards against a null value, though every constant here is built with a
      // non-null literal.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this factory when it reads the property, so whatever it returns becomes the
     * field value.
     */
    @JsonCreator
    public static VmExportImportModeEnum fromValue(String input) {
      // A linear scan over values() in declaration order; with unique strings the first match is
      // the only match.
      for(VmExportImportModeEnum b : VmExportImportModeEnum.values()) {
        // The comparison is exact and case-sensitive: "vm_export" matches nothing, and a null
        // input never matches because equals(null) is false.
        if (String.valueOf(b.value).equals(input)) {
          return b;
        }
      }
      // Unknown or null input yields null instead of an exception, so an unrecognized mode in
      // incoming JSON leaves the field looking as if it were never sent.
      return null;
    }
  }
  @JsonProperty("vmExportImportMode")
  private VmExportImportModeEnum vmExportImportMode = null;

  @JsonProperty("baseImageCreationConfig")
  private BaseImageCreationConfigDTO baseImageCreationConfig = null;

  @JsonProperty("account")
  private String account = null;

  /**
   * The per-platform settings objects below are independent fields; the class does not tie any of
   * them to the value of type, so several can be set at once and each is serialized if present.
   */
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
   * Null means "not given", which is different from an empty list; addProjectsItem turns null into
   * a new list on first use.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  /**
   * A boxed Boolean with three states (true, false, null); the matching getter is named
   * isUseNetcat but still returns the wrapper.
   */
  @JsonProperty("useNetcat")
  private Boolean useNetcat = null;

   /**
    * Same string-backed pattern as the other enums: the wire value equals the constant name, and
    * fromValue returns null for anything else.
    */
   public enum StorageTypeEnum {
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
      // Exact, case-sensitive match, so "ceph" does not map to CEPH and ends up as null.
      for(StorageTypeEnum b : StorageTypeEnum.values()) {
        if (String.valueOf(b.value).equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("storageType")
  private StorageTypeEnum storageType = null;

  @JsonProperty("region")
  private String region = null;

  /**
   * Boxed so an absent flag can be told apart from an explicit false when the request is
   * serialized.
   */
  @JsonProperty("useToken")
  private Boolean useToken = null;

  @JsonProperty("trustAllCerts")
  private Boolean trustAllCerts = null;

  /**
   * Kept separate from trustAllCerts, so the two flags can be sent with different values or one
   * left null.
   */
  @JsonProperty("updateTrustAllCertsForManagedHypervisors")
  private Boolean updateTrustAllCertsForManagedHypervisors = null;

   /**
    * The three wire strings are matched exactly by fromValue; any other text becomes null.
    */
   public enum EndpointInterfaceTypeEnum {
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
      for(EndpointInterfaceTypeEnum b : EndpointInterfaceTypeEnum.values()) {
        if (String.valueOf(b.value).equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("endpointInterfaceType")
  private EndpointInterfaceTypeEnum endpointInterfaceType = null;

   /**
    * The wire value of each constant equals its name, so RHEV and RHV are two distinct values with
    * two distinct strings.
    */
   public enum TypeEnum {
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
      // Scans in declaration order; because no two constants share a string, order does not change
      // which constant is returned.
      for(TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(input)) {
          return b;
        }
      }
      // An unrecognized type string becomes null rather than a failure during deserialization.
      return null;
    }
  }
  /**
   * Marked required on its getter, yet nothing here rejects a null type.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("password")
  private String password = null;

  @JsonProperty("secretKey")
  private String secretKey = null;

  /**
   * Like projects, null means absent and the list is created lazily by
   * addAuthenticationDomainsItem.
   */
  @JsonProperty("authenticationDomains")
  private List<AuthenticationDomainEmbeddedRequest> authenticationDomains = null;

  /**
   * The chaining form returns this, so calls can be strung together, for example new
   * HypervisorManagerRequest().url(u).sshPort(22).type(TypeEnum.VCENTER).
   */
  public HypervisorManagerRequest url(String url) {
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

  /**
   * The void setter writes the same field as url(String); both exist so bean-style tools and
   * chained builders can share one object.
   */
  public void setUrl(String url) {
    this.url = url;
  }

  public HypervisorManagerRequest sshPort(Integer sshPort) {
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
   * Stores the reference as given, including null, which clears a value set earlier.
   */
  public HypervisorManagerRequest nodeConfig(NameAndGuid nodeConfig) {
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

  public HypervisorManagerRequest user(String user) {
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

  public HypervisorManagerRequest accessKey(String accessKey) {
    this.accessKey = accessKey;
    return this;
  }

   /**
   * Get accessKey
   * @return accessKey
  **/
  @Schema(description = "")
  public String getAccessKey() {
    return accessKey;
  }

  public void setAccessKey(String accessKey) {
    this.accessKey = accessKey;
  }

  public HypervisorManagerRequest sshKeyPath(String sshKeyPath) {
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
   * Takes the enum directly, so invalid strings cannot be set from Java; only JSON input goes
   * through fromValue.
   */
  public HypervisorManagerRequest vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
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

  public HypervisorManagerRequest baseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfig) {
    this.baseImageCreationConfig = baseImageCreationConfig;
    return this;
  }

   /**
   * Get baseImageCreationConfig
   * @return baseImageCreationConfig
  **/
  @Schema(required = true, description = "")
  public BaseImageCreationConfigDTO getBaseImageCreationConfig() {
    return baseImageCreationConfig;
  }

  public void setBaseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfig) {
    this.baseImageCreationConfig = baseImageCreationConfig;
  }

  public HypervisorManagerRequest account(String account) {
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
   * Setting this does not clear any other platform settings already on the request.
   */
  public HypervisorManagerRequest vmwareSettings(VmwareSettingsRequest vmwareSettings) {
    this.vmwareSettings = vmwareSettings;
    return this;
  }

   /**
   * Get vmwareSettings
   * @return vmwareSettings
  **/
  @Schema(required = true, description = "")
  public VmwareSettingsRequest getVmwareSettings() {
    return vmwareSettings;
  }

  public void setVmwareSettings(VmwareSettingsRequest vmwareSettings) {
    this.vmwareSettings = vmwareSettings;
  }

  public HypervisorManagerRequest rhvSettings(RhvSettingsRequest rhvSettings) {
    this.rhvSettings = rhvSettings;
    return this;
  }

   /**
   * Get rhvSettings
   * @return rhvSettings
  **/
  @Schema(required = true, description = "")
  public RhvSettingsRequest getRhvSettings() {
    return rhvSettings;
  }

  public void setRhvSettings(RhvSettingsRequest rhvSettings) {
    this.rhvSettings = rhvSettings;
  }

  public HypervisorManagerRequest awsSettings(AwsSettingsRequest awsSettings) {
    this.awsSettings = awsSettings;
    return this;
  }

   /**
   * Get awsSettings
   * @return awsSettings
  **/
  @Schema(required = true, description = "")
  public AwsSettingsRequest getAwsSettings() {
    return awsSettings;
  }

  public void setAwsSettings(AwsSettingsRequest awsSettings) {
    this.awsSettings = awsSettings;
  }

  public HypervisorManagerRequest ovmSettings(OvmSettingsRequest ovmSettings) {
    this.ovmSettings = ovmSettings;
    return this;
  }

   /**
   * Get ovmSettings
   * @return ovmSettings
  **/
  @Schema(required = true, description = "")
  public OvmSettingsRequest getOvmSettings() {
    return ovmSettings;
  }

  public void setOvmSettings(OvmSettingsRequest ovmSettings) {
    this.ovmSettings = ovmSettings;
  }

  public HypervisorManagerRequest openStackSettings(OpenStackSettingsRequest openStackSettings) {
    this.openStackSettings = openStackSettings;
    return this;
  }

   /**
   * Get openStackSettings
   * @return openStackSettings
  **/
  @Schema(required = true, description = "")
  public OpenStackSettingsRequest getOpenStackSettings() {
    return openStackSettings;
  }

  public void setOpenStackSettings(OpenStackSettingsRequest openStackSettings) {
    this.openStackSettings = openStackSettings;
  }

  public HypervisorManagerRequest nutanixSettings(NutanixSettingsRequest nutanixSettings) {
    this.nutanixSettings = nutanixSettings;
    return this;
  }

   /**
   * Get nutanixSettings
   * @return nutanixSettings
  **/
  @Schema(required = true, description = "")
  public NutanixSettingsRequest getNutanixSettings() {
    return nutanixSettings;
  }

  public void setNutanixSettings(NutanixSettingsRequest nutanixSettings) {
    this.nutanixSettings = nutanixSettings;
  }

  public HypervisorManagerRequest oadpSettings(OadpSettingsRequest oadpSettings) {
    this.oadpSettings = oadpSettings;
    return this;
  }

   /**
   * Get oadpSettings
   * @return oadpSettings
  **/
  @Schema(required = true, description = "")
  public OadpSettingsRequest getOadpSettings() {
    return oadpSettings;
  }

  public void setOadpSettings(OadpSettingsRequest oadpSettings) {
    this.oadpSettings = oadpSettings;
  }

  public HypervisorManagerRequest hvmHypervSettings(HvmHypervSettingsRequest hvmHypervSettings) {
    this.hvmHypervSettings = hvmHypervSettings;
    return this;
  }

   /**
   * Get hvmHypervSettings
   * @return hvmHypervSettings
  **/
  @Schema(required = true, description = "")
  public HvmHypervSettingsRequest getHvmHypervSettings() {
    return hvmHypervSettings;
  }

  public void setHvmHypervSettings(HvmHypervSettingsRequest hvmHypervSettings) {
    this.hvmHypervSettings = hvmHypervSettings;
  }

  public HypervisorManagerRequest hvmAzureSettings(HvmAzureSettingsRequest hvmAzureSettings) {
    this.hvmAzureSettings = hvmAzureSettings;
    return this;
  }

   /**
   * Get hvmAzureSettings
   * @return hvmAzureSettings
  **/
  @Schema(required = true, description = "")
  public HvmAzureSettingsRequest getHvmAzureSettings() {
    return hvmAzureSettings;
  }

  public void setHvmAzureSettings(HvmAzureSettingsRequest hvmAzureSettings) {
    this.hvmAzureSettings = hvmAzureSettings;
  }

  public HypervisorManagerRequest gcpSettings(GcpSettingsRequest gcpSettings) {
    this.gcpSettings = gcpSettings;
    return this;
  }

   /**
   * Get gcpSettings
   * @return gcpSettings
  **/
  @Schema(required = true, description = "")
  public GcpSettingsRequest getGcpSettings() {
    return gcpSettings;
  }

  public void setGcpSettings(GcpSettingsRequest gcpSettings) {
    this.gcpSettings = gcpSettings;
  }

  public HypervisorManagerRequest vergeSettings(VergeSettingsRequest vergeSettings) {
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
   * The caller's list is stored, not copied, so later addProjectsItem calls write into that same
   * list object.
   */
  public HypervisorManagerRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null; calling it twice on a fresh request gives a
   * list of size 2, while calling it after projects(existing) appends to existing.
   */
  public HypervisorManagerRequest addProjectsItem(NameAndGuid projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<>();
    }
    // ArrayList accepts duplicates and nulls, so the same project added twice appears twice and is
    // sent twice.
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

  public HypervisorManagerRequest useNetcat(Boolean useNetcat) {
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

  public HypervisorManagerRequest storageType(StorageTypeEnum storageType) {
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

  public HypervisorManagerRequest region(String region) {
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
   * Null, true and false are all stored as given; no default is applied when the request is built.
   */
  public HypervisorManagerRequest useToken(Boolean useToken) {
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

  public HypervisorManagerRequest trustAllCerts(Boolean trustAllCerts) {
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
   * Independent of trustAllCerts(Boolean); setting one never changes the other.
   */
  public HypervisorManagerRequest updateTrustAllCertsForManagedHypervisors(Boolean updateTrustAllCertsForManagedHypervisors) {
    this.updateTrustAllCertsForManagedHypervisors = updateTrustAllCertsForManagedHypervisors;
    return this;
  }

   /**
   * Get updateTrustAllCertsForManagedHypervisors
   * @return updateTrustAllCertsForManagedHypervisors
  **/
  @Schema(description = "")
  public Boolean isUpdateTrustAllCertsForManagedHypervisors() {
    return updateTrustAllCertsForManagedHypervisors;
  }

  public void setUpdateTrustAllCertsForManagedHypervisors(Boolean updateTrustAllCertsForManagedHypervisors) {
    this.updateTrustAllCertsForManagedHypervisors = updateTrustAllCertsForManagedHypervisors;
  }

  public HypervisorManagerRequest endpointInterfaceType(EndpointInterfaceTypeEnum endpointInterfaceType) {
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
   * Any TypeEnum constant is accepted; nothing here checks that the matching settings object is
   * also present.
   */
  public HypervisorManagerRequest type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(required = true, description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  /**
   * Stored and returned unchanged; it takes part in equals, hashCode and toString like every other
   * field.
   */
  public HypervisorManagerRequest password(String password) {
    this.password = password;
    return this;
  }

   /**
   * Get password
   * @return password
  **/
  @Schema(description = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public HypervisorManagerRequest secretKey(String secretKey) {
    this.secretKey = secretKey;
    return this;
  }

   /**
   * Get secretKey
   * @return secretKey
  **/
  @Schema(description = "")
  public String getSecretKey() {
    return secretKey;
  }

  public void setSecretKey(String secretKey) {
    this.secretKey = secretKey;
  }

  /**
   * Stores the caller's list reference as is, and passing null resets the field to "not given".
   */
  public HypervisorManagerRequest authenticationDomains(List<AuthenticationDomainEmbeddedRequest> authenticationDomains) {
    this.authenticationDomains = authenticationDomains;
    return this;
  }

  /**
   * Lazily creates the list on first use, mirroring addProjectsItem; one call on a fresh request
   * gives a single-element list.
   */
  public HypervisorManagerRequest addAuthenticationDomainsItem(AuthenticationDomainEmbeddedRequest authenticationDomainsItem) {
    if (this.authenticationDomains == null) {
      this.authenticationDomains = new ArrayList<>();
    }
    this.authenticationDomains.add(authenticationDomainsItem);
    return this;
  }

   /**
   * Get authenticationDomains
   * @return authenticationDomains
  **/
  @Schema(description = "")
  public List<AuthenticationDomainEmbeddedRequest> getAuthenticationDomains() {
    return authenticationDomains;
  }

  public void setAuthenticationDomains(List<AuthenticationDomainEmbeddedRequest> authenticationDomains) {
    this.authenticationDomains = authenticationDomains;
  }


  /**
   * Two requests are equal only when every field matches, so two objects that differ only in
   * password are not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check means an instance of a subclass never equals a plain
    // HypervisorManagerRequest, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HypervisorManagerRequest hypervisorManagerRequest = (HypervisorManagerRequest) o;
    // Objects.equals is null-safe, so two unset fields count as equal, and lists compare element
    // by element in order, so [a, b] differs from [b, a].
    return Objects.equals(this.url, hypervisorManagerRequest.url) &&
        Objects.equals(this.sshPort, hypervisorManagerRequest.sshPort) &&
        Objects.equals(this.nodeConfig, hypervisorManagerRequest.nodeConfig) &&
        Objects.equals(this.user, hypervisorManagerRequest.user) &&
        Objects.equals(this.accessKey, hypervisorManagerRequest.accessKey) &&
        Objects.equals(this.sshKeyPath, hypervisorManagerRequest.sshKeyPath) &&
        Objects.equals(this.vmExportImportMode, hypervisorManagerRequest.vmExportImportMode) &&
        Objects.equals(this.baseImageCreationConfig, hypervisorManagerRequest.baseImageCreationConfig) &&
        Objects.equals(this.account, hypervisorManagerRequest.account) &&
        Objects.equals(this.vmwareSettings, hypervisorManagerRequest.vmwareSettings) &&
        Objects.equals(this.rhvSettings, hypervisorManagerRequest.rhvSettings) &&
        Objects.equals(this.awsSettings, hypervisorManagerRequest.awsSettings) &&
        Objects.equals(this.ovmSettings, hypervisorManagerRequest.ovmSettings) &&
        Objects.equals(this.openStackSettings, hypervisorManagerRequest.openStackSettings) &&
        Objects.equals(this.nutanixSettings, hypervisorManagerRequest.nutanixSettings) &&
        Objects.equals(this.oadpSettings, hypervisorManagerRequest.oadpSettings) &&
        Objects.equals(this.hvmHypervSettings, hypervisorManagerRequest.hvmHypervSettings) &&
        Objects.equals(this.hvmAzureSettings, hypervisorManagerRequest.hvmAzureSettings) &&
        Objects.equals(this.gcpSettings, hypervisorManagerRequest.gcpSettings) &&
        Objects.equals(this.vergeSettings, hypervisorManagerRequest.vergeSettings) &&
        Objects.equals(this.projects, hypervisorManagerRequest.projects) &&
        Objects.equals(this.useNetcat, hypervisorManagerRequest.useNetcat) &&
        Objects.equals(this.storageType, hypervisorManagerRequest.storageType) &&
        Objects.equals(this.region, hypervisorManagerRequest.region) &&
        Objects.equals(this.useToken, hypervisorManagerRequest.useToken) &&
        Objects.equals(this.trustAllCerts, hypervisorManagerRequest.trustAllCerts) &&
        Objects.equals(this.updateTrustAllCertsForManagedHypervisors, hypervisorManagerRequest.updateTrustAllCertsForManagedHypervisors) &&
        Objects.equals(this.endpointInterfaceType, hypervisorManagerRequest.endpointInterfaceType) &&
        Objects.equals(this.type, hypervisorManagerRequest.type) &&
        Objects.equals(this.password, hypervisorManagerRequest.password) &&
        Objects.equals(this.secretKey, hypervisorManagerRequest.secretKey) &&
        Objects.equals(this.authenticationDomains, hypervisorManagerRequest.authenticationDomains);
  }

  /**
   * Must hash the same fields that equals compares; a field left out of one but not the other
   * breaks hash-based collections.
   */
  @Override
  public int hashCode() {
    // Objects.hash folds the fields in argument order, so the same values in a different order
    // give a different hash; a fully empty request still hashes consistently because nulls
    // contribute 0.
    return Objects.hash(url, sshPort, nodeConfig, user, accessKey, sshKeyPath, vmExportImportMode, baseImageCreationConfig, account, vmwareSettings, rhvSettings, awsSettings, ovmSettings, openStackSettings, nutanixSettings, oadpSettings, hvmHypervSettings, hvmAzureSettings, gcpSettings, vergeSettings, projects, useNetcat, storageType, region, useToken, trustAllCerts, updateTrustAllCertsForManagedHypervisors, endpointInterfaceType, type, password, secretKey, authenticationDomains);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with a header line, one four-space-indented "name: value" line per
    // field, and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class HypervisorManagerRequest {\n");
    
    // Every value goes through toIndentedString so that nested objects with their own multi-line
    // toString stay visually nested under this field.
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
    // A list prints through its own toString, so a list holding one multi-line element is indented
    // by the same helper.
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    useNetcat: ").append(toIndentedString(useNetcat)).append("\n");
    sb.append("    storageType: ").append(toIndentedString(storageType)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
    sb.append("    useToken: ").append(toIndentedString(useToken)).append("\n");
    sb.append("    trustAllCerts: ").append(toIndentedString(trustAllCerts)).append("\n");
    sb.append("    updateTrustAllCertsForManagedHypervisors: ").append(toIndentedString(updateTrustAllCertsForManagedHypervisors)).append("\n");
    sb.append("    endpointInterfaceType: ").append(toIndentedString(endpointInterfaceType)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    secretKey: ").append(toIndentedString(secretKey)).append("\n");
    sb.append("    authenticationDomains: ").append(toIndentedString(authenticationDomains)).append("\n");
    // The closing brace has no trailing newline, so an enclosing object's toIndentedString adds
    // indentation only to inner lines.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // For a nested value printing "class X {\n    a: 1\n}", the result is "class X {\n        a:
    // 1\n    }", which puts its inner lines four spaces deeper than this object's own lines.
    return o.toString().replace("\n", "\n    ");
  }
}
