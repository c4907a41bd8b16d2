/*
 * Adapts a fabric8 KubernetesClient to the ResourceClient interface for a plain Kubernetes
 * cluster. Each accessor returns the fabric8 DSL operation for one resource kind. Built-in kinds
 * come from the client's typed API groups, the three volume snapshot kinds from a separate
 * VolumeSnapshotClient, and the custom kinds (virtual machines, snapshots, data volumes, backups,
 * restores, storage locations) through client.resources(Class). Four kinds (deployment configs,
 * routes, cluster service versions, data protection applications) throw
 * UnsupportedOperationException instead. Instances come only from of(), which builds the snapshot
 * client over the given client, and close() releases both clients.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.core;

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
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ContainerPlatformType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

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
import io.fabric8.kubernetes.client.KubernetesClient;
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
import io.fabric8.openshift.client.OpenShiftClient;
import io.fabric8.openshift.client.dsl.DeployableScalableResource;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshot;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotClass;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotClassList;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotContent;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotContentList;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotList;
import io.fabric8.volumesnapshot.client.DefaultVolumeSnapshotClient;
import io.fabric8.volumesnapshot.client.VolumeSnapshotClassResource;
import io.fabric8.volumesnapshot.client.VolumeSnapshotClient;
import io.fabric8.volumesnapshot.client.VolumeSnapshotContentResource;
import io.fabric8.volumesnapshot.client.VolumeSnapshotResource;

import java.net.URL;

/**
 * Package-private with a private constructor, so code outside this package can only get an
 * instance through of().
 */
class KubernetesResourceClient implements ResourceClient {
    /**
     * Serves the master URL, the version and every built-in and custom kind. It is closed by
     * close(), so the adapter owns it after of().
     */
    private final KubernetesClient client;
    /**
     * Serves volume snapshots, their contents and their classes. It is built by of() over the same
     * client held above.
     */
    private final VolumeSnapshotClient volumeSnapshotClient;

    @Override
    public ContainerPlatformType getType() {
        // A constant, so callers can branch on it before calling accessors that throw here, such
        // as routes() or deploymentConfigs().
        return ContainerPlatformType.KUBERNETES;
    }

    @Override
    public URL getUrl() {
        // The API server base URL the client was configured with. No request is made here.
        return client.getMasterUrl();
    }

    @Override
    public VersionInfo version() {
        // Asks the API server for its version through the client, so each call can fail if the
        // cluster is unreachable.
        return client.getKubernetesVersion();
    }

    @Override
    public MixedOperation<Deployment, DeploymentList, RollableScalableResource<Deployment>> deployments() {
        // Deployments belong to the apps API group, which is why the call goes through apps()
        // rather than the core client.
        return client.apps().deployments();
    }

    @Override
    public MixedOperation<DeploymentConfig, DeploymentConfigList, DeployableScalableResource<DeploymentConfig>> deploymentConfigs() {
        // Always throws on this platform, whatever the arguments, so callers must check getType()
        // first or handle the exception.
        throw new UnsupportedOperationException("Deployment configs not supported");
    }

    @Override
    public MixedOperation<StatefulSet, StatefulSetList, RollableScalableResource<StatefulSet>> statefulSets() {
        return client.apps().statefulSets();
    }

    @Override
    public MixedOperation<DaemonSet, DaemonSetList, Resource<DaemonSet>> daemonSets() {
        return client.apps().daemonSets();
    }

    @Override
    public MixedOperation<ReplicaSet, ReplicaSetList, RollableScalableResource<ReplicaSet>> replicaSets() {
        return client.apps().replicaSets();
    }

    @Override
    public MixedOperation<Pod, PodList, PodResource> pods() {
        return client.pods();
    }

    @Override
    public MixedOperation<PersistentVolumeClaim, PersistentVolumeClaimList, Resource<PersistentVolumeClaim>> persistentVolumeClaims() {
        return client.persistentVolumeClaims();
    }

    @Override
    public NonNamespaceOperation<PersistentVolume, PersistentVolumeList, Resource<PersistentVolume>> persistentVolumes() {
        // Persistent volumes are cluster-scoped, so the returned NonNamespaceOperation offers no
        // inNamespace() step.
        return client.persistentVolumes();
    }

    @Override
    public NonNamespaceOperation<StorageClass, StorageClassList, Resource<StorageClass>> storageClasses() {
        // Storage classes are taken explicitly from the storage v1 group and are cluster-scoped,
        // like persistent volumes.
        return client.storage().v1().storageClasses();
    }

    @Override
    public MixedOperation<ConfigMap, ConfigMapList, Resource<ConfigMap>> configMaps() {
        return client.configMaps();
    }

    @Override
    public MixedOperation<Secret, SecretList, Resource<Secret>> secrets() {
        return client.secrets();
    }

    @Override
    public MixedOperation<Service, ServiceList, ServiceResource<Service>> services() {
        return client.services();
    }

    @Override
    public MixedOperation<Route, RouteList, Resource<Route>> routes() {
        // Always throws here, the same as deploymentConfigs().
        throw new UnsupportedOperationException("Routes not supported");
    }

    @Override
    public MixedOperation<Event, EventList, Resource<Event>> events() {
        // Reads core v1 events through client.v1() rather than a separate events API group.
        return client.v1().events();
    }

    @Override
    public NonNamespaceOperation<Node, NodeList, Resource<Node>> nodes() {
        // Nodes are cluster-scoped, so the result cannot be narrowed to a namespace.
        return client.nodes();
    }

    @Override
    public NonNamespaceOperation<Namespace, NamespaceList, Resource<Namespace>> namespaces() {
        // Namespaces themselves are cluster-scoped objects.
        return client.namespaces();
    }

    @Override
    public MixedOperation<Job, JobList, ScalableResource<Job>> jobs() {
        // Jobs come from the batch v1 group.
        return client.batch().v1().jobs();
    }

    @Override
    public MixedOperation<ClusterServiceVersion, ClusterServiceVersionList, Resource<ClusterServiceVersion>> clusterServiceVersions() {
        // Always throws here, so callers must check the platform type first.
        throw new UnsupportedOperationException("Cluster service versions not supported");
    }

    @Override
    public MixedOperation<NetworkAttachmentDefinition, NetworkAttachmentDefinitionList, Resource<NetworkAttachmentDefinition>> networkAttachmentDefinitions() {
        // Adapts the same client to OpenShiftClient only to reach its network attachment
        // definition DSL. getType() still reports KUBERNETES.
        return client.adapt(OpenShiftClient.class).networkAttachmentDefinitions();
    }

    @Override
    public MixedOperation<VolumeSnapshot, VolumeSnapshotList, VolumeSnapshotResource> volumeSnapshots() {
        // Volume snapshots are namespaced, unlike the snapshot contents and classes below, which
        // come back as NonNamespaceOperation.
        return volumeSnapshotClient.volumeSnapshots();
    }

    @Override
    public NonNamespaceOperation<VolumeSnapshotContent, VolumeSnapshotContentList, VolumeSnapshotContentResource> volumeSnapshotContents() {
        // Snapshot contents are cluster-scoped, so there is no namespace step.
        return volumeSnapshotClient.volumeSnapshotContents();
    }

    @Override
    public NonNamespaceOperation<VolumeSnapshotClass, VolumeSnapshotClassList, VolumeSnapshotClassResource> volumeSnapshotClasses() {
        // Snapshot classes are cluster-scoped too.
        return volumeSnapshotClient.volumeSnapshotClasses();
    }

    @Override
    public MixedOperation<VirtualMachine, KubernetesResourceList<VirtualMachine>, Resource<VirtualMachine>> virtualMachines() {
        // The generic resources(Class) DSL takes the API group, version and kind from the custom
        // class itself. The list type is therefore the generic KubernetesResourceList rather than
        // a dedicated list class, and the same pattern repeats for every custom kind below.
        return client.resources(VirtualMachine.class);
    }

    @Override
    public MixedOperation<VirtualMachineInstance, KubernetesResourceList<VirtualMachineInstance>, Resource<VirtualMachineInstance>> virtualMachineInstances() {
        return client.resources(VirtualMachineInstance.class);
    }

    @Override
    public MixedOperation<VirtualMachineSnapshot, KubernetesResourceList<VirtualMachineSnapshot>, Resource<VirtualMachineSnapshot>> virtualMachineSnapshots() {
        return client.resources(VirtualMachineSnapshot.class);
    }

    @Override
    public MixedOperation<VirtualMachineSnapshotContent, KubernetesResourceList<VirtualMachineSnapshotContent>, Resource<VirtualMachineSnapshotContent>> virtualMachineSnapshotContents() {
        return client.resources(VirtualMachineSnapshotContent.class);
    }

    @Override
    public MixedOperation<DataVolume, KubernetesResourceList<DataVolume>, Resource<DataVolume>> dataVolumes() {
        return client.resources(DataVolume.class);
    }

    @Override
    public MixedOperation<Backup, KubernetesResourceList<Backup>, Resource<Backup>> backups() {
        // Backups use the same generic resources(Class) path as the virtual machine kinds above.
        return client.resources(Backup.class);
    }

    @Override
    public MixedOperation<Restore, KubernetesResourceList<Restore>, Resource<Restore>> restores() {
        return client.resources(Restore.class);
    }

    @Override
    public MixedOperation<DeleteBackupRequest, KubernetesResourceList<DeleteBackupRequest>, Resource<DeleteBackupRequest>> deleteBackupRequests() {
        return client.resources(DeleteBackupRequest.class);
    }

    @Override
    public MixedOperation<BackupStorageLocation, KubernetesResourceList<BackupStorageLocation>, Resource<BackupStorageLocation>> backupStorageLocations() {
        return client.resources(BackupStorageLocation.class);
    }

    @Override
    public MixedOperation<VolumeSnapshotLocation, KubernetesResourceList<VolumeSnapshotLocation>, Resource<VolumeSnapshotLocation>> volumeSnapshotLocations() {
        return client.resources(VolumeSnapshotLocation.class);
    }

    @Override
    public MixedOperation<DataProtectionApplication, KubernetesResourceList<DataProtectionApplication>, Resource<DataProtectionApplication>> dataProtectionApplications() {
        // Always throws, unlike backups(), restores() and the storage location accessors, which
        // are all served through resources(Class).
        throw new UnsupportedOperationException("Data protection applications not supported");
    }

    @Override
    public void close() throws Exception {
        // The main client is closed first. If it throws, the exception leaves the method and the
        // snapshot client is not closed.
        client.close();
        volumeSnapshotClient.close();
    }

    public static KubernetesResourceClient of(KubernetesClient client) {
        // The snapshot client wraps the caller's client, so both use the same connection settings.
        // The caller hands ownership over, because close() on the result also closes the client
        // passed in here.
        final DefaultVolumeSnapshotClient volumeSnapshotClient = new DefaultVolumeSnapshotClient(client);
        return new KubernetesResourceClient(client, volumeSnapshotClient);
    }

    private KubernetesResourceClient(final KubernetesClient client, final VolumeSnapshotClient volumeSnapshotClient) {
        // Both fields are assigned only here and never reassigned, so an instance is fully set up
        // once construction ends.
        this.client = client;
        this.volumeSnapshotClient = volumeSnapshotClient;
    }
}
