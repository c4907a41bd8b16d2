package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * StorageProviderRequest
 */
public class StorageProviderRequest {
  @JsonProperty("host")
  private String host = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("user")
  private String user = null;

  @JsonProperty("cephSettings")
  private CephSettingsRequest cephSettings = null;

  @JsonProperty("afsSettings")
  private AfsSettingsRequest afsSettings = null;

  @JsonProperty("managedStoragePools")
  private List<String> managedStoragePools = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    DEFAULT("DEFAULT"),
    
    CEPH_RBD("CEPH_RBD"),
    
    FILE_SYSTEM("FILE_SYSTEM"),
    
    AFS("AFS"),
    
    NUTANIX_VG("NUTANIX_VG"),
    
    NUTANIX_VG_V4("NUTANIX_VG_V4"),
    
    PURE("PURE");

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
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("password")
  private String password = null;

  @JsonProperty("pureSettings")
  private PureSettingsRequest pureSettings = null;

  /**
   * Gets or Sets storagePoolManagementStrategy
   */
  public enum StoragePoolManagementStrategyEnum {
    INCLUDE("INCLUDE"),
    
    EXCLUDE("EXCLUDE");

    private String value;

    StoragePoolManagementStrategyEnum(String value) {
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
    public static StoragePoolManagementStrategyEnum fromValue(String input) {
      for (StoragePoolManagementStrategyEnum b : StoragePoolManagementStrategyEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("storagePoolManagementStrategy")
  private StoragePoolManagementStrategyEnum storagePoolManagementStrategy = null;

  @JsonProperty("trustAllCerts")
  private Boolean trustAllCerts = null;

  public StorageProviderRequest host(String host) {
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

  public StorageProviderRequest name(String name) {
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

  public StorageProviderRequest nodeConfig(NameAndGuid nodeConfig) {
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

  public StorageProviderRequest user(String user) {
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

  public StorageProviderRequest cephSettings(CephSettingsRequest cephSettings) {
    this.cephSettings = cephSettings;
    return this;
  }

   /**
   * Get cephSettings
   * @return cephSettings
  **/
  @Schema(description = "")
  public CephSettingsRequest getCephSettings() {
    return cephSettings;
  }

  public void setCephSettings(CephSettingsRequest cephSettings) {
    this.cephSettings = cephSettings;
  }

  public StorageProviderRequest afsSettings(AfsSettingsRequest afsSettings) {
    this.afsSettings = afsSettings;
    return this;
  }

   /**
   * Get afsSettings
   * @return afsSettings
  **/
  @Schema(description = "")
  public AfsSettingsRequest getAfsSettings() {
    return afsSettings;
  }

  public void setAfsSettings(AfsSettingsRequest afsSettings) {
    this.afsSettings = afsSettings;
  }

  public StorageProviderRequest managedStoragePools(List<String> managedStoragePools) {
    this.managedStoragePools = managedStoragePools;
    return this;
  }

  public StorageProviderRequest addManagedStoragePoolsItem(String managedStoragePoolsItem) {
    if (this.managedStoragePools == null) {
      this.managedStoragePools = new ArrayList<String>();
    }
    this.managedStoragePools.add(managedStoragePoolsItem);
    return this;
  }

   /**
   * Get managedStoragePools
   * @return managedStoragePools
  **/
  @Schema(description = "")
  public List<String> getManagedStoragePools() {
    return managedStoragePools;
  }

  public void setManagedStoragePools(List<String> managedStoragePools) {
    this.managedStoragePools = managedStoragePools;
  }

  public StorageProviderRequest type(TypeEnum type) {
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

  public StorageProviderRequest password(String password) {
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

  public StorageProviderRequest pureSettings(PureSettingsRequest pureSettings) {
    this.pureSettings = pureSettings;
    return this;
  }

   /**
   * Get pureSettings
   * @return pureSettings
  **/
  @Schema(description = "")
  public PureSettingsRequest getPureSettings() {
    return pureSettings;
  }

  public void setPureSettings(PureSettingsRequest pureSettings) {
    this.pureSettings = pureSettings;
  }

  public StorageProviderRequest storagePoolManagementStrategy(StoragePoolManagementStrategyEnum storagePoolManagementStrategy) {
    this.storagePoolManagementStrategy = storagePoolManagementStrategy;
    return this;
  }

   /**
   * Get storagePoolManagementStrategy
   * @return storagePoolManagementStrategy
  **/
  @Schema(description = "")
  public StoragePoolManagementStrategyEnum getStoragePoolManagementStrategy() {
    return storagePoolManagementStrategy;
  }

  public void setStoragePoolManagementStrategy(StoragePoolManagementStrategyEnum storagePoolManagementStrategy) {
    this.storagePoolManagementStrategy = storagePoolManagementStrategy;
  }

  public StorageProviderRequest trustAllCerts(Boolean trustAllCerts) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageProviderRequest storageProviderRequest = (StorageProviderRequest) o;
    return Objects.equals(this.host, storageProviderRequest.host) &&
        Objects.equals(this.name, storageProviderRequest.name) &&
        Objects.equals(this.nodeConfig, storageProviderRequest.nodeConfig) &&
        Objects.equals(this.user, storageProviderRequest.user) &&
        Objects.equals(this.cephSettings, storageProviderRequest.cephSettings) &&
        Objects.equals(this.afsSettings, storageProviderRequest.afsSettings) &&
        Objects.equals(this.managedStoragePools, storageProviderRequest.managedStoragePools) &&
        Objects.equals(this.type, storageProviderRequest.type) &&
        Objects.equals(this.password, storageProviderRequest.password) &&
        Objects.equals(this.pureSettings, storageProviderRequest.pureSettings) &&
        Objects.equals(this.storagePoolManagementStrategy, storageProviderRequest.storagePoolManagementStrategy) &&
        Objects.equals(this.trustAllCerts, storageProviderRequest.trustAllCerts);
  }

  @Override
  public int hashCode() {
    return Objects.hash(host, name, nodeConfig, user, cephSettings, afsSettings, managedStoragePools, type, password, pureSettings, storagePoolManagementStrategy, trustAllCerts);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageProviderRequest {\n");
    
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    cephSettings: ").append(toIndentedString(cephSettings)).append("\n");
    sb.append("    afsSettings: ").append(toIndentedString(afsSettings)).append("\n");
    sb.append("    managedStoragePools: ").append(toIndentedString(managedStoragePools)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    pureSettings: ").append(toIndentedString(pureSettings)).append("\n");
    sb.append("    storagePoolManagementStrategy: ").append(toIndentedString(storagePoolManagementStrategy)).append("\n");
    sb.append("    trustAllCerts: ").append(toIndentedString(trustAllCerts)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
