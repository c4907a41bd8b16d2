package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * EnvVariableRequest
 */
public class EnvVariableRequest {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("value")
  private String value = null;

  @JsonProperty("application")
  private NameAndGuid application = null;

  @JsonProperty("hiddenInUI")
  private Boolean hiddenInUI = null;

  public EnvVariableRequest name(String name) {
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

  public EnvVariableRequest value(String value) {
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

  public EnvVariableRequest application(NameAndGuid application) {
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

  public EnvVariableRequest hiddenInUI(Boolean hiddenInUI) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EnvVariableRequest envVariableRequest = (EnvVariableRequest) o;
    return Objects.equals(this.name, envVariableRequest.name) &&
        Objects.equals(this.value, envVariableRequest.value) &&
        Objects.equals(this.application, envVariableRequest.application) &&
        Objects.equals(this.hiddenInUI, envVariableRequest.hiddenInUI);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, value, application, hiddenInUI);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EnvVariableRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    hiddenInUI: ").append(toIndentedString(hiddenInUI)).append("\n");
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
