/*
 * Maps a response holding an AfsMetadata object and one AfsPartnerServerData item. For
 * deserialization Jackson uses the no-argument constructor and the setters, while the builder goes
 * through the all-arguments constructor.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.metadata.AfsMetadata;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsGetPartnerServerResponse {

    @JsonProperty("metadata")
    private AfsMetadata metadata;
    /**
     * This is a single object, where AfsListPartnerServersResponse holds a list under the same
     * key.
     */
    @JsonProperty("data")
    private AfsPartnerServerData data;
}
