package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The VRM's site list.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class Sites {
    private List<Site> sites;
}
