/*
 * Holds a gid and uid pair as boxed Integers, so either may be absent and is then omitted when
 * written.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AnonymousIdentifier {
  @JsonProperty("gid")
  private Integer gid;
  @JsonProperty("uid")
  private Integer uid;
}
