/*
 * Holds one parameter definition as a mutable JSON data object whose twelve fields Jackson maps by
 * their @JsonProperty names, all starting as null. Each field is written either by a chained
 * method returning this or by a plain setter on the same field, and envVariables also has an add
 * method that creates the list on first use. Other model objects, including an AppCmdExecConfig,
 * are held as plain references, so equals, hashCode and toString call into those objects' own
 * implementations.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppCmdExecConfigParam   {
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long; null means no version was set or received, which is distinct from 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("defaultValue")
  private String defaultValue = null;

  @JsonProperty("userFriendlyHint")
  private String userFriendlyHint = null;

  /**
   * Boxed Boolean, so it has three states: true, false and null. Unboxing a null into a boolean
   * throws NullPointerException, and the same holds for obligatory.
   */
  @JsonProperty("showInUi")
  private Boolean showInUi = null;

  @JsonProperty("obligatory")
  private Boolean obligatory = null;

  /**
   * Stores the caller's list reference without copying, so outside changes to that list show up
   * here.
   */
  @JsonProperty("envVariables")
  private List<EnvVariable> envVariables = null;

  /**
   * Held by reference, not copied; equals, hashCode and toString of this class each call the
   * matching method on this object.
   */
  @JsonProperty("appCmdExecConfig")
  private AppCmdExecConfig appCmdExecConfig = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent form of setGuid. It writes the same field and returns this, so calls chain, e.g. new
   * AppCmdExecConfigParam().name(n).ver(v).
   */
  public AppCmdExecConfigParam guid(String guid) {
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

  public AppCmdExecConfigParam ver(Long ver) {
    this.ver = ver;
    return this;
  }

   /**
   * Get ver
   * @return ver
  **/
  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public AppCmdExecConfigParam name(String name) {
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

  public AppCmdExecConfigParam defaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

   /**
   * Get defaultValue
   * @return defaultValue
  **/
  @Schema(description = "")
  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }

  public AppCmdExecConfigParam userFriendlyHint(String userFriendlyHint) {
    this.userFriendlyHint = userFriendlyHint;
    return this;
  }

   /**
   * Get userFriendlyHint
   * @return userFriendlyHint
  **/
  @Schema(description = "")
  public String getUserFriendlyHint() {
    return userFriendlyHint;
  }

  public void setUserFriendlyHint(String userFriendlyHint) {
    this.userFriendlyHint = userFriendlyHint;
  }

  public AppCmdExecConfigParam showInUi(Boolean showInUi) {
    this.showInUi = showInUi;
    return this;
  }

   /**
   * Get showInUi
   * @return showInUi
  **/
  @Schema(description = "")
  public Boolean isShowInUi() {
    // Named isX although it returns a Boolean, so the result can be null.
    return showInUi;
  }

  public void setShowInUi(Boolean showInUi) {
    this.showInUi = showInUi;
  }

  public AppCmdExecConfigParam obligatory(Boolean obligatory) {
    this.obligatory = obligatory;
    return this;
  }

   /**
   * Get obligatory
   * @return obligatory
  **/
  @Schema(description = "")
  public Boolean isObligatory() {
    return obligatory;
  }

  public void setObligatory(Boolean obligatory) {
    this.obligatory = obligatory;
  }

  public AppCmdExecConfigParam envVariables(List<EnvVariable> envVariables) {
    this.envVariables = envVariables;
    return this;
  }

  /**
   * Allocates an ArrayList only while the field is null; otherwise it appends to the current list,
   * which may be one a caller passed in. No duplicate check is made.
   */
  public AppCmdExecConfigParam addEnvVariablesItem(EnvVariable envVariablesItem) {
    if (this.envVariables == null) {
      this.envVariables = new ArrayList<>();
    }
    this.envVariables.add(envVariablesItem);
    return this;
  }

   /**
   * Get envVariables
   * @return envVariables
  **/
  @Schema(description = "")
  public List<EnvVariable> getEnvVariables() {
    // Returns the stored list itself, not a copy, and may return null.
    return envVariables;
  }

  public void setEnvVariables(List<EnvVariable> envVariables) {
    this.envVariables = envVariables;
  }

  public AppCmdExecConfigParam appCmdExecConfig(AppCmdExecConfig appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
    return this;
  }

   /**
   * Get appCmdExecConfig
   * @return appCmdExecConfig
  **/
  @Schema(description = "")
  public AppCmdExecConfig getAppCmdExecConfig() {
    return appCmdExecConfig;
  }

  public void setAppCmdExecConfig(AppCmdExecConfig appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
  }

  public AppCmdExecConfigParam auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

   /**
   * Get auditEntityName
   * @return auditEntityName
  **/
  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public AppCmdExecConfigParam nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

   /**
   * Get nameGuidAndType
   * @return nameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public AppCmdExecConfigParam nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

   /**
   * Get nameAndGuid
   * @return nameAndGuid
  **/
  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }


  /**
   * Requires the exact same runtime class, then compares all twelve fields null-safely with
   * Objects.equals, so two fresh instances with every field null are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppCmdExecConfigParam appCmdExecConfigParam = (AppCmdExecConfigParam) o;
    return Objects.equals(this.guid, appCmdExecConfigParam.guid) &&
        Objects.equals(this.ver, appCmdExecConfigParam.ver) &&
        Objects.equals(this.name, appCmdExecConfigParam.name) &&
        Objects.equals(this.defaultValue, appCmdExecConfigParam.defaultValue) &&
        Objects.equals(this.userFriendlyHint, appCmdExecConfigParam.userFriendlyHint) &&
        Objects.equals(this.showInUi, appCmdExecConfigParam.showInUi) &&
        Objects.equals(this.obligatory, appCmdExecConfigParam.obligatory) &&
        Objects.equals(this.envVariables, appCmdExecConfigParam.envVariables) &&
        Objects.equals(this.appCmdExecConfig, appCmdExecConfigParam.appCmdExecConfig) &&
        Objects.equals(this.auditEntityName, appCmdExecConfigParam.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, appCmdExecConfigParam.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, appCmdExecConfigParam.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, so equal instances get equal hashes.
    // Mutating a field after the object is used as a hash key leaves it under the old hash.
    return Objects.hash(guid, ver, name, defaultValue, userFriendlyHint, showInUi, obligatory, envVariables, appCmdExecConfig, auditEntityName, nameGuidAndType, nameAndGuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds one "name: value" line per field. A nested object's multi-line toString is indented
    // four spaces by toIndentedString.
    sb.append("class AppCmdExecConfigParam {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    defaultValue: ").append(toIndentedString(defaultValue)).append("\n");
    sb.append("    userFriendlyHint: ").append(toIndentedString(userFriendlyHint)).append("\n");
    sb.append("    showInUi: ").append(toIndentedString(showInUi)).append("\n");
    sb.append("    obligatory: ").append(toIndentedString(obligatory)).append("\n");
    sb.append("    envVariables: ").append(toIndentedString(envVariables)).append("\n");
    sb.append("    appCmdExecConfig: ").append(toIndentedString(appCmdExecConfig)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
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
    // Null prints as the text null. Otherwise every newline gets four spaces after it, so a nested
    // dump's later lines sit one level deeper than this object's field lines.
    return o.toString().replace("\n", "\n    ");
  }

}
