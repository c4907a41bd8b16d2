package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * NodeListRecord
 */
public class NodeListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("lastSeen")
  private OffsetDateTime lastSeen = null;

  @JsonProperty("nodeIp")
  private String nodeIp = null;

  @JsonProperty("name")
  private String name = null;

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

  @JsonProperty("stagingSpace")
  private StagingSpace stagingSpace = null;

  public NodeListRecord guid(String guid) {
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

  public NodeListRecord lastSeen(OffsetDateTime lastSeen) {
    this.lastSeen = lastSeen;
    return this;
  }

   /**
   * Get lastSeen
   * @return lastSeen
  **/
  @Schema(description = "")
  public OffsetDateTime getLastSeen() {
    return lastSeen;
  }

  public void setLastSeen(OffsetDateTime lastSeen) {
    this.lastSeen = lastSeen;
  }

  public NodeListRecord nodeIp(String nodeIp) {
    this.nodeIp = nodeIp;
    return this;
  }

   /**
   * Get nodeIp
   * @return nodeIp
  **/
  @Schema(description = "")
  public String getNodeIp() {
    return nodeIp;
  }

  public void setNodeIp(String nodeIp) {
    this.nodeIp = nodeIp;
  }

  public NodeListRecord name(String name) {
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

  public NodeListRecord state(StateEnum state) {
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

  public NodeListRecord nodeConfig(NameAndGuid nodeConfig) {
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

  public NodeListRecord stagingSpace(StagingSpace stagingSpace) {
    this.stagingSpace = stagingSpace;
    return this;
  }

   /**
   * Get stagingSpace
   * @return stagingSpace
  **/
  @Schema(description = "")
  public StagingSpace getStagingSpace() {
    return stagingSpace;
  }

  public void setStagingSpace(StagingSpace stagingSpace) {
    this.stagingSpace = stagingSpace;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NodeListRecord nodeListRecord = (NodeListRecord) o;
    return Objects.equals(this.guid, nodeListRecord.guid) &&
        Objects.equals(this.lastSeen, nodeListRecord.lastSeen) &&
        Objects.equals(this.nodeIp, nodeListRecord.nodeIp) &&
        Objects.equals(this.name, nodeListRecord.name) &&
        Objects.equals(this.state, nodeListRecord.state) &&
        Objects.equals(this.nodeConfig, nodeListRecord.nodeConfig) &&
        Objects.equals(this.stagingSpace, nodeListRecord.stagingSpace);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, lastSeen, nodeIp, name, state, nodeConfig, stagingSpace);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NodeListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    lastSeen: ").append(toIndentedString(lastSeen)).append("\n");
    sb.append("    nodeIp: ").append(toIndentedString(nodeIp)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    stagingSpace: ").append(toIndentedString(stagingSpace)).append("\n");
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
