/*
 * Declares what a fake hypervisor manager exposes to inventory sync, with one list method per
 * entity type. Two factories choose the source: fromJson builds a
 * JsonFileBasedFakeInventorySyncSource from a directory and a configured delay, and fromApi builds
 * a ConfigurationBasedFakeInventorySyncSource from a task configuration with zero delay. Each
 * factory gives its source a new RestServerApi to resolve ids.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.invsync;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.SecurityGroup;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.FakeInvSyncConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeHvmInvSyncConfiguration;

import java.time.Duration;
import java.util.List;
import java.util.Objects;

public interface FakeInventorySyncSource {

    /**
     * The directory and delay are read from invSyncConfiguration here, so that argument must not
     * be null.
     */
    static FakeInventorySyncSource fromJson(String hvmGuid, FakeInvSyncConfiguration.ApiConfiguration invSyncConfiguration) {
        return JsonFileBasedFakeInventorySyncSource.of(
                hvmGuid,
                invSyncConfiguration.directory(),
                invSyncConfiguration.delay(),
                new RestServerApi()
        );
    }

    /**
     * hvmGuid is checked by requireNonNull here and again in of(). A null taskConfiguration is
     * rejected inside of() with NullPointerException.
     */
    static FakeInventorySyncSource fromApi(String hvmGuid, FakeHvmInvSyncConfiguration.TaskConfiguration taskConfiguration) {
        return ConfigurationBasedFakeInventorySyncSource.of(
                Objects.requireNonNull(hvmGuid),
                taskConfiguration,
                Duration.ZERO,
                new RestServerApi()
        );
    }

    List<Hypervisor> listHypervisors();

    List<VirtualMachine> listVms();

    List<Network> listNetworks();

    List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards();

    List<VirtualMachineDisk> listVmDisks();

    List<DataCenter> listDataCenters();

    List<HypervisorCluster> listClusters();

    List<HypervisorStorage> listHvStorages();

    List<Project> listHvmProjects();

    List<VmFlavor> listVmFlavors();

    List<SecurityGroup> listSecurityGroups();

    List<AccessKey> listAccessKeys();

    List<AuthenticationDomain> listAuthenticationDomains();
}
