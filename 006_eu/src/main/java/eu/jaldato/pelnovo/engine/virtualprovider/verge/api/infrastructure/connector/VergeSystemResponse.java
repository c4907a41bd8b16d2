/*
 * Maps the os_version field of a system reply and reports its state through VergeResponse: valid
 * when present, empty when missing or zero-length, and never duplicated.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.connector;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;

import lombok.Data;

@Data
public class VergeSystemResponse implements VergeResponse {
  @JsonProperty("os_version")
  private String osVersion;

  @Override
  public boolean isValid() {
    return osVersion != null;
  }

  @Override
  public boolean isDuplicated() {
    return false;
  }

  @Override
  public boolean isEmpty() {
    return osVersion == null || osVersion.isEmpty();
  }
}
