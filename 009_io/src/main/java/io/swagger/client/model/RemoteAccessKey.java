package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * RemoteAccessKey
 */
public class RemoteAccessKey {
  @JsonProperty("internalId")
  private String internalId = null;

  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("userId")
  private String userId = null;

  @JsonProperty("publicKey")
  private String publicKey = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    SSH("SSH"),
    
    X509_CERTIFICATE("X509_CERTIFICATE");

    private String value;

    TypeEnum(String value) {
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
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("hvManager")
  private InventoryHypervisorManager hvManager = null;

  @JsonProperty("authenticationDomain")
  private InventoryAuthenticationDomain authenticationDomain = null;

  @JsonProperty("dataCenter")
  private InventoryDataCenter dataCenter = null;

  @JsonProperty("valid")
  private Boolean valid = null;

  public RemoteAccessKey internalId(String internalId) {
    this.internalId = internalId;
    return this;
  }

   /**
   * Get internalId
   * @return internalId
  **/
  @Schema(description = "")
  public String getInternalId() {
    return internalId;
  }

  public void setInternalId(String internalId) {
    this.internalId = internalId;
  }

  public RemoteAccessKey externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

   /**
   * Get externalId
   * @return externalId
  **/
  @Schema(description = "")
  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public RemoteAccessKey present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public RemoteAccessKey name(String name) {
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

  public RemoteAccessKey userId(String userId) {
    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  @Schema(description = "")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public RemoteAccessKey publicKey(String publicKey) {
    this.publicKey = publicKey;
    return this;
  }

   /**
   * Get publicKey
   * @return publicKey
  **/
  @Schema(description = "")
  public String getPublicKey() {
    return publicKey;
  }

  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }

  public RemoteAccessKey type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public RemoteAccessKey hvManager(InventoryHypervisorManager hvManager) {
    this.hvManager = hvManager;
    return this;
  }

   /**
   * Get hvManager
   * @return hvManager
  **/
  @Schema(description = "")
  public InventoryHypervisorManager getHvManager() {
    return hvManager;
  }

  public void setHvManager(InventoryHypervisorManager hvManager) {
    this.hvManager = hvManager;
  }

  public RemoteAccessKey authenticationDomain(InventoryAuthenticationDomain authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
    return this;
  }

   /**
   * Get authenticationDomain
   * @return authenticationDomain
  **/
  @Schema(description = "")
  public InventoryAuthenticationDomain getAuthenticationDomain() {
    return authenticationDomain;
  }

  public void setAuthenticationDomain(InventoryAuthenticationDomain authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
  }

  public RemoteAccessKey dataCenter(InventoryDataCenter dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public InventoryDataCenter getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(InventoryDataCenter dataCenter) {
    this.dataCenter = dataCenter;
  }

  public RemoteAccessKey valid(Boolean valid) {
    this.valid = valid;
    return this;
  }

   /**
   * Get valid
   * @return valid
  **/
  @Schema(description = "")
  public Boolean isValid() {
    return valid;
  }

  public void setValid(Boolean valid) {
    this.valid = valid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemoteAccessKey remoteAccessKey = (RemoteAccessKey) o;
    return Objects.equals(this.internalId, remoteAccessKey.internalId) &&
        Objects.equals(this.externalId, remoteAccessKey.externalId) &&
        Objects.equals(this.present, remoteAccessKey.present) &&
        Objects.equals(this.name, remoteAccessKey.name) &&
        Objects.equals(this.userId, remoteAccessKey.userId) &&
        Objects.equals(this.publicKey, remoteAccessKey.publicKey) &&
        Objects.equals(this.type, remoteAccessKey.type) &&
        Objects.equals(this.hvManager, remoteAccessKey.hvManager) &&
        Objects.equals(this.authenticationDomain, remoteAccessKey.authenticationDomain) &&
        Objects.equals(this.dataCenter, remoteAccessKey.dataCenter) &&
        Objects.equals(this.valid, remoteAccessKey.valid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(internalId, externalId, present, name, userId, publicKey, type, hvManager, authenticationDomain, dataCenter, valid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoteAccessKey {\n");
    
    sb.append("    internalId: ").append(toIndentedString(internalId)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(publicKey)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    authenticationDomain: ").append(toIndentedString(authenticationDomain)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    valid: ").append(toIndentedString(valid)).append("\n");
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
