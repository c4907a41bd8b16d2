/*
 * Asks for count snapshots for one client; the Java field clientId is written under the key
 * "client_identifier".
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class CreateSnapshotRequest {
  @JsonProperty("client_identifier")
  private String clientId;
  /**
   * Primitive int, so it is always sent, even as 0.
   */
  @JsonProperty("count")
  private int count;

  public CreateSnapshotRequest(String clientId, int count) {
    this.clientId = clientId;
    this.count = count;
  }
}
