/*
 * Matches the settings class without the Details suffix field for field: the same seven nullable
 * values, the same JSON keys and a compression enum with the same constants, all bound by Jackson
 * through @JsonProperty, @JsonValue and @JsonCreator. The enum is declared again as a separate
 * nested type, so a constant from one class cannot be assigned to the other. Copying between the
 * two means passing getValue through fromValue, which works because both use the same strings. An
 * instance of one class never equals an instance of the other, because equals checks the exact
 * runtime class.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ProxmoxSettingsDetails {
  
  /**
   * Stored as given, with no check of its content or emptiness.
   */
  @JsonProperty("proxmoxBackupStorage")
  private String proxmoxBackupStorage = null;

  /**
   * Gets or Sets proxmoxCompressionType
   */
  public enum ProxmoxCompressionTypeEnum {
    /**
     * These wire strings match the other settings enum exactly, which lets
     * fromValue(other.getValue()) convert between the two nested types.
     */
    DISABLED("DISABLED"),
    
    GZIP("GZIP"),
    
    LZO("LZO");

    /**
     * The JSON string for this constant, fixed by the constructor.
     */
    private String value;

    ProxmoxCompressionTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Marks this getter as the serialized form, so a constant is written as its plain string.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Called by Jackson during deserialization. Comparison is exact and case-sensitive, so "LZO"
     * maps to LZO but "Lzo" matches nothing.
     */
    @JsonCreator
    public static ProxmoxCompressionTypeEnum fromValue(String input) {
      // Checks each of the three constants in order; a null input fails every equals call.
      for (ProxmoxCompressionTypeEnum b : ProxmoxCompressionTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // No match gives null rather than an error, which leaves the compression setting unset
      // instead of rejecting the whole JSON object.
      return null;
    }
  }  @JsonProperty("proxmoxCompressionType")
  private ProxmoxCompressionTypeEnum proxmoxCompressionType = null;
  
  /**
   * Integer and Long are boxed so that null can stand for an absent value; auto-unboxing a null
   * here throws NullPointerException.
   */
  @JsonProperty("proxmoxNbdBufferReleaseMaxAttempts")
  private Integer proxmoxNbdBufferReleaseMaxAttempts = null;
  
  @JsonProperty("proxmoxNbdBufferReleaseTimeout")
  private Long proxmoxNbdBufferReleaseTimeout = null;
  
  @JsonProperty("proxmoxNbdBufferReleaseWaitPeriod")
  private Long proxmoxNbdBufferReleaseWaitPeriod = null;
  
  @JsonProperty("proxmoxAvailableNbdWaitPeriod")
  private Long proxmoxAvailableNbdWaitPeriod = null;
  
  @JsonProperty("proxmoxConnectQcow2ToNbdWaitPeriod")
  private Long proxmoxConnectQcow2ToNbdWaitPeriod = null;

  /**
   * Chainable setter: it assigns the field and returns the same instance, so calls such as
   * proxmoxBackupStorage(...).proxmoxCompressionType(...) build one object.
   */
  public ProxmoxSettingsDetails proxmoxBackupStorage(String proxmoxBackupStorage) {
    this.proxmoxBackupStorage = proxmoxBackupStorage;
    return this;
  }

  /**
   * Get proxmoxBackupStorage
   * @return proxmoxBackupStorage
   */
  @Schema(description = "")
  public String getProxmoxBackupStorage() {
    return proxmoxBackupStorage;
  }

  /**
   * Plain setter for frameworks that expect void bean setters; it stores exactly what the fluent
   * method would store.
   */
  public void setProxmoxBackupStorage(String proxmoxBackupStorage) {
    this.proxmoxBackupStorage = proxmoxBackupStorage;
  }

  public ProxmoxSettingsDetails proxmoxCompressionType(ProxmoxCompressionTypeEnum proxmoxCompressionType) {
    this.proxmoxCompressionType = proxmoxCompressionType;
    return this;
  }

  /**
   * Get proxmoxCompressionType
   * @return proxmoxCompressionType
   */
  @Schema(description = "")
  public ProxmoxCompressionTypeEnum getProxmoxCompressionType() {
    return proxmoxCompressionType;
  }

  public void setProxmoxCompressionType(ProxmoxCompressionTypeEnum proxmoxCompressionType) {
    this.proxmoxCompressionType = proxmoxCompressionType;
  }

  public ProxmoxSettingsDetails proxmoxNbdBufferReleaseMaxAttempts(Integer proxmoxNbdBufferReleaseMaxAttempts) {
    this.proxmoxNbdBufferReleaseMaxAttempts = proxmoxNbdBufferReleaseMaxAttempts;
    return this;
  }

  /**
   * Get proxmoxNbdBufferReleaseMaxAttempts
   * @return proxmoxNbdBufferReleaseMaxAttempts
   */
  @Schema(description = "")
  public Integer getProxmoxNbdBufferReleaseMaxAttempts() {
    return proxmoxNbdBufferReleaseMaxAttempts;
  }

  public void setProxmoxNbdBufferReleaseMaxAttempts(Integer proxmoxNbdBufferReleaseMaxAttempts) {
    this.proxmoxNbdBufferReleaseMaxAttempts = proxmoxNbdBufferReleaseMaxAttempts;
  }

  public ProxmoxSettingsDetails proxmoxNbdBufferReleaseTimeout(Long proxmoxNbdBufferReleaseTimeout) {
    this.proxmoxNbdBufferReleaseTimeout = proxmoxNbdBufferReleaseTimeout;
    return this;
  }

  /**
   * Get proxmoxNbdBufferReleaseTimeout
   * @return proxmoxNbdBufferReleaseTimeout
   */
  @Schema(description = "")
  public Long getProxmoxNbdBufferReleaseTimeout() {
    return proxmoxNbdBufferReleaseTimeout;
  }

  public void setProxmoxNbdBufferReleaseTimeout(Long proxmoxNbdBufferReleaseTimeout) {
    this.proxmoxNbdBufferReleaseTimeout = proxmoxNbdBufferReleaseTimeout;
  }

  public ProxmoxSettingsDetails proxmoxNbdBufferReleaseWaitPeriod(Long proxmoxNbdBufferReleaseWaitPeriod) {
    this.proxmoxNbdBufferReleaseWaitPeriod = proxmoxNbdBufferReleaseWaitPeriod;
    return this;
  }

  /**
   * Get proxmoxNbdBufferReleaseWaitPeriod
   * @return proxmoxNbdBufferReleaseWaitPeriod
   */
  @Schema(description = "")
  public Long getProxmoxNbdBufferReleaseWaitPeriod() {
    return proxmoxNbdBufferReleaseWaitPeriod;
  }

  public void setProxmoxNbdBufferReleaseWaitPeriod(Long proxmoxNbdBufferReleaseWaitPeriod) {
    this.proxmoxNbdBufferReleaseWaitPeriod = proxmoxNbdBufferReleaseWaitPeriod;
  }

  public ProxmoxSettingsDetails proxmoxAvailableNbdWaitPeriod(Long proxmoxAvailableNbdWaitPeriod) {
    this.proxmoxAvailableNbdWaitPeriod = proxmoxAvailableNbdWaitPeriod;
    return this;
  }

  /**
   * Get proxmoxAvailableNbdWaitPeriod
   * @return proxmoxAvailableNbdWaitPeriod
   */
  @Schema(description = "")
  public Long getProxmoxAvailableNbdWaitPeriod() {
    return proxmoxAvailableNbdWaitPeriod;
  }

  public void setProxmoxAvailableNbdWaitPeriod(Long proxmoxAvailableNbdWaitPeriod) {
    this.proxmoxAvailableNbdWaitPeriod = proxmoxAvailableNbdWaitPeriod;
  }

  public ProxmoxSettingsDetails proxmoxConnectQcow2ToNbdWaitPeriod(Long proxmoxConnectQcow2ToNbdWaitPeriod) {
    this.proxmoxConnectQcow2ToNbdWaitPeriod = proxmoxConnectQcow2ToNbdWaitPeriod;
    return this;
  }

  /**
   * Get proxmoxConnectQcow2ToNbdWaitPeriod
   * @return proxmoxConnectQcow2ToNbdWaitPeriod
   */
  @Schema(description = "")
  public Long getProxmoxConnectQcow2ToNbdWaitPeriod() {
    return proxmoxConnectQcow2ToNbdWaitPeriod;
  }

  public void setProxmoxConnectQcow2ToNbdWaitPeriod(Long proxmoxConnectQcow2ToNbdWaitPeriod) {
    this.proxmoxConnectQcow2ToNbdWaitPeriod = proxmoxConnectQcow2ToNbdWaitPeriod;
  }


  /**
   * Returns true only for an object of exactly this class whose seven fields all match in pairs,
   * with two nulls counting as a match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison keeps an instance of the other settings class from ever being equal,
    // even when every field holds the same value.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProxmoxSettingsDetails proxmoxSettingsDetails = (ProxmoxSettingsDetails) o;
    return Objects.equals(this.proxmoxBackupStorage, proxmoxSettingsDetails.proxmoxBackupStorage) &&
        Objects.equals(this.proxmoxCompressionType, proxmoxSettingsDetails.proxmoxCompressionType) &&
        Objects.equals(this.proxmoxNbdBufferReleaseMaxAttempts, proxmoxSettingsDetails.proxmoxNbdBufferReleaseMaxAttempts) &&
        Objects.equals(this.proxmoxNbdBufferReleaseTimeout, proxmoxSettingsDetails.proxmoxNbdBufferReleaseTimeout) &&
        Objects.equals(this.proxmoxNbdBufferReleaseWaitPeriod, proxmoxSettingsDetails.proxmoxNbdBufferReleaseWaitPeriod) &&
        Objects.equals(this.proxmoxAvailableNbdWaitPeriod, proxmoxSettingsDetails.proxmoxAvailableNbdWaitPeriod) &&
        Objects.equals(this.proxmoxConnectQcow2ToNbdWaitPeriod, proxmoxSettingsDetails.proxmoxConnectQcow2ToNbdWaitPeriod);
  }

  @Override
  public int hashCode() {
    // Covers the same fields, in the same order, as equals, so objects that compare equal always
    // give the same hash code.
    return Objects.hash(proxmoxBackupStorage, proxmoxCompressionType, proxmoxNbdBufferReleaseMaxAttempts, proxmoxNbdBufferReleaseTimeout, proxmoxNbdBufferReleaseWaitPeriod, proxmoxAvailableNbdWaitPeriod, proxmoxConnectQcow2ToNbdWaitPeriod);
  }

  @Override
  public String toString() {
    // Writes the class name, then one indented "name: value" line for each of the seven fields,
    // then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxmoxSettingsDetails {\n");
    
    sb.append("    proxmoxBackupStorage: ").append(toIndentedString(proxmoxBackupStorage)).append("\n");
    sb.append("    proxmoxCompressionType: ").append(toIndentedString(proxmoxCompressionType)).append("\n");
    sb.append("    proxmoxNbdBufferReleaseMaxAttempts: ").append(toIndentedString(proxmoxNbdBufferReleaseMaxAttempts)).append("\n");
    sb.append("    proxmoxNbdBufferReleaseTimeout: ").append(toIndentedString(proxmoxNbdBufferReleaseTimeout)).append("\n");
    sb.append("    proxmoxNbdBufferReleaseWaitPeriod: ").append(toIndentedString(proxmoxNbdBufferReleaseWaitPeriod)).append("\n");
    sb.append("    proxmoxAvailableNbdWaitPeriod: ").append(toIndentedString(proxmoxAvailableNbdWaitPeriod)).append("\n");
    sb.append("    proxmoxConnectQcow2ToNbdWaitPeriod: ").append(toIndentedString(proxmoxConnectQcow2ToNbdWaitPeriod)).append("\n");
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
    // Puts four spaces after each newline so a multi-line value stays indented under its label; a
    // null was already turned into the text null above.
    return o.toString().replace("\n", "\n    ");
  }
}
