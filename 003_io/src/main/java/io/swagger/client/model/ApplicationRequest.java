/*
 * Carries the fields of an application request as a bean that Jackson maps through the annotated
 * private fields. Fields start as null and are filled either by fluent methods that return this
 * for chaining or by plain setters. Nothing here validates them, so an unset value is serialized
 * and compared as null. equals, hashCode and toString cover the same eight fields in the same
 * order, and a new field has to be added to each of them.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ApplicationRequest {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("appBackupPolicy")
  private NameAndGuid appBackupPolicy = null;

  @JsonProperty("appCmdExecConfig")
  private NameAndGuid appCmdExecConfig = null;

  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * Boxed Integer, so an unset port stays null rather than 0; unboxing that null into an int
   * throws NullPointerException.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Held as a NameAndGuid; toString below includes it through that type's own toString, so
   * whatever that prints appears in any logged form of this request.
   */
  @JsonProperty("credential")
  private NameAndGuid credential = null;

  /**
   * A plain String; this class neither checks that the path exists nor reads it.
   */
  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  /**
   * Sets name and returns this, so calls chain as new ApplicationRequest().name(n).nodeConfig(c).
   */
  public ApplicationRequest name(String name) {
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

  public ApplicationRequest nodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

   /**
   * Get nodeConfig
   * @return nodeConfig
  **/
  @Schema(description = "")
  public NameAndGuid getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  public ApplicationRequest appBackupPolicy(NameAndGuid appBackupPolicy) {
    this.appBackupPolicy = appBackupPolicy;
    return this;
  }

   /**
   * Get appBackupPolicy
   * @return appBackupPolicy
  **/
  @Schema(description = "")
  public NameAndGuid getAppBackupPolicy() {
    return appBackupPolicy;
  }

  public void setAppBackupPolicy(NameAndGuid appBackupPolicy) {
    this.appBackupPolicy = appBackupPolicy;
  }

  /**
   * The getter's schema marks this field as required, but that is only metadata: the class never
   * checks it, so a request can be built and serialized with it null.
   */
  public ApplicationRequest appCmdExecConfig(NameAndGuid appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
    return this;
  }

   /**
   * Get appCmdExecConfig
   * @return appCmdExecConfig
  **/
  @Schema(required = true, description = "")
  public NameAndGuid getAppCmdExecConfig() {
    return appCmdExecConfig;
  }

  public void setAppCmdExecConfig(NameAndGuid appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
  }

  public ApplicationRequest sshHost(String sshHost) {
    this.sshHost = sshHost;
    return this;
  }

   /**
   * Get sshHost
   * @return sshHost
  **/
  @Schema(description = "")
  public String getSshHost() {
    return sshHost;
  }

  public void setSshHost(String sshHost) {
    this.sshHost = sshHost;
  }

  public ApplicationRequest sshPort(Integer sshPort) {
    this.sshPort = sshPort;
    return this;
  }

   /**
   * Get sshPort
   * @return sshPort
  **/
  @Schema(description = "")
  public Integer getSshPort() {
    return sshPort;
  }

  public void setSshPort(Integer sshPort) {
    this.sshPort = sshPort;
  }

  public ApplicationRequest credential(NameAndGuid credential) {
    this.credential = credential;
    return this;
  }

   /**
   * Get credential
   * @return credential
  **/
  @Schema(description = "")
  public NameAndGuid getCredential() {
    return credential;
  }

  public void setCredential(NameAndGuid credential) {
    this.credential = credential;
  }

  public ApplicationRequest sshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
    return this;
  }

   /**
   * Get sshKeyPath
   * @return sshKeyPath
  **/
  @Schema(description = "")
  public String getSshKeyPath() {
    return sshKeyPath;
  }

  public void setSshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
  }


  /**
   * Equal only for the same class with all eight fields matching under Objects.equals, null
   * matching null; getClass rather than instanceof keeps subclass instances unequal to plain ones.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationRequest applicationRequest = (ApplicationRequest) o;
    return Objects.equals(this.name, applicationRequest.name) &&
        Objects.equals(this.nodeConfig, applicationRequest.nodeConfig) &&
        Objects.equals(this.appBackupPolicy, applicationRequest.appBackupPolicy) &&
        Objects.equals(this.appCmdExecConfig, applicationRequest.appCmdExecConfig) &&
        Objects.equals(this.sshHost, applicationRequest.sshHost) &&
        Objects.equals(this.sshPort, applicationRequest.sshPort) &&
        Objects.equals(this.credential, applicationRequest.credential) &&
        Objects.equals(this.sshKeyPath, applicationRequest.sshKeyPath);
  }

  /**
   * Hashes the same eight fields equals compares; since they are mutable, changing one after
   * storing the request in a hash-based collection leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, nodeConfig, appBackupPolicy, appCmdExecConfig, sshHost, sshPort, credential, sshKeyPath);
  }


  /**
   * Lists each field on its own four-space-indented line, printing null as the word null and
   * nesting multi-line values through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    appBackupPolicy: ").append(toIndentedString(appBackupPolicy)).append("\n");
    sb.append("    appCmdExecConfig: ").append(toIndentedString(appCmdExecConfig)).append("\n");
    sb.append("    sshHost: ").append(toIndentedString(sshHost)).append("\n");
    sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
    sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
    sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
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
    // Adds four spaces after every newline, so a nested "x\ny" prints as "x\n    y" beneath its
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

}
