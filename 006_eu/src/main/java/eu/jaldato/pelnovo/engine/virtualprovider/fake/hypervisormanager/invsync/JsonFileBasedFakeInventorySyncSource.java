/*
 * Serves fake hypervisor inventory from per-entity JSON files in one directory, turning each
 * record into a domain entity and replacing its raw reference ids with guids fetched from the
 * server. Each list method first gets the id mappings it needs, then passes the file read and
 * mapping to Action.execute and applies the configured delay with withDelay. Mappings are kept per
 * entity type in a cache shared by all list methods of one instance. A missing file gives an empty
 * list, while an id with no mapping goes to getOrThrow or, for disks, raises
 * IllegalArgumentException.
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
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.kernel.action.Action;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Lombok builds a private constructor over the four final fields that have no initializer, in
 * declaration order, so callers must go through of, which validates them first; the mapping cache
 * is created per instance and is not a constructor argument.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
class JsonFileBasedFakeInventorySyncSource implements FakeInventorySyncSource {
    private static final Logger log = LogManager.getLogger(JsonFileBasedFakeInventorySyncSource.class);

    /**
     * Set as the hypervisor manager on every mapped entity, and used as the key when the server is
     * asked for id mappings.
     */
    private final String hypervisorManagerGuid;
    /**
     * Holds files such as hypervisor.json and cluster.json; of checks that it exists, and JsonFile
     * checks again that it is a directory on every read.
     */
    private final Path jsonDirectory;
    /**
     * Never negative, since of rejects that; zero is allowed. It is applied through withDelay to
     * every list call that reads a file.
     */
    private final Duration operationDelay;
    private final ServerApi serverApi;
    /**
     * Keyed by entity type names such as "CLUSTER" or "PROJECT"; it lives as long as this source,
     * so mappings fetched once are reused by later list calls.
     */
    private final IdMappingCache idToGuidMapping = new IdMappingCache();

    /**
     * Checks run in the order guid, server API, directory, delay, so with several nulls only the
     * first is reported. Files.exists also accepts a regular file here; that case fails later,
     * when JsonFile is built inside a list call.
     */
    static JsonFileBasedFakeInventorySyncSource of(String hypervisorManagerGuid,
                                                   Path jsonDirectory,
                                                   Duration operationDelay,
                                                   ServerApi serverApi) {
        if (hypervisorManagerGuid == null) {
            throw new NullPointerException("Hypervisor Manager guid is null");
        }
        if (serverApi == null) {
            throw new NullPointerException("Server Api is null");
        }
        if (jsonDirectory == null) {
            throw new NullPointerException("JSON Directory is null");
        }
        if (operationDelay == null) {
            throw new NullPointerException("Operation delay is null");
        }
        if (operationDelay.isNegative()) {
            throw new IllegalArgumentException("Operation delay is negative");
        }
        if (!Files.exists(jsonDirectory)) {
            throw new IllegalArgumentException("JSON source directory for Inv Sync Source does not exist: " + jsonDirectory);
        }

        log.debug("JSON source directory: {}", jsonDirectory.toString());
        return new JsonFileBasedFakeInventorySyncSource(hypervisorManagerGuid, jsonDirectory, operationDelay, serverApi);
    }

    @Override
    public List<Hypervisor> listHypervisors() {
        // The mappings are resolved before the action is built, so these server lookups happen
        // outside the lambda handed to Action.execute.
        var clusterIdMapping = idMappingOf("CLUSTER");
        var dataCenterIdMapping = idMappingOf("DATA_CENTER");
        return Action.execute(
                () -> list("hypervisor.json", JsonTypes.Hypervisor.class, hypervisor -> {
                    var mappedHypervisor = hypervisor.toDomainEntity();
                    mappedHypervisor.setHvManager(new NameAndGuid(hypervisorManagerGuid));

                    // A null reference leaves the field unset; a non-null id is resolved through
                    // the cluster mapping by getOrThrow.
                    if (hypervisor.cluster() != null) {
                        mappedHypervisor.setCluster(new NameAndGuid(clusterIdMapping.getOrThrow(hypervisor.cluster())));
                    }

                    if (hypervisor.dataCenter() != null) {
                        mappedHypervisor.setDataCenter(new NameAndGuid(dataCenterIdMapping.getOrThrow(hypervisor.dataCenter())));
                    }

                    return mappedHypervisor;
                })
        ).withDelay(this.operationDelay);
    }

    @Override
    public List<VirtualMachine> listVms() {
        var clusterIdMapping = idMappingOf("CLUSTER");
        var hypervisorHostMapping = idMappingOf("HYPERVISOR");
        var projectIdMapping = idMappingOf("PROJECT");
        var dataCenterIdMapping = idMappingOf("DATA_CENTER");
        var accessKeyIdMapping = idMappingOf("ACCESS_KEY");
        return Action.execute(
                () -> list("virtual_machine.json", JsonTypes.VirtualMachine.class, virtualMachine -> {
                    var mappedVirtualMachine = virtualMachine.toDomainEntity();

                    mappedVirtualMachine.setHypervisorManager(new NameAndGuid(hypervisorManagerGuid));
                    // The type is fixed to FAKE_HVM and does not come from the JSON record.
                    mappedVirtualMachine.setHvmType(HypervisorManagerType.FAKE_HVM);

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

                })
        ).withDelay(this.operationDelay);
    }

    @Override
    public List<Network> listNetworks() {
        var projectMapping = idMappingOf("PROJECT");
        var hvMapping = idMappingOf("HYPERVISOR");
        return Action.execute(() -> list("network.json", JsonTypes.Network.class, network -> {
                    var mappedNetwork = network.toDomainEntity();
                    mappedNetwork.setHypervisorManager(new NameAndGuid(hypervisorManagerGuid));

                    // Each referenced project id is replaced by its guid and collected into a set;
                    // a null list leaves the projects untouched rather than setting an empty set.
                    if (network.projects() != null) {
                        mappedNetwork.setProjects(network.projects().stream()
                                .map(projectGuid -> new NameAndGuid(projectMapping.getOrThrow(projectGuid)))
                                .collect(Collectors.toSet())
                        );
                    }

                    if (network.hypervisor() != null) {
                        mappedNetwork.setHypervisor(new NameAndGuid(hvMapping.getOrThrow(network.hypervisor())));
                    }

                    return mappedNetwork;
                })
        ).withDelay(this.operationDelay);
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        return Action.execute(() -> list("network_interface_card.json", JsonTypes.NetworkInterfaceCard.class)
        ).withDelay(this.operationDelay);
    }

    @Override
    public List<VirtualMachineDisk> listVmDisks() {

        // Disks are read from virtual_machine.json, not from a file of their own, and the parent
        // VM is found by its uuid in the VIRTUAL_MACHINE mapping, so the VMs must already be known
        // to the server.
        var vmIdMapping = idMappingOf("VIRTUAL_MACHINE");
        var storageIdMapping = idMappingOf("HYPERVISOR_STORAGE");
        return Action.execute(() -> list("virtual_machine.json", JsonTypes.VirtualMachine.class, vm -> {
                    // One VM whose uuid is not in the mapping fails the whole call, not just that
                    // VM's disks.
                    var vmGuid = vmIdMapping.get(vm.uuid())
                            .orElseThrow(() -> new IllegalArgumentException("Cannot map disks for virtual machine " + vm.uuid() + ": Not found in mapping"));

                    // Each VM yields its own disk list, each disk pointing back to the VM's guid;
                    // the lists are then flattened. For example, VMs with 2 and 1 disks give one
                    // list of 3 disks in file order.
                    return vm.disks().stream().<VirtualMachineDisk>map(elem -> {
                                var entity = elem.toDomainEntity();
                                // A disk without a storage id keeps no original storage; a storage
                                // id with no mapping raises IllegalArgumentException.
                                if (elem.storage() != null) {
                                    entity.setOriginalStorage(new NameAndGuid(
                                            storageIdMapping.get(elem.storage())
                                                    .orElseThrow(() -> new IllegalArgumentException("Storage ID not mapped")))
                                    );
                                }
                                entity.setVirtualMachine(new NameAndGuid(vmGuid));
                                return entity;
                            }
                    ).toList();
                })
                .stream()
                .flatMap(Collection::stream)
                .toList()
        ).withDelay(this.operationDelay);
    }

    @Override
    public List<DataCenter> listDataCenters() {
        // Data centers carry no references, so only the manager guid is added and no mapping is
        // fetched.
        return Action.execute(() -> list("data_center.json", JsonTypes.DataCenter.class, dataCenter -> {
                    var mappedCenter = dataCenter.toDomainEntity();
                    mappedCenter.setHvManager(new NameAndGuid(this.hypervisorManagerGuid));
                    return mappedCenter;
                })
        ).withDelay(this.operationDelay);
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        return Action.execute(() -> list("cluster.json", JsonTypes.Cluster.class, cluster -> {
            var mappedCluster = cluster.toDomainEntity();
            mappedCluster.setHvManager(new NameAndGuid(this.hypervisorManagerGuid));
            return mappedCluster;
        })).withDelay(this.operationDelay);
    }

    @Override
    public List<HypervisorStorage> listHvStorages() {
        var clusterIdMapping = idMappingOf("CLUSTER");
        var hypervisorHostMapping = idMappingOf("HYPERVISOR");
        return Action.execute(() -> list("hypervisor_storage.json", JsonTypes.HypervisorStorage.class, storage -> {
            var mappedStorage = storage.toDomainEntity();
            mappedStorage.setHvManager(new NameAndGuid(this.hypervisorManagerGuid));

            // Every cluster id is replaced by its guid and collected into a set; a null list
            // leaves the clusters unset.
            if (storage.clusters() != null) {
                mappedStorage.setClusters(storage.clusters()
                        .stream()
                        .map(clusterGuid -> new NameAndGuid(clusterIdMapping.getOrThrow(clusterGuid)))
                        .collect(Collectors.toSet()));
            }

            if (storage.hypervisor() != null) {
                mappedStorage.setHypervisor(new NameAndGuid(hypervisorHostMapping.getOrThrow(storage.hypervisor())));
            }

            return mappedStorage;
        })).withDelay(this.operationDelay);
    }

    @Override
    public List<Project> listHvmProjects() {
        return Action.execute(() -> list("project.json", JsonTypes.Project.class, project -> {
                    var mappedProject = project.toDomainEntity();
                    mappedProject.setHvManager(new NameAndGuid(hypervisorManagerGuid));
                    return mappedProject;
                })
        ).withDelay(this.operationDelay);
    }

    @Override
    public List<VmFlavor> listVmFlavors() {
        var clusterMapping = idMappingOf("CLUSTER");
        var projectMapping = idMappingOf("PROJECT");
        // Clusters and projects are mapped the same way, each into a set and each skipped when
        // null.
        return Action.execute(() -> list("virtual_machine_flavor.json", JsonTypes.VirtualMachineFlavor.class, flavor -> {
                    var mappedFlavor = flavor.toDomainEntity();
                    mappedFlavor.setHvManager(new NameAndGuid(this.hypervisorManagerGuid));

                    if (flavor.clusters() != null) {
                        mappedFlavor.setHvClusters(flavor.clusters().stream()
                                .map(clusterGuid -> new NameAndGuid(clusterMapping.getOrThrow(clusterGuid)))
                                .collect(Collectors.toSet()));
                    }

                    if (flavor.projects() != null) {
                        mappedFlavor.setProjects(flavor.projects().stream()
                                .map(projectGuid -> new NameAndGuid(projectMapping.getOrThrow(projectGuid)))
                                .collect(Collectors.toSet()));
                    }

                    return mappedFlavor;
                })
        ).withDelay(this.operationDelay);
    }

    @Override
    public List<SecurityGroup> listSecurityGroups() {
        return List.of(); //TODO: Unimplemented
    }

    @Override
    public List<AccessKey> listAccessKeys() {
        // Only the authentication domain reference needs mapping; a key without one keeps no
        // domain.
        var authDomainMapping = idMappingOf("AUTHENTICATION_DOMAIN");
        return Action.execute(() -> list("access_key.json", JsonTypes.AccessKey.class, accessKey -> {
                    var mappedAccessKey = accessKey.toDomainEntity();
                    mappedAccessKey.setHvManager(new NameAndGuid(this.hypervisorManagerGuid));

                    if (accessKey.authenticationDomain() != null) {
                        mappedAccessKey.setAuthenticationDomain(
                                new NameAndGuid(
                                        authDomainMapping.getOrThrow(accessKey.authenticationDomain())
                                )
                        );
                    }

                    return mappedAccessKey;
                })
        ).withDelay(this.operationDelay);
    }

    @Override
    public List<AuthenticationDomain> listAuthenticationDomains() {
        return Action.execute(() -> list("authentication_domain.json", JsonTypes.AuthenticationDomain.class, domain -> {
                    var mappedDomain = domain.toDomainEntity();
                    mappedDomain.setHvManager(new NameAndGuid(this.hypervisorManagerGuid));
                    return mappedDomain;
                })
        ).withDelay(this.operationDelay);
    }

    /**
     * The first call for a type in this instance makes a server request through the cache; later
     * calls return the cached mapping.
     */
    private IdMapping idMappingOf(String type) {
        return this.idToGuidMapping.get(type);
    }

    private <D, T extends JsonTypes<D>> List<D> list(String filename, Class<T> jsonType) {
        var vmFile = new JsonFile(this.jsonDirectory, filename);
        if (vmFile.doesNotExist()) {
            return List.of();
        }
        return JsonReader.from(vmFile.value())
                .readList(jsonType)
                .stream()
                .map(T::toDomainEntity)
                .toList();
    }

    /**
     * The whole JSON record is given to the caller's mapping, so it can read reference fields such
     * as cluster() before building the entity. A missing file returns an empty list without
     * calling the mapping.
     */
    private <R, T extends JsonTypes<?>> List<R> list(String filename, Class<T> jsonType, Function<T, R> domainMapping) {
        var vmFile = new JsonFile(this.jsonDirectory, filename);
        if (vmFile.doesNotExist()) {
            return List.of();
        }
        return JsonReader.from(vmFile.value())
                .readList(jsonType)
                .stream()
                .map(domainMapping)
                .toList();
    }

    /**
     * Pairs the source directory with a file name; the full path is resolved again on each call
     * instead of being stored.
     */
    record JsonFile(
            Path directory,
            String name
    ) {
        public JsonFile {
            Objects.requireNonNull(directory, "directory must not be null");
            Objects.requireNonNull(name, "name must not be null");
            // Checked on each construction, so a directory removed after of makes the list call
            // throw instead of returning an empty list.
            if (!Files.isDirectory(directory)) {
                throw new IllegalArgumentException("directory must point to an existing directory: " + directory);
            }
            // The name must end with .json, so only JSON file names pass.
            if (!name.endsWith(".json")) {
                throw new IllegalArgumentException("name must end with .json: " + name);
            }
        }

        public boolean doesNotExist() {
            return !Files.exists(this.path());
        }

        public Path value() {
            return this.path();
        }

        public Path path() {
            return this.directory.resolve(name);
        }
    }

    /**
     * Non-static so the loader can read the enclosing serverApi and hypervisorManagerGuid.
     */
    class IdMappingCache {
        private final Map<String, LazyValue<IdMapping>> mappings = new ConcurrentHashMap<>();

        /**
         * computeIfAbsent stores a LazyValue wrapping the server call, so the request is made
         * through the following get() rather than inside the map update. Because the method is
         * synchronized, concurrent callers asking for the same or different types wait on this
         * cache.
         */
        synchronized IdMapping get(String type) {
            return mappings
                    .computeIfAbsent(type, t -> LazyValue.of(() -> serverApi.idMapping(hypervisorManagerGuid, t)))
                    .get();
        }
    }
}
