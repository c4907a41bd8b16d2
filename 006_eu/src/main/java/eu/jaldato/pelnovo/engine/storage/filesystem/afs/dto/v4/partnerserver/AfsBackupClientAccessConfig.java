/*
 * Describes one backup client access entry by combining an AfsBackupClientAccessAddress, an access
 * type, a mount target external id and an operation type. The operation type enum comes from a
 * package outside the dto.v4 tree.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.enums.AfsAccessType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.HostAddressOpType;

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
public class AfsBackupClientAccessConfig {

    @JsonProperty("address")
    private AfsBackupClientAccessAddress address;
    @JsonProperty("accessType")
    private AfsAccessType accessType;
    @JsonProperty("mountTargetExtId")
    private String mountTargetExtId;
    /**
     * Like every field here, this is omitted from the JSON when null, so a request can set only
     * the parts it needs.
     */
    @JsonProperty("operationType")
    private HostAddressOpType operationType;
}
