/*
 * Carries an application's name, three NameAndGuid references and SSH connection details as a
 * JSON-mapped bean, with every field starting as null. The Schema annotations mark name and
 * appCmdExecConfig as required, but nothing in the class checks this, so an instance can be built
 * and serialized with either one null. Each field has a fluent method that returns this and a
 * plain setter, and both write the same field. equals, hashCode and toString each cover all eight
 * fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ApplicationRequest {
  /**
   * Required only in the schema annotation on its getter. It stays null unless set or supplied in
   * the JSON.
   */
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
   * An Integer wrapper, so an absent port is null rather than 0. No range check is made, and
   * values such as 0 or 70000 are stored as given.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Refers to a credential by NameAndGuid rather than holding a secret value in this object.
   */
  @JsonProperty("credential")
  private NameAndGuid credential = null;

  /**
   * Kept as the given String, with no check that the path exists or is well formed.
   */
  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  public ApplicationRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(required = true, description = "")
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
    // As with getName, the required flag here only documents the schema and does not block a null
    // value.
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A getClass() check means a subclass instance never equals an ApplicationRequest, even with
    // identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationRequest applicationRequest = (ApplicationRequest) o;
    // Compares all eight fields with null-safe Objects.equals. The three NameAndGuid fields depend
    // on that class's own equals.
    return Objects.equals(this.name, applicationRequest.name) &&
        Objects.equals(this.nodeConfig, applicationRequest.nodeConfig) &&
        Objects.equals(this.appBackupPolicy, applicationRequest.appBackupPolicy) &&
        Objects.equals(this.appCmdExecConfig, applicationRequest.appCmdExecConfig) &&
        Objects.equals(this.sshHost, applicationRequest.sshHost) &&
        Objects.equals(this.sshPort, applicationRequest.sshPort) &&
        Objects.equals(this.credential, applicationRequest.credential) &&
        Objects.equals(this.sshKeyPath, applicationRequest.sshKeyPath);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, so equal requests produce equal hashes. Mutating a
    // field afterwards changes the hash of a request already stored in a hash-based collection.
    return Objects.hash(name, nodeConfig, appBackupPolicy, appCmdExecConfig, sshHost, sshPort, credential, sshKeyPath);
  }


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
    // toString prints the credential reference and the key path, so anything that logs this object
    // records those values.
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
    // Indents each continuation line of a nested value by four spaces; a null value prints as
    // "null".
    return o.toString().replace("\n", "\n    ");
  }

}
