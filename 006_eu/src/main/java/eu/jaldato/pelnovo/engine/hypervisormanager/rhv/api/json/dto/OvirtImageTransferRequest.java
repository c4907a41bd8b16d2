package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Starts an image transfer of a disk, a disk of a backup, or a disk snapshot; unset values are
 * left out.
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OvirtImageTransferRequest {
    private final OvirtIdReference disk;
    private final OvirtIdReference backup;
    private final OvirtIdReference snapshot;
    private final String direction;
    private final String format;
    @JsonProperty("inactivity_timeout")
    private final Long inactivityTimeout;

    public static OvirtImageTransferRequest of(OvirtIdReference disk, OvirtIdReference backup, OvirtIdReference snapshot,
                                               String direction, String format, Long inactivityTimeout) {
        return new OvirtImageTransferRequest(disk, backup, snapshot, direction, format, inactivityTimeout);
    }
}
