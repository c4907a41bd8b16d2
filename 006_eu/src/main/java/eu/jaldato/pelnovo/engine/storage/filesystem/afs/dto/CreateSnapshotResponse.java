/*
 * Mirrors the client_identifier and count of CreateSnapshotRequest and adds the uuids read from
 * "uuid_list"; that field has no modifier but still gets Lombok accessors.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class CreateSnapshotResponse {
  @JsonProperty("client_identifier")
  private String clientId;
  @JsonProperty("count")
  private int count;
  @JsonProperty("uuid_list")
  List<String> uuids;
}
