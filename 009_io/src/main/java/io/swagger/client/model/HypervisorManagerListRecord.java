package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * HypervisorManagerListRecord
 */
public class HypervisorManagerListRecord {
  @JsonProperty("url")
  private String url = null;

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("user")
  private String user = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    RHEV("RHEV"),
    
    RHV("RHV"),
    
    ORACLE("ORACLE"),
    
    NUTANIX("NUTANIX"),
    
    HYPERV("HYPERV"),
    
    AZURE("AZURE"),
    
    KUBERNETES("KUBERNETES"),
    
    OPENSHIFT("OPENSHIFT"),
    
    AWS("AWS"),
    
    OPENSTACK("OPENSTACK"),
    
    VIRTUOZZO("VIRTUOZZO"),
    
    VCENTER("VCENTER"),
    
    FUSIONCOMPUTE("FUSIONCOMPUTE"),
    
    HC3("HC3"),
    
    GCP("GCP"),
    
    OPENNEBULA("OPENNEBULA"),
    
    NUTANIX_V4("NUTANIX_V4"),
    
    ZADARA("ZADARA"),
    
    PLATFORM9("PLATFORM9"),
    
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

  @JsonProperty("sshPort")
  private Integer sshPort = null;

  @JsonProperty("hvCount")
  private Integer hvCount = null;

  @JsonProperty("vmCount")
  private Integer vmCount = null;

  /**
   * Gets or Sets storageType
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

  @JsonProperty("region")
  private String region = null;

  /**
   * Gets or Sets endpointInterfaceType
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

  @JsonProperty("useToken")
  private Boolean useToken = null;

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

  public HypervisorManagerListRecord url(String url) {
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

  public HypervisorManagerListRecord guid(String guid) {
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

  public HypervisorManagerListRecord user(String user) {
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

  public HypervisorManagerListRecord type(TypeEnum type) {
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

  public HypervisorManagerListRecord nodeConfig(NameAndGuid nodeConfig) {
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

  public HypervisorManagerListRecord sshPort(Integer sshPort) {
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

  public HypervisorManagerListRecord hvCount(Integer hvCount) {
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

  public HypervisorManagerListRecord vmCount(Integer vmCount) {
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

  public HypervisorManagerListRecord storageType(StorageTypeEnum storageType) {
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

  public HypervisorManagerListRecord region(String region) {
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

  public HypervisorManagerListRecord endpointInterfaceType(EndpointInterfaceTypeEnum endpointInterfaceType) {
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

  public HypervisorManagerListRecord useToken(Boolean useToken) {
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

  public HypervisorManagerListRecord possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  public HypervisorManagerListRecord addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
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
    HypervisorManagerListRecord hypervisorManagerListRecord = (HypervisorManagerListRecord) o;
    return Objects.equals(this.url, hypervisorManagerListRecord.url) &&
        Objects.equals(this.guid, hypervisorManagerListRecord.guid) &&
        Objects.equals(this.user, hypervisorManagerListRecord.user) &&
        Objects.equals(this.type, hypervisorManagerListRecord.type) &&
        Objects.equals(this.nodeConfig, hypervisorManagerListRecord.nodeConfig) &&
        Objects.equals(this.sshPort, hypervisorManagerListRecord.sshPort) &&
        Objects.equals(this.hvCount, hypervisorManagerListRecord.hvCount) &&
        Objects.equals(this.vmCount, hypervisorManagerListRecord.vmCount) &&
        Objects.equals(this.storageType, hypervisorManagerListRecord.storageType) &&
        Objects.equals(this.region, hypervisorManagerListRecord.region) &&
        Objects.equals(this.endpointInterfaceType, hypervisorManagerListRecord.endpointInterfaceType) &&
        Objects.equals(this.useToken, hypervisorManagerListRecord.useToken) &&
        Objects.equals(this.possibleActions, hypervisorManagerListRecord.possibleActions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(url, guid, user, type, nodeConfig, sshPort, hvCount, vmCount, storageType, region, endpointInterfaceType, useToken, possibleActions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HypervisorManagerListRecord {\n");
    
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
    sb.append("    hvCount: ").append(toIndentedString(hvCount)).append("\n");
    sb.append("    vmCount: ").append(toIndentedString(vmCount)).append("\n");
    sb.append("    storageType: ").append(toIndentedString(storageType)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
    sb.append("    endpointInterfaceType: ").append(toIndentedString(endpointInterfaceType)).append("\n");
    sb.append("    useToken: ").append(toIndentedString(useToken)).append("\n");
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
