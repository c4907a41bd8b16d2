/*
 * Holds Proxmox settings as a plain data object that Jackson maps to and from JSON, one property
 * per field under the key in its @JsonProperty annotation. Each field can be written through a
 * chaining method that returns this or through a void bean setter, and read through a getter. Both
 * write paths store the argument as given, including null. Compression type is a nested enum that
 * is written out as its string value and parsed back by exact match. equals, hashCode and toString
 * all cover the same seven fields, so two instances of this class compare equal when every field
 * matches.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * ProxmoxSettingsRequest
 */

public class ProxmoxSettingsRequest {
  /**
   * Every field starts null, so an instance made with the no-arg constructor holds no values until
   * a caller or Jackson fills them in.
   */
  @JsonProperty("proxmoxBackupStorage")
  private String proxmoxBackupStorage = null;

  /**
   * Gets or Sets proxmoxCompressionType
   */
  public enum ProxmoxCompressionTypeEnum {
    DISABLED("DISABLED"),
    GZIP("GZIP"),
    LZO("LZO");

    /**
     * The JSON string for each constant: getValue returns it when writing, and fromValue compares
     * against it when parsing.
     */
    private String value;

    ProxmoxCompressionTypeEnum(String value) {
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

    /**
     * Jackson calls this to turn a JSON string into a constant. The match is case-sensitive, so
     * "GZIP" yields GZIP, while "gzip", an unknown string or a null input (equals(null) is false
     * for every constant) all fall through and yield null rather than an exception. Code reading
     * the compression type must therefore handle null.
     */
    @JsonCreator
    public static ProxmoxCompressionTypeEnum fromValue(String input) {
      for (ProxmoxCompressionTypeEnum b : ProxmoxCompressionTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * The only field whose schema annotation leaves out required = true. It also stays null when
   * fromValue meets an unrecognised string.
   */
  @JsonProperty("proxmoxCompressionType")
  private ProxmoxCompressionTypeEnum proxmoxCompressionType = null;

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
   * Stores the value and returns this, so several fields can be set in one expression, e.g. new
   * ProxmoxSettingsRequest().proxmoxBackupStorage(s).proxmoxNbdBufferReleaseMaxAttempts(3).
   */
  public ProxmoxSettingsRequest proxmoxBackupStorage(String proxmoxBackupStorage) {
    this.proxmoxBackupStorage = proxmoxBackupStorage;
    return this;
  }

  /**
   * Get proxmoxBackupStorage
   * @return proxmoxBackupStorage
  **/
  @Schema(required = true, description = "")
  public String getProxmoxBackupStorage() {
    return proxmoxBackupStorage;
  }

  /**
   * Writes the same field as the chaining method, with no check. Null is accepted here even though
   * the getter's schema marks the property required.
   */
  public void setProxmoxBackupStorage(String proxmoxBackupStorage) {
    this.proxmoxBackupStorage = proxmoxBackupStorage;
  }

  public ProxmoxSettingsRequest proxmoxCompressionType(ProxmoxCompressionTypeEnum proxmoxCompressionType) {
    this.proxmoxCompressionType = proxmoxCompressionType;
    return this;
  }

  /**
   * Get proxmoxCompressionType
   * @return proxmoxCompressionType
  **/
  @Schema(description = "")
  public ProxmoxCompressionTypeEnum getProxmoxCompressionType() {
    return proxmoxCompressionType;
  }

  public void setProxmoxCompressionType(ProxmoxCompressionTypeEnum proxmoxCompressionType) {
    this.proxmoxCompressionType = proxmoxCompressionType;
  }

  /**
   * A boxed Integer, so an unset value stays null and can be told apart from zero.
   */
  public ProxmoxSettingsRequest proxmoxNbdBufferReleaseMaxAttempts(Integer proxmoxNbdBufferReleaseMaxAttempts) {
    this.proxmoxNbdBufferReleaseMaxAttempts = proxmoxNbdBufferReleaseMaxAttempts;
    return this;
  }

  /**
   * Get proxmoxNbdBufferReleaseMaxAttempts
   * @return proxmoxNbdBufferReleaseMaxAttempts
  **/
  @Schema(required = true, description = "")
  public Integer getProxmoxNbdBufferReleaseMaxAttempts() {
    return proxmoxNbdBufferReleaseMaxAttempts;
  }

  public void setProxmoxNbdBufferReleaseMaxAttempts(Integer proxmoxNbdBufferReleaseMaxAttempts) {
    this.proxmoxNbdBufferReleaseMaxAttempts = proxmoxNbdBufferReleaseMaxAttempts;
  }

  /**
   * The Long wait and timeout values are stored exactly as passed. This class applies no range or
   * unit check, so zero or negative numbers pass through unchanged.
   */
  public ProxmoxSettingsRequest proxmoxNbdBufferReleaseTimeout(Long proxmoxNbdBufferReleaseTimeout) {
    this.proxmoxNbdBufferReleaseTimeout = proxmoxNbdBufferReleaseTimeout;
    return this;
  }

  /**
   * Get proxmoxNbdBufferReleaseTimeout
   * @return proxmoxNbdBufferReleaseTimeout
  **/
  @Schema(required = true, description = "")
  public Long getProxmoxNbdBufferReleaseTimeout() {
    return proxmoxNbdBufferReleaseTimeout;
  }

  public void setProxmoxNbdBufferReleaseTimeout(Long proxmoxNbdBufferReleaseTimeout) {
    this.proxmoxNbdBufferReleaseTimeout = proxmoxNbdBufferReleaseTimeout;
  }

  public ProxmoxSettingsRequest proxmoxNbdBufferReleaseWaitPeriod(Long proxmoxNbdBufferReleaseWaitPeriod) {
    this.proxmoxNbdBufferReleaseWaitPeriod = proxmoxNbdBufferReleaseWaitPeriod;
    return this;
  }

  /**
   * Get proxmoxNbdBufferReleaseWaitPeriod
   * @return proxmoxNbdBufferReleaseWaitPeriod
  **/
  @Schema(required = true, description = "")
  public Long getProxmoxNbdBufferReleaseWaitPeriod() {
    return proxmoxNbdBufferReleaseWaitPeriod;
  }

  public void setProxmoxNbdBufferReleaseWaitPeriod(Long proxmoxNbdBufferReleaseWaitPeriod) {
    this.proxmoxNbdBufferReleaseWaitPeriod = proxmoxNbdBufferReleaseWaitPeriod;
  }

  public ProxmoxSettingsRequest proxmoxAvailableNbdWaitPeriod(Long proxmoxAvailableNbdWaitPeriod) {
    this.proxmoxAvailableNbdWaitPeriod = proxmoxAvailableNbdWaitPeriod;
    return this;
  }

  /**
   * Get proxmoxAvailableNbdWaitPeriod
   * @return proxmoxAvailableNbdWaitPeriod
  **/
  @Schema(required = true, description = "")
  public Long getProxmoxAvailableNbdWaitPeriod() {
    return proxmoxAvailableNbdWaitPeriod;
  }

  public void setProxmoxAvailableNbdWaitPeriod(Long proxmoxAvailableNbdWaitPeriod) {
    this.proxmoxAvailableNbdWaitPeriod = proxmoxAvailableNbdWaitPeriod;
  }

  public ProxmoxSettingsRequest proxmoxConnectQcow2ToNbdWaitPeriod(Long proxmoxConnectQcow2ToNbdWaitPeriod) {
    this.proxmoxConnectQcow2ToNbdWaitPeriod = proxmoxConnectQcow2ToNbdWaitPeriod;
    return this;
  }

  /**
   * Get proxmoxConnectQcow2ToNbdWaitPeriod
   * @return proxmoxConnectQcow2ToNbdWaitPeriod
  **/
  @Schema(required = true, description = "")
  public Long getProxmoxConnectQcow2ToNbdWaitPeriod() {
    return proxmoxConnectQcow2ToNbdWaitPeriod;
  }

  public void setProxmoxConnectQcow2ToNbdWaitPeriod(Long proxmoxConnectQcow2ToNbdWaitPeriod) {
    this.proxmoxConnectQcow2ToNbdWaitPeriod = proxmoxConnectQcow2ToNbdWaitPeriod;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a ProxmoxSettingsRequest, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProxmoxSettingsRequest proxmoxSettingsRequest = (ProxmoxSettingsRequest) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with nothing set
    // compare equal.
    return Objects.equals(this.proxmoxBackupStorage, proxmoxSettingsRequest.proxmoxBackupStorage) &&
        Objects.equals(this.proxmoxCompressionType, proxmoxSettingsRequest.proxmoxCompressionType) &&
        Objects.equals(this.proxmoxNbdBufferReleaseMaxAttempts, proxmoxSettingsRequest.proxmoxNbdBufferReleaseMaxAttempts) &&
        Objects.equals(this.proxmoxNbdBufferReleaseTimeout, proxmoxSettingsRequest.proxmoxNbdBufferReleaseTimeout) &&
        Objects.equals(this.proxmoxNbdBufferReleaseWaitPeriod, proxmoxSettingsRequest.proxmoxNbdBufferReleaseWaitPeriod) &&
        Objects.equals(this.proxmoxAvailableNbdWaitPeriod, proxmoxSettingsRequest.proxmoxAvailableNbdWaitPeriod) &&
        Objects.equals(this.proxmoxConnectQcow2ToNbdWaitPeriod, proxmoxSettingsRequest.proxmoxConnectQcow2ToNbdWaitPeriod);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects give equal hash codes.
    // Changing a field after the object is put in a hash-based set changes its hash.
    return Objects.hash(proxmoxBackupStorage, proxmoxCompressionType, proxmoxNbdBufferReleaseMaxAttempts, proxmoxNbdBufferReleaseTimeout, proxmoxNbdBufferReleaseWaitPeriod, proxmoxAvailableNbdWaitPeriod, proxmoxConnectQcow2ToNbdWaitPeriod);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxmoxSettingsRequest {\n");
    
    // Each value goes through toIndentedString, so a value whose own text spans several lines
    // stays indented under its field name.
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
    // A missing field prints as the text "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
