package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * SecurityGroupRuleRequest
 */
public class SecurityGroupRuleRequest {
  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("securityGroupExternalId")
  private String securityGroupExternalId = null;

  @JsonProperty("direction")
  private String direction = null;

  @JsonProperty("etherType")
  private String etherType = null;

  @JsonProperty("portRangeMx")
  private Integer portRangeMx = null;

  @JsonProperty("portRangeMin")
  private Integer portRangeMin = null;

  @JsonProperty("protocol")
  private String protocol = null;

  @JsonProperty("remoteIpPrefix")
  private String remoteIpPrefix = null;

  @JsonProperty("remoteGroupId")
  private String remoteGroupId = null;

  @JsonProperty("description")
  private String description = null;

  public SecurityGroupRuleRequest externalId(String externalId) {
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

  public SecurityGroupRuleRequest securityGroupExternalId(String securityGroupExternalId) {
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

  public SecurityGroupRuleRequest direction(String direction) {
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

  public SecurityGroupRuleRequest etherType(String etherType) {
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

  public SecurityGroupRuleRequest portRangeMx(Integer portRangeMx) {
    this.portRangeMx = portRangeMx;
    return this;
  }

   /**
   * Get portRangeMx
   * @return portRangeMx
  **/
  @Schema(description = "")
  public Integer getPortRangeMx() {
    return portRangeMx;
  }

  public void setPortRangeMx(Integer portRangeMx) {
    this.portRangeMx = portRangeMx;
  }

  public SecurityGroupRuleRequest portRangeMin(Integer portRangeMin) {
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

  public SecurityGroupRuleRequest protocol(String protocol) {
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

  public SecurityGroupRuleRequest remoteIpPrefix(String remoteIpPrefix) {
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

  public SecurityGroupRuleRequest remoteGroupId(String remoteGroupId) {
    this.remoteGroupId = remoteGroupId;
    return this;
  }

   /**
   * Get remoteGroupId
   * @return remoteGroupId
  **/
  @Schema(description = "")
  public String getRemoteGroupId() {
    return remoteGroupId;
  }

  public void setRemoteGroupId(String remoteGroupId) {
    this.remoteGroupId = remoteGroupId;
  }

  public SecurityGroupRuleRequest description(String description) {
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
    SecurityGroupRuleRequest securityGroupRuleRequest = (SecurityGroupRuleRequest) o;
    return Objects.equals(this.externalId, securityGroupRuleRequest.externalId) &&
        Objects.equals(this.securityGroupExternalId, securityGroupRuleRequest.securityGroupExternalId) &&
        Objects.equals(this.direction, securityGroupRuleRequest.direction) &&
        Objects.equals(this.etherType, securityGroupRuleRequest.etherType) &&
        Objects.equals(this.portRangeMx, securityGroupRuleRequest.portRangeMx) &&
        Objects.equals(this.portRangeMin, securityGroupRuleRequest.portRangeMin) &&
        Objects.equals(this.protocol, securityGroupRuleRequest.protocol) &&
        Objects.equals(this.remoteIpPrefix, securityGroupRuleRequest.remoteIpPrefix) &&
        Objects.equals(this.remoteGroupId, securityGroupRuleRequest.remoteGroupId) &&
        Objects.equals(this.description, securityGroupRuleRequest.description);
  }

  @Override
  public int hashCode() {
    return Objects.hash(externalId, securityGroupExternalId, direction, etherType, portRangeMx, portRangeMin, protocol, remoteIpPrefix, remoteGroupId, description);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecurityGroupRuleRequest {\n");
    
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    securityGroupExternalId: ").append(toIndentedString(securityGroupExternalId)).append("\n");
    sb.append("    direction: ").append(toIndentedString(direction)).append("\n");
    sb.append("    etherType: ").append(toIndentedString(etherType)).append("\n");
    sb.append("    portRangeMx: ").append(toIndentedString(portRangeMx)).append("\n");
    sb.append("    portRangeMin: ").append(toIndentedString(portRangeMin)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    remoteIpPrefix: ").append(toIndentedString(remoteIpPrefix)).append("\n");
    sb.append("    remoteGroupId: ").append(toIndentedString(remoteGroupId)).append("\n");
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
