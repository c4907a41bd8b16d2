/*
 * Reply envelope that adds status, code and uuid_list to the request's three parts; with only the
 * implicit no-args constructor, Jackson fills it through the Lombok setters.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@FieldDefaults(level = AccessLevel.PRIVATE)
public class AfsResponse {
  @JsonProperty("status")
  Status status;
  @JsonProperty("spec")
  Spec spec;
  @JsonProperty("api_version")
  String apiVersion;
  @JsonProperty("metadata")
  Metadata metadata;
  /**
   * Boxed Integer, so a reply without "code" leaves it null rather than 0.
   */
  @JsonProperty("code")
  Integer code;
  @JsonProperty("uuid_list")
  List<String> uuidList;
}
