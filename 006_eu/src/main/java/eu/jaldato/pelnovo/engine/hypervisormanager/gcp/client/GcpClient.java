/*
 * Builds and owns the Google Compute Engine and Resource Manager clients that share one
 * credentials provider, and hands them out inside small API wrapper classes. Each client field
 * holds a LazyAutoClosable built from one private create method. Each public accessor calls get()
 * on the matching field or fields and wraps the result in a new API object, so several API objects
 * can share one underlying client. The create methods read credentialsProvider at the moment they
 * run. close() forwards to every wrapper, so whoever owns a GcpClient is responsible for releasing
 * all the clients it produced.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client;

import com.google.api.gax.core.CredentialsProvider;
import com.google.cloud.compute.v1.DiskTypesClient;
import com.google.cloud.compute.v1.DiskTypesSettings;
import com.google.cloud.compute.v1.DisksClient;
import com.google.cloud.compute.v1.DisksSettings;
import com.google.cloud.compute.v1.InstancesClient;
import com.google.cloud.compute.v1.InstancesSettings;
import com.google.cloud.compute.v1.MachineTypesClient;
import com.google.cloud.compute.v1.MachineTypesSettings;
import com.google.cloud.compute.v1.NetworksClient;
import com.google.cloud.compute.v1.NetworksSettings;
import com.google.cloud.compute.v1.ProjectsClient;
import com.google.cloud.compute.v1.ProjectsSettings;
import com.google.cloud.compute.v1.RegionsClient;
import com.google.cloud.compute.v1.RegionsSettings;
import com.google.cloud.compute.v1.SnapshotsClient;
import com.google.cloud.compute.v1.SnapshotsSettings;
import com.google.cloud.compute.v1.SubnetworksClient;
import com.google.cloud.compute.v1.SubnetworksSettings;
import com.google.cloud.compute.v1.ZonesClient;
import com.google.cloud.compute.v1.ZonesSettings;

import eu.jaldato.pelnovo.engine.common.lazy.LazyAutoClosable;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api.GcpDiskApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api.GcpInstanceApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api.GcpMachineTypeApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api.GcpNetworkApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api.GcpOrganizationProjectApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api.GcpProjectApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api.GcpRegionApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api.GcpSnapshotApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api.GcpZoneApi;

public class GcpClient implements AutoCloseable {
    /**
     * Supplies credentials to every client built here. The constructor assigns it, and the
     * constructor body runs after the field initializers below, so the field is still null while
     * those initializers run; it is read only later, when a create method is invoked.
     */
    private final CredentialsProvider credentialsProvider;

    /**
     * Each wrapper gets a bound method reference instead of a client. Because the reference
     * captures this, the create method sees the value of credentialsProvider at call time, not the
     * value at field initialization.
     */
    private final LazyAutoClosable<InstancesClient> instancesClient = LazyAutoClosable.of(this::createInstancesClient);
    private final LazyAutoClosable<DisksClient> disksClient = LazyAutoClosable.of(this::createDisksClient);
    private final LazyAutoClosable<DiskTypesClient> diskTypesClient = LazyAutoClosable.of(this::createDiskTypesClient);
    private final LazyAutoClosable<SnapshotsClient> snapshotsClient = LazyAutoClosable.of(this::createSnapshotsClient);
    private final LazyAutoClosable<ZonesClient> zonesClient = LazyAutoClosable.of(this::createZonesClient);
    private final LazyAutoClosable<RegionsClient> regionsClient = LazyAutoClosable.of(this::createRegionsClient);
    private final LazyAutoClosable<ProjectsClient> projectsClient = LazyAutoClosable.of(this::createProjectsClient);
    /**
     * Written with its full package name because the imported Compute ProjectsClient already takes
     * the simple name; this is the Resource Manager v3 projects client, used only by
     * organizationProjectApi.
     */
    private final LazyAutoClosable<com.google.cloud.resourcemanager.v3.ProjectsClient> resourceManagerProjectsClient = LazyAutoClosable.of(this::createResourceManagerProjectsClient);
    private final LazyAutoClosable<NetworksClient> networksClient = LazyAutoClosable.of(this::createNetworksClient);
    private final LazyAutoClosable<SubnetworksClient> subnetworksClient = LazyAutoClosable.of(this::createSubnetworksClient);
    private final LazyAutoClosable<MachineTypesClient> machineTypesClient = LazyAutoClosable.of(this::createMachineTypesClient);

    /**
     * Returns a new GcpInstanceApi on every call, but all of them share the single InstancesClient
     * returned by instancesClient.get().
     */
    public GcpInstanceApi instanceApi() {
        return new GcpInstanceApi(instancesClient.get());
    }

    /**
     * Builds the Compute instances client with this object's credentials. Any exception from
     * building the settings or creating the client, such as an IOException from create, is
     * rethrown as a GcpException with code CANNOT_CREATE_CLIENT and the original exception passed
     * along. The other create methods below follow the same pattern for their own client types.
     */
    private InstancesClient createInstancesClient() {
        try {
            InstancesSettings instancesSettings = InstancesSettings.newBuilder()
                    .setCredentialsProvider(credentialsProvider)
                    .build();
            return InstancesClient.create(instancesSettings);
        } catch (Exception e) {
            throw new GcpException(GcpErrorCode.CANNOT_CREATE_CLIENT, e);
        }
    }

    /**
     * Needs both the disks and the disk types clients, so a failure getting either one surfaces
     * here as a GcpException before any wrapper is built.
     */
    public GcpDiskApi diskApi() {
        return new GcpDiskApi(disksClient.get(), diskTypesClient.get());
    }

    private DisksClient createDisksClient() {
        try {
            DisksSettings diskSettings = DisksSettings.newBuilder().setCredentialsProvider(credentialsProvider).build();
            return DisksClient.create(diskSettings);
        } catch (Exception e) {
            throw new GcpException(GcpErrorCode.CANNOT_CREATE_CLIENT, e);
        }
    }

    private DiskTypesClient createDiskTypesClient() {
        try {
            DiskTypesSettings settings = DiskTypesSettings.newBuilder().setCredentialsProvider(credentialsProvider).build();
            return DiskTypesClient.create(settings);
        } catch (Exception e) {
            throw new GcpException(GcpErrorCode.CANNOT_CREATE_CLIENT, e);
        }
    }

    public GcpSnapshotApi snapshotApi() {
        return new GcpSnapshotApi(snapshotsClient.get());
    }

    private SnapshotsClient createSnapshotsClient() {
        try {
            SnapshotsSettings snapshotsSettings = SnapshotsSettings.newBuilder().setCredentialsProvider(credentialsProvider).build();
            return SnapshotsClient.create(snapshotsSettings);
        } catch (Exception e) {
            throw new GcpException(GcpErrorCode.CANNOT_CREATE_CLIENT, e);
        }
    }

    public GcpZoneApi zoneApi() {
        return new GcpZoneApi(zonesClient.get());
    }

    private ZonesClient createZonesClient() {
        try {
            ZonesSettings settings = ZonesSettings.newBuilder().setCredentialsProvider(credentialsProvider).build();
            return ZonesClient.create(settings);
        } catch (Exception e) {
            throw new GcpException(GcpErrorCode.CANNOT_CREATE_CLIENT, e);
        }
    }

    public GcpRegionApi regionApi() {
        return new GcpRegionApi(regionsClient.get());
    }

    private RegionsClient createRegionsClient() {
        try {
            RegionsSettings settings = RegionsSettings.newBuilder().setCredentialsProvider(credentialsProvider).build();
            return RegionsClient.create(settings);
        } catch (Exception e) {
            throw new GcpException(GcpErrorCode.CANNOT_CREATE_CLIENT, e);
        }
    }

    public GcpProjectApi projectApi() {
        return new GcpProjectApi(projectsClient.get());
    }

    private ProjectsClient createProjectsClient() {
        try {
            ProjectsSettings settings = ProjectsSettings.newBuilder().setCredentialsProvider(credentialsProvider).build();
            return ProjectsClient.create(settings);
        } catch (Exception e) {
            throw new GcpException(GcpErrorCode.CANNOT_CREATE_CLIENT, e);
        }
    }

    /**
     * Wraps the Resource Manager projects client, not the Compute one that projectApi uses; the
     * two APIs return different Project types.
     */
    public GcpOrganizationProjectApi organizationProjectApi() {
        return new GcpOrganizationProjectApi(resourceManagerProjectsClient.get());
    }

    /**
     * Same pattern as the Compute create methods, but uses the Resource Manager v3 settings
     * builder, spelled with full package names so it does not clash with the imported Compute
     * ProjectsSettings and ProjectsClient.
     */
    private com.google.cloud.resourcemanager.v3.ProjectsClient createResourceManagerProjectsClient() {
        try {
            com.google.cloud.resourcemanager.v3.ProjectsSettings settings = com.google.cloud.resourcemanager.v3.ProjectsSettings
                    .newBuilder()
                    .setCredentialsProvider(credentialsProvider)
                    .build();
            return com.google.cloud.resourcemanager.v3.ProjectsClient.create(settings);
        } catch (Exception e) {
            throw new GcpException(GcpErrorCode.CANNOT_CREATE_CLIENT, e);
        }
    }

    /**
     * Puts the networks and subnetworks clients into one API object, so network and subnetwork
     * lookups use the same credentials.
     */
    public GcpNetworkApi networkApi() {
        return new GcpNetworkApi(networksClient.get(), subnetworksClient.get());
    }

    private NetworksClient createNetworksClient() {
        try {
            NetworksSettings settings = NetworksSettings.newBuilder()
                    .setCredentialsProvider(credentialsProvider)
                    .build();
            return NetworksClient.create(settings);
        } catch (Exception e) {
            throw new GcpException(GcpErrorCode.CANNOT_CREATE_CLIENT, e);
        }
    }

    private SubnetworksClient createSubnetworksClient() {
        try {
            SubnetworksSettings settings = SubnetworksSettings.newBuilder()
                    .setCredentialsProvider(credentialsProvider)
                    .build();
            return SubnetworksClient.create(settings);
        } catch (Exception e) {
            throw new GcpException(GcpErrorCode.CANNOT_CREATE_CLIENT, e);
        }
    }

    public GcpMachineTypeApi machineTypeApi() {
        return new GcpMachineTypeApi(machineTypesClient.get());
    }

    private MachineTypesClient createMachineTypesClient() {
        try {
            MachineTypesSettings settings = MachineTypesSettings.newBuilder()
                    .setCredentialsProvider(credentialsProvider)
                    .build();
            return MachineTypesClient.create(settings);
        } catch (Exception e) {
            throw new GcpException(GcpErrorCode.CANNOT_CREATE_CLIENT, e);
        }
    }

    /**
     * Closes every wrapped client in turn. The order differs from the order the fields are
     * declared in, but all eleven fields are covered. How a wrapper whose client was never
     * requested handles close is up to LazyAutoClosable.
     */
    @Override
    public void close() throws Exception {
        instancesClient.close();
        disksClient.close();
        diskTypesClient.close();
        snapshotsClient.close();
        regionsClient.close();
        zonesClient.close();
        projectsClient.close();
        resourceManagerProjectsClient.close();
        networksClient.close();
        subnetworksClient.close();
        machineTypesClient.close();
    }

    /**
     * The constructor body only stores the provider; clients are reached later through the wrapper
     * fields' create methods.
     */
    public GcpClient(CredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }
}
