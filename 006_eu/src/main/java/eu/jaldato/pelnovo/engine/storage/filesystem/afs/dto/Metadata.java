/*
 * Metadata block carried with the filesystem API payloads, mapping snake_case JSON keys onto
 * camelCase fields. Lombok supplies a builder for callers and a no-args constructor so Jackson can
 * create an empty instance.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Accessors(fluent = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Metadata {

    @JsonProperty("last_update_time")
    private String lastUpdateTime;

    @JsonProperty("kind")
    private String kind;

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("creation_time")
    private String creationTime;

    /**
     * Numeric fields are Integer rather than int, so a missing value stays null and NON_NULL
     * leaves it out of the output.
     */
    @JsonProperty("spec_version")
    private Integer specVersion;

    @JsonProperty("owner_reference")
    private OwnerReference ownerReference;

    @JsonProperty("total_matches")
    private Integer totalMatches;

    @JsonProperty("length")
    private Integer length;

    @JsonProperty("offset")
    private Integer offset;
}
