package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * EntityRemoteVersions
 */
public class EntityRemoteVersions {
  @JsonProperty("entityGuid")
  private String entityGuid = null;

  @JsonProperty("versions")
  private Map<String, List<OffsetDateTime>> versions = null;

  public EntityRemoteVersions entityGuid(String entityGuid) {
    this.entityGuid = entityGuid;
    return this;
  }

   /**
   * Get entityGuid
   * @return entityGuid
  **/
  @Schema(description = "")
  public String getEntityGuid() {
    return entityGuid;
  }

  public void setEntityGuid(String entityGuid) {
    this.entityGuid = entityGuid;
  }

  public EntityRemoteVersions versions(Map<String, List<OffsetDateTime>> versions) {
    this.versions = versions;
    return this;
  }

  public EntityRemoteVersions putVersionsItem(String key, List<OffsetDateTime> versionsItem) {
    if (this.versions == null) {
      this.versions = new HashMap<String, List<OffsetDateTime>>();
    }
    this.versions.put(key, versionsItem);
    return this;
  }

   /**
   * Get versions
   * @return versions
  **/
  @Schema(description = "")
  public Map<String, List<OffsetDateTime>> getVersions() {
    return versions;
  }

  public void setVersions(Map<String, List<OffsetDateTime>> versions) {
    this.versions = versions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EntityRemoteVersions entityRemoteVersions = (EntityRemoteVersions) o;
    return Objects.equals(this.entityGuid, entityRemoteVersions.entityGuid) &&
        Objects.equals(this.versions, entityRemoteVersions.versions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(entityGuid, versions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EntityRemoteVersions {\n");
    
    sb.append("    entityGuid: ").append(toIndentedString(entityGuid)).append("\n");
    sb.append("    versions: ").append(toIndentedString(versions)).append("\n");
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
