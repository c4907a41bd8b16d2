/*
 * Outgoing request envelope of api_version, metadata and spec, built with the Lombok builder or
 * the all-args constructor; any part left null is omitted from the JSON.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AfsRequest {
  @JsonProperty("spec")
  Spec spec;
  @JsonProperty("api_version")
  String apiVersion;
  @JsonProperty("metadata")
  Metadata metadata;
}
