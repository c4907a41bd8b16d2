package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AppCmdExecConfigParamListRecord
 */
public class AppCmdExecConfigParamListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("defaultValue")
  private String defaultValue = null;

  @JsonProperty("userFriendlyHint")
  private String userFriendlyHint = null;

  @JsonProperty("showInUi")
  private Boolean showInUi = null;

  @JsonProperty("obligatory")
  private Boolean obligatory = null;

  @JsonProperty("envVariables")
  private List<EnvVariableDetails> envVariables = null;

  @JsonProperty("appCmdExecConfig")
  private NameAndGuid appCmdExecConfig = null;

  public AppCmdExecConfigParamListRecord guid(String guid) {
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

  public AppCmdExecConfigParamListRecord name(String name) {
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

  public AppCmdExecConfigParamListRecord defaultValue(String defaultValue) {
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

  public AppCmdExecConfigParamListRecord userFriendlyHint(String userFriendlyHint) {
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

  public AppCmdExecConfigParamListRecord showInUi(Boolean showInUi) {
    this.showInUi = showInUi;
    return this;
  }

   /**
   * Get showInUi
   * @return showInUi
  **/
  @Schema(description = "")
  public Boolean isShowInUi() {
    return showInUi;
  }

  public void setShowInUi(Boolean showInUi) {
    this.showInUi = showInUi;
  }

  public AppCmdExecConfigParamListRecord obligatory(Boolean obligatory) {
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

  public AppCmdExecConfigParamListRecord envVariables(List<EnvVariableDetails> envVariables) {
    this.envVariables = envVariables;
    return this;
  }

  public AppCmdExecConfigParamListRecord addEnvVariablesItem(EnvVariableDetails envVariablesItem) {
    if (this.envVariables == null) {
      this.envVariables = new ArrayList<EnvVariableDetails>();
    }
    this.envVariables.add(envVariablesItem);
    return this;
  }

   /**
   * Get envVariables
   * @return envVariables
  **/
  @Schema(description = "")
  public List<EnvVariableDetails> getEnvVariables() {
    return envVariables;
  }

  public void setEnvVariables(List<EnvVariableDetails> envVariables) {
    this.envVariables = envVariables;
  }

  public AppCmdExecConfigParamListRecord appCmdExecConfig(NameAndGuid appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
    return this;
  }

   /**
   * Get appCmdExecConfig
   * @return appCmdExecConfig
  **/
  @Schema(description = "")
  public NameAndGuid getAppCmdExecConfig() {
    return appCmdExecConfig;
  }

  public void setAppCmdExecConfig(NameAndGuid appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppCmdExecConfigParamListRecord appCmdExecConfigParamListRecord = (AppCmdExecConfigParamListRecord) o;
    return Objects.equals(this.guid, appCmdExecConfigParamListRecord.guid) &&
        Objects.equals(this.name, appCmdExecConfigParamListRecord.name) &&
        Objects.equals(this.defaultValue, appCmdExecConfigParamListRecord.defaultValue) &&
        Objects.equals(this.userFriendlyHint, appCmdExecConfigParamListRecord.userFriendlyHint) &&
        Objects.equals(this.showInUi, appCmdExecConfigParamListRecord.showInUi) &&
        Objects.equals(this.obligatory, appCmdExecConfigParamListRecord.obligatory) &&
        Objects.equals(this.envVariables, appCmdExecConfigParamListRecord.envVariables) &&
        Objects.equals(this.appCmdExecConfig, appCmdExecConfigParamListRecord.appCmdExecConfig);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, defaultValue, userFriendlyHint, showInUi, obligatory, envVariables, appCmdExecConfig);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppCmdExecConfigParamListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    defaultValue: ").append(toIndentedString(defaultValue)).append("\n");
    sb.append("    userFriendlyHint: ").append(toIndentedString(userFriendlyHint)).append("\n");
    sb.append("    showInUi: ").append(toIndentedString(showInUi)).append("\n");
    sb.append("    obligatory: ").append(toIndentedString(obligatory)).append("\n");
    sb.append("    envVariables: ").append(toIndentedString(envVariables)).append("\n");
    sb.append("    appCmdExecConfig: ").append(toIndentedString(appCmdExecConfig)).append("\n");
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
