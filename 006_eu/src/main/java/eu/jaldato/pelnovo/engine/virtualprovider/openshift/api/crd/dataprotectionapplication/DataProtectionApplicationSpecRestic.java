package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The restic block of the configuration (older operator versions; newer ones use nodeAgent). The node only turns it
 * off; the other fields keep what the cluster holds when the resource is read and written back.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DataProtectionApplicationSpecRestic {
    @Getter @Setter private Boolean enable;
    @Getter @Setter private Object podConfig;
    @Getter @Setter private List<Object> supplementalGroups;
    @Getter @Setter private String timeout;
}
