package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The group or team a task works on.
 */
public class Group {

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("email")
  private String email = null;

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

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }
}
