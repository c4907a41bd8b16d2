package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * AppCmdExecConfigParamRequest
 */
public class AppCmdExecConfigParamRequest {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("showInUi")
  private Boolean showInUi = null;

  @JsonProperty("obligatory")
  private Boolean obligatory = null;

  @JsonProperty("defaultValue")
  private String defaultValue = null;

  @JsonProperty("userFriendlyHint")
  private String userFriendlyHint = null;

  public AppCmdExecConfigParamRequest guid(String guid) {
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

  public AppCmdExecConfigParamRequest name(String name) {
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

  public AppCmdExecConfigParamRequest showInUi(Boolean showInUi) {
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

  public AppCmdExecConfigParamRequest obligatory(Boolean obligatory) {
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

  public AppCmdExecConfigParamRequest defaultValue(String defaultValue) {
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

  public AppCmdExecConfigParamRequest userFriendlyHint(String userFriendlyHint) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppCmdExecConfigParamRequest appCmdExecConfigParamRequest = (AppCmdExecConfigParamRequest) o;
    return Objects.equals(this.guid, appCmdExecConfigParamRequest.guid) &&
        Objects.equals(this.name, appCmdExecConfigParamRequest.name) &&
        Objects.equals(this.showInUi, appCmdExecConfigParamRequest.showInUi) &&
        Objects.equals(this.obligatory, appCmdExecConfigParamRequest.obligatory) &&
        Objects.equals(this.defaultValue, appCmdExecConfigParamRequest.defaultValue) &&
        Objects.equals(this.userFriendlyHint, appCmdExecConfigParamRequest.userFriendlyHint);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, showInUi, obligatory, defaultValue, userFriendlyHint);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppCmdExecConfigParamRequest {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    showInUi: ").append(toIndentedString(showInUi)).append("\n");
    sb.append("    obligatory: ").append(toIndentedString(obligatory)).append("\n");
    sb.append("    defaultValue: ").append(toIndentedString(defaultValue)).append("\n");
    sb.append("    userFriendlyHint: ").append(toIndentedString(userFriendlyHint)).append("\n");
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
