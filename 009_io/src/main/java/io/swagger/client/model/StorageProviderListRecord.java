package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * StorageProviderListRecord
 */
public class StorageProviderListRecord {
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

  public StorageProviderListRecord guid(String guid) {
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

  public StorageProviderListRecord host(String host) {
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

  public StorageProviderListRecord name(String name) {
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

  public StorageProviderListRecord user(String user) {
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

  public StorageProviderListRecord type(TypeEnum type) {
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

  public StorageProviderListRecord nodeConfig(NameAndGuid nodeConfig) {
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

  public StorageProviderListRecord storageCount(Integer storageCount) {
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

  public StorageProviderListRecord possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  public StorageProviderListRecord addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageProviderListRecord storageProviderListRecord = (StorageProviderListRecord) o;
    return Objects.equals(this.guid, storageProviderListRecord.guid) &&
        Objects.equals(this.host, storageProviderListRecord.host) &&
        Objects.equals(this.name, storageProviderListRecord.name) &&
        Objects.equals(this.user, storageProviderListRecord.user) &&
        Objects.equals(this.type, storageProviderListRecord.type) &&
        Objects.equals(this.nodeConfig, storageProviderListRecord.nodeConfig) &&
        Objects.equals(this.storageCount, storageProviderListRecord.storageCount) &&
        Objects.equals(this.possibleActions, storageProviderListRecord.possibleActions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, host, name, user, type, nodeConfig, storageCount, possibleActions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageProviderListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    storageCount: ").append(toIndentedString(storageCount)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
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
