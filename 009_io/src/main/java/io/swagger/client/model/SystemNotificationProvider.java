/*
 * Holds one notification provider's GUID, name and type as a Jackson-mapped data model, with each
 * field bound to the JSON key named in its @JsonProperty. The nested enum turns the type between
 * its wire string and a constant in both directions. Values can be set by chained fluent calls or
 * by plain setters, and both write the same fields. equals, hashCode and toString all cover the
 * same three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * SystemNotificationProvider
 */
public class SystemNotificationProvider {
  /**
   * Stays null until set, and the type field below does the same.
   */
  @JsonProperty("systemNotificationProviderGuid")
  private String systemNotificationProviderGuid = null;

  @JsonProperty("systemNotificationProviderName")
  private String systemNotificationProviderName = null;

  /**
   * Gets or Sets systemNotificationProviderType
   */
  public enum SystemNotificationProviderTypeEnum {
    /**
     * Each constant's wire string is spelled exactly like the constant's name.
     */
    HYPERVISOR("HYPERVISOR"),
    
    HYPERVISOR_MANAGER("HYPERVISOR_MANAGER"),
    
    STORAGE_PROVIDER("STORAGE_PROVIDER"),
    
    APP_CMD_EXEC_CONFIG("APP_CMD_EXEC_CONFIG"),
    
    CLOUD_SERVICE_PROVIDER("CLOUD_SERVICE_PROVIDER"),
    
    TAPE_MANAGER("TAPE_MANAGER"),
    
    OS_AGENT("OS_AGENT");
    

    private String value;

    SystemNotificationProviderTypeEnum(String v) {
      value = v;
    }

    /**
     * Jackson writes this string, not the constant's name, when it serializes the type.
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
     * Jackson calls this to turn an incoming JSON string into a constant.
     */
    @JsonCreator
    public static SystemNotificationProviderTypeEnum fromValue(String text) {
      // The scan is a linear, case-sensitive exact match, so "hypervisor" matches nothing while
      // "HYPERVISOR" gives HYPERVISOR.
      for (SystemNotificationProviderTypeEnum b : SystemNotificationProviderTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown or null text gives null instead of an exception, so a caller must allow for a null
      // type.
      return null;
    }
  }

  @JsonProperty("systemNotificationProviderType")
  private SystemNotificationProviderTypeEnum systemNotificationProviderType = null;

  /**
   * Returns this so calls can chain, for example new
   * SystemNotificationProvider().systemNotificationProviderGuid("g").systemNotificationProviderName("n").
   */
  public SystemNotificationProvider systemNotificationProviderGuid(String systemNotificationProviderGuid) {
    this.systemNotificationProviderGuid = systemNotificationProviderGuid;
    return this;
  }

   /**
   * Get systemNotificationProviderGuid
   * @return systemNotificationProviderGuid
  **/
  @Schema(description = "")
  public String getSystemNotificationProviderGuid() {
    return systemNotificationProviderGuid;
  }

  /**
   * Bean-style counterpart of the fluent method above; it writes the same field but returns
   * nothing.
   */
  public void setSystemNotificationProviderGuid(String systemNotificationProviderGuid) {
    this.systemNotificationProviderGuid = systemNotificationProviderGuid;
  }

  public SystemNotificationProvider systemNotificationProviderName(String systemNotificationProviderName) {
    this.systemNotificationProviderName = systemNotificationProviderName;
    return this;
  }

   /**
   * Get systemNotificationProviderName
   * @return systemNotificationProviderName
  **/
  @Schema(description = "")
  public String getSystemNotificationProviderName() {
    return systemNotificationProviderName;
  }

  public void setSystemNotificationProviderName(String systemNotificationProviderName) {
    this.systemNotificationProviderName = systemNotificationProviderName;
  }

  public SystemNotificationProvider systemNotificationProviderType(SystemNotificationProviderTypeEnum systemNotificationProviderType) {
    this.systemNotificationProviderType = systemNotificationProviderType;
    return this;
  }

   /**
   * Get systemNotificationProviderType
   * @return systemNotificationProviderType
  **/
  @Schema(description = "")
  public SystemNotificationProviderTypeEnum getSystemNotificationProviderType() {
    return systemNotificationProviderType;
  }

  public void setSystemNotificationProviderType(SystemNotificationProviderTypeEnum systemNotificationProviderType) {
    this.systemNotificationProviderType = systemNotificationProviderType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SystemNotificationProvider systemNotificationProvider = (SystemNotificationProvider) o;
    // Objects.equals treats two nulls as equal, so two new instances with no fields set compare
    // equal.
    return Objects.equals(this.systemNotificationProviderGuid, systemNotificationProvider.systemNotificationProviderGuid) &&
        Objects.equals(this.systemNotificationProviderName, systemNotificationProvider.systemNotificationProviderName) &&
        Objects.equals(this.systemNotificationProviderType, systemNotificationProvider.systemNotificationProviderType);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so objects that are equal always share a
    // hash code.
    return Objects.hash(systemNotificationProviderGuid, systemNotificationProviderName, systemNotificationProviderType);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SystemNotificationProvider {\n");
    
    // toIndentedString prints null fields as the word null.
    sb.append("    systemNotificationProviderGuid: ").append(toIndentedString(systemNotificationProviderGuid)).append("\n");
    sb.append("    systemNotificationProviderName: ").append(toIndentedString(systemNotificationProviderName)).append("\n");
    sb.append("    systemNotificationProviderType: ").append(toIndentedString(systemNotificationProviderType)).append("\n");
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
    // Each newline is followed by four spaces, so a multi-line value lines up under its label; for
    // example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
