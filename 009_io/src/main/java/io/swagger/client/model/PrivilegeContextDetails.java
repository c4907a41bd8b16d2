package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * PrivilegeContextDetails
 */
public class PrivilegeContextDetails {
  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    ROOT("ROOT"),
    
    VIRTUAL_ENVIRONMENT("VIRTUAL_ENVIRONMENT"),
    
    APPLICATION("APPLICATION"),
    
    STORAGE("STORAGE"),
    
    PROJECT("PROJECT"),
    
    CLUSTER("CLUSTER"),
    
    DATA_CENTER("DATA_CENTER"),
    
    HYPERVISOR("HYPERVISOR"),
    
    HYPERVISOR_MANAGER("HYPERVISOR_MANAGER"),
    
    STORAGE_PROVIDER("STORAGE_PROVIDER"),
    
    STORAGE_POOL("STORAGE_POOL"),
    
    APP_CMD_EXEC_CONFIG("APP_CMD_EXEC_CONFIG"),
    
    CLOUD_SERVICE_PROVIDER("CLOUD_SERVICE_PROVIDER"),
    
    CLOUD_USER("CLOUD_USER"),
    
    CLOUD_GROUP("CLOUD_GROUP"),
    
    CLOUD_SITE("CLOUD_SITE"),
    
    CLOUD_TEAM("CLOUD_TEAM"),
    
    OS_AGENT("OS_AGENT");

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

  @JsonProperty("instanceGuid")
  private String instanceGuid = null;

  @JsonProperty("instanceUuid")
  private String instanceUuid = null;

  @JsonProperty("instanceName")
  private String instanceName = null;

  public PrivilegeContextDetails type(TypeEnum type) {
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

  public PrivilegeContextDetails instanceGuid(String instanceGuid) {
    this.instanceGuid = instanceGuid;
    return this;
  }

   /**
   * Get instanceGuid
   * @return instanceGuid
  **/
  @Schema(description = "")
  public String getInstanceGuid() {
    return instanceGuid;
  }

  public void setInstanceGuid(String instanceGuid) {
    this.instanceGuid = instanceGuid;
  }

  public PrivilegeContextDetails instanceUuid(String instanceUuid) {
    this.instanceUuid = instanceUuid;
    return this;
  }

   /**
   * Get instanceUuid
   * @return instanceUuid
  **/
  @Schema(description = "")
  public String getInstanceUuid() {
    return instanceUuid;
  }

  public void setInstanceUuid(String instanceUuid) {
    this.instanceUuid = instanceUuid;
  }

  public PrivilegeContextDetails instanceName(String instanceName) {
    this.instanceName = instanceName;
    return this;
  }

   /**
   * Get instanceName
   * @return instanceName
  **/
  @Schema(description = "")
  public String getInstanceName() {
    return instanceName;
  }

  public void setInstanceName(String instanceName) {
    this.instanceName = instanceName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrivilegeContextDetails privilegeContextDetails = (PrivilegeContextDetails) o;
    return Objects.equals(this.type, privilegeContextDetails.type) &&
        Objects.equals(this.instanceGuid, privilegeContextDetails.instanceGuid) &&
        Objects.equals(this.instanceUuid, privilegeContextDetails.instanceUuid) &&
        Objects.equals(this.instanceName, privilegeContextDetails.instanceName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, instanceGuid, instanceUuid, instanceName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PrivilegeContextDetails {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    instanceGuid: ").append(toIndentedString(instanceGuid)).append("\n");
    sb.append("    instanceUuid: ").append(toIndentedString(instanceUuid)).append("\n");
    sb.append("    instanceName: ").append(toIndentedString(instanceName)).append("\n");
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
