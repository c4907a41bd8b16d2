/*
 * Gives the engine one handle onto a cluster: three methods report the platform kind, API server
 * URL and server version, and every other method returns a fabric8 DSL entry point for one
 * resource type. Namespaced kinds come back as MixedOperation, which callers narrow with
 * inNamespace or widen with inAnyNamespace before get, list, create or delete, while cluster-wide
 * kinds such as nodes, namespaces, persistent volumes and storage classes come back as
 * NonNamespaceOperation. The custom resources from the crd packages use the generic
 * KubernetesResourceList as their list type. Being AutoCloseable, a handle can be opened in
 * try-with-resources.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backup.Backup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation.BackupStorageLocation;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication.DataProtectionApplication;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume.DataVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.deletebackuprequest.DeleteBackupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.restore.Restore;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstance;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachinesnapshot.VirtualMachineSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachinesnapshotcontent.VirtualMachineSnapshotContent;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.volumesnapshotlocation.VolumeSnapshotLocation;

import io.fabric8.kubernetes.api.model.ConfigMap;
import io.fabric8.kubernetes.api.model.ConfigMapList;
import io.fabric8.kubernetes.api.model.Event;
import io.fabric8.kubernetes.api.model.EventList;
import io.fabric8.kubernetes.api.model.KubernetesResourceList;
import io.fabric8.kubernetes.api.model.Namespace;
import io.fabric8.kubernetes.api.model.NamespaceList;
import io.fabric8.kubernetes.api.model.Node;
import io.fabric8.kubernetes.api.model.NodeList;
import io.fabric8.kubernetes.api.model.PersistentVolume;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaimList;
import io.fabric8.kubernetes.api.model.PersistentVolumeList;
import io.fabric8.kubernetes.api.model.Pod;
import io.fabric8.kubernetes.api.model.PodList;
import io.fabric8.kubernetes.api.model.Secret;
import io.fabric8.kubernetes.api.model.SecretList;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.ServiceList;
import io.fabric8.kubernetes.api.model.apps.DaemonSet;
import io.fabric8.kubernetes.api.model.apps.DaemonSetList;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.DeploymentList;
import io.fabric8.kubernetes.api.model.apps.ReplicaSet;
import io.fabric8.kubernetes.api.model.apps.ReplicaSetList;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.api.model.apps.StatefulSetList;
import io.fabric8.kubernetes.api.model.batch.v1.Job;
import io.fabric8.kubernetes.api.model.batch.v1.JobList;
import io.fabric8.kubernetes.api.model.storage.StorageClass;
import io.fabric8.kubernetes.api.model.storage.StorageClassList;
import io.fabric8.kubernetes.client.VersionInfo;
import io.fabric8.kubernetes.client.dsl.MixedOperation;
import io.fabric8.kubernetes.client.dsl.NonNamespaceOperation;
import io.fabric8.kubernetes.client.dsl.PodResource;
import io.fabric8.kubernetes.client.dsl.Resource;
import io.fabric8.kubernetes.client.dsl.RollableScalableResource;
import io.fabric8.kubernetes.client.dsl.ScalableResource;
import io.fabric8.kubernetes.client.dsl.ServiceResource;
import io.fabric8.openshift.api.model.DeploymentConfig;
import io.fabric8.openshift.api.model.DeploymentConfigList;
import io.fabric8.openshift.api.model.Route;
import io.fabric8.openshift.api.model.RouteList;
import io.fabric8.openshift.api.model.miscellaneous.cncf.cni.v1.NetworkAttachmentDefinition;
import io.fabric8.openshift.api.model.miscellaneous.cncf.cni.v1.NetworkAttachmentDefinitionList;
import io.fabric8.openshift.api.model.operatorhub.v1alpha1.ClusterServiceVersion;
import io.fabric8.openshift.api.model.operatorhub.v1alpha1.ClusterServiceVersionList;
import io.fabric8.openshift.client.dsl.DeployableScalableResource;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshot;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotClass;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotClassList;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotContent;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotContentList;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotList;
import io.fabric8.volumesnapshot.client.VolumeSnapshotClassResource;
import io.fabric8.volumesnapshot.client.VolumeSnapshotContentResource;
import io.fabric8.volumesnapshot.client.VolumeSnapshotResource;

import java.net.URL;

/**
 * Extending AutoCloseable makes close part of the contract, declared to throw Exception, so
 * try-with-resources callers must catch or rethrow a checked exception.
 */
public interface ResourceClient extends AutoCloseable {

    /**
     * Reports KUBERNETES or OPENSHIFT; types such as Route, DeploymentConfig and
     * ClusterServiceVersion below come from OpenShift and operator APIs rather than core
     * Kubernetes.
     */
    ContainerPlatformType getType();
    URL getUrl();
    /**
     * Returns fabric8's VersionInfo for the connected server, which carries its major and minor
     * version fields.
     */
    VersionInfo version();

    /**
     * Deployments, stateful sets and replica sets use RollableScalableResource, so a selected item
     * also offers scale and rollout operations on top of plain get, edit and delete.
     */
    MixedOperation<Deployment, DeploymentList, RollableScalableResource<Deployment>> deployments();
    /**
     * DeploymentConfig uses the OpenShift client's DeployableScalableResource, which adds deploy
     * triggering on top of scaling.
     */
    MixedOperation<DeploymentConfig, DeploymentConfigList, DeployableScalableResource<DeploymentConfig>> deploymentConfigs();
    MixedOperation<StatefulSet, StatefulSetList, RollableScalableResource<StatefulSet>> statefulSets();
    /**
     * DaemonSets get a plain Resource, so no scale operations are offered for them here.
     */
    MixedOperation<DaemonSet, DaemonSetList, Resource<DaemonSet>> daemonSets();
    MixedOperation<ReplicaSet, ReplicaSetList, RollableScalableResource<ReplicaSet>> replicaSets();
    /**
     * PodResource adds pod-specific calls such as reading logs, exec and port forwarding on a
     * selected pod.
     */
    MixedOperation<Pod, PodList, PodResource> pods();
    MixedOperation<PersistentVolumeClaim, PersistentVolumeClaimList, Resource<PersistentVolumeClaim>> persistentVolumeClaims();
    /**
     * Persistent volumes, storage classes, nodes and namespaces are cluster scoped, hence
     * NonNamespaceOperation with no inNamespace step before withName or list.
     */
    NonNamespaceOperation<PersistentVolume, PersistentVolumeList, Resource<PersistentVolume>> persistentVolumes();
    NonNamespaceOperation<StorageClass, StorageClassList, Resource<StorageClass>> storageClasses();
    MixedOperation<ConfigMap, ConfigMapList, Resource<ConfigMap>> configMaps();
    MixedOperation<Secret, SecretList, Resource<Secret>> secrets();
    /**
     * ServiceResource adds service-specific operations such as port forwarding.
     */
    MixedOperation<Service, ServiceList, ServiceResource<Service>> services();
    MixedOperation<Route, RouteList, Resource<Route>> routes();
    MixedOperation<Event, EventList, Resource<Event>> events();
    NonNamespaceOperation<Node, NodeList, Resource<Node>> nodes();
    NonNamespaceOperation<Namespace, NamespaceList, Resource<Namespace>> namespaces();
    /**
     * Jobs are returned with ScalableResource rather than plain Resource, so scale calls are
     * available on a selected job.
     */
    MixedOperation<Job, JobList, ScalableResource<Job>> jobs();
    MixedOperation<ClusterServiceVersion, ClusterServiceVersionList, Resource<ClusterServiceVersion>> clusterServiceVersions();
    MixedOperation<NetworkAttachmentDefinition, NetworkAttachmentDefinitionList, Resource<NetworkAttachmentDefinition>> networkAttachmentDefinitions();
    MixedOperation<VolumeSnapshot, VolumeSnapshotList, VolumeSnapshotResource> volumeSnapshots(); // namespaced
    NonNamespaceOperation<VolumeSnapshotContent, VolumeSnapshotContentList, VolumeSnapshotContentResource> volumeSnapshotContents(); // cluster scoped
    NonNamespaceOperation<VolumeSnapshotClass, VolumeSnapshotClassList, VolumeSnapshotClassResource> volumeSnapshotClasses(); // cluster scoped
    /**
     * Custom resources from the crd packages have no dedicated list classes, so their list type is
     * the generic KubernetesResourceList of the item class.
     */
    MixedOperation<VirtualMachine, KubernetesResourceList<VirtualMachine>, Resource<VirtualMachine>> virtualMachines(); // namespaced
    MixedOperation<VirtualMachineInstance, KubernetesResourceList<VirtualMachineInstance>, Resource<VirtualMachineInstance>> virtualMachineInstances(); // namespaced
    /**
     * Virtual machine snapshot and snapshot-content operations are MixedOperation, so callers pick
     * a namespace with inNamespace or span all with inAnyNamespace.
     */
    MixedOperation<VirtualMachineSnapshot, KubernetesResourceList<VirtualMachineSnapshot>, Resource<VirtualMachineSnapshot>> virtualMachineSnapshots();
    MixedOperation<VirtualMachineSnapshotContent, KubernetesResourceList<VirtualMachineSnapshotContent>, Resource<VirtualMachineSnapshotContent>> virtualMachineSnapshotContents();
    MixedOperation<DataVolume, KubernetesResourceList<DataVolume>, Resource<DataVolume>> dataVolumes();
    /**
     * Backup, Restore, DeleteBackupRequest, BackupStorageLocation and VolumeSnapshotLocation are
     * reached the same way; the last is declared Namespaced in its own class, so inNamespace
     * applies to it.
     */
    MixedOperation<Backup, KubernetesResourceList<Backup>, Resource<Backup> > backups();
    MixedOperation<Restore, KubernetesResourceList<Restore>, Resource<Restore>> restores();
    MixedOperation<DeleteBackupRequest, KubernetesResourceList<DeleteBackupRequest>, Resource<DeleteBackupRequest>> deleteBackupRequests();
    MixedOperation<BackupStorageLocation, KubernetesResourceList<BackupStorageLocation>, Resource<BackupStorageLocation>> backupStorageLocations();
    MixedOperation<VolumeSnapshotLocation, KubernetesResourceList<VolumeSnapshotLocation>, Resource<VolumeSnapshotLocation>> volumeSnapshotLocations();
    /**
     * The final entry point covers DataProtectionApplication resources with the same generic list
     * and Resource handle as the other custom types.
     */
    MixedOperation<DataProtectionApplication, KubernetesResourceList<DataProtectionApplication>, Resource<DataProtectionApplication>> dataProtectionApplications();
}
