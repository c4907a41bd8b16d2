/*
 * Holds seven optional settings in a mutable bean that Jackson reads from and writes to JSON,
 * using the key named in each field's @JsonProperty annotation. Every field starts as null, so a
 * setting that was never assigned, or was missing from the input, reads back as null. A value can
 * be stored through a void setter or through a fluent method that returns the same instance for
 * chaining, and neither one checks its argument. The equals, hashCode and toString methods each go
 * over the same seven fields, so adding or removing a field means updating all three as well as
 * its accessors.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ProxmoxSettings {
  
  /**
   * Free-form string: nothing in the class checks its format or whether it is empty.
   */
  @JsonProperty("proxmoxBackupStorage")
  private String proxmoxBackupStorage = null;

  /**
   * Gets or Sets proxmoxCompressionType
   */
  public enum ProxmoxCompressionTypeEnum {
    /**
     * Each constant's wire string is the same as its name, so JSON holds DISABLED, GZIP or LZO
     * exactly as written here.
     */
    DISABLED("DISABLED"),
    
    GZIP("GZIP"),
    
    LZO("LZO");

    /**
     * The string written to JSON and matched against it; the constructor sets it once for each
     * constant.
     */
    private String value;

    ProxmoxCompressionTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson serializes a constant through this getter, so the JSON output is the bare string
     * rather than an object.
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
     * Jackson calls this to turn a JSON string into a constant. Matching is exact and
     * case-sensitive, so "GZIP" gives GZIP while "gzip" matches no constant.
     */
    @JsonCreator
    public static ProxmoxCompressionTypeEnum fromValue(String input) {
      // Scans the three constants in turn; a null input equals none of them, so it falls through
      // to the final return.
      for (ProxmoxCompressionTypeEnum b : ProxmoxCompressionTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown or null input gives null instead of an exception, so the field is left unset and
      // callers must check for null before switching on it.
      return null;
    }
  }  @JsonProperty("proxmoxCompressionType")
  private ProxmoxCompressionTypeEnum proxmoxCompressionType = null;
  
  /**
   * Boxed Integer and Long fields let null mean "not provided"; unboxing one of them while it is
   * null throws NullPointerException.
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
   * Fluent form of the setter: it stores the value and returns this, so several settings can be
   * chained in one expression.
   */
  public ProxmoxSettings proxmoxBackupStorage(String proxmoxBackupStorage) {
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

  public void setProxmoxBackupStorage(String proxmoxBackupStorage) {
    this.proxmoxBackupStorage = proxmoxBackupStorage;
  }

  /**
   * Takes the nested enum type, so only the three declared constants or null can be stored here.
   */
  public ProxmoxSettings proxmoxCompressionType(ProxmoxCompressionTypeEnum proxmoxCompressionType) {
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

  public ProxmoxSettings proxmoxNbdBufferReleaseMaxAttempts(Integer proxmoxNbdBufferReleaseMaxAttempts) {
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

  public ProxmoxSettings proxmoxNbdBufferReleaseTimeout(Long proxmoxNbdBufferReleaseTimeout) {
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

  public ProxmoxSettings proxmoxNbdBufferReleaseWaitPeriod(Long proxmoxNbdBufferReleaseWaitPeriod) {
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

  public ProxmoxSettings proxmoxAvailableNbdWaitPeriod(Long proxmoxAvailableNbdWaitPeriod) {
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

  public ProxmoxSettings proxmoxConnectQcow2ToNbdWaitPeriod(Long proxmoxConnectQcow2ToNbdWaitPeriod) {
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
   * Two instances are equal only when they have the same runtime class and all seven fields match.
   * Objects.equals treats two nulls as equal, so two newly created instances compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means a subclass, or any other model with the same
    // fields, never compares equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProxmoxSettings proxmoxSettings = (ProxmoxSettings) o;
    return Objects.equals(this.proxmoxBackupStorage, proxmoxSettings.proxmoxBackupStorage) &&
        Objects.equals(this.proxmoxCompressionType, proxmoxSettings.proxmoxCompressionType) &&
        Objects.equals(this.proxmoxNbdBufferReleaseMaxAttempts, proxmoxSettings.proxmoxNbdBufferReleaseMaxAttempts) &&
        Objects.equals(this.proxmoxNbdBufferReleaseTimeout, proxmoxSettings.proxmoxNbdBufferReleaseTimeout) &&
        Objects.equals(this.proxmoxNbdBufferReleaseWaitPeriod, proxmoxSettings.proxmoxNbdBufferReleaseWaitPeriod) &&
        Objects.equals(this.proxmoxAvailableNbdWaitPeriod, proxmoxSettings.proxmoxAvailableNbdWaitPeriod) &&
        Objects.equals(this.proxmoxConnectQcow2ToNbdWaitPeriod, proxmoxSettings.proxmoxConnectQcow2ToNbdWaitPeriod);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal instances get equal hash codes;
    // changing one method without the other breaks lookups in hash-based collections.
    return Objects.hash(proxmoxBackupStorage, proxmoxCompressionType, proxmoxNbdBufferReleaseMaxAttempts, proxmoxNbdBufferReleaseTimeout, proxmoxNbdBufferReleaseWaitPeriod, proxmoxAvailableNbdWaitPeriod, proxmoxConnectQcow2ToNbdWaitPeriod);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, each indented four spaces; every value
    // goes through toIndentedString, so a null prints as the text null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxmoxSettings {\n");
    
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
    // Indents every line after the first by four spaces so that a nested multi-line value lines up
    // under its field; for example "a\nb" becomes "a\n    b". The enum field prints its wire
    // string through its own toString.
    return o.toString().replace("\n", "\n    ");
  }
}
