/*
 * Holds the fields of an application update request as a Jackson-serializable model: a name, an
 * SSH host and port as strings, and four references of type NameAndGuid. Each property has a
 * fluent method that sets it and returns the same instance for chaining, plus a plain getter and
 * setter. Nothing is validated when a value is set, so any field may stay null. Equality, hashing
 * and the text form all read the same seven fields, so adding a field means updating all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ApplicationUpdate  {
  /**
   * The JsonProperty key is the name on the wire, so renaming a Java field leaves the JSON name
   * unchanged.
   */
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("appBackupPolicy")
  private NameAndGuid appBackupPolicy = null;

  @JsonProperty("appCmdExecConfig")
  private NameAndGuid appCmdExecConfig = null;

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * The port is carried as text, for example "22", and its range is never checked here.
   */
  @JsonProperty("sshPort")
  private String sshPort = null;

  @JsonProperty("credential")
  private NameAndGuid credential = null;

  /**
   * The fluent setters chain: new ApplicationUpdate().name("a").sshPort("22") sets both fields and
   * returns that same object.
   */
  public ApplicationUpdate name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    // The required flag on the Schema annotation only documents the API, so this returns null if
    // no name was ever set.
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ApplicationUpdate appBackupPolicy(NameAndGuid appBackupPolicy) {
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

  public ApplicationUpdate appCmdExecConfig(NameAndGuid appCmdExecConfig) {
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

  public ApplicationUpdate nodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

   /**
   * Get nodeConfig
   * @return nodeConfig
  **/
  @Schema(required = true, description = "")
  public NameAndGuid getNodeConfig() {
    // Like name, this is marked required only in the schema and can still be null here.
    return nodeConfig;
  }

  public void setNodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  public ApplicationUpdate sshHost(String sshHost) {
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

  public ApplicationUpdate sshPort(String sshPort) {
    this.sshPort = sshPort;
    return this;
  }

   /**
   * Get sshPort
   * @return sshPort
  **/
  @Schema(description = "")
  public String getSshPort() {
    return sshPort;
  }

  public void setSshPort(String sshPort) {
    this.sshPort = sshPort;
  }

  public ApplicationUpdate credential(NameAndGuid credential) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // ApplicationUpdate, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationUpdate applicationUpdate = (ApplicationUpdate) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances compare equal.
    // NameAndGuid fields are compared through their own equals.
    return Objects.equals(this.name, applicationUpdate.name) &&
        Objects.equals(this.appBackupPolicy, applicationUpdate.appBackupPolicy) &&
        Objects.equals(this.appCmdExecConfig, applicationUpdate.appCmdExecConfig) &&
        Objects.equals(this.nodeConfig, applicationUpdate.nodeConfig) &&
        Objects.equals(this.sshHost, applicationUpdate.sshHost) &&
        Objects.equals(this.sshPort, applicationUpdate.sshPort) &&
        Objects.equals(this.credential, applicationUpdate.credential);
  }

  @Override
  public int hashCode() {
    // This hashes the same seven fields that equals compares, which keeps equal objects at equal
    // hash codes. Null fields are accepted.
    return Objects.hash(name, appBackupPolicy, appCmdExecConfig, nodeConfig, sshHost, sshPort, credential);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output is a header line, one indented "field: value" line per property, then a closing
    // brace.
    sb.append("class ApplicationUpdate {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    appBackupPolicy: ").append(toIndentedString(appBackupPolicy)).append("\n");
    sb.append("    appCmdExecConfig: ").append(toIndentedString(appCmdExecConfig)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    sshHost: ").append(toIndentedString(sshHost)).append("\n");
    sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
    sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A missing value is rendered as the literal text null instead of throwing.
      return "null";
    }
    // A nested object whose text is "class X {\n    a: 1\n}" gets four extra spaces after each
    // newline, so its inner lines sit indented under the parent field.
    return o.toString().replace("\n", "\n    ");
  }
}
