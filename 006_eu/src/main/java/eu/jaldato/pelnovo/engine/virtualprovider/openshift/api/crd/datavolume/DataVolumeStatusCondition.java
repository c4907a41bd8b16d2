package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One condition of the data volume status, in the usual Kubernetes shape: its type (e.g. "Bound"), its status as text ("True",
 * "False" or "Unknown"), and the reason and message the controller gave.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DataVolumeStatusCondition {
    private String type;
    private String status;
    private String reason;
    private String message;
    private String lastProbeTime;
    private String lastTransitionTime;
}
