/*
 * Immutable parameter object for CreateOpenShiftPluginConnectorUseCase.create. It carries the
 * host, service port and node IP, the side pod's namespace and name, and the Task being run, and
 * each field is final and set once.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;

public class CreateOpenShiftPluginConnectorCommand {

    /**
     * This is the only way to build an instance, because the constructor is private. Arguments are
     * stored as given, with no null check and no range check on servicePort.
     */
    public static CreateOpenShiftPluginConnectorCommand of(String host, int servicePort, String nodeIp,
                                                           String sidePodNamespace, String sidePodName, Task task) {
        return new CreateOpenShiftPluginConnectorCommand(host, servicePort, nodeIp, sidePodNamespace, sidePodName, task);
    }

    private final String host;
    private final int servicePort;
    private final String nodeIp;
    private final String sidePodNamespace;
    private final String sidePodName;
    /**
     * The Task is held by reference and not copied, so getTask returns the same object the caller
     * passed in.
     */
    private final Task task;

    private CreateOpenShiftPluginConnectorCommand(String host, int servicePort, String nodeIp,
                                                  String sidePodNamespace, String sidePodName, Task task) {
        this.host = host;
        this.servicePort = servicePort;
        this.nodeIp = nodeIp;
        this.sidePodNamespace = sidePodNamespace;
        this.sidePodName = sidePodName;
        this.task = task;
    }

    public String getHost() {
        return host;
    }

    public int getServicePort() {
        return servicePort;
    }

    public String getNodeIp() {
        return nodeIp;
    }

    public String getSidePodNamespace() {
        return sidePodNamespace;
    }

    public String getSidePodName() {
        return sidePodName;
    }

    public Task getTask() {
        return task;
    }
}
