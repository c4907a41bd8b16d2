package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * EnvVariableDetails
 */
public class EnvVariableDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("value")
  private String value = null;

  @JsonProperty("hiddenInUI")
  private Boolean hiddenInUI = null;

  @JsonProperty("application")
  private NameAndGuid application = null;

  @JsonProperty("appCmdExecConfigParam")
  private NameAndGuid appCmdExecConfigParam = null;

  public EnvVariableDetails guid(String guid) {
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

  public EnvVariableDetails name(String name) {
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

  public EnvVariableDetails value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @Schema(description = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public EnvVariableDetails hiddenInUI(Boolean hiddenInUI) {
    this.hiddenInUI = hiddenInUI;
    return this;
  }

   /**
   * Get hiddenInUI
   * @return hiddenInUI
  **/
  @Schema(description = "")
  public Boolean isHiddenInUI() {
    return hiddenInUI;
  }

  public void setHiddenInUI(Boolean hiddenInUI) {
    this.hiddenInUI = hiddenInUI;
  }

  public EnvVariableDetails application(NameAndGuid application) {
    this.application = application;
    return this;
  }

   /**
   * Get application
   * @return application
  **/
  @Schema(description = "")
  public NameAndGuid getApplication() {
    return application;
  }

  public void setApplication(NameAndGuid application) {
    this.application = application;
  }

  public EnvVariableDetails appCmdExecConfigParam(NameAndGuid appCmdExecConfigParam) {
    this.appCmdExecConfigParam = appCmdExecConfigParam;
    return this;
  }

   /**
   * Get appCmdExecConfigParam
   * @return appCmdExecConfigParam
  **/
  @Schema(description = "")
  public NameAndGuid getAppCmdExecConfigParam() {
    return appCmdExecConfigParam;
  }

  public void setAppCmdExecConfigParam(NameAndGuid appCmdExecConfigParam) {
    this.appCmdExecConfigParam = appCmdExecConfigParam;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EnvVariableDetails envVariableDetails = (EnvVariableDetails) o;
    return Objects.equals(this.guid, envVariableDetails.guid) &&
        Objects.equals(this.name, envVariableDetails.name) &&
        Objects.equals(this.value, envVariableDetails.value) &&
        Objects.equals(this.hiddenInUI, envVariableDetails.hiddenInUI) &&
        Objects.equals(this.application, envVariableDetails.application) &&
        Objects.equals(this.appCmdExecConfigParam, envVariableDetails.appCmdExecConfigParam);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, value, hiddenInUI, application, appCmdExecConfigParam);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EnvVariableDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    hiddenInUI: ").append(toIndentedString(hiddenInUI)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    appCmdExecConfigParam: ").append(toIndentedString(appCmdExecConfigParam)).append("\n");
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
