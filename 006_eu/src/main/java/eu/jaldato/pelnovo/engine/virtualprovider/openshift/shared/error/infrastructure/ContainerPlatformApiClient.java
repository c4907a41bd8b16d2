package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.infrastructure;

import java.util.List;

/**
 * Interface for the Container Platform API
 */
public interface ContainerPlatformApiClient {
    /**
     * @param namespace namespace of the Deployment
     * @param name name of the Deployment
     * @return true if Deployment exists, false otherwise
     */
    boolean deploymentExists(String namespace, String name);

    /**
     * @param namespace namespace of the Deployment
     * @param name name of the Deployment
     * @return true if Deployment has failed, false otherwise
     */
    boolean deploymentFailed(String namespace, String name);

    /**
     * @param namespace namespace of the Deployment
     * @param name name of the Deployment
     * @return failure message of the Deployment
     */
    String getDeploymentFailMessage(String namespace, String name);

    /**
     * @param namespace namespace of the Deployment
     * @param name name of the Deployment
     * @return names of the Pods created by the Deployment
     */
    List<String> getDeploymentPods(String namespace, String name);

    /**
     * Method available only for OpenShift clusters
     * @param namespace namespace of the DeploymentConfig
     * @param name name of the DeploymentConfig
     * @return true if DeploymentConfig exists, false otherwise
     */
    boolean deploymentConfigExists(String namespace, String name);

    /**
     * Method available only for OpenShift clusters
     * @param namespace namespace of the DeploymentConfig
     * @param name name of the DeploymentConfig
     * @return true if DeploymentConfig has failed, false otherwise
     */
    boolean deploymentConfigFailed(String namespace, String name);

    /**
     * Method available only for OpenShift clusters
     * @param namespace namespace of the DeploymentConfig
     * @param name name of the DeploymentConfig
     * @return failure message of the DeploymentConfig
     */
    String getDeploymentConfigFailMessage(String namespace, String name);

    /**
     * @param namespace namespace of the StatefulSet
     * @param name name of the StatefulSet
     * @return true if StatefulSet exists, false otherwise
     */
    boolean statefulSetExists(String namespace, String name);

    /**
     * @param namespace namespace of the StatefulSet
     * @param name name of the StatefulSet
     * @return true if StatefulSet has failed, false otherwise
     */
    boolean statefulSetFailed(String namespace, String name);

    /**
     * @param namespace namespace of the StatefulSet
     * @param name name of the StatefulSet
     * @return failure message of the StatefulSet
     */
    String getStatefulSetFailMessage(String namespace, String name);

    /**
     * @param namespace namespace of the StatefulSet
     * @param name name of the StatefulSet
     * @return names of the Pods created by the StatefulSet
     */
    List<String> getStatefulSetPods(String namespace, String name);

    /**
     * @param namespace namespace of the DaemonSet
     * @param name name of the DaemonSet
     * @return true if DaemonSet exists, false otherwise
     */
    boolean daemonSetExists(String namespace, String name);

    /**
     * @param namespace namespace of the DaemonSet
     * @param name name of the DaemonSet
     * @return true if DaemonSet has failed, false otherwise
     */
    boolean daemonSetFailed(String namespace, String name);

    /**
     * @param namespace namespace of the DaemonSet
     * @param name name of the DaemonSet
     * @return failure message of the DaemonSet
     */
    String getDaemonSetFailMessage(String namespace, String name);

    /**
     * @param namespace namespace of the Daemonset
     * @param name name of the Daemonset
     * @return names of the Pods created by the Daemonset
     */
    List<String> getDaemonSetPods(String namespace, String name);

    /**
     * @param namespace namespace of the VirtualMachine
     * @param name name of the VirtualMachine
     * @return true if VirtualMachine exists, false otherwise
     */
    boolean virtualMachineExists(String namespace, String name);

    /**
     * @param namespace namespace of the VirtualMachine
     * @param name name of the VirtualMachine
     * @return true if VirtualMachine has failed, false otherwise
     */
    boolean virtualMachineFailed(String namespace, String name);

    /**
     * @param namespace namespace of the VirtualMachine
     * @param name name of the VirtualMachine
     * @return failure message of the VirtualMachine
     */
    String getVirtualMachineFailMessage(String namespace, String name);

    /**
     * @param namespace namespace of the Virtualmachine
     * @param name name of the Virtualmachine
     * @return names of the Pods created by the VirtualMachine
     */
    List<String> getVirtualMachinePods(String namespace, String name);

    /**
     * @param namespace namespace of the Pod
     * @param name name of the Pod
     * @return true if Pod exists, false otherwise
     */
    boolean podExists(String namespace, String name);

    /**
     * @param namespace namespace of the Pod
     * @param name name of the Pod
     * @return true if Pod has failed, false otherwise
     */
    boolean podFailed(String namespace, String name);

    /**
     * @param namespace namespace of the Pod
     * @param name name of the Pod
     * @return failure message of the Pod
     */
    String getPodFailMessage(String namespace, String name);

    /**
     * @param namespace namespace of the Pod
     * @param name name of the Pod
     * @return list of warning events of the Pod
     */
    List<String> getPodWarningEvents(String namespace, String name);

    /**
     * @param namespace namespace of the Pod
     * @param name name of the Pod
     * @return logs of the Pod
     */
    String getPodLogs(String namespace, String name);

    /**
     * @param namespace namespace of the Service
     * @param name name of the Service
     * @return true if Service exists, false otherwise
     */
    boolean serviceExists(String namespace, String name);

    /**
     * Method available only for OpenShift clusters
     * @param namespace namespace of the Route
     * @param name name of the Route
     * @return true if Route exists, false otherwise
     */
    boolean routeExists(String namespace, String name);
}
