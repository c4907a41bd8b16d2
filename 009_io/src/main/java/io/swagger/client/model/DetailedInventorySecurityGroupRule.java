package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * DetailedInventorySecurityGroupRule
 */
public class DetailedInventorySecurityGroupRule {
  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("direction")
  private String direction = null;

  @JsonProperty("etherType")
  private String etherType = null;

  @JsonProperty("portRangeMax")
  private Integer portRangeMax = null;

  @JsonProperty("portRangeMin")
  private Integer portRangeMin = null;

  @JsonProperty("protocol")
  private String protocol = null;

  @JsonProperty("remoteGroupExternalId")
  private String remoteGroupExternalId = null;

  @JsonProperty("remoteIpPrefix")
  private String remoteIpPrefix = null;

  @JsonProperty("securityGroupExternalId")
  private String securityGroupExternalId = null;

  @JsonProperty("description")
  private String description = null;

  public DetailedInventorySecurityGroupRule externalId(String externalId) {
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

  public DetailedInventorySecurityGroupRule direction(String direction) {
    this.direction = direction;
    return this;
  }

   /**
   * Get direction
   * @return direction
  **/
  @Schema(description = "")
  public String getDirection() {
    return direction;
  }

  public void setDirection(String direction) {
    this.direction = direction;
  }

  public DetailedInventorySecurityGroupRule etherType(String etherType) {
    this.etherType = etherType;
    return this;
  }

   /**
   * Get etherType
   * @return etherType
  **/
  @Schema(description = "")
  public String getEtherType() {
    return etherType;
  }

  public void setEtherType(String etherType) {
    this.etherType = etherType;
  }

  public DetailedInventorySecurityGroupRule portRangeMax(Integer portRangeMax) {
    this.portRangeMax = portRangeMax;
    return this;
  }

   /**
   * Get portRangeMax
   * @return portRangeMax
  **/
  @Schema(description = "")
  public Integer getPortRangeMax() {
    return portRangeMax;
  }

  public void setPortRangeMax(Integer portRangeMax) {
    this.portRangeMax = portRangeMax;
  }

  public DetailedInventorySecurityGroupRule portRangeMin(Integer portRangeMin) {
    this.portRangeMin = portRangeMin;
    return this;
  }

   /**
   * Get portRangeMin
   * @return portRangeMin
  **/
  @Schema(description = "")
  public Integer getPortRangeMin() {
    return portRangeMin;
  }

  public void setPortRangeMin(Integer portRangeMin) {
    this.portRangeMin = portRangeMin;
  }

  public DetailedInventorySecurityGroupRule protocol(String protocol) {
    this.protocol = protocol;
    return this;
  }

   /**
   * Get protocol
   * @return protocol
  **/
  @Schema(description = "")
  public String getProtocol() {
    return protocol;
  }

  public void setProtocol(String protocol) {
    this.protocol = protocol;
  }

  public DetailedInventorySecurityGroupRule remoteGroupExternalId(String remoteGroupExternalId) {
    this.remoteGroupExternalId = remoteGroupExternalId;
    return this;
  }

   /**
   * Get remoteGroupExternalId
   * @return remoteGroupExternalId
  **/
  @Schema(description = "")
  public String getRemoteGroupExternalId() {
    return remoteGroupExternalId;
  }

  public void setRemoteGroupExternalId(String remoteGroupExternalId) {
    this.remoteGroupExternalId = remoteGroupExternalId;
  }

  public DetailedInventorySecurityGroupRule remoteIpPrefix(String remoteIpPrefix) {
    this.remoteIpPrefix = remoteIpPrefix;
    return this;
  }

   /**
   * Get remoteIpPrefix
   * @return remoteIpPrefix
  **/
  @Schema(description = "")
  public String getRemoteIpPrefix() {
    return remoteIpPrefix;
  }

  public void setRemoteIpPrefix(String remoteIpPrefix) {
    this.remoteIpPrefix = remoteIpPrefix;
  }

  public DetailedInventorySecurityGroupRule securityGroupExternalId(String securityGroupExternalId) {
    this.securityGroupExternalId = securityGroupExternalId;
    return this;
  }

   /**
   * Get securityGroupExternalId
   * @return securityGroupExternalId
  **/
  @Schema(description = "")
  public String getSecurityGroupExternalId() {
    return securityGroupExternalId;
  }

  public void setSecurityGroupExternalId(String securityGroupExternalId) {
    this.securityGroupExternalId = securityGroupExternalId;
  }

  public DetailedInventorySecurityGroupRule description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DetailedInventorySecurityGroupRule detailedInventorySecurityGroupRule = (DetailedInventorySecurityGroupRule) o;
    return Objects.equals(this.externalId, detailedInventorySecurityGroupRule.externalId) &&
        Objects.equals(this.direction, detailedInventorySecurityGroupRule.direction) &&
        Objects.equals(this.etherType, detailedInventorySecurityGroupRule.etherType) &&
        Objects.equals(this.portRangeMax, detailedInventorySecurityGroupRule.portRangeMax) &&
        Objects.equals(this.portRangeMin, detailedInventorySecurityGroupRule.portRangeMin) &&
        Objects.equals(this.protocol, detailedInventorySecurityGroupRule.protocol) &&
        Objects.equals(this.remoteGroupExternalId, detailedInventorySecurityGroupRule.remoteGroupExternalId) &&
        Objects.equals(this.remoteIpPrefix, detailedInventorySecurityGroupRule.remoteIpPrefix) &&
        Objects.equals(this.securityGroupExternalId, detailedInventorySecurityGroupRule.securityGroupExternalId) &&
        Objects.equals(this.description, detailedInventorySecurityGroupRule.description);
  }

  @Override
  public int hashCode() {
    return Objects.hash(externalId, direction, etherType, portRangeMax, portRangeMin, protocol, remoteGroupExternalId, remoteIpPrefix, securityGroupExternalId, description);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DetailedInventorySecurityGroupRule {\n");
    
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    direction: ").append(toIndentedString(direction)).append("\n");
    sb.append("    etherType: ").append(toIndentedString(etherType)).append("\n");
    sb.append("    portRangeMax: ").append(toIndentedString(portRangeMax)).append("\n");
    sb.append("    portRangeMin: ").append(toIndentedString(portRangeMin)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    remoteGroupExternalId: ").append(toIndentedString(remoteGroupExternalId)).append("\n");
    sb.append("    remoteIpPrefix: ").append(toIndentedString(remoteIpPrefix)).append("\n");
    sb.append("    securityGroupExternalId: ").append(toIndentedString(securityGroupExternalId)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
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
