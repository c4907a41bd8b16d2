/*
 * Holds a default access type string and a list of ClientExceptions; its JSON keys are camelCase,
 * exactly as written in the annotations, unlike the snake_case keys of most classes here.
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
public class ClientAccessType {
  @JsonProperty("defaultAccessType")
  private String defaultAccessType;
  @JsonProperty("clientExceptions")
  private List<ClientExceptions> clientExceptions;
}
