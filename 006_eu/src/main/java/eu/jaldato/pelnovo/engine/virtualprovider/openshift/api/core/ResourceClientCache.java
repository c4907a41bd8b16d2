/*
 * Holds three public, mutable maps from a String key to lists of ReplicaSets,
 * VirtualMachineInstances and Pods. All three start null, because neither the factory nor the
 * private constructor sets them, so callers must assign a map before use.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstance;

import io.fabric8.kubernetes.api.model.Pod;
import io.fabric8.kubernetes.api.model.apps.ReplicaSet;

import java.util.List;
import java.util.Map;

public class ResourceClientCache {
    public Map<String, List<ReplicaSet>> replicaSets;
    public Map<String, List<VirtualMachineInstance>> virtualMachineInstances;
    public Map<String, List<Pod>> pods;

    public static ResourceClientCache of() {
        return new ResourceClientCache();
    }

    private ResourceClientCache() {}
}
