/*
 * Describes the settings of an encryption key manager: server, port, FIPS mode, key class, server
 * type, KMIP user and key rotation policy, each bound by Gson to its snake_case JSON key. Three
 * fields are strings, one is an Integer, and three use the model types KeyManagerFipsMode,
 * KeyManagerServerType and KeyManagerKeyRotationPolicy. Values go in through chainable methods or
 * setters in any order, and no method here checks ranges or how the fields relate, so whatever is
 * passed is stored as is. equals, hashCode and toString each walk all seven fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Filesys Encryption Key Manager Information
 */
@ApiModel(description = "Filesys Encryption Key Manager Information")


public class KeyManagerInfo   {
  @SerializedName("key_manager_server")
  private String keyManagerServer = null;

  /**
   * An Integer, so an unset port stays null instead of 0, and setting it applies no bounds.
   */
  @SerializedName("key_manager_port")
  private Integer keyManagerPort = null;

  @SerializedName("key_manager_fips_mode")
  private KeyManagerFipsMode keyManagerFipsMode = null;

  @SerializedName("key_manager_key_class")
  private String keyManagerKeyClass = null;

  @SerializedName("key_manager_server_type")
  private KeyManagerServerType keyManagerServerType = null;

  @SerializedName("key_manager_kmip_user")
  private String keyManagerKmipUser = null;

  @SerializedName("key_rotation_policy")
  private KeyManagerKeyRotationPolicy keyRotationPolicy = null;

  /**
   * Returns this so settings chain, as in new
   * KeyManagerInfo().keyManagerServer(host).keyManagerPort(port).
   */
  public KeyManagerInfo keyManagerServer(String keyManagerServer) {
    this.keyManagerServer = keyManagerServer;
    return this;
  }

   /**
   * Get keyManagerServer
   * @return keyManagerServer
  **/
  @ApiModelProperty(value = "")
  public String getKeyManagerServer() {
    return keyManagerServer;
  }

  public void setKeyManagerServer(String keyManagerServer) {
    this.keyManagerServer = keyManagerServer;
  }

  /**
   * Stores the given Integer unchanged, including null.
   */
  public KeyManagerInfo keyManagerPort(Integer keyManagerPort) {
    this.keyManagerPort = keyManagerPort;
    return this;
  }

   /**
   * Get keyManagerPort
   * @return keyManagerPort
  **/
  @ApiModelProperty(value = "")
  public Integer getKeyManagerPort() {
    return keyManagerPort;
  }

  public void setKeyManagerPort(Integer keyManagerPort) {
    this.keyManagerPort = keyManagerPort;
  }

  /**
   * Passing null clears a previously set mode.
   */
  public KeyManagerInfo keyManagerFipsMode(KeyManagerFipsMode keyManagerFipsMode) {
    this.keyManagerFipsMode = keyManagerFipsMode;
    return this;
  }

   /**
   * Get keyManagerFipsMode
   * @return keyManagerFipsMode
  **/
  @ApiModelProperty(value = "")
  public KeyManagerFipsMode getKeyManagerFipsMode() {
    return keyManagerFipsMode;
  }

  public void setKeyManagerFipsMode(KeyManagerFipsMode keyManagerFipsMode) {
    this.keyManagerFipsMode = keyManagerFipsMode;
  }

  public KeyManagerInfo keyManagerKeyClass(String keyManagerKeyClass) {
    this.keyManagerKeyClass = keyManagerKeyClass;
    return this;
  }

   /**
   * Get keyManagerKeyClass
   * @return keyManagerKeyClass
  **/
  @ApiModelProperty(value = "")
  public String getKeyManagerKeyClass() {
    return keyManagerKeyClass;
  }

  public void setKeyManagerKeyClass(String keyManagerKeyClass) {
    this.keyManagerKeyClass = keyManagerKeyClass;
  }

  /**
   * The server type is stored as passed, with no check against the other settings.
   */
  public KeyManagerInfo keyManagerServerType(KeyManagerServerType keyManagerServerType) {
    this.keyManagerServerType = keyManagerServerType;
    return this;
  }

   /**
   * Get keyManagerServerType
   * @return keyManagerServerType
  **/
  @ApiModelProperty(value = "")
  public KeyManagerServerType getKeyManagerServerType() {
    return keyManagerServerType;
  }

  public void setKeyManagerServerType(KeyManagerServerType keyManagerServerType) {
    this.keyManagerServerType = keyManagerServerType;
  }

  /**
   * The same chain-and-return pattern as the other fields.
   */
  public KeyManagerInfo keyManagerKmipUser(String keyManagerKmipUser) {
    this.keyManagerKmipUser = keyManagerKmipUser;
    return this;
  }

   /**
   * Get keyManagerKmipUser
   * @return keyManagerKmipUser
  **/
  @ApiModelProperty(value = "")
  public String getKeyManagerKmipUser() {
    return keyManagerKmipUser;
  }

  public void setKeyManagerKmipUser(String keyManagerKmipUser) {
    this.keyManagerKmipUser = keyManagerKmipUser;
  }

  /**
   * Stores the given reference without copying it, so later changes to that policy object show
   * through this one.
   */
  public KeyManagerInfo keyRotationPolicy(KeyManagerKeyRotationPolicy keyRotationPolicy) {
    this.keyRotationPolicy = keyRotationPolicy;
    return this;
  }

   /**
   * Get keyRotationPolicy
   * @return keyRotationPolicy
  **/
  @ApiModelProperty(value = "")
  public KeyManagerKeyRotationPolicy getKeyRotationPolicy() {
    return keyRotationPolicy;
  }

  public void setKeyRotationPolicy(KeyManagerKeyRotationPolicy keyRotationPolicy) {
    this.keyRotationPolicy = keyRotationPolicy;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyManagerInfo keyManagerInfo = (KeyManagerInfo) o;
    // All seven fields must be equal; the three model-typed fields compare through their own
    // equals methods, and null matches only null.
    return Objects.equals(this.keyManagerServer, keyManagerInfo.keyManagerServer) &&
        Objects.equals(this.keyManagerPort, keyManagerInfo.keyManagerPort) &&
        Objects.equals(this.keyManagerFipsMode, keyManagerInfo.keyManagerFipsMode) &&
        Objects.equals(this.keyManagerKeyClass, keyManagerInfo.keyManagerKeyClass) &&
        Objects.equals(this.keyManagerServerType, keyManagerInfo.keyManagerServerType) &&
        Objects.equals(this.keyManagerKmipUser, keyManagerInfo.keyManagerKmipUser) &&
        Objects.equals(this.keyRotationPolicy, keyManagerInfo.keyRotationPolicy);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects always share a hash.
    return Objects.hash(keyManagerServer, keyManagerPort, keyManagerFipsMode, keyManagerKeyClass, keyManagerServerType, keyManagerKmipUser, keyRotationPolicy);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field is printed on its own line labelled with its Java name rather than its JSON key,
    // for example "    keyManagerPort: 5696".
    sb.append("class KeyManagerInfo {\n");
    
    sb.append("    keyManagerServer: ").append(toIndentedString(keyManagerServer)).append("\n");
    sb.append("    keyManagerPort: ").append(toIndentedString(keyManagerPort)).append("\n");
    sb.append("    keyManagerFipsMode: ").append(toIndentedString(keyManagerFipsMode)).append("\n");
    sb.append("    keyManagerKeyClass: ").append(toIndentedString(keyManagerKeyClass)).append("\n");
    sb.append("    keyManagerServerType: ").append(toIndentedString(keyManagerServerType)).append("\n");
    sb.append("    keyManagerKmipUser: ").append(toIndentedString(keyManagerKmipUser)).append("\n");
    // A nested policy whose own toString spans several lines gets its extra lines indented by
    // toIndentedString.
    sb.append("    keyRotationPolicy: ").append(toIndentedString(keyRotationPolicy)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each continuation line by four spaces so nested output stays aligned; null prints as
    // the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
