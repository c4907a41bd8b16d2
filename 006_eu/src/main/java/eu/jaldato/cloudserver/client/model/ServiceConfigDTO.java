package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Microsoft 365 credentials and backup destination settings of a task.
 */
public class ServiceConfigDTO {

  @JsonProperty("tenantId")
  private String tenantId = null;

  @JsonProperty("clientId")
  private String clientId = null;

  @JsonProperty("clientSecret")
  private String clientSecret = null;

  @JsonProperty("filterUser")
  private ServiceConfigFilterUser filterUser = null;

  @JsonProperty("spConfigGuid")
  private String spConfigGuid = null;

  @JsonProperty("region")
  private String region = null;

  @JsonProperty("endpointUrl")
  private String endpointUrl = null;

  @JsonProperty("pathStyleAccess")
  private Boolean pathStyleAccess = null;

  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  public String getClientId() {
    return clientId;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public String getClientSecret() {
    return clientSecret;
  }

  public void setClientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
  }

  public ServiceConfigFilterUser getFilterUser() {
    return filterUser;
  }

  public void setFilterUser(ServiceConfigFilterUser filterUser) {
    this.filterUser = filterUser;
  }

  public String getSpConfigGuid() {
    return spConfigGuid;
  }

  public void setSpConfigGuid(String spConfigGuid) {
    this.spConfigGuid = spConfigGuid;
  }

  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public String getEndpointUrl() {
    return endpointUrl;
  }

  public void setEndpointUrl(String endpointUrl) {
    this.endpointUrl = endpointUrl;
  }

  public Boolean isPathStyleAccess() {
    return pathStyleAccess;
  }

  public void setPathStyleAccess(Boolean pathStyleAccess) {
    this.pathStyleAccess = pathStyleAccess;
  }
}
