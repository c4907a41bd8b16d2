/*
 * Carries three optional settings for a request, mapped to JSON by the Jackson annotations on each
 * field: two free-form strings and a network type limited to STATIC or DHCP. Every field starts
 * null and is filled either through a plain setter or through the same-named fluent method, which
 * returns this so calls can chain. equals, hashCode and toString each read all three fields, so a
 * new field must be added to all of them to keep equal objects hashing alike.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VergeSettingsRequest
 */
public class VergeSettingsRequest {
  @JsonProperty("nasServiceName")
  private String nasServiceName = null;

  @JsonProperty("nasServiceNetwork")
  private String nasServiceNetwork = null;

  /**
   * Gets or Sets nasServiceNetworkType
   */
  public enum NasServiceNetworkTypeEnum {
    STATIC("STATIC"),
    
    DHCP("DHCP");

    private String value;

    NasServiceNetworkTypeEnum(String value) {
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
    public static NasServiceNetworkTypeEnum fromValue(String input) {
      // The match is exact and case-sensitive, so "dhcp" finds nothing; a null input gives no
      // error here because value is set from a literal for each constant and equals(null) is
      // false.
      for (NasServiceNetworkTypeEnum b : NasServiceNetworkTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unknown string yields null instead of an exception, so a caller or deserializer gets no
      // enum rather than an error.
      return null;
    }
  }

  @JsonProperty("nasServiceNetworkType")
  private NasServiceNetworkTypeEnum nasServiceNetworkType = null;

  /**
   * Fluent form of the setter that stores the value and returns this, e.g. new
   * VergeSettingsRequest().nasServiceName(n).nasServiceNetworkType(NasServiceNetworkTypeEnum.DHCP).
   */
  public VergeSettingsRequest nasServiceName(String nasServiceName) {
    this.nasServiceName = nasServiceName;
    return this;
  }

   /**
   * Get nasServiceName
   * @return nasServiceName
  **/
  @Schema(description = "")
  public String getNasServiceName() {
    return nasServiceName;
  }

  public void setNasServiceName(String nasServiceName) {
    this.nasServiceName = nasServiceName;
  }

  public VergeSettingsRequest nasServiceNetwork(String nasServiceNetwork) {
    this.nasServiceNetwork = nasServiceNetwork;
    return this;
  }

   /**
   * Get nasServiceNetwork
   * @return nasServiceNetwork
  **/
  @Schema(description = "")
  public String getNasServiceNetwork() {
    return nasServiceNetwork;
  }

  public void setNasServiceNetwork(String nasServiceNetwork) {
    this.nasServiceNetwork = nasServiceNetwork;
  }

  public VergeSettingsRequest nasServiceNetworkType(NasServiceNetworkTypeEnum nasServiceNetworkType) {
    this.nasServiceNetworkType = nasServiceNetworkType;
    return this;
  }

   /**
   * Get nasServiceNetworkType
   * @return nasServiceNetworkType
  **/
  @Schema(description = "")
  public NasServiceNetworkTypeEnum getNasServiceNetworkType() {
    return nasServiceNetworkType;
  }

  public void setNasServiceNetworkType(NasServiceNetworkTypeEnum nasServiceNetworkType) {
    this.nasServiceNetworkType = nasServiceNetworkType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof keeps a subclass instance from ever equaling
    // this class, so equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VergeSettingsRequest vergeSettingsRequest = (VergeSettingsRequest) o;
    // Objects.equals treats two nulls as equal, so two requests with nothing set compare equal.
    return Objects.equals(this.nasServiceName, vergeSettingsRequest.nasServiceName) &&
        Objects.equals(this.nasServiceNetwork, vergeSettingsRequest.nasServiceNetwork) &&
        Objects.equals(this.nasServiceNetworkType, vergeSettingsRequest.nasServiceNetworkType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(nasServiceName, nasServiceNetwork, nasServiceNetworkType);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VergeSettingsRequest {\n");
    
    sb.append("    nasServiceName: ").append(toIndentedString(nasServiceName)).append("\n");
    sb.append("    nasServiceNetwork: ").append(toIndentedString(nasServiceNetwork)).append("\n");
    sb.append("    nasServiceNetworkType: ").append(toIndentedString(nasServiceNetworkType)).append("\n");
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
    // Indents the continuation lines of a nested value so they line up under its field label, e.g.
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
