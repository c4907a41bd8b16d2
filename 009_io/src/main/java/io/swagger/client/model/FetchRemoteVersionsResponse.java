package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FetchRemoteVersionsResponse
 */
public class FetchRemoteVersionsResponse {
  @JsonProperty("entities")
  private List<EntityRemoteVersions> entities = null;

  public FetchRemoteVersionsResponse entities(List<EntityRemoteVersions> entities) {
    this.entities = entities;
    return this;
  }

  public FetchRemoteVersionsResponse addEntitiesItem(EntityRemoteVersions entitiesItem) {
    if (this.entities == null) {
      this.entities = new ArrayList<EntityRemoteVersions>();
    }
    this.entities.add(entitiesItem);
    return this;
  }

   /**
   * Get entities
   * @return entities
  **/
  @Schema(description = "")
  public List<EntityRemoteVersions> getEntities() {
    return entities;
  }

  public void setEntities(List<EntityRemoteVersions> entities) {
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
    FetchRemoteVersionsResponse fetchRemoteVersionsResponse = (FetchRemoteVersionsResponse) o;
    return Objects.equals(this.entities, fetchRemoteVersionsResponse.entities);
  }

  @Override
  public int hashCode() {
    return Objects.hash(entities);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FetchRemoteVersionsResponse {\n");
    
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
