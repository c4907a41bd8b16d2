/*
 * Maps a virtual machine JSON document onto plain Java objects through Jackson, with Lombok
 * generating accessors, equals, hashCode and toString. The root holds three sections, and each
 * nested static class mirrors one JSON object level. Explicit JsonProperty names bind the
 * snake_case keys. Any unannotated field binds under its own Java name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * Each class ignores unknown keys, so extra API fields do not fail deserialization; any section
 * missing from the JSON stays null.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixVirtualMachineV3 {

    private Metadata metadata;
    /**
     * Spec and Status have identical shapes and both reuse Resources and Reference, so a change to
     * either nested type affects both sections.
     */
    private Spec spec;
    private Status status;

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Metadata {
        @JsonProperty("uuid")
        private String uuid;
        @JsonProperty("project_reference")
        private Reference projectReference;
        @JsonProperty("categories_mapping")
        private Map<String, List<String>> categoriesMapping;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Spec {
        private String name;
        private String description;
        @JsonProperty("resources")
        private Resources resources;
        @JsonProperty("cluster_reference")
        private Reference clusterReference;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Status {
        private String name;
        private String description;
        @JsonProperty("resources")
        private Resources resources;
        @JsonProperty("cluster_reference")
        private Reference clusterReference;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Resources {
        @JsonProperty("machine_type")
        private String machineType;
        /**
         * Boolean wrappers keep an absent key as null, separate from an explicit false; Lombok
         * names their getters with a get prefix, such as getLiveMigrateCapable.
         */
        @JsonProperty("is_live_migrate_capable")
        private Boolean liveMigrateCapable;
        @JsonProperty("is_cross_cluster_migration_in_progress")
        private Boolean crossClusterMigrationInProgress;
        /**
         * Numeric sizes and counts use Long wrappers, so callers must null-check before unboxing.
         */
        @JsonProperty("memory_size_mib")
        private Long memorySizeMib;
        @JsonProperty("num_sockets")
        private Long numSockets;
        /**
         * The Java field name differs from its JSON key; the annotation alone fixes the key, so
         * renaming the field does not change binding.
         */
        @JsonProperty("num_vcpus_per_socket")
        private Long numCoresPerSocket;
        @JsonProperty("num_threads_per_core")
        private Long numThreadsPerCore;
        @JsonProperty("is_agent_vm")
        private Boolean agentVm;
        @JsonProperty("hardware_clock_timezone")
        private String hardwareClockTimezone;
        @JsonProperty("apc_config")
        private ApcConfig apcConfig;
        @JsonProperty("vtpm_config")
        private VtpmConfig vtpmConfig;
        @JsonProperty("storage_config")
        private StorageConfig storageConfig;
        @JsonProperty("boot_config")
        private BootConfig bootConfig;
        @JsonProperty("disk_list")
        private List<Disk> diskList;
        @JsonProperty("nic_list")
        private List<Nic> nicList;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Reference {
        @JsonProperty("uuid")
        private String uuid;
        @JsonProperty("name")
        private String name;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApcConfig {
        @JsonProperty("enabled")
        private Boolean enabled;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class VtpmConfig {
        @JsonProperty("vtpm_enabled")
        private Boolean vtpmEnabled;
        @JsonProperty("version")
        private String version;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class StorageConfig {
        @JsonProperty("flash_mode")
        private String flashMode;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BootConfig {
        @JsonProperty("boot_type")
        private String bootType;
        /**
         * Jackson keeps the JSON array order, so list position gives the boot device order.
         */
        @JsonProperty("boot_device_order_list")
        private List<String> bootDeviceOrderList;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Disk {
        @JsonProperty("uuid")
        private String uuid;
        @JsonProperty("device_properties")
        private DeviceProperties deviceProperties;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DeviceProperties {
        @JsonProperty("device_type")
        private String deviceType;
        @JsonProperty("disk_address")
        private DiskAddress diskAddress;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DiskAddress {
        @JsonProperty("adapter_type")
        private String adapterType;
        /**
         * Integer, not int, so a disk address without an index stays null rather than becoming 0.
         */
        @JsonProperty("device_index")
        private Integer deviceIndex;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Nic {
        @JsonProperty("uuid")
        private String uuid;
        @JsonProperty("mac_address")
        private String macAddress;
        @JsonProperty("is_connected")
        private Boolean connected;
        /**
         * Holds the subnet attached to this NIC as a uuid and name pair, the same Reference type
         * used for cluster and project.
         */
        @JsonProperty("subnet_reference")
        private Reference subnetReference;
    }
}
