/*
 * Read-only view of one container platform cluster. It offers the version, a check that virtual
 * machine resources are available, and cluster-wide listings of namespaces, nodes, workload kinds,
 * virtual machines, network attachment definitions and storage classes. It also offers lookups of
 * a single workload by namespace and name. Each implementation decides how failures surface.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;

import io.fabric8.kubernetes.api.model.Namespace;
import io.fabric8.kubernetes.api.model.Node;
import io.fabric8.kubernetes.api.model.apps.DaemonSet;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.api.model.storage.StorageClass;
import io.fabric8.kubernetes.client.VersionInfo;
import io.fabric8.openshift.api.model.DeploymentConfig;
import io.fabric8.openshift.api.model.miscellaneous.cncf.cni.v1.NetworkAttachmentDefinition;

import java.util.List;

public interface ContainerPlatformApiClient {

    VersionInfo getVersionInfo();

    /**
     * The shown implementation answers by trying a virtual machine listing and treating any
     * failure as not installed.
     */
    boolean isKubeVirtInstalled();

    List<Namespace> listNamespaces();

    List<Node> listNodes();
    List<Deployment> listDeployments();

    List<DeploymentConfig> listDeploymentConfigs();

    List<StatefulSet> listStatefulSets();

    List<DaemonSet> listDaemonSets();

    List<VirtualMachine> listVirtualMachines();

    List<NetworkAttachmentDefinition> listNetworkAttachmentDefinitions();

    List<StorageClass> listStorageClasses();

    /**
     * Single-object lookups are scoped to one namespace; the shown implementation returns whatever
     * the client's get yields for that name.
     */
    Deployment getDeployment(String namespace, String name);

    DeploymentConfig getDeploymentConfig(String namespace, String name);

    StatefulSet getStatefulSet(String namespace, String name);

    DaemonSet getDaemonSet(String namespace, String name);

    VirtualMachine getVirtualMachine(String namespace, String name);
}
