/*
 * Serves one hypervisor manager's local projects, data centers, clusters, access keys, VMs and VM
 * flavors from the registry repositories. Each repository query sits in a LazyValue holder. The
 * LazyMap indexes draw their lists through those holders when first looked up, so the name and
 * uuid indexes of data centers share one holder, as do those of clusters. Lookups return
 * Optionals, list methods return what the holders give, and refreshAll clears every holder and
 * index so later calls build them again.
 */
package eu.jaldato.pelnovo.engine.common.localresourcefetcher;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.common.lazy.LazyMap;
import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

public class HypervisorManagerLocalResourceFetcher implements LocalResourceFetcher {

    /**
     * Its guid scopes each repository query set up in the first constructor.
     */
    protected final HypervisorManager hvManager;
    /**
     * Raw lists, kept protected so subclasses can build their own indexes from them, as the Azure
     * and GCP fetchers do with virtualMachines and projects.
     */
    protected final LazyValue<List<Project>> projects;
    protected final LazyValue<List<DataCenter>> dataCenters;
    protected final LazyValue<List<HypervisorCluster>> hvClusters;
    protected final LazyValue<List<AccessKey>> accessKeys;
    protected final LazyValue<List<VirtualMachine>> virtualMachines;

    /**
     * Indexes keyed by name or uuid, each built with Collectors.toMap; two records sharing a key
     * make the first lookup throw IllegalStateException, and a null key or a missing record yields
     * an empty Optional.
     */
    protected final LazyMap<String, DataCenter> dataCenterNameToDataCenter;
    protected final LazyMap<String, DataCenter> dataCenterUuidToDataCenter;
    protected final LazyMap<String, Project> projectIdToProject;
    protected final LazyMap<String, HypervisorCluster> hvClusterNameToHvCluster;
    protected final LazyMap<String, HypervisorCluster> hvClusterUuidToHvCluster;
    protected final LazyMap<String, VirtualMachine> vmUuidToVm;
    protected final LazyMap<String, VmFlavor> vmFlavorNameToVmFlavor;

    public HypervisorManagerLocalResourceFetcher(HypervisorManager hvManager) {
        this.hvManager = hvManager;
        this.projects = LazyValue.of(() -> Registry.repo().project().listByHypervisorManager(hvManager.getGuid()));
        this.dataCenters = LazyValue.of(() -> Registry.repo().dataCenter().listByHypervisorManager(hvManager.getGuid()));
        // Access keys come from listDetailed with only the manager guid set; the other four
        // arguments are null.
        this.accessKeys = LazyValue.of(() -> Registry.repo().accessKey().listDetailed(hvManager.getGuid(), null, null, null, null));
        this.hvClusters = LazyValue.of(() -> Registry.repo().hypervisorCluster().list(hvManager.getGuid()));
        this.virtualMachines = LazyValue.of(() -> Registry.repo().virtualMachine().listByHypervisorManager(hvManager.getGuid()));

        // Duplicate names, for example two data centers both named "dc1", make toMap throw
        // IllegalStateException on the first name lookup, not at construction.
        this.dataCenterNameToDataCenter = LazyMap.of(() -> dataCenters.get().stream().collect(Collectors.toMap(DataCenter::getName, Function.identity())));
        this.dataCenterUuidToDataCenter = LazyMap.of(() -> dataCenters.get().stream().collect(Collectors.toMap(DataCenter::getUuid, Function.identity())));
        this.projectIdToProject = LazyMap.of(() -> projects.get().stream().collect(Collectors.toMap(Project::getUuid, Function.identity())));
        this.hvClusterNameToHvCluster = LazyMap.of(() -> hvClusters.get().stream().collect(Collectors.toMap(HypervisorCluster::getName, Function.identity())));
        this.hvClusterUuidToHvCluster = LazyMap.of(() -> hvClusters.get().stream().collect(Collectors.toMap(HypervisorCluster::getUuid, Function.identity())));
        this.vmUuidToVm = LazyMap.of(() -> virtualMachines.get().stream().collect(Collectors.toMap(VirtualMachine::getUuid, Function.identity())));
        // Flavors have no list holder, so this index queries the repository itself.
        this.vmFlavorNameToVmFlavor = LazyMap.of(() -> Registry.repo().vmFlavor().listByHypervisorManager(hvManager.getGuid()).stream().collect(Collectors.toMap(VmFlavor::getName, Function.identity())));
    }

    @Override
    public Optional<HypervisorCluster> getLocalHvClusterByName(final String hvClusterName) {
        // As with every lookup here, the first call builds the index and later calls reuse it
        // until refreshAll.
        return hvClusterNameToHvCluster.get(hvClusterName);
    }

    public Optional<HypervisorCluster> getLocalHvClusterByUuid(final String hvClusterUuid) {
        return hvClusterUuidToHvCluster.get(hvClusterUuid);
    }

    public Optional<DataCenter> getLocalDataCenterByName(final String dataCenterName) {
        return dataCenterNameToDataCenter.get(dataCenterName);
    }

    @Override
    public Optional<DataCenter> getLocalDataCenterByUuid(final String dataCenterUuid) {
        return dataCenterUuidToDataCenter.get(dataCenterUuid);
    }

    public Optional<Project> getLocalProjectByUuid(final String projectUuid) {
        return projectIdToProject.get(projectUuid);
    }

    public Optional<VirtualMachine> getLocalVmByUuid(final String vmUuid) {
        return vmUuidToVm.get(vmUuid);
    }

    public Optional<VmFlavor> getLocalVmFlavorByName(final String vmFlavorName) {
        return vmFlavorNameToVmFlavor.get(vmFlavorName);
    }

    /**
     * Returns whatever the projects holder yields; the project index is built from the same
     * holder.
     */
    public List<Project> listProjects() {
        return projects.get();
    }

    public List<DataCenter> listDataCenters() {
        return dataCenters.get();
    }

    public List<HypervisorCluster> listHvClusters() {
        return hvClusters.get();
    }

    @Override
    public List<AccessKey> listAccessKeys() {
        return accessKeys.get();
    }

    public List<VirtualMachine> listVirtualMachines() {
        return virtualMachines.get();
    }

    /**
     * Lists and indexes must both be cleared: a LazyMap keeps its built map until clear, so
     * clearing only the lists would leave lookups answering from old data.
     */
    @Override
    public void refreshAll() {
        projects.clear();
        dataCenters.clear();
        hvClusters.clear();
        accessKeys.clear();
        virtualMachines.clear();
        dataCenterNameToDataCenter.clear();
        dataCenterUuidToDataCenter.clear();
        projectIdToProject.clear();
        hvClusterNameToHvCluster.clear();
        hvClusterUuidToHvCluster.clear();
        vmUuidToVm.clear();
        vmFlavorNameToVmFlavor.clear();
    }

    @Override
    public HypervisorManager getHvManager() {
        return hvManager;
    }

    /**
     * Stores the given holders as they are, with no tie to hvManager's guid, so each lookup
     * answers from whatever supplier its holder was built with; refreshAll clears these same
     * holders.
     */
    public HypervisorManagerLocalResourceFetcher(HypervisorManager hvManager, LazyValue<List<Project>> projects, LazyValue<List<DataCenter>> dataCenters, LazyValue<List<HypervisorCluster>> hvClusters, LazyValue<List<AccessKey>> accessKeys, LazyValue<List<VirtualMachine>> virtualMachines, LazyMap<String, DataCenter> dataCenterNameToDataCenter, LazyMap<String, DataCenter> dataCenterUuidToDataCenter, LazyMap<String, Project> projectIdToProject, LazyMap<String, HypervisorCluster> hvClusterNameToHvCluster, LazyMap<String, HypervisorCluster> hvClusterUuidToHvCluster, LazyMap<String, VirtualMachine> vmUuidToVm, LazyMap<String, VmFlavor> vmFlavorNameToVmFlavor) {
        this.hvManager = hvManager;
        this.projects = projects;
        this.dataCenters = dataCenters;
        this.hvClusters = hvClusters;
        this.accessKeys = accessKeys;
        this.virtualMachines = virtualMachines;
        this.dataCenterNameToDataCenter = dataCenterNameToDataCenter;
        this.dataCenterUuidToDataCenter = dataCenterUuidToDataCenter;
        this.projectIdToProject = projectIdToProject;
        this.hvClusterNameToHvCluster = hvClusterNameToHvCluster;
        this.hvClusterUuidToHvCluster = hvClusterUuidToHvCluster;
        this.vmUuidToVm = vmUuidToVm;
        this.vmFlavorNameToVmFlavor = vmFlavorNameToVmFlavor;
    }
}
