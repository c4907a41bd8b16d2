package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * FixedFakeInvSyncAccessKeyApiContentDto
 */
public class FixedFakeInvSyncAccessKeyApiContentDto extends FakeInvSyncContentDto {
  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("authenticationDomain")
  private String authenticationDomain = null;

  /**
   * Gets or Sets keyType
   */
  public enum KeyTypeEnum {
    SSH("SSH"),
    
    X509_CERTIFICATE("X509_CERTIFICATE");

    private String value;

    KeyTypeEnum(String value) {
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
    public static KeyTypeEnum fromValue(String input) {
      for (KeyTypeEnum b : KeyTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("keyType")
  private KeyTypeEnum keyType = null;

  public FixedFakeInvSyncAccessKeyApiContentDto uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public FixedFakeInvSyncAccessKeyApiContentDto name(String name) {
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

  public FixedFakeInvSyncAccessKeyApiContentDto authenticationDomain(String authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
    return this;
  }

   /**
   * Get authenticationDomain
   * @return authenticationDomain
  **/
  @Schema(description = "")
  public String getAuthenticationDomain() {
    return authenticationDomain;
  }

  public void setAuthenticationDomain(String authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
  }

  public FixedFakeInvSyncAccessKeyApiContentDto keyType(KeyTypeEnum keyType) {
    this.keyType = keyType;
    return this;
  }

   /**
   * Get keyType
   * @return keyType
  **/
  @Schema(description = "")
  public KeyTypeEnum getKeyType() {
    return keyType;
  }

  public void setKeyType(KeyTypeEnum keyType) {
    this.keyType = keyType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FixedFakeInvSyncAccessKeyApiContentDto fixedFakeInvSyncAccessKeyApiContentDto = (FixedFakeInvSyncAccessKeyApiContentDto) o;
    return Objects.equals(this.uuid, fixedFakeInvSyncAccessKeyApiContentDto.uuid) &&
        Objects.equals(this.name, fixedFakeInvSyncAccessKeyApiContentDto.name) &&
        Objects.equals(this.authenticationDomain, fixedFakeInvSyncAccessKeyApiContentDto.authenticationDomain) &&
        Objects.equals(this.keyType, fixedFakeInvSyncAccessKeyApiContentDto.keyType) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, name, authenticationDomain, keyType, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FixedFakeInvSyncAccessKeyApiContentDto {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    authenticationDomain: ").append(toIndentedString(authenticationDomain)).append("\n");
    sb.append("    keyType: ").append(toIndentedString(keyType)).append("\n");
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
