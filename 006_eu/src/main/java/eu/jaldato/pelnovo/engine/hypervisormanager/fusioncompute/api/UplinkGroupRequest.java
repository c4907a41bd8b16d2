package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Paged query for the uplink ports of the given distributed switches.
 */
@Getter
@Setter
public class UplinkGroupRequest {
    private int page;
    private int offset;
    private int limit;
    private List<String> dvsurns;
}
