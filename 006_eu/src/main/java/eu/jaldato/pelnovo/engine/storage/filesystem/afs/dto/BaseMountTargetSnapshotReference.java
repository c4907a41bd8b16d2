/*
 * Reference made of a kind string and a uuid string. Jackson builds it with the empty constructor
 * and the annotated setters, while code may use the two-argument constructor or set the public
 * fields directly.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class BaseMountTargetSnapshotReference {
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

  public BaseMountTargetSnapshotReference() {}

  public BaseMountTargetSnapshotReference(String kind, String uuid) {
    this.kind = kind;
    this.uuid = uuid;
  }

}
