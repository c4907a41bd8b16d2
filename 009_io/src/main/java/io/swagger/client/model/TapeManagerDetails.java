package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * TapeManagerDetails
 */
public class TapeManagerDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("url")
  private String url = null;

  /**
   * Gets or Sets state
   */
  public enum StateEnum {
    RUNNING("RUNNING"),
    
    QUEUED_STOP("QUEUED_STOP"),
    
    STOPPING("STOPPING"),
    
    STOPPED("STOPPED"),
    
    UNKNOWN("UNKNOWN");

    private String value;

    StateEnum(String value) {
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
    public static StateEnum fromValue(String input) {
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("state")
  private StateEnum state = null;

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("lastInventorySyncDate")
  private OffsetDateTime lastInventorySyncDate = null;

  @JsonProperty("lastSuccessfulInventorySyncDate")
  private OffsetDateTime lastSuccessfulInventorySyncDate = null;

  public TapeManagerDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public TapeManagerDetails name(String name) {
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

  public TapeManagerDetails url(String url) {
    this.url = url;
    return this;
  }

   /**
   * Get url
   * @return url
  **/
  @Schema(description = "")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public TapeManagerDetails state(StateEnum state) {
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @Schema(description = "")
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public TapeManagerDetails nodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

   /**
   * Get nodeConfig
   * @return nodeConfig
  **/
  @Schema(description = "")
  public NameAndGuid getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  public TapeManagerDetails lastInventorySyncDate(OffsetDateTime lastInventorySyncDate) {
    this.lastInventorySyncDate = lastInventorySyncDate;
    return this;
  }

   /**
   * Get lastInventorySyncDate
   * @return lastInventorySyncDate
  **/
  @Schema(description = "")
  public OffsetDateTime getLastInventorySyncDate() {
    return lastInventorySyncDate;
  }

  public void setLastInventorySyncDate(OffsetDateTime lastInventorySyncDate) {
    this.lastInventorySyncDate = lastInventorySyncDate;
  }

  public TapeManagerDetails lastSuccessfulInventorySyncDate(OffsetDateTime lastSuccessfulInventorySyncDate) {
    this.lastSuccessfulInventorySyncDate = lastSuccessfulInventorySyncDate;
    return this;
  }

   /**
   * Get lastSuccessfulInventorySyncDate
   * @return lastSuccessfulInventorySyncDate
  **/
  @Schema(description = "")
  public OffsetDateTime getLastSuccessfulInventorySyncDate() {
    return lastSuccessfulInventorySyncDate;
  }

  public void setLastSuccessfulInventorySyncDate(OffsetDateTime lastSuccessfulInventorySyncDate) {
    this.lastSuccessfulInventorySyncDate = lastSuccessfulInventorySyncDate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapeManagerDetails tapeManagerDetails = (TapeManagerDetails) o;
    return Objects.equals(this.guid, tapeManagerDetails.guid) &&
        Objects.equals(this.name, tapeManagerDetails.name) &&
        Objects.equals(this.url, tapeManagerDetails.url) &&
        Objects.equals(this.state, tapeManagerDetails.state) &&
        Objects.equals(this.nodeConfig, tapeManagerDetails.nodeConfig) &&
        Objects.equals(this.lastInventorySyncDate, tapeManagerDetails.lastInventorySyncDate) &&
        Objects.equals(this.lastSuccessfulInventorySyncDate, tapeManagerDetails.lastSuccessfulInventorySyncDate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, url, state, nodeConfig, lastInventorySyncDate, lastSuccessfulInventorySyncDate);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapeManagerDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    lastInventorySyncDate: ").append(toIndentedString(lastInventorySyncDate)).append("\n");
    sb.append("    lastSuccessfulInventorySyncDate: ").append(toIndentedString(lastSuccessfulInventorySyncDate)).append("\n");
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
