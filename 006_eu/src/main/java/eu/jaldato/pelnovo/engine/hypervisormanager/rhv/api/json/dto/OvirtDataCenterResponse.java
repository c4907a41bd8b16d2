package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * A data center: its id and name.
 */
@Getter
@Setter
public class OvirtDataCenterResponse {
    private String id;
    private String name;
}
