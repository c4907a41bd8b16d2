/*
 * Holds a request body that pairs a list of GUID strings with a list of
 * ApplicationEnvironmentVariableRequest objects. Jackson reads and writes these under the keys
 * named in the @JsonProperty annotations. Both lists start null. The fluent methods return this so
 * calls can chain, and the add...Item methods create a list on first use. equals and hashCode
 * compare the two lists by value, and toString prints them on indented lines.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationEnvironmentVariableUpdateRequest   {
  
  /**
   * Null until set. Because equals uses Objects.equals, a null list and an empty list count as
   * different values, and they also serialize differently.
   */
  @JsonProperty("appCmdExecConfigGuids")
  private List<String> appCmdExecConfigGuids = null;
  @JsonProperty("envVariables")
  private List<ApplicationEnvironmentVariableRequest> envVariables = null;
  /**
   * The given list is stored as is and not copied, so later changes the caller makes to it show up
   * here.
   */
  public ApplicationEnvironmentVariableUpdateRequest appCmdExecConfigGuids(List<String> appCmdExecConfigGuids) {
    this.appCmdExecConfigGuids = appCmdExecConfigGuids;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so callers need no setter first. If an unmodifiable
   * list was stored through the setter, add throws UnsupportedOperationException.
   */
  public ApplicationEnvironmentVariableUpdateRequest addAppCmdExecConfigGuidsItem(String appCmdExecConfigGuidsItem) {
    if (this.appCmdExecConfigGuids == null) {
      this.appCmdExecConfigGuids = new ArrayList<>();
    }
    this.appCmdExecConfigGuids.add(appCmdExecConfigGuidsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<String> getAppCmdExecConfigGuids() {
    return appCmdExecConfigGuids;
  }
  public void setAppCmdExecConfigGuids(List<String> appCmdExecConfigGuids) {
    this.appCmdExecConfigGuids = appCmdExecConfigGuids;
  }

  public ApplicationEnvironmentVariableUpdateRequest envVariables(List<ApplicationEnvironmentVariableRequest> envVariables) {
    this.envVariables = envVariables;
    return this;
  }

  public ApplicationEnvironmentVariableUpdateRequest addEnvVariablesItem(ApplicationEnvironmentVariableRequest envVariablesItem) {
    if (this.envVariables == null) {
      this.envVariables = new ArrayList<>();
    }
    this.envVariables.add(envVariablesItem);
    return this;
  }

  
  @Schema(description = "")
  public List<ApplicationEnvironmentVariableRequest> getEnvVariables() {
    return envVariables;
  }
  public void setEnvVariables(List<ApplicationEnvironmentVariableRequest> envVariables) {
    this.envVariables = envVariables;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares with getClass instead of instanceof, so an instance of a subclass is never equal to
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationEnvironmentVariableUpdateRequest applicationEnvironmentVariableUpdateRequest = (ApplicationEnvironmentVariableUpdateRequest) o;
    return Objects.equals(this.appCmdExecConfigGuids, applicationEnvironmentVariableUpdateRequest.appCmdExecConfigGuids) &&
        Objects.equals(this.envVariables, applicationEnvironmentVariableUpdateRequest.envVariables);
  }

  @Override
  public int hashCode() {
    return Objects.hash(appCmdExecConfigGuids, envVariables);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationEnvironmentVariableUpdateRequest {\n");
    
    sb.append("    appCmdExecConfigGuids: ").append(toIndentedString(appCmdExecConfigGuids)).append("\n");
    sb.append("    envVariables: ").append(toIndentedString(envVariables)).append("\n");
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
    // Indents nested output. For example, "class X {\n    a: 1\n}" gains four more spaces after
    // each newline, so it sits one level deeper in the parent text.
    return o.toString().replace("\n", "\n    ");
  }

}
