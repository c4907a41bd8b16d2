/*
 * Holds the parameters of a transfer-rate report query as a mutable bean whose four fields Jackson
 * maps to and from JSON under their @JsonProperty names. Callers fill it either through the
 * chaining methods, which set a field and return the same instance, or through the plain setters.
 * Both kinds write the same field, so the last call wins. equals, hashCode and toString all read
 * the same four fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Wrapper class for reporting parameters.
 */
public class TransferRateQueryParameters {
  /**
   * Every field starts as null, and nothing in this class rejects null, not even for the two
   * getters whose schema is marked required.
   */
  @JsonProperty("dateTimeRange")
  private DateTimeRange dateTimeRange = null;

  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;

  @JsonProperty("hypervisor")
  private String hypervisor = null;

  @JsonProperty("hypervisorManager")
  private String hypervisorManager = null;

  /**
   * Returns this instance so calls can be chained, as in new
   * TransferRateQueryParameters().dateTimeRange(r).protectedEntityGuid(g).
   */
  public TransferRateQueryParameters dateTimeRange(DateTimeRange dateTimeRange) {
    this.dateTimeRange = dateTimeRange;
    return this;
  }

   /**
   * DateTime range for reporting to be performed
   * @return dateTimeRange
  **/
  @Schema(required = true, description = "")
  public DateTimeRange getDateTimeRange() {
    return dateTimeRange;
  }

  public void setDateTimeRange(DateTimeRange dateTimeRange) {
    this.dateTimeRange = dateTimeRange;
  }

  public TransferRateQueryParameters protectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
    return this;
  }

   /**
   * Guid of a protected entity
   * @return protectedEntityGuid
  **/
  @Schema(required = true, description = "")
  public String getProtectedEntityGuid() {
    return protectedEntityGuid;
  }

  public void setProtectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
  }

  public TransferRateQueryParameters hypervisor(String hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }


   /**
   * Hypervisor guid whose transfer rate needs to be reported.
   * @return hypervisor
  **/
  @Schema(description = "")
  public String getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(String hypervisor) {
    this.hypervisor = hypervisor;
  }

  public TransferRateQueryParameters hypervisorManager(String hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }


   /**
   * Hypervisor manager whose transfer rate needs to be reported.
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public String getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(String hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass never
    // equals an instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransferRateQueryParameters transferRateQueryParameters = (TransferRateQueryParameters) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with no fields set compare
    // equal.
    return Objects.equals(this.dateTimeRange, transferRateQueryParameters.dateTimeRange) &&
        Objects.equals(this.protectedEntityGuid, transferRateQueryParameters.protectedEntityGuid) &&
        Objects.equals(this.hypervisor, transferRateQueryParameters.hypervisor) &&
        Objects.equals(this.hypervisorManager, transferRateQueryParameters.hypervisorManager);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal instances always give equal hash
    // codes.
    return Objects.hash(dateTimeRange, protectedEntityGuid, hypervisor, hypervisorManager);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransferRateQueryParameters {\n");
    
    sb.append("    dateTimeRange: ").append(toIndentedString(dateTimeRange)).append("\n");
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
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
    // Adds four spaces after each newline so a nested object's multi-line text sits under its
    // label; "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }
}
