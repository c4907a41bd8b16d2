/*
 * Contract for reporting Kubernetes resource events about the side pod.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

public interface SidePodProbe {

    void logEvent(KubeResourceEvent event);
}
