package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * CloudServiceProviderListRecord
 */
public class CloudServiceProviderListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Gets or Sets cloudServiceProviderType
   */
  public enum CloudServiceProviderTypeEnum {
    MICROSOFT365("MICROSOFT365");

    private String value;

    CloudServiceProviderTypeEnum(String value) {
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
    public static CloudServiceProviderTypeEnum fromValue(String input) {
      for (CloudServiceProviderTypeEnum b : CloudServiceProviderTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("cloudServiceProviderType")
  private CloudServiceProviderTypeEnum cloudServiceProviderType = null;

  @JsonProperty("tenantId")
  private String tenantId = null;

  public CloudServiceProviderListRecord guid(String guid) {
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

  public CloudServiceProviderListRecord name(String name) {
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

  public CloudServiceProviderListRecord cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
    this.cloudServiceProviderType = cloudServiceProviderType;
    return this;
  }

   /**
   * Get cloudServiceProviderType
   * @return cloudServiceProviderType
  **/
  @Schema(description = "")
  public CloudServiceProviderTypeEnum getCloudServiceProviderType() {
    return cloudServiceProviderType;
  }

  public void setCloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
    this.cloudServiceProviderType = cloudServiceProviderType;
  }

  public CloudServiceProviderListRecord tenantId(String tenantId) {
    this.tenantId = tenantId;
    return this;
  }

   /**
   * Get tenantId
   * @return tenantId
  **/
  @Schema(description = "")
  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudServiceProviderListRecord cloudServiceProviderListRecord = (CloudServiceProviderListRecord) o;
    return Objects.equals(this.guid, cloudServiceProviderListRecord.guid) &&
        Objects.equals(this.name, cloudServiceProviderListRecord.name) &&
        Objects.equals(this.cloudServiceProviderType, cloudServiceProviderListRecord.cloudServiceProviderType) &&
        Objects.equals(this.tenantId, cloudServiceProviderListRecord.tenantId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, cloudServiceProviderType, tenantId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudServiceProviderListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(tenantId)).append("\n");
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
