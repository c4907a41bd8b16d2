/*
 * Serves fake inventory-sync data taken from a task configuration. Each list method reads one
 * response entry and round-trips its content through JsonWriter and JsonReader into JsonTypes
 * records. It then converts these to domain entities and stamps them with the hypervisor manager
 * guid. References between entities are given as ids and resolved to guids through per-type
 * IdMapping objects obtained from ServerApi and kept in IdMappingCache for the life of the
 * instance. Every list call except listSecurityGroups runs through Action.execute with the
 * configured delay, and instances are made only through of().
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
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.kernel.io.json.reader.JsonReader;
import eu.jaldato.pelnovo.engine.kernel.io.json.reader.JsonWriter;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeHvmInvSyncApiResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeHvmInvSyncConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.kernel.action.Action;

import java.io.StringWriter;
import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class ConfigurationBasedFakeInventorySyncSource implements FakeInventorySyncSource {
    private static final Logger log = LogManager.getLogger(ConfigurationBasedFakeInventorySyncSource.class);
    private final String hypervisorManagerGuid;
    private final FakeHvmInvSyncConfiguration.TaskConfiguration configuration;
    /**
     * This delay is applied by withDelay to each Action-based list call. of() guarantees it is
     * non-null and not negative.
     */
    private final Duration operationDelay;
    private final ServerApi serverApi;
    /**
     * This cache is shared by all list methods. A LazyValue is stored once per mapping type and
     * reused by later calls for the same type, including calls from different list methods.
     */
    private final IdMappingCache idToGuidMapping = new IdMappingCache();

    private ConfigurationBasedFakeInventorySyncSource(String hypervisorManagerGuid, FakeHvmInvSyncConfiguration.TaskConfiguration configuration, Duration operationDelay, ServerApi serverApi) {
        this.hypervisorManagerGuid = hypervisorManagerGuid;
        this.configuration = configuration;
        this.operationDelay = operationDelay;
        this.serverApi = serverApi;
    }

    /**
     * The arguments are checked in the order guid, serverApi, configuration, delay, so when
     * several are null the message names the first of these. Duration.ZERO is accepted, because
     * only negative delays are rejected.
     */
    static ConfigurationBasedFakeInventorySyncSource of(
            String hypervisorManagerGuid,
            FakeHvmInvSyncConfiguration.TaskConfiguration configuration,
            Duration operationDelay,
            ServerApi serverApi
    ) {
        if (hypervisorManagerGuid == null) {
            throw new NullPointerException("Hypervisor Manager guid is null");
        }
        if (serverApi == null) {
            throw new NullPointerException("Server Api is null");
        }
        if (configuration == null) {
            throw new NullPointerException("Configuration is null");
        }
        if (operationDelay == null) {
            throw new NullPointerException("Operation delay is null");
        }
        if (operationDelay.isNegative()) {
            throw new IllegalArgumentException("Operation delay is negative");
        }

        return new ConfigurationBasedFakeInventorySyncSource(
                hypervisorManagerGuid,
                configuration,
                operationDelay,
                serverApi
        );
    }

    @Override
    public List<Hypervisor> listHypervisors() {
        // The mappings are obtained before Action.execute, outside the delayed action, and the
        // mapping lambda only reads them. The raw List cast adapts the List<?> returned by the
        // helper to the declared return type.
        var clusterIdMapping = idMappingOf("CLUSTER");
        var dataCenterIdMapping = idMappingOf("DATA_CENTER");
        return (List) Action.execute(() -> {
            return list(
                    configuration.response().hypervisor(),
                    JsonTypes.Hypervisor.class,
                    hypervisor -> {
                        final Hypervisor mappedHypervisor = hypervisor.toDomainEntity();
                        mappedHypervisor.setHvManager(new NameAndGuid(hypervisorManagerGuid));
                        // A null cluster or data center reference leaves that field unset. A
                        // present id is replaced by the guid its mapping holds, obtained through
                        // getOrThrow.
                        if (hypervisor.cluster() != null) {
                            mappedHypervisor.setCluster(new NameAndGuid(clusterIdMapping.getOrThrow(hypervisor.cluster())));
                        }
                        if (hypervisor.dataCenter() != null) {
                            mappedHypervisor.setDataCenter(new NameAndGuid(dataCenterIdMapping.getOrThrow(hypervisor.dataCenter())));
                        }
                        return mappedHypervisor;
                    }
            );
        }).withDelay(operationDelay);
    }

    @Override
    public List<VirtualMachine> listVms() {
        var clusterIdMapping = idMappingOf("CLUSTER");
        var hypervisorHostMapping = idMappingOf("HYPERVISOR");
        var projectIdMapping = idMappingOf("PROJECT");
        var dataCenterIdMapping = idMappingOf("DATA_CENTER");
        var accessKeyIdMapping = idMappingOf("ACCESS_KEY");
        return (List) Action.execute(() -> {
            return list(
                    configuration.response().virtualMachine(),
                    JsonTypes.VirtualMachine.class,
                    virtualMachine -> {
                        final VirtualMachine mappedVirtualMachine = virtualMachine.toDomainEntity();
                        mappedVirtualMachine.setHypervisorManager(new NameAndGuid(hypervisorManagerGuid));
                        // Every VM is tagged FAKE_HVM, whatever the configuration content says.
                        mappedVirtualMachine.setHvmType(HypervisorManagerType.FAKE_HVM);

                        // Each of the five references is optional and is set only when the record
                        // gives an id. For example, a VM with cluster id c1 gets the guid that the
                        // CLUSTER mapping holds for c1.
                        if (virtualMachine.cluster() != null) {
                            mappedVirtualMachine.setHvCluster(new NameAndGuid(clusterIdMapping.getOrThrow(virtualMachine.cluster())));
                        }
                        if (virtualMachine.hypervisor() != null) {
                            mappedVirtualMachine.setHypervisor(new NameAndGuid(hypervisorHostMapping.getOrThrow(virtualMachine.hypervisor())));
                        }
                        if (virtualMachine.project() != null) {
                            mappedVirtualMachine.setProject(new NameAndGuid(projectIdMapping.getOrThrow(virtualMachine.project())));
                        }
                        if (virtualMachine.dataCenter() != null) {
                            mappedVirtualMachine.setDataCenter(new NameAndGuid(dataCenterIdMapping.getOrThrow(virtualMachine.dataCenter())));
                        }
                        if (virtualMachine.accessKey() != null) {
                            mappedVirtualMachine.setAccessKey(new NameAndGuid(accessKeyIdMapping.getOrThrow(virtualMachine.accessKey())));
                        }
                        return mappedVirtualMachine;
                    }
            );
        }).withDelay(operationDelay);
    }

    @Override
    public List<Network> listNetworks() {
        var projectMapping = idMappingOf("PROJECT");
        var hvMapping = idMappingOf("HYPERVISOR");
        return (List) Action.execute(() -> {
            return list(
                    configuration.response().network(),
                    JsonTypes.Network.class,
                    network -> {
                        final Network mappedNetwork = network.toDomainEntity();
                        mappedNetwork.setHypervisorManager(new NameAndGuid(hypervisorManagerGuid));
                        // Project ids are mapped one by one into a set of NameAndGuid. An empty
                        // project list yields an empty set rather than leaving projects untouched.
                        if(network.projects() != null){
                            mappedNetwork.setProjects(network.projects().stream().map(project -> new NameAndGuid(projectMapping.getOrThrow(project))).collect(Collectors.toSet()));
                        }
                        if(network.hypervisor() != null){
                            mappedNetwork.setHypervisor(new NameAndGuid(hvMapping.getOrThrow(network.hypervisor())));
                        }
                        return mappedNetwork;
                    }
            );
        }).withDelay(operationDelay);
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        return (List) Action.execute(() -> {
            return list(
                    configuration.response().networkInterfaceCard(),
                    JsonTypes.NetworkInterfaceCard.class
            );
        }).withDelay(operationDelay);
    }

    @Override
    public List<VirtualMachineDisk> listVmDisks() {
        // Disks have no entry of their own. They are taken from the disks nested in each record of
        // the virtualMachine entry, so that entry feeds both listVms and this method.
        var vmIdMapping = idMappingOf("VIRTUAL_MACHINE");
        var storageIdMapping = idMappingOf("HYPERVISOR_STORAGE");
        return (List) Action.execute(() -> {
            // The helper returns one inner list per VM, and the stream that follows flattens them
            // in VM order. For example, two VMs with 2 and 3 disks give one list of 5 disks.
            return list(
                    configuration.response().virtualMachine(),
                    JsonTypes.VirtualMachine.class,
                    vm -> {
                        // Unlike the other lookups, the owning VM is found by its uuid with a
                        // plain get. If the uuid is absent, an IllegalArgumentException naming it
                        // is thrown, so the VIRTUAL_MACHINE mapping has to contain every
                        // configured VM.
                        String vmGuid = vmIdMapping.get(vm.uuid()).orElseThrow(() -> new IllegalArgumentException("Cannot map disks for virtual machine " + vm.uuid() + ": Not found in mapping"));
                        // Every disk of this VM gets the VM's guid as owner. The storage reference
                        // is optional, and when present it is resolved through HYPERVISOR_STORAGE
                        // or throws IllegalArgumentException.
                        return vm.disks().stream().map(disk -> {
                            VirtualMachineDisk entity = disk.toDomainEntity();
                            if (disk.storage() != null) {
                                entity.setOriginalStorage(new NameAndGuid(storageIdMapping.get(disk.storage()).orElseThrow(() -> new IllegalArgumentException("Storage ID not mapped"))));
                            }
                            entity.setVirtualMachine(new NameAndGuid(vmGuid));
                            return entity;
                        }).toList();
                    }
            ).stream().map(vmDisks -> (List<?>) vmDisks).flatMap(Collection::stream).toList();
        }).withDelay(operationDelay);
    }

    @Override
    public List<DataCenter> listDataCenters() {
        // Data centers, clusters, projects and authentication domains reference no other entity,
        // so their mapping only adds the manager guid.
        return (List) Action.execute(() -> {
            return list(
                    configuration.response().dataCenter(),
                    JsonTypes.DataCenter.class,
                    dataCenter -> {
                        final DataCenter mappedCenter = dataCenter.toDomainEntity();
                        mappedCenter.setHvManager(new NameAndGuid(hypervisorManagerGuid));
                        return mappedCenter;
                    }
            );
        }).withDelay(operationDelay);
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        return (List) Action.execute(() -> {
            return list(
                    configuration.response().cluster(),
                    JsonTypes.Cluster.class,
                    cluster -> {
                        final HypervisorCluster mappedCluster = cluster.toDomainEntity();
                        mappedCluster.setHvManager(new NameAndGuid(hypervisorManagerGuid));
                        return mappedCluster;
                    }
            );
        }).withDelay(operationDelay);
    }

    @Override
    public List<HypervisorStorage> listHvStorages() {
        var clusterIdMapping = idMappingOf("CLUSTER");
        var hypervisorHostMapping = idMappingOf("HYPERVISOR");
        return (List) Action.execute(() -> {
            return list(
                    configuration.response().hypervisorStorage(),
                    JsonTypes.HypervisorStorage.class,
                    storage -> {
                        final HypervisorStorage mappedStorage = storage.toDomainEntity();
                        mappedStorage.setHvManager(new NameAndGuid(hypervisorManagerGuid));
                        // A storage may span several clusters, which are collected into a set, and
                        // may also name a single hypervisor.
                        if (storage.clusters() != null) {
                            mappedStorage.setClusters(storage.clusters().stream().map(cluster -> new NameAndGuid(clusterIdMapping.getOrThrow(cluster))).collect(Collectors.toSet()));
                        }
                        if (storage.hypervisor() != null) {
                            mappedStorage.setHypervisor(new NameAndGuid(hypervisorHostMapping.getOrThrow(storage.hypervisor())));
                        }
                        return mappedStorage;
                    }
            );
        }).withDelay(operationDelay);
    }

    @Override
    public List<Project> listHvmProjects() {
        return (List) Action.execute(() -> {
            return list(
                    configuration.response().project(),
                    JsonTypes.Project.class,
                    project -> {
                        final Project mappedProject = project.toDomainEntity();
                        mappedProject.setHvManager(new NameAndGuid(hypervisorManagerGuid));
                        return mappedProject;
                    }
            );
        }).withDelay(operationDelay);
    }

    @Override
    public List<VmFlavor> listVmFlavors() {
        var clusterMapping = idMappingOf("CLUSTER");
        var projectMapping = idMappingOf("PROJECT");
        return (List) Action.execute(() -> {
            return list(
                    configuration.response().virtualMachineFlavor(),
                    JsonTypes.VirtualMachineFlavor.class,
                    flavor -> {
                        final VmFlavor mappedFlavor = flavor.toDomainEntity();
                        mappedFlavor.setHvManager(new NameAndGuid(hypervisorManagerGuid));

                        if (flavor.clusters() != null) {
                            mappedFlavor.setHvClusters(flavor.clusters().stream().map(cluster -> new NameAndGuid(clusterMapping.getOrThrow(cluster))).collect(Collectors.toSet()));
                        }
                        if (flavor.projects() != null) {
                            mappedFlavor.setProjects(flavor.projects().stream().map(project -> new NameAndGuid(projectMapping.getOrThrow(project))).collect(Collectors.toSet()));
                        }
                        return mappedFlavor;
                    }
            );
        }).withDelay(operationDelay);
    }

    @Override
    public List<SecurityGroup> listSecurityGroups() {
        // Returns an empty immutable list at once, without Action.execute and without the delay.
        return List.of();
    }

    @Override
    public List<AccessKey> listAccessKeys() {
        // An access key may point to an authentication domain, which is resolved through the
        // AUTHENTICATION_DOMAIN mapping.
        var authDomainMapping = idMappingOf("AUTHENTICATION_DOMAIN");
        return (List) Action.execute(() -> {
            return list(
                    configuration.response().accessKey(),
                    JsonTypes.AccessKey.class,
                    accessKey -> {
                        final AccessKey mappedAccessKey = accessKey.toDomainEntity();
                        mappedAccessKey.setHvManager(new NameAndGuid(hypervisorManagerGuid));
                        if (accessKey.authenticationDomain() != null) {
                            mappedAccessKey.setAuthenticationDomain(new NameAndGuid(authDomainMapping.getOrThrow(accessKey.authenticationDomain())));
                        }
                        return mappedAccessKey;
                    }
            );
        }).withDelay(operationDelay);
    }

    @Override
    public List<AuthenticationDomain> listAuthenticationDomains() {
        return (List) Action.execute(() -> {
            return list(
                    configuration.response().authDomain(),
                    JsonTypes.AuthenticationDomain.class,
                    domain -> {
                        final AuthenticationDomain mappedDomain = domain.toDomainEntity();
                        mappedDomain.setHvManager(new NameAndGuid(hypervisorManagerGuid));
                        return mappedDomain;
                    }
            );
        }).withDelay(operationDelay);
    }

    /**
     * The type string is passed verbatim to ServerApi as the mapping type, for example CLUSTER or
     * HYPERVISOR_STORAGE.
     */
    private IdMapping idMappingOf(String type) {
        return idToGuidMapping.get(type);
    }

    private <T extends JsonTypes<?>> List<?> list(FakeHvmInvSyncApiResponse.ResponseEntry entry, Class<T> jsonType) {
        if (entry == null || entry.content() == null || entry.content().isEmpty()) {
            return List.of();
        } else {
            StringWriter writer = new StringWriter();
            JsonWriter.from(entry.content()).to(writer);
            return JsonReader.from(writer.toString()).readList(jsonType).stream().map(JsonTypes::toDomainEntity).toList();
        }
    }

    private <T extends JsonTypes<?>> List<?> list(FakeHvmInvSyncApiResponse.ResponseEntry entry, Class<T> jsonType, Function<T, ?> domainMapping) {
        if (entry == null || entry.content() == null || entry.content().isEmpty()) {
            return List.of();
        } else {
            StringWriter writer = new StringWriter();
            JsonWriter.from(entry.content()).to(writer);
            return JsonReader.from(writer.toString()).readList(jsonType).stream().map(domainMapping).toList();
        }
    }

    /**
     * This is an inner, non-static class so that its loader can read serverApi and
     * hypervisorManagerGuid of the enclosing source.
     */
    class IdMappingCache {

        /**
         * Keyed by mapping type. Each value is created by computeIfAbsent on the first request for
         * that type.
         */
        private final Map<String, LazyValue<IdMapping>> mappings = new ConcurrentHashMap<>();

        /**
         * Because the method is synchronized, requests for all types run one at a time, including
         * the final get(), which is where the ServerApi idMapping call is reached.
         */
        synchronized IdMapping get(String type) {
            return mappings.computeIfAbsent(
                    type,
                    t -> LazyValue.of(() -> serverApi.idMapping(hypervisorManagerGuid, t))
            ).get();
        }
    }
}
