package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NodeConfigListRecord
 */
public class NodeConfigListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("default")
  private Boolean _default = null;

  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  @JsonProperty("backupDestinations")
  private List<NameGuidAndType> backupDestinations = null;

  @JsonProperty("nodes")
  private List<NameAndGuid> nodes = null;

  @JsonProperty("backupDestinationCount")
  private Integer backupDestinationCount = null;

  @JsonProperty("nodeCount")
  private Integer nodeCount = null;

  public NodeConfigListRecord guid(String guid) {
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

  public NodeConfigListRecord name(String name) {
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

  public NodeConfigListRecord _default(Boolean _default) {
    this._default = _default;
    return this;
  }

   /**
   * Get default
   * @return default
  **/
  @Schema(description = "")
  public Boolean isDefault() {
    return _default;
  }

  public void setDefault(Boolean _default) {
    this._default = _default;
  }

  public NodeConfigListRecord modificationTime(OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
    return this;
  }

   /**
   * Get modificationTime
   * @return modificationTime
  **/
  @Schema(description = "")
  public OffsetDateTime getModificationTime() {
    return modificationTime;
  }

  public void setModificationTime(OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
  }

  public NodeConfigListRecord backupDestinations(List<NameGuidAndType> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  public NodeConfigListRecord addBackupDestinationsItem(NameGuidAndType backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<NameGuidAndType>();
    }
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

   /**
   * Get backupDestinations
   * @return backupDestinations
  **/
  @Schema(description = "")
  public List<NameGuidAndType> getBackupDestinations() {
    return backupDestinations;
  }

  public void setBackupDestinations(List<NameGuidAndType> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }

  public NodeConfigListRecord nodes(List<NameAndGuid> nodes) {
    this.nodes = nodes;
    return this;
  }

  public NodeConfigListRecord addNodesItem(NameAndGuid nodesItem) {
    if (this.nodes == null) {
      this.nodes = new ArrayList<NameAndGuid>();
    }
    this.nodes.add(nodesItem);
    return this;
  }

   /**
   * Get nodes
   * @return nodes
  **/
  @Schema(description = "")
  public List<NameAndGuid> getNodes() {
    return nodes;
  }

  public void setNodes(List<NameAndGuid> nodes) {
    this.nodes = nodes;
  }

  public NodeConfigListRecord backupDestinationCount(Integer backupDestinationCount) {
    this.backupDestinationCount = backupDestinationCount;
    return this;
  }

   /**
   * Get backupDestinationCount
   * @return backupDestinationCount
  **/
  @Schema(description = "")
  public Integer getBackupDestinationCount() {
    return backupDestinationCount;
  }

  public void setBackupDestinationCount(Integer backupDestinationCount) {
    this.backupDestinationCount = backupDestinationCount;
  }

  public NodeConfigListRecord nodeCount(Integer nodeCount) {
    this.nodeCount = nodeCount;
    return this;
  }

   /**
   * Get nodeCount
   * @return nodeCount
  **/
  @Schema(description = "")
  public Integer getNodeCount() {
    return nodeCount;
  }

  public void setNodeCount(Integer nodeCount) {
    this.nodeCount = nodeCount;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NodeConfigListRecord nodeConfigListRecord = (NodeConfigListRecord) o;
    return Objects.equals(this.guid, nodeConfigListRecord.guid) &&
        Objects.equals(this.name, nodeConfigListRecord.name) &&
        Objects.equals(this._default, nodeConfigListRecord._default) &&
        Objects.equals(this.modificationTime, nodeConfigListRecord.modificationTime) &&
        Objects.equals(this.backupDestinations, nodeConfigListRecord.backupDestinations) &&
        Objects.equals(this.nodes, nodeConfigListRecord.nodes) &&
        Objects.equals(this.backupDestinationCount, nodeConfigListRecord.backupDestinationCount) &&
        Objects.equals(this.nodeCount, nodeConfigListRecord.nodeCount);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, _default, modificationTime, backupDestinations, nodes, backupDestinationCount, nodeCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NodeConfigListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    _default: ").append(toIndentedString(_default)).append("\n");
    sb.append("    modificationTime: ").append(toIndentedString(modificationTime)).append("\n");
    sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
    sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
    sb.append("    backupDestinationCount: ").append(toIndentedString(backupDestinationCount)).append("\n");
    sb.append("    nodeCount: ").append(toIndentedString(nodeCount)).append("\n");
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
