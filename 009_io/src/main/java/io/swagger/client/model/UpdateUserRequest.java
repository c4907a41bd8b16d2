package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * UpdateUserRequest
 */
public class UpdateUserRequest {
  @JsonProperty("login")
  private String login = null;

  @JsonProperty("firstName")
  private String firstName = null;

  @JsonProperty("lastName")
  private String lastName = null;

  @JsonProperty("uiTimeZone")
  private String uiTimeZone = null;

  /**
   * Gets or Sets language
   */
  public enum LanguageEnum {
    EN("EN"),
    
    ES("ES"),
    
    DE("DE"),
    
    CN("CN"),
    
    JA("JA"),
    
    FR("FR"),
    
    PL("PL"),
    
    RO("RO"),
    
    TC("TC");

    private String value;

    LanguageEnum(String value) {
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
    public static LanguageEnum fromValue(String input) {
      for (LanguageEnum b : LanguageEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("language")
  private LanguageEnum language = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("infoTourEnabled")
  private Boolean infoTourEnabled = null;

  /**
   * Gets or Sets thirdPartyRestriction
   */
  public enum ThirdPartyRestrictionEnum {
    NO_RESTRICTION("NO_RESTRICTION"),
    
    HORIZON("HORIZON");

    private String value;

    ThirdPartyRestrictionEnum(String value) {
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
    public static ThirdPartyRestrictionEnum fromValue(String input) {
      for (ThirdPartyRestrictionEnum b : ThirdPartyRestrictionEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("thirdPartyRestriction")
  private ThirdPartyRestrictionEnum thirdPartyRestriction = null;

  @JsonProperty("appUserSettings")
  private AppUserSettingsRequest appUserSettings = null;

  @JsonProperty("groups")
  private List<NameAndGuid> groups = null;

  public UpdateUserRequest login(String login) {
    this.login = login;
    return this;
  }

   /**
   * Get login
   * @return login
  **/
  @Schema(description = "")
  public String getLogin() {
    return login;
  }

  public void setLogin(String login) {
    this.login = login;
  }

  public UpdateUserRequest firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

   /**
   * Get firstName
   * @return firstName
  **/
  @Schema(description = "")
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public UpdateUserRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

   /**
   * Get lastName
   * @return lastName
  **/
  @Schema(description = "")
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public UpdateUserRequest uiTimeZone(String uiTimeZone) {
    this.uiTimeZone = uiTimeZone;
    return this;
  }

   /**
   * Get uiTimeZone
   * @return uiTimeZone
  **/
  @Schema(description = "")
  public String getUiTimeZone() {
    return uiTimeZone;
  }

  public void setUiTimeZone(String uiTimeZone) {
    this.uiTimeZone = uiTimeZone;
  }

  public UpdateUserRequest language(LanguageEnum language) {
    this.language = language;
    return this;
  }

   /**
   * Get language
   * @return language
  **/
  @Schema(description = "")
  public LanguageEnum getLanguage() {
    return language;
  }

  public void setLanguage(LanguageEnum language) {
    this.language = language;
  }

  public UpdateUserRequest active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public UpdateUserRequest infoTourEnabled(Boolean infoTourEnabled) {
    this.infoTourEnabled = infoTourEnabled;
    return this;
  }

   /**
   * Get infoTourEnabled
   * @return infoTourEnabled
  **/
  @Schema(description = "")
  public Boolean isInfoTourEnabled() {
    return infoTourEnabled;
  }

  public void setInfoTourEnabled(Boolean infoTourEnabled) {
    this.infoTourEnabled = infoTourEnabled;
  }

  public UpdateUserRequest thirdPartyRestriction(ThirdPartyRestrictionEnum thirdPartyRestriction) {
    this.thirdPartyRestriction = thirdPartyRestriction;
    return this;
  }

   /**
   * Get thirdPartyRestriction
   * @return thirdPartyRestriction
  **/
  @Schema(description = "")
  public ThirdPartyRestrictionEnum getThirdPartyRestriction() {
    return thirdPartyRestriction;
  }

  public void setThirdPartyRestriction(ThirdPartyRestrictionEnum thirdPartyRestriction) {
    this.thirdPartyRestriction = thirdPartyRestriction;
  }

  public UpdateUserRequest appUserSettings(AppUserSettingsRequest appUserSettings) {
    this.appUserSettings = appUserSettings;
    return this;
  }

   /**
   * Get appUserSettings
   * @return appUserSettings
  **/
  @Schema(description = "")
  public AppUserSettingsRequest getAppUserSettings() {
    return appUserSettings;
  }

  public void setAppUserSettings(AppUserSettingsRequest appUserSettings) {
    this.appUserSettings = appUserSettings;
  }

  public UpdateUserRequest groups(List<NameAndGuid> groups) {
    this.groups = groups;
    return this;
  }

  public UpdateUserRequest addGroupsItem(NameAndGuid groupsItem) {
    if (this.groups == null) {
      this.groups = new ArrayList<NameAndGuid>();
    }
    this.groups.add(groupsItem);
    return this;
  }

   /**
   * Get groups
   * @return groups
  **/
  @Schema(description = "")
  public List<NameAndGuid> getGroups() {
    return groups;
  }

  public void setGroups(List<NameAndGuid> groups) {
    this.groups = groups;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateUserRequest updateUserRequest = (UpdateUserRequest) o;
    return Objects.equals(this.login, updateUserRequest.login) &&
        Objects.equals(this.firstName, updateUserRequest.firstName) &&
        Objects.equals(this.lastName, updateUserRequest.lastName) &&
        Objects.equals(this.uiTimeZone, updateUserRequest.uiTimeZone) &&
        Objects.equals(this.language, updateUserRequest.language) &&
        Objects.equals(this.active, updateUserRequest.active) &&
        Objects.equals(this.infoTourEnabled, updateUserRequest.infoTourEnabled) &&
        Objects.equals(this.thirdPartyRestriction, updateUserRequest.thirdPartyRestriction) &&
        Objects.equals(this.appUserSettings, updateUserRequest.appUserSettings) &&
        Objects.equals(this.groups, updateUserRequest.groups);
  }

  @Override
  public int hashCode() {
    return Objects.hash(login, firstName, lastName, uiTimeZone, language, active, infoTourEnabled, thirdPartyRestriction, appUserSettings, groups);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateUserRequest {\n");
    
    sb.append("    login: ").append(toIndentedString(login)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    uiTimeZone: ").append(toIndentedString(uiTimeZone)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    infoTourEnabled: ").append(toIndentedString(infoTourEnabled)).append("\n");
    sb.append("    thirdPartyRestriction: ").append(toIndentedString(thirdPartyRestriction)).append("\n");
    sb.append("    appUserSettings: ").append(toIndentedString(appUserSettings)).append("\n");
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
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
