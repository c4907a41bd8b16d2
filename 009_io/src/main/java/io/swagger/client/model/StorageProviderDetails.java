package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * StorageProviderDetails
 */
public class StorageProviderDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("host")
  private String host = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("user")
  private String user = null;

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

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("storageCount")
  private Integer storageCount = null;

  @JsonProperty("serverPartnerUuid")
  private String serverPartnerUuid = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    INVENTORY_SYNC("INVENTORY_SYNC"),
    
    READ("READ"),
    
    WRITE("WRITE"),
    
    HV_READ("HV_READ"),
    
    HVM_READ("HVM_READ"),
    
    SERVICE_PROVIDER_READ("SERVICE_PROVIDER_READ"),
    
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
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("managedStoragePools")
  private List<String> managedStoragePools = null;

  @JsonProperty("afsSettings")
  private AfsSettingsDetails afsSettings = null;

  @JsonProperty("cephSettings")
  private CephSettingsDetails cephSettings = null;

  @JsonProperty("pureSettings")
  private PureSettingsDetails pureSettings = null;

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

  public StorageProviderDetails guid(String guid) {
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

  public StorageProviderDetails host(String host) {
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

  public StorageProviderDetails name(String name) {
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

  public StorageProviderDetails user(String user) {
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

  public StorageProviderDetails type(TypeEnum type) {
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

  public StorageProviderDetails nodeConfig(NameAndGuid nodeConfig) {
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

  public StorageProviderDetails storageCount(Integer storageCount) {
    this.storageCount = storageCount;
    return this;
  }

   /**
   * Get storageCount
   * @return storageCount
  **/
  @Schema(description = "")
  public Integer getStorageCount() {
    return storageCount;
  }

  public void setStorageCount(Integer storageCount) {
    this.storageCount = storageCount;
  }

  public StorageProviderDetails serverPartnerUuid(String serverPartnerUuid) {
    this.serverPartnerUuid = serverPartnerUuid;
    return this;
  }

   /**
   * Get serverPartnerUuid
   * @return serverPartnerUuid
  **/
  @Schema(description = "")
  public String getServerPartnerUuid() {
    return serverPartnerUuid;
  }

  public void setServerPartnerUuid(String serverPartnerUuid) {
    this.serverPartnerUuid = serverPartnerUuid;
  }

  public StorageProviderDetails possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  public StorageProviderDetails addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<PossibleActionsEnum>();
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
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public StorageProviderDetails managedStoragePools(List<String> managedStoragePools) {
    this.managedStoragePools = managedStoragePools;
    return this;
  }

  public StorageProviderDetails addManagedStoragePoolsItem(String managedStoragePoolsItem) {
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

  public StorageProviderDetails afsSettings(AfsSettingsDetails afsSettings) {
    this.afsSettings = afsSettings;
    return this;
  }

   /**
   * Get afsSettings
   * @return afsSettings
  **/
  @Schema(description = "")
  public AfsSettingsDetails getAfsSettings() {
    return afsSettings;
  }

  public void setAfsSettings(AfsSettingsDetails afsSettings) {
    this.afsSettings = afsSettings;
  }

  public StorageProviderDetails cephSettings(CephSettingsDetails cephSettings) {
    this.cephSettings = cephSettings;
    return this;
  }

   /**
   * Get cephSettings
   * @return cephSettings
  **/
  @Schema(description = "")
  public CephSettingsDetails getCephSettings() {
    return cephSettings;
  }

  public void setCephSettings(CephSettingsDetails cephSettings) {
    this.cephSettings = cephSettings;
  }

  public StorageProviderDetails pureSettings(PureSettingsDetails pureSettings) {
    this.pureSettings = pureSettings;
    return this;
  }

   /**
   * Get pureSettings
   * @return pureSettings
  **/
  @Schema(description = "")
  public PureSettingsDetails getPureSettings() {
    return pureSettings;
  }

  public void setPureSettings(PureSettingsDetails pureSettings) {
    this.pureSettings = pureSettings;
  }

  public StorageProviderDetails storagePoolManagementStrategy(StoragePoolManagementStrategyEnum storagePoolManagementStrategy) {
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

  public StorageProviderDetails trustAllCerts(Boolean trustAllCerts) {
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
    StorageProviderDetails storageProviderDetails = (StorageProviderDetails) o;
    return Objects.equals(this.guid, storageProviderDetails.guid) &&
        Objects.equals(this.host, storageProviderDetails.host) &&
        Objects.equals(this.name, storageProviderDetails.name) &&
        Objects.equals(this.user, storageProviderDetails.user) &&
        Objects.equals(this.type, storageProviderDetails.type) &&
        Objects.equals(this.nodeConfig, storageProviderDetails.nodeConfig) &&
        Objects.equals(this.storageCount, storageProviderDetails.storageCount) &&
        Objects.equals(this.serverPartnerUuid, storageProviderDetails.serverPartnerUuid) &&
        Objects.equals(this.possibleActions, storageProviderDetails.possibleActions) &&
        Objects.equals(this.managedStoragePools, storageProviderDetails.managedStoragePools) &&
        Objects.equals(this.afsSettings, storageProviderDetails.afsSettings) &&
        Objects.equals(this.cephSettings, storageProviderDetails.cephSettings) &&
        Objects.equals(this.pureSettings, storageProviderDetails.pureSettings) &&
        Objects.equals(this.storagePoolManagementStrategy, storageProviderDetails.storagePoolManagementStrategy) &&
        Objects.equals(this.trustAllCerts, storageProviderDetails.trustAllCerts);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, host, name, user, type, nodeConfig, storageCount, serverPartnerUuid, possibleActions, managedStoragePools, afsSettings, cephSettings, pureSettings, storagePoolManagementStrategy, trustAllCerts);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageProviderDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    storageCount: ").append(toIndentedString(storageCount)).append("\n");
    sb.append("    serverPartnerUuid: ").append(toIndentedString(serverPartnerUuid)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    managedStoragePools: ").append(toIndentedString(managedStoragePools)).append("\n");
    sb.append("    afsSettings: ").append(toIndentedString(afsSettings)).append("\n");
    sb.append("    cephSettings: ").append(toIndentedString(cephSettings)).append("\n");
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
