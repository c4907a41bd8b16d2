/*
 * Names the pod networking entry and derives its id from a hypervisor manager id, so manager "abc"
 * gives "abc-pod-networking".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

class PodNetwork {
    public static final String NAME = "Pod networking";
    private final String id;

    public static PodNetwork of(String hypervisorManagerId) {
        return new PodNetwork(String.format("%s-pod-networking", hypervisorManagerId));
    }

    public String getId() {
        return id;
    }

    private PodNetwork(String id) {
        this.id = id;
    }
}
