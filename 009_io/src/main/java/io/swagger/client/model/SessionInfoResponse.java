/*
 * Holds the session details for a user as a plain Jackson-mapped bean, with each field bound to
 * the JSON key named in its @JsonProperty. Three nested enums turn their fixed string values into
 * constants and back, so language, privileges and console mode travel as those strings on the
 * wire. Each field has a chained setter that returns this, plus an ordinary getter and setter.
 * equals, hashCode and toString all cover the same twelve fields, so two instances built from the
 * same JSON compare equal and print alike.
 */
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
 * Every field starts as null, and the flags use Boolean rather than boolean, so a key missing from
 * the JSON stays null and can be told apart from an explicit false.
 */
public class SessionInfoResponse   {
  
@JsonProperty("requester")
private NameAndGuid requester = null;

@JsonProperty("infoTourEnabled")
private Boolean infoTourEnabled = null;

/**
 * OffsetDateTime keeps the UTC offset it was parsed with, so two equal instants written with
 * different offsets are different values to equals.
 */
@JsonProperty("lastSuccessfulLogin")
private OffsetDateTime lastSuccessfulLogin = null;

@JsonProperty("lastFailedLogin")
private OffsetDateTime lastFailedLogin = null;

/**
 * Kept as free text; nothing here checks that it holds a valid address.
 */
@JsonProperty("lastFailedLoginIp")
private String lastFailedLoginIp = null;

/**
 * Stored as the raw string the server sends; no zone lookup or parsing happens in this class.
 */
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
    // Unknown codes come back as null instead of throwing, so a language the server adds later
    // shows up as a null language field.
    return null;
  }
}
  
/**
 * Null either when the key is absent or when the server sent a code that fromValue could not
 * match.
 */
@JsonProperty("language")
private LanguageEnum language = null;

@JsonProperty("appUserSettings")
private AppUserSettingsDetails appUserSettings = null;

/**
 * Gets or Sets privileges
 */
public enum PrivilegesEnum {
  
  /**
   * Each constant's wire string is identical to its name; fromValue matches these strings exactly,
   * so the list must track the server's spelling.
   */
  APP_BACKUP_SLA_READ("APP_BACKUP_SLA_READ"),
  
  APP_BACKUP_SLA_WRITE("APP_BACKUP_SLA_WRITE"),
  
  APP_BACKUP_SLA_ASSIGNMENT("APP_BACKUP_SLA_ASSIGNMENT"),
  
  APP_CMD_EXEC_CONFIG_READ("APP_CMD_EXEC_CONFIG_READ"),
  
  APP_CMD_EXEC_CONFIG_WRITE("APP_CMD_EXEC_CONFIG_WRITE"),
  
  APP_INSTANCE_EXPORT_TASK_REGISTER("APP_INSTANCE_EXPORT_TASK_REGISTER"),
  
  APP_INSTANCE_READ("APP_INSTANCE_READ"),
  
  APP_INSTANCE_RESTORE_TASK_REGISTER("APP_INSTANCE_RESTORE_TASK_REGISTER"),
  
  APP_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER("APP_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER"),
  
  APP_INSTANCE_WRITE("APP_INSTANCE_WRITE"),
  
  APP_REPORTING_SEND_EMAIL("APP_REPORTING_SEND_EMAIL"),
  
  APP_REPORTING_VIEW("APP_REPORTING_VIEW"),
  
  BACKUPDEST_CLEAN_OLD_BACKUPS("BACKUPDEST_CLEAN_OLD_BACKUPS"),
  
  BACKUPDEST_READ("BACKUPDEST_READ"),
  
  BACKUPDEST_TEST_CONNECTIVITY("BACKUPDEST_TEST_CONNECTIVITY"),
  
  BACKUPDEST_WRITE("BACKUPDEST_WRITE"),
  
  CLOUD_BACKUP_SLA_READ("CLOUD_BACKUP_SLA_READ"),
  
  CLOUD_BACKUP_SLA_WRITE("CLOUD_BACKUP_SLA_WRITE"),
  
  CLOUD_BACKUP_SLA_ASSIGNMENT("CLOUD_BACKUP_SLA_ASSIGNMENT"),
  
  CLOUD_DOWNLOAD_READ("CLOUD_DOWNLOAD_READ"),
  
  CLOUD_DOWNLOAD_WRITE("CLOUD_DOWNLOAD_WRITE"),
  
  CLOUD_INSTANCE_EXPORT_TASK_REGISTER("CLOUD_INSTANCE_EXPORT_TASK_REGISTER"),
  
  CLOUD_INSTANCE_IMPORT_TASK_REGISTER("CLOUD_INSTANCE_IMPORT_TASK_REGISTER"),
  
  CLOUD_INSTANCE_READ("CLOUD_INSTANCE_READ"),
  
  CLOUD_INSTANCE_WRITE("CLOUD_INSTANCE_WRITE"),
  
  CLOUD_INVENTORY_SYNC_TASK_REGISTER("CLOUD_INVENTORY_SYNC_TASK_REGISTER"),
  
  CLOUD_REPORTING_SEND_EMAIL("CLOUD_REPORTING_SEND_EMAIL"),
  
  CLOUD_REPORTING_VIEW("CLOUD_REPORTING_VIEW"),
  
  CLOUD_SERVICE_PROVIDER_READ("CLOUD_SERVICE_PROVIDER_READ"),
  
  CLOUD_SERVICE_PROVIDER_WRITE("CLOUD_SERVICE_PROVIDER_WRITE"),
  
  CONFIGURATION_WIZARD("CONFIGURATION_WIZARD"),
  
  DASHBOARD_VIEW("DASHBOARD_VIEW"),
  
  IDENTITY_NODE("IDENTITY_NODE"),
  
  LOCKEM_ACQUIRE("LOCKEM_ACQUIRE"),
  
  LOCKEM_READ("LOCKEM_READ"),
  
  LOCKEM_INGESTION("LOCKEM_INGESTION"),
  
  LOCKEM_RESULT("LOCKEM_RESULT"),
  
  LOCKEM_FAILURE("LOCKEM_FAILURE"),
  
  LOG_READ("LOG_READ"),
  
  MGMT_GLOBAL_SETTINGS_READ("MGMT_GLOBAL_SETTINGS_READ"),
  
  MGMT_GLOBAL_SETTINGS_WRITE("MGMT_GLOBAL_SETTINGS_WRITE"),
  
  MGMT_PASSWORD_CHANGE("MGMT_PASSWORD_CHANGE"),
  
  MGMT_RBAC_ACCESS_READ("MGMT_RBAC_ACCESS_READ"),
  
  MGMT_RBAC_ACCESS_WRITE("MGMT_RBAC_ACCESS_WRITE"),
  
  NODE_CONFIG_READ("NODE_CONFIG_READ"),
  
  NODE_CONFIG_WRITE("NODE_CONFIG_WRITE"),
  
  NODE_DELETE("NODE_DELETE"),
  
  NODE_READ("NODE_READ"),
  
  NODE_REGISTER("NODE_REGISTER"),
  
  NODE_WRITE("NODE_WRITE"),
  
  OS_BACKUP_SLA_READ("OS_BACKUP_SLA_READ"),
  
  OS_BACKUP_SLA_WRITE("OS_BACKUP_SLA_WRITE"),
  
  OS_BACKUP_SLA_ASSIGNMENT("OS_BACKUP_SLA_ASSIGNMENT"),
  
  OS_CREDENTIAL_READ("OS_CREDENTIAL_READ"),
  
  OS_CREDENTIAL_WRITE("OS_CREDENTIAL_WRITE"),
  
  OS_DOWNLOAD_READ("OS_DOWNLOAD_READ"),
  
  OS_DOWNLOAD_WRITE("OS_DOWNLOAD_WRITE"),
  
  OS_INSTANCE_READ("OS_INSTANCE_READ"),
  
  OS_INSTANCE_WRITE("OS_INSTANCE_WRITE"),
  
  OS_INSTANCE_EXPORT_TASK_REGISTER("OS_INSTANCE_EXPORT_TASK_REGISTER"),
  
  OS_INSTANCE_IMPORT_TASK_REGISTER("OS_INSTANCE_IMPORT_TASK_REGISTER"),
  
  OS_REPORTING_VIEW("OS_REPORTING_VIEW"),
  
  OS_REPORTING_SEND_EMAIL("OS_REPORTING_SEND_EMAIL"),
  
  STORAGE_BACKUP_MOUNTED_READ("STORAGE_BACKUP_MOUNTED_READ"),
  
  STORAGE_BACKUP_SLA_READ("STORAGE_BACKUP_SLA_READ"),
  
  STORAGE_BACKUP_SLA_WRITE("STORAGE_BACKUP_SLA_WRITE"),
  
  STORAGE_BACKUP_SLA_ASSIGNMENT("STORAGE_BACKUP_SLA_ASSIGNMENT"),
  
  STORAGE_INFRASTRUCTURE_READ("STORAGE_INFRASTRUCTURE_READ"),
  
  STORAGE_INFRASTRUCTURE_TEST_CONNECTIVITY("STORAGE_INFRASTRUCTURE_TEST_CONNECTIVITY"),
  
  STORAGE_INFRASTRUCTURE_WRITE("STORAGE_INFRASTRUCTURE_WRITE"),
  
  STORAGE_INSTANCE_CLEAN_OLD_SNAPSHOTS("STORAGE_INSTANCE_CLEAN_OLD_SNAPSHOTS"),
  
  STORAGE_INSTANCE_EXPORT_TASK_REGISTER("STORAGE_INSTANCE_EXPORT_TASK_REGISTER"),
  
  STORAGE_INSTANCE_MOUNT_TASK_REGISTER("STORAGE_INSTANCE_MOUNT_TASK_REGISTER"),
  
  STORAGE_INSTANCE_READ("STORAGE_INSTANCE_READ"),
  
  STORAGE_INSTANCE_RESTORE_TASK_REGISTER("STORAGE_INSTANCE_RESTORE_TASK_REGISTER"),
  
  STORAGE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER("STORAGE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER"),
  
  STORAGE_INSTANCE_SNAPSHOT_TASK_REGISTER("STORAGE_INSTANCE_SNAPSHOT_TASK_REGISTER"),
  
  STORAGE_INSTANCE_UNMOUNT_TASK_REGISTER("STORAGE_INSTANCE_UNMOUNT_TASK_REGISTER"),
  
  STORAGE_INSTANCE_WRITE("STORAGE_INSTANCE_WRITE"),
  
  STORAGE_INVENTORY_SYNC_TASK_REGISTER("STORAGE_INVENTORY_SYNC_TASK_REGISTER"),
  
  STORAGE_REPORTING_SEND_EMAIL("STORAGE_REPORTING_SEND_EMAIL"),
  
  STORAGE_REPORTING_VIEW("STORAGE_REPORTING_VIEW"),
  
  STORAGE_SNAPSHOT_SLA_READ("STORAGE_SNAPSHOT_SLA_READ"),
  
  STORAGE_SNAPSHOT_SLA_WRITE("STORAGE_SNAPSHOT_SLA_WRITE"),
  
  TASK_READ("TASK_READ"),
  
  TASK_WRITE("TASK_WRITE"),
  
  VE_BACKUP_MOUNTED_READ("VE_BACKUP_MOUNTED_READ"),
  
  VE_BACKUP_SLA_READ("VE_BACKUP_SLA_READ"),
  
  VE_BACKUP_SLA_WRITE("VE_BACKUP_SLA_WRITE"),
  
  VE_BACKUP_SLA_ASSIGNMENT("VE_BACKUP_SLA_ASSIGNMENT"),
  
  VE_INFRASTRUCTURE_READ("VE_INFRASTRUCTURE_READ"),
  
  VE_INFRASTRUCTURE_TEST_CONNECTIVITY("VE_INFRASTRUCTURE_TEST_CONNECTIVITY"),
  
  VE_INFRASTRUCTURE_WRITE("VE_INFRASTRUCTURE_WRITE"),
  
  VE_INSTANCE_CLEAN_OLD_SNAPSHOTS("VE_INSTANCE_CLEAN_OLD_SNAPSHOTS"),
  
  VE_INSTANCE_EXPORT_TASK_REGISTER("VE_INSTANCE_EXPORT_TASK_REGISTER"),
  
  VE_INSTANCE_MOUNT_TASK_REGISTER("VE_INSTANCE_MOUNT_TASK_REGISTER"),
  
  VE_INSTANCE_READ("VE_INSTANCE_READ"),
  
  VE_INSTANCE_RESTORE_TASK_REGISTER("VE_INSTANCE_RESTORE_TASK_REGISTER"),
  
  VE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER("VE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER"),
  
  VE_INSTANCE_SNAPSHOT_TASK_REGISTER("VE_INSTANCE_SNAPSHOT_TASK_REGISTER"),
  
  VE_INSTANCE_UNMOUNT_TASK_REGISTER("VE_INSTANCE_UNMOUNT_TASK_REGISTER"),
  
  VE_INSTANCE_WRITE("VE_INSTANCE_WRITE"),
  
  VE_INVENTORY_SYNC_TASK_REGISTER("VE_INVENTORY_SYNC_TASK_REGISTER"),
  
  VE_RECOVERYPLAN_SLA_READ("VE_RECOVERYPLAN_SLA_READ"),
  
  VE_RECOVERYPLAN_SLA_WRITE("VE_RECOVERYPLAN_SLA_WRITE"),
  
  VE_REPORTING_SEND_EMAIL("VE_REPORTING_SEND_EMAIL"),
  
  VE_REPORTING_VIEW("VE_REPORTING_VIEW"),
  
  VE_SNAPSHOT_SLA_READ("VE_SNAPSHOT_SLA_READ"),
  
  VE_SNAPSHOT_SLA_WRITE("VE_SNAPSHOT_SLA_WRITE"),
  
  FEATURE_TOGGLE_SETTINGS_READ("FEATURE_TOGGLE_SETTINGS_READ"),
  
  FEATURE_TOGGLE_SETTINGS_WRITE("FEATURE_TOGGLE_SETTINGS_WRITE");

  private String value;

  PrivilegesEnum(String value) {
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
  public static PrivilegesEnum fromValue(String input) {
    // Same exact, case-sensitive lookup as the other enums: it walks every constant and returns
    // the first whose value equals the input.
    for (PrivilegesEnum b : PrivilegesEnum.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    // A privilege string not listed above becomes null. For example, a JSON array holding
    // "TASK_READ" and an unrecognised name decodes to a list of TASK_READ and null, so code
    // reading the list must handle null entries.
    return null;
  }
}
  
/**
 * Stays null until privileges, setPrivileges or addPrivilegesItem is called; getPrivileges can
 * therefore return null rather than an empty list.
 */
@JsonProperty("privileges")
private List<PrivilegesEnum> privileges = null;

/**
 * Gets or Sets uiConsoleMode
 */
public enum UiConsoleModeEnum {
  
  WORKFLOW("WORKFLOW"),
  
  TASK("TASK");

  private String value;

  UiConsoleModeEnum(String value) {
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
  public static UiConsoleModeEnum fromValue(String input) {
    // Only WORKFLOW and TASK match; any other string, in any case, yields null.
    for (UiConsoleModeEnum b : UiConsoleModeEnum.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
  
@JsonProperty("uiConsoleMode")
private UiConsoleModeEnum uiConsoleMode = null;

@JsonProperty("firstLogin")
private Boolean firstLogin = null;

@JsonProperty("showInitWizard")
private Boolean showInitWizard = null;

  /**
   * The chained form lets several fields be set in one expression, such as new
   * SessionInfoResponse().firstLogin(true).language(LanguageEnum.EN).
   */
  public SessionInfoResponse requester(NameAndGuid requester) {
    this.requester = requester;
    return this;
  }

  
  @Schema(description = "")
  public NameAndGuid getRequester() {
    return requester;
  }
  public void setRequester(NameAndGuid requester) {
    this.requester = requester;
  }

  public SessionInfoResponse infoTourEnabled(Boolean infoTourEnabled) {
    this.infoTourEnabled = infoTourEnabled;
    return this;
  }

  
  /**
   * Returns the wrapper, which may be null; using it directly in a condition unboxes it and throws
   * NullPointerException when the value is unset.
   */
  @Schema(description = "")
  public Boolean isInfoTourEnabled() {
    return infoTourEnabled;
  }
  public void setInfoTourEnabled(Boolean infoTourEnabled) {
    this.infoTourEnabled = infoTourEnabled;
  }

  public SessionInfoResponse lastSuccessfulLogin(OffsetDateTime lastSuccessfulLogin) {
    this.lastSuccessfulLogin = lastSuccessfulLogin;
    return this;
  }

  
  @Schema(description = "")
  public OffsetDateTime getLastSuccessfulLogin() {
    return lastSuccessfulLogin;
  }
  public void setLastSuccessfulLogin(OffsetDateTime lastSuccessfulLogin) {
    this.lastSuccessfulLogin = lastSuccessfulLogin;
  }

  public SessionInfoResponse lastFailedLogin(OffsetDateTime lastFailedLogin) {
    this.lastFailedLogin = lastFailedLogin;
    return this;
  }

  
  @Schema(description = "")
  public OffsetDateTime getLastFailedLogin() {
    return lastFailedLogin;
  }
  public void setLastFailedLogin(OffsetDateTime lastFailedLogin) {
    this.lastFailedLogin = lastFailedLogin;
  }

  public SessionInfoResponse lastFailedLoginIp(String lastFailedLoginIp) {
    this.lastFailedLoginIp = lastFailedLoginIp;
    return this;
  }

  
  @Schema(description = "")
  public String getLastFailedLoginIp() {
    return lastFailedLoginIp;
  }
  public void setLastFailedLoginIp(String lastFailedLoginIp) {
    this.lastFailedLoginIp = lastFailedLoginIp;
  }

  public SessionInfoResponse uiTimeZone(String uiTimeZone) {
    this.uiTimeZone = uiTimeZone;
    return this;
  }

  
  @Schema(description = "")
  public String getUiTimeZone() {
    return uiTimeZone;
  }
  public void setUiTimeZone(String uiTimeZone) {
    this.uiTimeZone = uiTimeZone;
  }

  public SessionInfoResponse language(LanguageEnum language) {
    this.language = language;
    return this;
  }

  
  @Schema(description = "")
  public LanguageEnum getLanguage() {
    return language;
  }
  public void setLanguage(LanguageEnum language) {
    this.language = language;
  }

  public SessionInfoResponse appUserSettings(AppUserSettingsDetails appUserSettings) {
    this.appUserSettings = appUserSettings;
    return this;
  }

  
  @Schema(description = "")
  public AppUserSettingsDetails getAppUserSettings() {
    return appUserSettings;
  }
  public void setAppUserSettings(AppUserSettingsDetails appUserSettings) {
    this.appUserSettings = appUserSettings;
  }

  /**
   * Stores the caller's list reference as is, so later changes the caller makes to that list show
   * up here, and addPrivilegesItem appends to the caller's list.
   */
  public SessionInfoResponse privileges(List<PrivilegesEnum> privileges) {
    this.privileges = privileges;
    return this;
  }

  /**
   * Creates an ArrayList on the first add when the field is null, then appends. Duplicates and
   * null items are accepted, so adding TASK_READ twice leaves two entries.
   */
  public SessionInfoResponse addPrivilegesItem(PrivilegesEnum privilegesItem) {
    if (this.privileges == null) {
      this.privileges = new ArrayList<>();
    }
    this.privileges.add(privilegesItem);
    return this;
  }

  
  /**
   * Hands out the live list, not a copy, so edits through the result change this object and its
   * hashCode.
   */
  @Schema(description = "")
  public List<PrivilegesEnum> getPrivileges() {
    return privileges;
  }
  public void setPrivileges(List<PrivilegesEnum> privileges) {
    this.privileges = privileges;
  }

  public SessionInfoResponse uiConsoleMode(UiConsoleModeEnum uiConsoleMode) {
    this.uiConsoleMode = uiConsoleMode;
    return this;
  }

  
  @Schema(description = "")
  public UiConsoleModeEnum getUiConsoleMode() {
    return uiConsoleMode;
  }
  public void setUiConsoleMode(UiConsoleModeEnum uiConsoleMode) {
    this.uiConsoleMode = uiConsoleMode;
  }

  public SessionInfoResponse firstLogin(Boolean firstLogin) {
    this.firstLogin = firstLogin;
    return this;
  }

  
  /**
   * Returns null when the server left the flag out, not false.
   */
  @Schema(description = "")
  public Boolean isFirstLogin() {
    return firstLogin;
  }
  public void setFirstLogin(Boolean firstLogin) {
    this.firstLogin = firstLogin;
  }

  public SessionInfoResponse showInitWizard(Boolean showInitWizard) {
    this.showInitWizard = showInitWizard;
    return this;
  }

  
  /**
   * Like the other Boolean getters, the result may be null, so compare with Boolean.TRUE.equals
   * rather than unboxing.
   */
  @Schema(description = "")
  public Boolean isShowInitWizard() {
    return showInitWizard;
  }
  public void setShowInitWizard(Boolean showInitWizard) {
    this.showInitWizard = showInitWizard;
  }


  /**
   * Requires the exact same runtime class, so a subclass instance never equals a plain one. Each
   * field is compared with Objects.equals, which treats two nulls as equal. The privileges lists
   * are compared in order, so [TASK_READ, LOG_READ] and [LOG_READ, TASK_READ] count as different.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SessionInfoResponse sessionInfoResponse = (SessionInfoResponse) o;
    return Objects.equals(this.requester, sessionInfoResponse.requester) &&
        Objects.equals(this.infoTourEnabled, sessionInfoResponse.infoTourEnabled) &&
        Objects.equals(this.lastSuccessfulLogin, sessionInfoResponse.lastSuccessfulLogin) &&
        Objects.equals(this.lastFailedLogin, sessionInfoResponse.lastFailedLogin) &&
        Objects.equals(this.lastFailedLoginIp, sessionInfoResponse.lastFailedLoginIp) &&
        Objects.equals(this.uiTimeZone, sessionInfoResponse.uiTimeZone) &&
        Objects.equals(this.language, sessionInfoResponse.language) &&
        Objects.equals(this.appUserSettings, sessionInfoResponse.appUserSettings) &&
        Objects.equals(this.privileges, sessionInfoResponse.privileges) &&
        Objects.equals(this.uiConsoleMode, sessionInfoResponse.uiConsoleMode) &&
        Objects.equals(this.firstLogin, sessionInfoResponse.firstLogin) &&
        Objects.equals(this.showInitWizard, sessionInfoResponse.showInitWizard);
  }

  /**
   * Uses the same twelve fields as equals, which keeps equal objects on equal hashes; changing any
   * field, including the privileges list contents, changes the hash, so an instance should not be
   * mutated while it is a key in a hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(requester, infoTourEnabled, lastSuccessfulLogin, lastFailedLogin, lastFailedLoginIp, uiTimeZone, language, appUserSettings, privileges, uiConsoleMode, firstLogin, showInitWizard);
  }

  /**
   * Writes one field per line inside a class header and closing brace; nested values go through
   * toIndentedString so their own multi-line output lines up under the field name.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SessionInfoResponse {\n");
    
    sb.append("    requester: ").append(toIndentedString(requester)).append("\n");
    sb.append("    infoTourEnabled: ").append(toIndentedString(infoTourEnabled)).append("\n");
    sb.append("    lastSuccessfulLogin: ").append(toIndentedString(lastSuccessfulLogin)).append("\n");
    sb.append("    lastFailedLogin: ").append(toIndentedString(lastFailedLogin)).append("\n");
    sb.append("    lastFailedLoginIp: ").append(toIndentedString(lastFailedLoginIp)).append("\n");
    sb.append("    uiTimeZone: ").append(toIndentedString(uiTimeZone)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    appUserSettings: ").append(toIndentedString(appUserSettings)).append("\n");
    sb.append("    privileges: ").append(toIndentedString(privileges)).append("\n");
    sb.append("    uiConsoleMode: ").append(toIndentedString(uiConsoleMode)).append("\n");
    sb.append("    firstLogin: ").append(toIndentedString(firstLogin)).append("\n");
    sb.append("    showInitWizard: ").append(toIndentedString(showInitWizard)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text "null" for absent fields so every line still shows the field name and a
    // value.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break of the nested value's text, so "class X {\n  a\n}"
    // becomes "class X {\n      a\n    }" and sits one level deeper than the outer block.
    return o.toString().replace("\n", "\n    ");
  }
}
