/*
 * Aggregates one hypervisor manager's inventory: a proxy VM plus eleven list wrappers for auth
 * domains, data centers, clusters, hypervisors, versions, storages, projects, access keys,
 * networks, flavors and virtual machines. Instances are made only through the Lombok builder.
 * Because toBuilder is enabled, a caller can copy an existing inventory and replace single parts
 * without rebuilding the rest.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;

@Builder(toBuilder = true)
@Getter
public class HypervisorManagerCoreInventory {

    /**
     * This is filled during class initialisation from each part's own TEST_EMPTY constant, so
     * loading this class also initialises those twelve referenced classes.
     */
    public static final HypervisorManagerCoreInventory TEST_EMPTY = createTestEmpty();
    @NonNull
    private ProxyVmCoreInv proxyVm;
    @NonNull
    private AuthDomainListCoreInv authDomains;
    @NonNull
    private DataCenterListCoreInv dataCenters;
    @NonNull
    private HypervisorClusterListCoreInv hypervisorClusters;
    @NonNull
    private HypervisorListCoreInv hypervisors;
    @NonNull
    private HypervisorVersionListCoreInv hypervisorVersions;
    @NonNull
    private HypervisorStorageListCoreInv hypervisorStorages;
    @NonNull
    private ProjectListCoreInv projects;
    @NonNull
    private AccessKeyListCoreInv accessKeys;
    @NonNull
    private NetworkListCoreInv networks;
    @NonNull
    private FlavorListCoreInv flavors;
    @NonNull
    private VirtualMachineListCoreInv virtualMachines;

    private static HypervisorManagerCoreInventory createTestEmpty() {
        return HypervisorManagerCoreInventory.builder()
                .proxyVm(ProxyVmCoreInv.TEST_EMPTY)
                .authDomains(AuthDomainListCoreInv.TEST_EMPTY)
                .dataCenters(DataCenterListCoreInv.TEST_EMPTY)
                .hypervisorClusters(HypervisorClusterListCoreInv.TEST_EMPTY)
                .hypervisors(HypervisorListCoreInv.TEST_EMPTY)
                .hypervisorVersions(HypervisorVersionListCoreInv.TEST_EMPTY)
                .hypervisorStorages(HypervisorStorageListCoreInv.TEST_EMPTY)
                .projects(ProjectListCoreInv.TEST_EMPTY)
                .accessKeys(AccessKeyListCoreInv.TEST_EMPTY)
                .networks(NetworkListCoreInv.TEST_EMPTY)
                .flavors(FlavorListCoreInv.TEST_EMPTY)
                .virtualMachines(VirtualMachineListCoreInv.TEST_EMPTY)
                .build();
    }
}
