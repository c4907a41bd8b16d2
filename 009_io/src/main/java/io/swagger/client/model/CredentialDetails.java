package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * CredentialDetails
 */
public class CredentialDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("user")
  private String user = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  /**
   * Gets or Sets powerShellTransportType
   */
  public enum PowerShellTransportTypeEnum {
    BASIC("BASIC"),
    
    PLAINTEXT("PLAINTEXT"),
    
    CERTIFICATE("CERTIFICATE"),
    
    SSL("SSL"),
    
    KERBEROS("KERBEROS"),
    
    NTLM("NTLM"),
    
    CREDSSP("CREDSSP");

    private String value;

    PowerShellTransportTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static PowerShellTransportTypeEnum fromValue(String input) {
      for (PowerShellTransportTypeEnum b : PowerShellTransportTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("powerShellTransportType")
  private PowerShellTransportTypeEnum powerShellTransportType = null;

  @JsonProperty("secretKey")
  private String secretKey = null;

  @JsonProperty("sshKey")
  private String sshKey = null;

  @JsonProperty("winRmSettings")
  private CredentialWinRmSettingsDetails winRmSettings = null;

  public CredentialDetails guid(String guid) {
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

  public CredentialDetails name(String name) {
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

  public CredentialDetails user(String user) {
    this.user = user;
    return this;
  }

   /**
   * Get user
   * @return user
  **/
  @Schema(description = "")
  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public CredentialDetails sshKeyPath(String sshKeyPath) {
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

  public CredentialDetails powerShellTransportType(PowerShellTransportTypeEnum powerShellTransportType) {
    this.powerShellTransportType = powerShellTransportType;
    return this;
  }

   /**
   * Get powerShellTransportType
   * @return powerShellTransportType
  **/
  @Schema(description = "")
  public PowerShellTransportTypeEnum getPowerShellTransportType() {
    return powerShellTransportType;
  }

  public void setPowerShellTransportType(PowerShellTransportTypeEnum powerShellTransportType) {
    this.powerShellTransportType = powerShellTransportType;
  }

  public CredentialDetails secretKey(String secretKey) {
    this.secretKey = secretKey;
    return this;
  }

   /**
   * Get secretKey
   * @return secretKey
  **/
  @Schema(description = "")
  public String getSecretKey() {
    return secretKey;
  }

  public void setSecretKey(String secretKey) {
    this.secretKey = secretKey;
  }

  public CredentialDetails sshKey(String sshKey) {
    this.sshKey = sshKey;
    return this;
  }

   /**
   * Get sshKey
   * @return sshKey
  **/
  @Schema(description = "")
  public String getSshKey() {
    return sshKey;
  }

  public void setSshKey(String sshKey) {
    this.sshKey = sshKey;
  }

  public CredentialDetails winRmSettings(CredentialWinRmSettingsDetails winRmSettings) {
    this.winRmSettings = winRmSettings;
    return this;
  }

   /**
   * Get winRmSettings
   * @return winRmSettings
  **/
  @Schema(description = "")
  public CredentialWinRmSettingsDetails getWinRmSettings() {
    return winRmSettings;
  }

  public void setWinRmSettings(CredentialWinRmSettingsDetails winRmSettings) {
    this.winRmSettings = winRmSettings;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CredentialDetails credentialDetails = (CredentialDetails) o;
    return Objects.equals(this.guid, credentialDetails.guid) &&
        Objects.equals(this.name, credentialDetails.name) &&
        Objects.equals(this.user, credentialDetails.user) &&
        Objects.equals(this.sshKeyPath, credentialDetails.sshKeyPath) &&
        Objects.equals(this.powerShellTransportType, credentialDetails.powerShellTransportType) &&
        Objects.equals(this.secretKey, credentialDetails.secretKey) &&
        Objects.equals(this.sshKey, credentialDetails.sshKey) &&
        Objects.equals(this.winRmSettings, credentialDetails.winRmSettings);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, user, sshKeyPath, powerShellTransportType, secretKey, sshKey, winRmSettings);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CredentialDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
    sb.append("    powerShellTransportType: ").append(toIndentedString(powerShellTransportType)).append("\n");
    sb.append("    secretKey: ").append(toIndentedString(secretKey)).append("\n");
    sb.append("    sshKey: ").append(toIndentedString(sshKey)).append("\n");
    sb.append("    winRmSettings: ").append(toIndentedString(winRmSettings)).append("\n");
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
