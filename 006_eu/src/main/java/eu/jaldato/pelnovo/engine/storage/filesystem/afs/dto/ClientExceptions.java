/*
 * Three strings under the camelCase keys noAccesses, readOnlyAccesses and readWriteAccesses,
 * carried as plain text without parsing; ClientAccessType holds a list of these.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ClientExceptions {
  @JsonProperty("noAccesses")
  private String noAccesses;
  @JsonProperty("readOnlyAccesses")
  private String readOnlyAccesses;
  @JsonProperty("readWriteAccesses")
  private String readWriteAccesses;
}
