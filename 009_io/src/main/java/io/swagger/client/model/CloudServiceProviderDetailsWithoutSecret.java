package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * CloudServiceProviderDetailsWithoutSecret
 */
public class CloudServiceProviderDetailsWithoutSecret {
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

  @JsonProperty("applications")
  private List<CloudServiceProviderApplicationDetailsWithoutSecret> applications = null;

  @JsonProperty("filterUser")
  private CloudServiceProviderFilterUser filterUser = null;

  public CloudServiceProviderDetailsWithoutSecret guid(String guid) {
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

  public CloudServiceProviderDetailsWithoutSecret name(String name) {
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

  public CloudServiceProviderDetailsWithoutSecret cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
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

  public CloudServiceProviderDetailsWithoutSecret tenantId(String tenantId) {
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

  public CloudServiceProviderDetailsWithoutSecret applications(List<CloudServiceProviderApplicationDetailsWithoutSecret> applications) {
    this.applications = applications;
    return this;
  }

  public CloudServiceProviderDetailsWithoutSecret addApplicationsItem(CloudServiceProviderApplicationDetailsWithoutSecret applicationsItem) {
    if (this.applications == null) {
      this.applications = new ArrayList<CloudServiceProviderApplicationDetailsWithoutSecret>();
    }
    this.applications.add(applicationsItem);
    return this;
  }

   /**
   * Get applications
   * @return applications
  **/
  @Schema(description = "")
  public List<CloudServiceProviderApplicationDetailsWithoutSecret> getApplications() {
    return applications;
  }

  public void setApplications(List<CloudServiceProviderApplicationDetailsWithoutSecret> applications) {
    this.applications = applications;
  }

  public CloudServiceProviderDetailsWithoutSecret filterUser(CloudServiceProviderFilterUser filterUser) {
    this.filterUser = filterUser;
    return this;
  }

   /**
   * Get filterUser
   * @return filterUser
  **/
  @Schema(description = "")
  public CloudServiceProviderFilterUser getFilterUser() {
    return filterUser;
  }

  public void setFilterUser(CloudServiceProviderFilterUser filterUser) {
    this.filterUser = filterUser;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudServiceProviderDetailsWithoutSecret cloudServiceProviderDetailsWithoutSecret = (CloudServiceProviderDetailsWithoutSecret) o;
    return Objects.equals(this.guid, cloudServiceProviderDetailsWithoutSecret.guid) &&
        Objects.equals(this.name, cloudServiceProviderDetailsWithoutSecret.name) &&
        Objects.equals(this.cloudServiceProviderType, cloudServiceProviderDetailsWithoutSecret.cloudServiceProviderType) &&
        Objects.equals(this.tenantId, cloudServiceProviderDetailsWithoutSecret.tenantId) &&
        Objects.equals(this.applications, cloudServiceProviderDetailsWithoutSecret.applications) &&
        Objects.equals(this.filterUser, cloudServiceProviderDetailsWithoutSecret.filterUser);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, cloudServiceProviderType, tenantId, applications, filterUser);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudServiceProviderDetailsWithoutSecret {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(tenantId)).append("\n");
    sb.append("    applications: ").append(toIndentedString(applications)).append("\n");
    sb.append("    filterUser: ").append(toIndentedString(filterUser)).append("\n");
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
