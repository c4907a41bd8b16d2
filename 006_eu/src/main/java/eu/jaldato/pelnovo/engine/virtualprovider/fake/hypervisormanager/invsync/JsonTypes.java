package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.invsync;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.enums.AccessKeyType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Contains records as JsonTypes which can be converted into domain entities
 */
interface JsonTypes<T> {
    /**
     * Each implementation below creates a new target object per call, using either a constructor
     * or a builder, and fills it only from the record's fields.
     */
    T toDomainEntity();


    record Hypervisor(
            String host,
            String cluster,
            @JsonProperty("data_center")
            @JsonAlias({"dataCenter"})
            String dataCenter
    ) implements JsonTypes<eu.jaldato.pelnovo.engine.api.domain.Hypervisor> {
        // Only host is required here; cluster and dataCenter may be absent and stay null.
        public Hypervisor {
            Objects.requireNonNull(host, "host must not be null");
        }

        @Override
        public eu.jaldato.pelnovo.engine.api.domain.Hypervisor toDomainEntity() {
            eu.jaldato.pelnovo.engine.api.domain.Hypervisor hypervisor = new eu.jaldato.pelnovo.engine.api.domain.Hypervisor();
            hypervisor.setHost(host);
            // The type is fixed to FAKE_HV whatever the input says, and neither cluster nor data
            // center is copied onto the domain hypervisor.
            hypervisor.setType(HypervisorType.FAKE_HV);
            return hypervisor;
        }
    }

    record VirtualMachine(
            String uuid,
            String name,
            @JsonProperty("original_name")
            @JsonAlias({"originalName"})
            String originalName,
            Boolean present,
            List<VirtualMachineDisk> disks,
            String cluster,
            String hypervisor,
            String project,
            @JsonProperty("data_center")
            @JsonAlias({"dataCenter"})
            String dataCenter,
            @JsonProperty("access_key")
            @JsonAlias({"accessKey"})
            String accessKey
    ) implements JsonTypes<eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine> {

        // The null check on name runs before name is copied into originalName, so once
        // construction succeeds originalName is never null.
        public VirtualMachine {
            Objects.requireNonNull(uuid, "uuid must not be null");
            Objects.requireNonNull(name, "name must not be null");
            // Example: JSON with name "web-1" and no original_name gives originalName "web-1".
            if (originalName == null) {
                originalName = name;
            }
            // A missing disks list becomes an empty list, so code that loops over disks() needs no
            // null check.
            if(disks == null) {
                disks = Collections.emptyList();
            }
            // present is a boxed Boolean, so an absent JSON value arrives as null and is rejected
            // here, whereas a primitive boolean would silently become false.
            Objects.requireNonNull(present, "present must not be null");
        }

        @Override
        public eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine toDomainEntity() {
            eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine virtualMachine = new eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine();
            virtualMachine.setUuid(uuid);
            virtualMachine.setName(name);
            // Only identity, names and presence are copied; disks, cluster, hypervisor, project,
            // dataCenter and accessKey remain on the record.
            virtualMachine.setOriginalName(originalName);
            virtualMachine.setPresent(present);
            return virtualMachine;
        }
    }

    /**
     * storage is optional and is not copied to the domain disk.
     */
    record VirtualMachineDisk(String uuid, String name, String storage, Boolean present) implements JsonTypes<eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk> {
        public VirtualMachineDisk {
            Objects.requireNonNull(uuid, "uuid must not be null");
            Objects.requireNonNull(name, "name must not be null");
            Objects.requireNonNull(present, "present must not be null");
        }

        @Override
        public eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk toDomainEntity() {
            eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk virtualMachineDisk = new eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk();
            virtualMachineDisk.setUuid(uuid);
            virtualMachineDisk.setName(name);
            virtualMachineDisk.setPresent(present);
            return virtualMachineDisk;
        }
    }

    record VirtualMachineFlavor(
            String uuid,
            String name,
            Integer vcpus,
            Long ram,
            @JsonProperty("total_disk_space")
            @JsonAlias({"totalDiskSpace"})
            Long totalDiskSpace,
            boolean shared,
            boolean present,
            List<String> clusters,
            List<String> projects
    ) implements JsonTypes<VmFlavor> {
        // vcpus, ram and totalDiskSpace are boxed, so leaving any of them out of the JSON fails
        // here; shared and present are primitives and fall back to false when absent under
        // Jackson's default settings.
        public VirtualMachineFlavor {
            Objects.requireNonNull(uuid, "uuid must not be null");
            Objects.requireNonNull(name, "name must not be null");
            Objects.requireNonNull(vcpus, "vcpus must not be null");
            Objects.requireNonNull(ram, "ram must not be null");
            Objects.requireNonNull(totalDiskSpace, "totalDiskSpace must not be null");
        }

        @Override
        public VmFlavor toDomainEntity() {
            // clusters and projects are not passed to the builder, so the resulting VmFlavor
            // carries only the sizing and flag fields.
            return VmFlavor.builder()
                    .uuid(uuid)
                    .name(name)
                    .vcpus(vcpus)
                    .ram(ram)
                    .totalDiskSpace(totalDiskSpace)
                    .shared(shared)
                    .present(present)
                    .build();
        }
    }

    record DataCenter(String uuid, String name) implements JsonTypes<eu.jaldato.pelnovo.engine.api.domain.DataCenter> {
        public DataCenter {
            Objects.requireNonNull(uuid, "uuid must not be null");
            Objects.requireNonNull(name, "name must not be null");
        }

        @Override
        public eu.jaldato.pelnovo.engine.api.domain.DataCenter toDomainEntity() {
            eu.jaldato.pelnovo.engine.api.domain.DataCenter dataCenter = new eu.jaldato.pelnovo.engine.api.domain.DataCenter();
            dataCenter.setUuid(uuid);
            dataCenter.setName(name);
            return dataCenter;
        }
    }

    record AuthenticationDomain(String id, String name) implements JsonTypes<eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain> {
        public AuthenticationDomain {
            Objects.requireNonNull(id, "Id must not be null");
            Objects.requireNonNull(name, "name must not be null");
        }

        @Override
        public eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain toDomainEntity() {
            eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain authenticationDomain = new eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain();
            authenticationDomain.setName(name);
            // The JSON field "id" becomes the domain object's domainId, not a uuid.
            authenticationDomain.setDomainId(id);
            return authenticationDomain;
        }
    }

    record AccessKey(String uuid, String name,
                     @JsonProperty("type")
                     @JsonAlias({"keyType", "accessKeyType"})
                     AccessKeyType type,
                     @JsonProperty("authentication_domain")
                     @JsonAlias({"authenticationDomain", "authDomain"})
                     String authenticationDomain
    ) implements JsonTypes<eu.jaldato.pelnovo.engine.api.domain.AccessKey> {
        // type and authenticationDomain are optional; an unknown type string fails in Jackson's
        // enum binding, not here.
        public AccessKey {
            Objects.requireNonNull(uuid, "uuid must not be null");
            Objects.requireNonNull(name, "name must not be null");
        }

        @Override
        public eu.jaldato.pelnovo.engine.api.domain.AccessKey toDomainEntity() {
            // type is passed through even when null, and authenticationDomain is not copied.
            return eu.jaldato.pelnovo.engine.api.domain.AccessKey.builder()
                    .name(name)
                    .uuid(uuid)
                    .type(type)
                    .build();
        }
    }

    record Network(String uuid, String name, boolean present, List<String> projects, String hypervisor) implements JsonTypes<eu.jaldato.pelnovo.engine.api.domain.Network> {
        public Network {
            Objects.requireNonNull(uuid, "uuid must not be null");
            // Falls back to the uuid when no name is given, e.g. uuid "n-7" with no name yields
            // name "n-7", so the domain network always has a non-null name.
            if (name == null) {
                name = uuid;
            }
        }

        @Override
        public eu.jaldato.pelnovo.engine.api.domain.Network toDomainEntity() {
            eu.jaldato.pelnovo.engine.api.domain.Network network = new eu.jaldato.pelnovo.engine.api.domain.Network();
            network.setUuid(uuid);
            network.setName(name);
            // present is a primitive, so a network without a present value is recorded as not
            // present; projects and hypervisor are not copied.
            network.setPresent(present);
            return network;
        }
    }

    record NetworkInterfaceCard(
            String name,
            String uuid,
            @JsonProperty("virtual_machine")
            @JsonAlias("virtualMachine")
            String virtualMachine,
            String network
    ) implements JsonTypes<NetworkInterfaceCardInventoryRequest> {
        public NetworkInterfaceCard {
            Objects.requireNonNull(uuid, "uuid must not be null");
            Objects.requireNonNull(name, "name must not be null");
        }

        @Override
        public NetworkInterfaceCardInventoryRequest toDomainEntity() {
            // The target is an inventory request object that holds uuid references, not linked
            // entities; virtualMachine and network may be null because the constructor does not
            // check them.
            NetworkInterfaceCardInventoryRequest nic = new NetworkInterfaceCardInventoryRequest();
            nic.setNicName(name);
            nic.setNicUuid(uuid);
            nic.setVirtualMachineUuid(virtualMachine);
            nic.setNetworkUuid(network);
            return nic;
        }
    }

    record Cluster(String name, String uuid) implements JsonTypes<HypervisorCluster> {
        public Cluster {
            // Both uuid and name are required, even though name comes first in the component list.
            Objects.requireNonNull(uuid, "uuid must not be null");
            Objects.requireNonNull(name, "name must not be null");
        }

        @Override
        public HypervisorCluster toDomainEntity() {
            HypervisorCluster hypervisorCluster = new HypervisorCluster();
            hypervisorCluster.setName(name);
            hypervisorCluster.setUuid(uuid);
            return hypervisorCluster;
        }
    }

    record Project(String name, String uuid) implements JsonTypes<eu.jaldato.pelnovo.engine.api.domain.Project> {
        public Project {
            Objects.requireNonNull(uuid, "uuid must not be null");
            Objects.requireNonNull(name, "name must not be null");
        }

        @Override
        public eu.jaldato.pelnovo.engine.api.domain.Project toDomainEntity() {
            eu.jaldato.pelnovo.engine.api.domain.Project project = new eu.jaldato.pelnovo.engine.api.domain.Project();
            project.setName(name);
            project.setUuid(uuid);
            return project;
        }
    }

    /**
     * usedSpace and availableSpace are primitive longs, so they read as 0 when absent; type may be
     * null, while unknown type strings fail during binding.
     */
    record HypervisorStorage(String name,
                             String uuid,
                             List<String> clusters,
                             String hypervisor,
                             @JsonProperty("type")
                             @JsonAlias({"storage_type", "storageType", "underlyingStorageType"})
                             UnderlyingStorageType type,
                             @JsonProperty("used_space")
                             @JsonAlias({"usedSpace"})
                             long usedSpace,
                             @JsonProperty("available_space")
                             @JsonAlias({"availableSpace"})
                             long availableSpace
    ) implements JsonTypes<eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage> {
        public HypervisorStorage {
            Objects.requireNonNull(uuid, "uuid must not be null");
            Objects.requireNonNull(name, "name must not be null");
        }

        @Override
        public eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage toDomainEntity() {
            eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage storage = new eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage();
            storage.setName(name);
            storage.setUuid(uuid);
            // The JSON used and available space go into the domain's total used and total
            // available space; clusters and hypervisor are not copied.
            storage.setTotalUsedSpace(usedSpace);
            storage.setTotalAvailableSpace(availableSpace);
            storage.setType(type);

            return storage;
        }
    }

}
