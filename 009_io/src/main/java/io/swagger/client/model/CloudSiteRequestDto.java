package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * CloudSiteRequestDto
 */
public class CloudSiteRequestDto {
  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  @JsonProperty("groupExternalSourceId")
  private String groupExternalSourceId = null;

  @JsonProperty("parentExternalSourceId")
  private String parentExternalSourceId = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("accessLevel")
  private String accessLevel = null;

  /**
   * Gets or Sets siteType
   */
  public enum SiteTypeEnum {
    GROUP("GROUP"),
    
    TEAMS("TEAMS"),
    
    PERSONAL("PERSONAL"),
    
    COMMUNICATION("COMMUNICATION");

    private String value;

    SiteTypeEnum(String value) {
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
    public static SiteTypeEnum fromValue(String input) {
      for (SiteTypeEnum b : SiteTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("siteType")
  private SiteTypeEnum siteType = null;

  @JsonProperty("webUrl")
  private String webUrl = null;

  public CloudSiteRequestDto externalSourceId(String externalSourceId) {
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

  public CloudSiteRequestDto groupExternalSourceId(String groupExternalSourceId) {
    this.groupExternalSourceId = groupExternalSourceId;
    return this;
  }

   /**
   * Get groupExternalSourceId
   * @return groupExternalSourceId
  **/
  @Schema(description = "")
  public String getGroupExternalSourceId() {
    return groupExternalSourceId;
  }

  public void setGroupExternalSourceId(String groupExternalSourceId) {
    this.groupExternalSourceId = groupExternalSourceId;
  }

  public CloudSiteRequestDto parentExternalSourceId(String parentExternalSourceId) {
    this.parentExternalSourceId = parentExternalSourceId;
    return this;
  }

   /**
   * Get parentExternalSourceId
   * @return parentExternalSourceId
  **/
  @Schema(description = "")
  public String getParentExternalSourceId() {
    return parentExternalSourceId;
  }

  public void setParentExternalSourceId(String parentExternalSourceId) {
    this.parentExternalSourceId = parentExternalSourceId;
  }

  public CloudSiteRequestDto name(String name) {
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

  public CloudSiteRequestDto accessLevel(String accessLevel) {
    this.accessLevel = accessLevel;
    return this;
  }

   /**
   * Get accessLevel
   * @return accessLevel
  **/
  @Schema(description = "")
  public String getAccessLevel() {
    return accessLevel;
  }

  public void setAccessLevel(String accessLevel) {
    this.accessLevel = accessLevel;
  }

  public CloudSiteRequestDto siteType(SiteTypeEnum siteType) {
    this.siteType = siteType;
    return this;
  }

   /**
   * Get siteType
   * @return siteType
  **/
  @Schema(description = "")
  public SiteTypeEnum getSiteType() {
    return siteType;
  }

  public void setSiteType(SiteTypeEnum siteType) {
    this.siteType = siteType;
  }

  public CloudSiteRequestDto webUrl(String webUrl) {
    this.webUrl = webUrl;
    return this;
  }

   /**
   * Get webUrl
   * @return webUrl
  **/
  @Schema(description = "")
  public String getWebUrl() {
    return webUrl;
  }

  public void setWebUrl(String webUrl) {
    this.webUrl = webUrl;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudSiteRequestDto cloudSiteRequestDto = (CloudSiteRequestDto) o;
    return Objects.equals(this.externalSourceId, cloudSiteRequestDto.externalSourceId) &&
        Objects.equals(this.groupExternalSourceId, cloudSiteRequestDto.groupExternalSourceId) &&
        Objects.equals(this.parentExternalSourceId, cloudSiteRequestDto.parentExternalSourceId) &&
        Objects.equals(this.name, cloudSiteRequestDto.name) &&
        Objects.equals(this.accessLevel, cloudSiteRequestDto.accessLevel) &&
        Objects.equals(this.siteType, cloudSiteRequestDto.siteType) &&
        Objects.equals(this.webUrl, cloudSiteRequestDto.webUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(externalSourceId, groupExternalSourceId, parentExternalSourceId, name, accessLevel, siteType, webUrl);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudSiteRequestDto {\n");
    
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("    groupExternalSourceId: ").append(toIndentedString(groupExternalSourceId)).append("\n");
    sb.append("    parentExternalSourceId: ").append(toIndentedString(parentExternalSourceId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    accessLevel: ").append(toIndentedString(accessLevel)).append("\n");
    sb.append("    siteType: ").append(toIndentedString(siteType)).append("\n");
    sb.append("    webUrl: ").append(toIndentedString(webUrl)).append("\n");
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
