/*
 * Declares the cluster calls that the replica logic relies on. There are three namespace-wide
 * listings. Each of three scalable workload kinds has a get by namespace and name, paired with an
 * update that writes a whole changed object back. Callers fetch, edit and then update.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstance;

import io.fabric8.kubernetes.api.model.Pod;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.ReplicaSet;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.openshift.api.model.DeploymentConfig;

import java.util.List;

/**
 * The cluster operations that finding and scaling the replicas of a workload needs. Lists are per namespace.
 */
public interface ContainerPlatformApiClient {

    List<ReplicaSet> listReplicaSets(String namespace);

    List<Pod> listPods(String namespace);

    List<VirtualMachineInstance> listVirtualMachineInstances(String namespace);

    Deployment getDeployment(String namespace, String name);

    void updateDeployment(Deployment deployment);

    DeploymentConfig getDeploymentConfig(String namespace, String name);

    void updateDeploymentConfig(DeploymentConfig deploymentConfig);

    StatefulSet getStatefulSet(String namespace, String name);

    void updateStatefulSet(StatefulSet statefulSet);
}
