/*
 * Immutable description of a side pod. It holds its namespace and name, the node IP, the host and
 * service port, and a resource id. Of these, RemoveSidePodCommand copies only namespace, name and
 * resource id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase;

public class SidePod {

    private final String namespace;
    private final String name;
    private final String nodeIp;
    private final String host;
    /**
     * A primitive int, so it is never null. Nothing here checks its range, so zero or negative
     * values pass through.
     */
    private final int servicePort;
    private final String resourceId;

    public static SidePod of(String namespace, String name, String nodeIp, String host, int servicePort, String resourceId) {
        return new SidePod(namespace, name, nodeIp, host, servicePort, resourceId);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getNodeIp() {
        return nodeIp;
    }

    public String getHost() {
        return host;
    }

    public int getServicePort() {
        return servicePort;
    }

    public String getResourceId() {
        return resourceId;
    }

    private SidePod(String namespace, String name, String nodeIp, String host, int servicePort, String resourceId) {
        this.namespace = namespace;
        this.name = name;
        this.nodeIp = nodeIp;
        this.host = host;
        this.servicePort = servicePort;
        this.resourceId = resourceId;
    }
}
