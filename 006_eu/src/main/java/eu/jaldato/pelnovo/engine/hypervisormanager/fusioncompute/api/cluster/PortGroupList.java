package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.cluster;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.PortGroup;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The port groups of a distributed switch.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PortGroupList {
    private List<PortGroup> portGroups;
}
