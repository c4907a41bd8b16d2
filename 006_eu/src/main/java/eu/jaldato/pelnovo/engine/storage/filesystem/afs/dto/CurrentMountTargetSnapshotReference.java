/*
 * Kind and uuid reference laid out like BaseMountTargetSnapshotReference. Jackson creates it
 * through the empty constructor and the setters, the two-argument constructor serves code that
 * already has both values, and null values are left out of the JSON.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class CurrentMountTargetSnapshotReference {
  @JsonProperty("kind")
  public String kind;
  @JsonProperty("uuid")
  public String uuid;

  @JsonProperty("kind")
  public void setKind(String kind) {
    this.kind = kind;
  }
  @JsonProperty("uuid")
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getKind() {
    return kind;
  }

  public String getUuid() {
    return uuid;
  }

  public CurrentMountTargetSnapshotReference() {}

  public CurrentMountTargetSnapshotReference(String kind, String uuid) {
    this.kind = kind;
    this.uuid = uuid;
  }
}
