/*
 * Spec of a Restore with one field per spec property, each optional and null when unset; Lombok
 * supplies accessors, a builder and both constructors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.restore;

import io.fabric8.kubernetes.api.model.LabelSelector;
import io.fabric8.kubernetes.api.model.TypedLocalObjectReference;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class RestoreSpec {

    private String backupName;
    private List<String> excludedNamespaces;
    private List<String> excludedResources;
    private String existingResourcePolicy;
    /**
     * Hooks, restoreStatus and uploaderConfig are untyped, so they hold whatever structure the
     * deserializer produces.
     */
    private Object hooks;
    private Boolean includeClusterResources;
    private List<String> includedNamespaces;
    private List<String> includedResources;
    private String itemOperationTimeout;
    private LabelSelector labelSelector;
    private Map<String, String> namespaceMapping;
    private List<LabelSelector> orLabelSelectors;
    /**
     * Boolean wrappers let null mean unset, distinct from an explicit false.
     */
    private Boolean preserveNodePorts;
    private TypedLocalObjectReference resourceModifier;
    private Boolean restorePVs;
    private Object restoreStatus;
    private String scheduleName;
    private Object uploaderConfig;

}
