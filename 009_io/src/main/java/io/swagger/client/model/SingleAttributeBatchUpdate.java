package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SingleAttributeBatchUpdate
 */
public class SingleAttributeBatchUpdate {
  @JsonProperty("value")
  private String value = null;

  @JsonProperty("entities")
  private List<NameAndGuid> entities = null;

  public SingleAttributeBatchUpdate value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @Schema(description = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public SingleAttributeBatchUpdate entities(List<NameAndGuid> entities) {
    this.entities = entities;
    return this;
  }

  public SingleAttributeBatchUpdate addEntitiesItem(NameAndGuid entitiesItem) {
    if (this.entities == null) {
      this.entities = new ArrayList<NameAndGuid>();
    }
    this.entities.add(entitiesItem);
    return this;
  }

   /**
   * Get entities
   * @return entities
  **/
  @Schema(description = "")
  public List<NameAndGuid> getEntities() {
    return entities;
  }

  public void setEntities(List<NameAndGuid> entities) {
    this.entities = entities;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SingleAttributeBatchUpdate singleAttributeBatchUpdate = (SingleAttributeBatchUpdate) o;
    return Objects.equals(this.value, singleAttributeBatchUpdate.value) &&
        Objects.equals(this.entities, singleAttributeBatchUpdate.entities);
  }

  @Override
  public int hashCode() {
    return Objects.hash(value, entities);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SingleAttributeBatchUpdate {\n");
    
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    entities: ").append(toIndentedString(entities)).append("\n");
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
