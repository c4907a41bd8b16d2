package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The site a task works on.
 */
public class Site {

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("url")
  private String url = null;

  @JsonProperty("groupExternalSourceId")
  private String groupExternalSourceId = null;

  @JsonProperty("siteType")
  private String siteType = null;

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public String getExternalSourceId() {
    return externalSourceId;
  }

  public void setExternalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getGroupExternalSourceId() {
    return groupExternalSourceId;
  }

  public void setGroupExternalSourceId(String groupExternalSourceId) {
    this.groupExternalSourceId = groupExternalSourceId;
  }

  public String getSiteType() {
    return siteType;
  }

  public void setSiteType(String siteType) {
    this.siteType = siteType;
  }
}
