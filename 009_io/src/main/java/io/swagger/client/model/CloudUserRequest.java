package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * CloudUserRequest
 */
public class CloudUserRequest {
  @JsonProperty("email")
  private String email = null;

  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Gets or Sets userPurpose
   */
  public enum UserPurposeEnum {
    UNKNOWN("UNKNOWN"),
    
    USER("USER"),
    
    LINKED("LINKED"),
    
    SHARED("SHARED"),
    
    ROOM("ROOM"),
    
    EQUIPMENT("EQUIPMENT"),
    
    OTHERS("OTHERS");

    private String value;

    UserPurposeEnum(String value) {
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
    public static UserPurposeEnum fromValue(String input) {
      for (UserPurposeEnum b : UserPurposeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("userPurpose")
  private UserPurposeEnum userPurpose = null;

  public CloudUserRequest email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @Schema(description = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public CloudUserRequest externalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
    return this;
  }

   /**
   * Get externalSourceId
   * @return externalSourceId
  **/
  @Schema(description = "")
  public String getExternalSourceId() {
    return externalSourceId;
  }

  public void setExternalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
  }

  public CloudUserRequest name(String name) {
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

  public CloudUserRequest userPurpose(UserPurposeEnum userPurpose) {
    this.userPurpose = userPurpose;
    return this;
  }

   /**
   * Get userPurpose
   * @return userPurpose
  **/
  @Schema(description = "")
  public UserPurposeEnum getUserPurpose() {
    return userPurpose;
  }

  public void setUserPurpose(UserPurposeEnum userPurpose) {
    this.userPurpose = userPurpose;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudUserRequest cloudUserRequest = (CloudUserRequest) o;
    return Objects.equals(this.email, cloudUserRequest.email) &&
        Objects.equals(this.externalSourceId, cloudUserRequest.externalSourceId) &&
        Objects.equals(this.name, cloudUserRequest.name) &&
        Objects.equals(this.userPurpose, cloudUserRequest.userPurpose);
  }

  @Override
  public int hashCode() {
    return Objects.hash(email, externalSourceId, name, userPurpose);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudUserRequest {\n");
    
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    userPurpose: ").append(toIndentedString(userPurpose)).append("\n");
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
