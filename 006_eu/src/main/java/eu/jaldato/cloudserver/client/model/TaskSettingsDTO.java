/*
 * Groups eleven values into one mutable Jackson-mapped bean: service configuration, organization,
 * service feature, protected entity type, user, site, two Group values, two lists of property and
 * policy entries, and a string id. Every value has a getter, a setter and a fluent setter
 * returning this. The two lists also get add methods that create the list on first use. equals,
 * hashCode and toString walk all eleven fields and hand each referenced object to its own equals,
 * hashCode or toString.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaskSettingsDTO   {
  
  @JsonProperty("serviceConfig")
  private ServiceConfigDTO serviceConfig = null;

  @JsonProperty("organization")
  private OrganizationDTO organization = null;

  /**
   * Stays null, not empty, until it is set or until the first addOptionalPropertiesItem call, so
   * callers of getOptionalProperties must handle null.
   */
  @JsonProperty("optionalProperties")
  private List<OptionalPropertyDTO> optionalProperties = null;

  @JsonProperty("policy")
  private List<SettingKeyDTO> policy = null;

  @JsonProperty("serviceFeature")
  private ServiceFeatureDTO serviceFeature = null;

  @JsonProperty("protectedEntityType")
  private ProtectedEntityType protectedEntityType = null;

  @JsonProperty("user")
  private User user = null;

  @JsonProperty("site")
  private Site site = null;

  @JsonProperty("group")
  private Group group = null;

  /**
   * teams uses the same Group type as group but is a separate field under its own JSON key, so the
   * two are set, compared and printed independently.
   */
  @JsonProperty("teams")
  private Group teams = null;

  @JsonProperty("featureContainerGuid")
  private String featureContainerGuid = null;

 /**
   * Get serviceConfig
   * @return serviceConfig
  **/
  @Schema(description = "")
  public ServiceConfigDTO getServiceConfig() {
    return serviceConfig;
  }

  public void setServiceConfig(ServiceConfigDTO serviceConfig) {
    this.serviceConfig = serviceConfig;
  }

  public TaskSettingsDTO serviceConfig(ServiceConfigDTO serviceConfig) {
    this.serviceConfig = serviceConfig;
    return this;
  }

 /**
   * Get organization
   * @return organization
  **/
  @Schema(description = "")
  public OrganizationDTO getOrganization() {
    return organization;
  }

  public void setOrganization(OrganizationDTO organization) {
    this.organization = organization;
  }

  public TaskSettingsDTO organization(OrganizationDTO organization) {
    this.organization = organization;
    return this;
  }

 /**
   * Get optionalProperties
   * @return optionalProperties
  **/
  @Schema(description = "")
  public List<OptionalPropertyDTO> getOptionalProperties() {
    // Returns the stored list itself rather than a copy. Adding to or removing from the result
    // changes this object, and with it its equals and hashCode.
    return optionalProperties;
  }

  public void setOptionalProperties(List<OptionalPropertyDTO> optionalProperties) {
    this.optionalProperties = optionalProperties;
  }

  /**
   * Stores the caller's list reference as is, so later changes the caller makes to that list show
   * up here. Passing null returns the field to the unset state.
   */
  public TaskSettingsDTO optionalProperties(List<OptionalPropertyDTO> optionalProperties) {
    this.optionalProperties = optionalProperties;
    return this;
  }

  public TaskSettingsDTO addOptionalPropertiesItem(OptionalPropertyDTO optionalPropertiesItem) {
    // Creates the list lazily so items can be added to a fresh instance; two
    // addOptionalPropertiesItem calls on a new object leave a two-element ArrayList. If a list
    // supplied earlier through a setter does not support add, such as one from List.of, the add
    // call throws UnsupportedOperationException.
    if (this.optionalProperties == null) {
      this.optionalProperties = new ArrayList<OptionalPropertyDTO>();
    }
    // A freshly created ArrayList accepts a null item and keeps duplicates, so both are appended
    // like any other element.
    this.optionalProperties.add(optionalPropertiesItem);
    return this;
  }

 /**
   * Get policy
   * @return policy
  **/
  @Schema(description = "")
  public List<SettingKeyDTO> getPolicy() {
    return policy;
  }

  public void setPolicy(List<SettingKeyDTO> policy) {
    this.policy = policy;
  }

  public TaskSettingsDTO policy(List<SettingKeyDTO> policy) {
    this.policy = policy;
    return this;
  }

  public TaskSettingsDTO addPolicyItem(SettingKeyDTO policyItem) {
    // Uses the same lazy creation as the optional properties. The first addPolicyItem on a new
    // instance creates an empty ArrayList, and the item becomes element zero.
    if (this.policy == null) {
      this.policy = new ArrayList<SettingKeyDTO>();
    }
    this.policy.add(policyItem);
    return this;
  }

 /**
   * Get serviceFeature
   * @return serviceFeature
  **/
  @Schema(description = "")
  public ServiceFeatureDTO getServiceFeature() {
    return serviceFeature;
  }

  public void setServiceFeature(ServiceFeatureDTO serviceFeature) {
    this.serviceFeature = serviceFeature;
  }

  public TaskSettingsDTO serviceFeature(ServiceFeatureDTO serviceFeature) {
    this.serviceFeature = serviceFeature;
    return this;
  }

 /**
   * Get protectedEntityType
   * @return protectedEntityType
  **/
  @Schema(description = "")
  public ProtectedEntityType getProtectedEntityType() {
    return protectedEntityType;
  }

  public void setProtectedEntityType(ProtectedEntityType protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
  }

  public TaskSettingsDTO protectedEntityType(ProtectedEntityType protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
    return this;
  }

 /**
   * Get user
   * @return user
  **/
  @Schema(description = "")
  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public TaskSettingsDTO user(User user) {
    this.user = user;
    return this;
  }

 /**
   * Get site
   * @return site
  **/
  @Schema(description = "")
  public Site getSite() {
    return site;
  }

  public void setSite(Site site) {
    this.site = site;
  }

  public TaskSettingsDTO site(Site site) {
    this.site = site;
    return this;
  }

 /**
   * Get group
   * @return group
  **/
  @Schema(description = "")
  public Group getGroup() {
    return group;
  }

  public void setGroup(Group group) {
    this.group = group;
  }

  public TaskSettingsDTO group(Group group) {
    this.group = group;
    return this;
  }

 /**
   * Get teams
   * @return teams
  **/
  @Schema(description = "")
  public Group getTeams() {
    return teams;
  }

  public void setTeams(Group teams) {
    this.teams = teams;
  }

  public TaskSettingsDTO teams(Group teams) {
    this.teams = teams;
    return this;
  }

 /**
   * Get featureContainerGuid
   * @return featureContainerGuid
  **/
  @Schema(description = "")
  public String getFeatureContainerGuid() {
    return featureContainerGuid;
  }

  public void setFeatureContainerGuid(String featureContainerGuid) {
    this.featureContainerGuid = featureContainerGuid;
  }

  public TaskSettingsDTO featureContainerGuid(String featureContainerGuid) {
    this.featureContainerGuid = featureContainerGuid;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskSettingsDTO taskSettingsDTO = (TaskSettingsDTO) o;
    // Lists compare element by element in order, so the same policy entries in a different order
    // make two instances unequal. Each referenced object is compared with its own equals.
    return Objects.equals(this.serviceConfig, taskSettingsDTO.serviceConfig) &&
            Objects.equals(this.organization, taskSettingsDTO.organization) &&
            Objects.equals(this.optionalProperties, taskSettingsDTO.optionalProperties) &&
            Objects.equals(this.policy, taskSettingsDTO.policy) &&
            Objects.equals(this.serviceFeature, taskSettingsDTO.serviceFeature) &&
            Objects.equals(this.protectedEntityType, taskSettingsDTO.protectedEntityType) &&
            Objects.equals(this.user, taskSettingsDTO.user) &&
            Objects.equals(this.site, taskSettingsDTO.site) &&
            Objects.equals(this.group, taskSettingsDTO.group) &&
            Objects.equals(this.teams, taskSettingsDTO.teams) &&
            Objects.equals(this.featureContainerGuid, taskSettingsDTO.featureContainerGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the eleven fields that equals compares, including list contents. Appending an item
    // through an add method therefore changes the hash code of an instance already stored in a
    // hash-based set.
    return Objects.hash(serviceConfig, organization, optionalProperties, policy, serviceFeature, protectedEntityType, user, site, group, teams, featureContainerGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskSettingsDTO {\n");
    
    sb.append("    serviceConfig: ").append(toIndentedString(serviceConfig)).append("\n");
    sb.append("    organization: ").append(toIndentedString(organization)).append("\n");
    // A list prints through its own toString, and toIndentedString shifts any line breaks in the
    // elements' text so nested objects stay under this label.
    sb.append("    optionalProperties: ").append(toIndentedString(optionalProperties)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    serviceFeature: ").append(toIndentedString(serviceFeature)).append("\n");
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    site: ").append(toIndentedString(site)).append("\n");
    sb.append("    group: ").append(toIndentedString(group)).append("\n");
    sb.append("    teams: ").append(toIndentedString(teams)).append("\n");
    sb.append("    featureContainerGuid: ").append(toIndentedString(featureContainerGuid)).append("\n");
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
    // This applies to lists and nested objects alike. A value printed over three lines keeps its
    // first line beside the label and moves the other two right by four spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
