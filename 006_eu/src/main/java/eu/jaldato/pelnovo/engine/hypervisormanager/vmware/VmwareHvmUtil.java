/*
 * Turns VMware inventory data into the engine's domain records for hypervisors, virtual machines
 * and clusters, and builds objects that jobs use to reach a vCenter. createClusterRecord and
 * createHypervisorEntry both build the cluster key through getHypervisorClusterUuid. Because the
 * key is built the same way, a host can find a cluster record that was stored earlier from the
 * same data center, cluster name and instance UUID. The job and fetcher factories read the
 * manager's password from the shared static repository on every call.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.vmware;

import com.vmware.vim25.ManagedObjectReference;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.ConfigInfoFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.VmwareSDKConnectionProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.core.VmToSynchronize;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class VmwareHvmUtil {

    /**
     * Set once when the class is initialized, so Registry.repo() must already return a working
     * registry before any method here is first called.
     */
    private static final RepositoryRegistry repository = Registry.repo();
    private static final String PATH_TO_SDK_API = "/sdk/vimService";

    /**
     * Links the host to a cluster only if that cluster's record is already stored. Run cluster
     * synchronization first, or the hypervisor is saved with no cluster.
     */
    public static Hypervisor createHypervisorEntry(String hostName, ManagedObjectReference hostMoRef, VmwareResourceFetcher resourceFetcher, HypervisorManager hvManager, Map<String, DataCenter> dataCentersByName) {
        Hypervisor hypervisorEntry = new Hypervisor();
        hypervisorEntry.setHvManager(hvManager.getNameAndGuid());
        hypervisorEntry.setHost(hostName);
        hypervisorEntry.setType(HypervisorType.ESXI);
        hypervisorEntry.setUser("-");

        // The data center is resolved from the host's cluster moref, not from the host directly.
        String clusterName = resourceFetcher.fetchClusterNameFromHostRef(hostMoRef);
        ManagedObjectReference clusterMorefFromHostMoRef = resourceFetcher.fetchClusterMorefFromHostMoRef(hostMoRef);
        String datacenterName = resourceFetcher.fetchDatacenterNameFromCluster(clusterMorefFromHostMoRef);
        // The data center is matched by name in the supplied map. If the name is missing from the
        // map, the data center field is set to null.
        NameAndGuid dataCenterNameAndGuid = Optional.ofNullable(dataCentersByName.get(datacenterName))
                .map(DataCenter::getNameAndGuid)
                .orElse(null);
        hypervisorEntry.setDataCenter(dataCenterNameAndGuid);

        // Uses the same key rule as createClusterRecord, so this lookup finds clusters created by
        // that method.
        String uuid = getHypervisorClusterUuid(datacenterName, clusterName, resourceFetcher.fetchInstanceUuid());
        HypervisorCluster hypervisorCluster = repository.hypervisorCluster().getByUuid(uuid);
        if (hypervisorCluster != null) {
            hypervisorEntry.setCluster(hypervisorCluster.getNameAndGuid());
        }
        return hypervisorEntry;
    }

    /**
     * Example: "DC1", "C1" and "abc" give "DC1_C1_abc". A null, empty or whitespace instance UUID
     * gives "DC1_C1". A null data center name is formatted as the text "null".
     */
    public static String getHypervisorClusterUuid(String datacenterName, String clusterName, String instanceUuid) {
        // construct cluster uuid
        String clusterUuid = String.format("%s_%s", datacenterName, clusterName);
        // append the instance uuid when one is given
        if (!StringUtils.isBlank(instanceUuid)) {
            clusterUuid = String.format("%s_%s", clusterUuid, instanceUuid);
        }
        return clusterUuid;
    }

    /**
     * Data center and cluster may be null and then stay unset. The config info, hypervisor,
     * hypervisor manager and VM moref are dereferenced directly, so they must be non-null.
     */
    public static VirtualMachine createVmRecord(VmToSynchronize vmToSynchronize, List<String> tags) {
        VirtualMachine vmEntry = new VirtualMachine();
        vmEntry.setUuid(vmToSynchronize.getVmConfigInfo().getUuid());
        vmEntry.setName(vmToSynchronize.getVmConfigInfo().getName());
        vmEntry.setHypervisor(Optional.ofNullable(vmToSynchronize.getHypervisor().getNameAndGuid()).orElse(null));
        vmEntry.setDataCenter(Optional.ofNullable(vmToSynchronize.getDataCenter()).map(DataCenter::getNameAndGuid).orElse(null));
        vmEntry.setHvCluster(Optional.ofNullable(vmToSynchronize.getCluster()).map(HypervisorCluster::getNameAndGuid).orElse(null));
        vmEntry.setHypervisorManager(vmToSynchronize.getHypervisorManager().getNameAndGuid());
        vmEntry.setHvmType(HypervisorManagerType.VCENTER);
        // The external reference is the moref value, which ties the stored VM back to its vCenter
        // object.
        vmEntry.setExternalReference(vmToSynchronize.getVmMoRef().getValue());
        vmEntry.setTags(tags);
        vmEntry.setParentFolderName(vmToSynchronize.getParentFolderName());

        return vmEntry;
    }

    /**
     * Builds the same record as the other overload, from a fetcher and explicit entities. The
     * hypervisor and manager must be non-null. The data center and cluster are optional.
     */
    public static VirtualMachine createVmRecord(ConfigInfoFetcher configInfoFetcher, HypervisorManager hvm, Hypervisor hypervisor,
                                                DataCenter dataCenter, HypervisorCluster cluster, List<String> tags) {
        VirtualMachine vmEntry = new VirtualMachine();
        vmEntry.setUuid(configInfoFetcher.getConfig().getUuid());
        vmEntry.setName(configInfoFetcher.getConfig().getName());
        vmEntry.setHypervisor(hypervisor.getNameAndGuid());
        vmEntry.setDataCenter(Optional.ofNullable(dataCenter).map(DataCenter::getNameAndGuid).orElse(null));
        vmEntry.setHvCluster(Optional.ofNullable(cluster).map(HypervisorCluster::getNameAndGuid).orElse(null));
        vmEntry.setHypervisorManager(hvm.getNameAndGuid());
        vmEntry.setHvmType(HypervisorManagerType.VCENTER);
        vmEntry.setExternalReference(configInfoFetcher.getMoRef().getValue());
        vmEntry.setTags(tags);
        vmEntry.setParentFolderName(configInfoFetcher.getParentFolderName());

        return vmEntry;
    }

    /**
     * The data center is looked up by name in the map and set to null when absent. The cluster
     * UUID follows getHypervisorClusterUuid.
     */
    public static HypervisorCluster createClusterRecord(String name, String datacenterName, HypervisorManager hvm, Map<String, DataCenter> dataCenters, String instanceUuid) {
        String uuid = getHypervisorClusterUuid(datacenterName, name, instanceUuid);
        NameAndGuid dataCenterNameAndGuid = Optional.ofNullable(dataCenters.get(datacenterName)).map(DataCenter::getNameAndGuid).orElse(null);
        return ProtectedEntityUtil.clusterToHypervisorCluster(uuid, name, hvm.getNameAndGuid(), dataCenterNameAndGuid);
    }

    /**
     * For jobs that have no restored VM. Passes null as the restored VM reference.
     */
    public static VmwareHypervisor createHypervisorForJob(Task task, HypervisorManager hvManager) {
        return VmwareHvmUtil.createHypervisorForJob(task, hvManager, null);
    }

    /**
     * Builds a hypervisor that points at the manager itself. Its guid, host (the manager's SSH
     * host), user and node come from the manager rather than from an ESXi host record.
     */
    public static VmwareHypervisor createHypervisorForJob(Task task, HypervisorManager hvManager, ManagedObjectReference restoredVm) {
        Hypervisor hypervisor = new Hypervisor();
        hypervisor.setGuid(hvManager.getGuid());
        hypervisor.setHost(hvManager.getSshHost());
        hypervisor.setUser(hvManager.getUser());
        hypervisor.setType(HypervisorType.ESXI);
        hypervisor.setNode(hvManager.getNode());
        hypervisor.setHvManager(hvManager.getNameAndGuid());
        // The certificate chain is taken from the manager entry, matched by the manager's guid,
        // and the manager's trust-all setting is copied too. TLS checks therefore follow the
        // vCenter's settings.
        hypervisor.setCertificateChainSourceGuid(hvManager.getGuid());
        hypervisor.setCertificateChainSourceType(TrustedCertificateChainSourceType.HYPERVISOR_MANAGER);
        hypervisor.setTrustAllCerts(hvManager.isTrustAllCerts());

        VmwareHypervisor vmwareHypervisor = new VmwareHypervisor(hypervisor, task, restoredVm);
        // The password is read from the repository here rather than taken from the manager object,
        // then handed to the job hypervisor.
        vmwareHypervisor.setPasswordForJob(repository.hypervisorManager().getPassword(hvManager.getGuid()));
        return vmwareHypervisor;
    }

    /**
     * The connection comes from VmwareSDKConnectionProvider, using the manager, its stored
     * password and the task. The returned fetcher runs all its inventory queries over that
     * connection.
     */
    public static VmwareResourceFetcher getResourceFetcher(HypervisorManager hypervisorManager, Task task) {
        String password = repository.hypervisorManager().getPassword(hypervisorManager.getGuid());
        Connection connection = VmwareSDKConnectionProvider.getConnectionOrCreateNew(hypervisorManager, password, task);
        return new VmwareResourceFetcher(connection);
    }
}
