/*
 * Maps a response holding an AfsMetadata object and a list of AfsPartnerServerData items under
 * "data", the list form of AfsGetPartnerServerResponse.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.metadata.AfsMetadata;

import java.util.List;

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
public class AfsListPartnerServersResponse {

    @JsonProperty("metadata")
    private AfsMetadata metadata;
    /**
     * A null list is omitted on output, but an empty list is still written as [], since NON_NULL
     * excludes only nulls.
     */
    @JsonProperty("data")
    private List<AfsPartnerServerData> data;
}
