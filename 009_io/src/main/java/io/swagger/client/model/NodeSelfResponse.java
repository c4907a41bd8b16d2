package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * NodeSelfResponse
 */
public class NodeSelfResponse {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("nodeIp")
  private String nodeIp = null;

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

  @JsonProperty("proxyVmUuid")
  private String proxyVmUuid = null;

  public NodeSelfResponse guid(String guid) {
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

  public NodeSelfResponse nodeIp(String nodeIp) {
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

  public NodeSelfResponse state(StateEnum state) {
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

  public NodeSelfResponse proxyVmUuid(String proxyVmUuid) {
    this.proxyVmUuid = proxyVmUuid;
    return this;
  }

   /**
   * Get proxyVmUuid
   * @return proxyVmUuid
  **/
  @Schema(description = "")
  public String getProxyVmUuid() {
    return proxyVmUuid;
  }

  public void setProxyVmUuid(String proxyVmUuid) {
    this.proxyVmUuid = proxyVmUuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NodeSelfResponse nodeSelfResponse = (NodeSelfResponse) o;
    return Objects.equals(this.guid, nodeSelfResponse.guid) &&
        Objects.equals(this.nodeIp, nodeSelfResponse.nodeIp) &&
        Objects.equals(this.state, nodeSelfResponse.state) &&
        Objects.equals(this.proxyVmUuid, nodeSelfResponse.proxyVmUuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, nodeIp, state, proxyVmUuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NodeSelfResponse {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    nodeIp: ").append(toIndentedString(nodeIp)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    proxyVmUuid: ").append(toIndentedString(proxyVmUuid)).append("\n");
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
