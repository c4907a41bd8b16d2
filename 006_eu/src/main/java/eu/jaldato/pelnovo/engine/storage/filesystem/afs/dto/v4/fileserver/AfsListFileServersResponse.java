/*
 * Response envelope pairing an AfsMetadata block with a list of AfsFileServerData entries, bound
 * to the JSON keys "metadata" and "data".
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.fileserver;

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
public class AfsListFileServersResponse {

    @JsonProperty("metadata")
    private AfsMetadata metadata;

    /**
     * Stays null, not empty, when the key is absent, since it has no initializer or builder
     * default.
     */
    @JsonProperty("data")
    private List<AfsFileServerData> data;

}
