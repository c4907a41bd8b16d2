package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AppUserDetails
 */
public class AppUserDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("login")
  private String login = null;

  @JsonProperty("firstName")
  private String firstName = null;

  @JsonProperty("lastName")
  private String lastName = null;

  @JsonProperty("active")
  private Boolean active = null;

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

  @JsonProperty("lastSuccessfulLogin")
  private OffsetDateTime lastSuccessfulLogin = null;

  @JsonProperty("lastFailedLogin")
  private OffsetDateTime lastFailedLogin = null;

  @JsonProperty("lastFailedLoginIp")
  private String lastFailedLoginIp = null;

  @JsonProperty("groups")
  private List<NameAndGuid> groups = null;

  @JsonProperty("appUserSettings")
  private AppUserSettingsDetails appUserSettings = null;

  @JsonProperty("infoTourEnabled")
  private Boolean infoTourEnabled = null;

  public AppUserDetails guid(String guid) {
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

  public AppUserDetails login(String login) {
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

  public AppUserDetails firstName(String firstName) {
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

  public AppUserDetails lastName(String lastName) {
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

  public AppUserDetails active(Boolean active) {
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

  public AppUserDetails uiTimeZone(String uiTimeZone) {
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

  public AppUserDetails language(LanguageEnum language) {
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

  public AppUserDetails thirdPartyRestriction(ThirdPartyRestrictionEnum thirdPartyRestriction) {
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

  public AppUserDetails lastSuccessfulLogin(OffsetDateTime lastSuccessfulLogin) {
    this.lastSuccessfulLogin = lastSuccessfulLogin;
    return this;
  }

   /**
   * Get lastSuccessfulLogin
   * @return lastSuccessfulLogin
  **/
  @Schema(description = "")
  public OffsetDateTime getLastSuccessfulLogin() {
    return lastSuccessfulLogin;
  }

  public void setLastSuccessfulLogin(OffsetDateTime lastSuccessfulLogin) {
    this.lastSuccessfulLogin = lastSuccessfulLogin;
  }

  public AppUserDetails lastFailedLogin(OffsetDateTime lastFailedLogin) {
    this.lastFailedLogin = lastFailedLogin;
    return this;
  }

   /**
   * Get lastFailedLogin
   * @return lastFailedLogin
  **/
  @Schema(description = "")
  public OffsetDateTime getLastFailedLogin() {
    return lastFailedLogin;
  }

  public void setLastFailedLogin(OffsetDateTime lastFailedLogin) {
    this.lastFailedLogin = lastFailedLogin;
  }

  public AppUserDetails lastFailedLoginIp(String lastFailedLoginIp) {
    this.lastFailedLoginIp = lastFailedLoginIp;
    return this;
  }

   /**
   * Get lastFailedLoginIp
   * @return lastFailedLoginIp
  **/
  @Schema(description = "")
  public String getLastFailedLoginIp() {
    return lastFailedLoginIp;
  }

  public void setLastFailedLoginIp(String lastFailedLoginIp) {
    this.lastFailedLoginIp = lastFailedLoginIp;
  }

  public AppUserDetails groups(List<NameAndGuid> groups) {
    this.groups = groups;
    return this;
  }

  public AppUserDetails addGroupsItem(NameAndGuid groupsItem) {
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

  public AppUserDetails appUserSettings(AppUserSettingsDetails appUserSettings) {
    this.appUserSettings = appUserSettings;
    return this;
  }

   /**
   * Get appUserSettings
   * @return appUserSettings
  **/
  @Schema(description = "")
  public AppUserSettingsDetails getAppUserSettings() {
    return appUserSettings;
  }

  public void setAppUserSettings(AppUserSettingsDetails appUserSettings) {
    this.appUserSettings = appUserSettings;
  }

  public AppUserDetails infoTourEnabled(Boolean infoTourEnabled) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppUserDetails appUserDetails = (AppUserDetails) o;
    return Objects.equals(this.guid, appUserDetails.guid) &&
        Objects.equals(this.login, appUserDetails.login) &&
        Objects.equals(this.firstName, appUserDetails.firstName) &&
        Objects.equals(this.lastName, appUserDetails.lastName) &&
        Objects.equals(this.active, appUserDetails.active) &&
        Objects.equals(this.uiTimeZone, appUserDetails.uiTimeZone) &&
        Objects.equals(this.language, appUserDetails.language) &&
        Objects.equals(this.thirdPartyRestriction, appUserDetails.thirdPartyRestriction) &&
        Objects.equals(this.lastSuccessfulLogin, appUserDetails.lastSuccessfulLogin) &&
        Objects.equals(this.lastFailedLogin, appUserDetails.lastFailedLogin) &&
        Objects.equals(this.lastFailedLoginIp, appUserDetails.lastFailedLoginIp) &&
        Objects.equals(this.groups, appUserDetails.groups) &&
        Objects.equals(this.appUserSettings, appUserDetails.appUserSettings) &&
        Objects.equals(this.infoTourEnabled, appUserDetails.infoTourEnabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, login, firstName, lastName, active, uiTimeZone, language, thirdPartyRestriction, lastSuccessfulLogin, lastFailedLogin, lastFailedLoginIp, groups, appUserSettings, infoTourEnabled);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppUserDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    login: ").append(toIndentedString(login)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    uiTimeZone: ").append(toIndentedString(uiTimeZone)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    thirdPartyRestriction: ").append(toIndentedString(thirdPartyRestriction)).append("\n");
    sb.append("    lastSuccessfulLogin: ").append(toIndentedString(lastSuccessfulLogin)).append("\n");
    sb.append("    lastFailedLogin: ").append(toIndentedString(lastFailedLogin)).append("\n");
    sb.append("    lastFailedLoginIp: ").append(toIndentedString(lastFailedLoginIp)).append("\n");
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
    sb.append("    appUserSettings: ").append(toIndentedString(appUserSettings)).append("\n");
    sb.append("    infoTourEnabled: ").append(toIndentedString(infoTourEnabled)).append("\n");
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
