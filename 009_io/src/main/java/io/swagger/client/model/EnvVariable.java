package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * EnvVariable
 */
public class EnvVariable {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("value")
  private String value = null;

  @JsonProperty("hiddenInUI")
  private Boolean hiddenInUI = null;

  @JsonProperty("application")
  private Application application = null;

  @JsonProperty("appCmdExecConfigParam")
  private AppCmdExecConfigParam appCmdExecConfigParam = null;

  public EnvVariable guid(String guid) {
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

  public EnvVariable name(String name) {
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

  public EnvVariable value(String value) {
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

  public EnvVariable hiddenInUI(Boolean hiddenInUI) {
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

  public EnvVariable application(Application application) {
    this.application = application;
    return this;
  }

   /**
   * Get application
   * @return application
  **/
  @Schema(description = "")
  public Application getApplication() {
    return application;
  }

  public void setApplication(Application application) {
    this.application = application;
  }

  public EnvVariable appCmdExecConfigParam(AppCmdExecConfigParam appCmdExecConfigParam) {
    this.appCmdExecConfigParam = appCmdExecConfigParam;
    return this;
  }

   /**
   * Get appCmdExecConfigParam
   * @return appCmdExecConfigParam
  **/
  @Schema(description = "")
  public AppCmdExecConfigParam getAppCmdExecConfigParam() {
    return appCmdExecConfigParam;
  }

  public void setAppCmdExecConfigParam(AppCmdExecConfigParam appCmdExecConfigParam) {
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
    EnvVariable envVariable = (EnvVariable) o;
    return Objects.equals(this.guid, envVariable.guid) &&
        Objects.equals(this.name, envVariable.name) &&
        Objects.equals(this.value, envVariable.value) &&
        Objects.equals(this.hiddenInUI, envVariable.hiddenInUI) &&
        Objects.equals(this.application, envVariable.application) &&
        Objects.equals(this.appCmdExecConfigParam, envVariable.appCmdExecConfigParam);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, value, hiddenInUI, application, appCmdExecConfigParam);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EnvVariable {\n");
    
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
