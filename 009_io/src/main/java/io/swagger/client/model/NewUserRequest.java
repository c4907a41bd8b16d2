package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NewUserRequest
 */
public class NewUserRequest {
  @JsonProperty("login")
  private String login = null;

  @JsonProperty("password")
  private String password = null;

  @JsonProperty("firstName")
  private String firstName = null;

  @JsonProperty("lastName")
  private String lastName = null;

  @JsonProperty("uiTimeZone")
  private String uiTimeZone = null;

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

  @JsonProperty("groups")
  private List<NameAndGuid> groups = null;

  @JsonProperty("appUserSettings")
  private AppUserSettingsRequest appUserSettings = null;

  public NewUserRequest login(String login) {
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

  public NewUserRequest password(String password) {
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

  public NewUserRequest firstName(String firstName) {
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

  public NewUserRequest lastName(String lastName) {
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

  public NewUserRequest uiTimeZone(String uiTimeZone) {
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

  public NewUserRequest thirdPartyRestriction(ThirdPartyRestrictionEnum thirdPartyRestriction) {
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

  public NewUserRequest language(LanguageEnum language) {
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

  public NewUserRequest active(Boolean active) {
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

  public NewUserRequest infoTourEnabled(Boolean infoTourEnabled) {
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

  public NewUserRequest groups(List<NameAndGuid> groups) {
    this.groups = groups;
    return this;
  }

  public NewUserRequest addGroupsItem(NameAndGuid groupsItem) {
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

  public NewUserRequest appUserSettings(AppUserSettingsRequest appUserSettings) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NewUserRequest newUserRequest = (NewUserRequest) o;
    return Objects.equals(this.login, newUserRequest.login) &&
        Objects.equals(this.password, newUserRequest.password) &&
        Objects.equals(this.firstName, newUserRequest.firstName) &&
        Objects.equals(this.lastName, newUserRequest.lastName) &&
        Objects.equals(this.uiTimeZone, newUserRequest.uiTimeZone) &&
        Objects.equals(this.thirdPartyRestriction, newUserRequest.thirdPartyRestriction) &&
        Objects.equals(this.language, newUserRequest.language) &&
        Objects.equals(this.active, newUserRequest.active) &&
        Objects.equals(this.infoTourEnabled, newUserRequest.infoTourEnabled) &&
        Objects.equals(this.groups, newUserRequest.groups) &&
        Objects.equals(this.appUserSettings, newUserRequest.appUserSettings);
  }

  @Override
  public int hashCode() {
    return Objects.hash(login, password, firstName, lastName, uiTimeZone, thirdPartyRestriction, language, active, infoTourEnabled, groups, appUserSettings);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NewUserRequest {\n");
    
    sb.append("    login: ").append(toIndentedString(login)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    uiTimeZone: ").append(toIndentedString(uiTimeZone)).append("\n");
    sb.append("    thirdPartyRestriction: ").append(toIndentedString(thirdPartyRestriction)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    infoTourEnabled: ").append(toIndentedString(infoTourEnabled)).append("\n");
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
    sb.append("    appUserSettings: ").append(toIndentedString(appUserSettings)).append("\n");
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
