package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * ApplicationWorkflowContextDetails
 */
public class ApplicationWorkflowContextDetails {
  @JsonProperty("appCmdExecConfig")
  private AppCmdExecConfigDetails appCmdExecConfig = null;

  public ApplicationWorkflowContextDetails appCmdExecConfig(AppCmdExecConfigDetails appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
    return this;
  }

   /**
   * Get appCmdExecConfig
   * @return appCmdExecConfig
  **/
  @Schema(description = "")
  public AppCmdExecConfigDetails getAppCmdExecConfig() {
    return appCmdExecConfig;
  }

  public void setAppCmdExecConfig(AppCmdExecConfigDetails appCmdExecConfig) {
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
    ApplicationWorkflowContextDetails applicationWorkflowContextDetails = (ApplicationWorkflowContextDetails) o;
    return Objects.equals(this.appCmdExecConfig, applicationWorkflowContextDetails.appCmdExecConfig);
  }

  @Override
  public int hashCode() {
    return Objects.hash(appCmdExecConfig);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationWorkflowContextDetails {\n");
    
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
