/*
 * Models the JSON body of a request to create a Nutanix virtual machine as a tree of plain data
 * classes. The top-level class holds scalar settings and references nested static classes for
 * disks, NICs, CD-ROMs, cluster, boot and TPM settings. Lombok generates accessors, constructors
 * and a builder for every class, and Jackson maps each field to the JSON key named in its
 * @JsonProperty. The classes hold no logic and share no state, so callers fill in only the parts
 * they need.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * ignoreUnknown lets Jackson read a JSON document that carries keys with no matching field here,
 * such as a response echoing extra properties, without failing.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixCreateVirtualMachineRequest {

    /**
     * The JSON key begins with a dollar sign, which cannot appear in a Java identifier the way the
     * key is written, so the annotation binds it to a plainly named field; the same mapping
     * repeats in the nested classes.
     */
    @JsonProperty("$objectType")
    private String objectType;

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    @JsonProperty("machineType")
    private String machineType;

    @JsonProperty("categories")
    private List<CategoryReference> categories;

    @JsonProperty("hardwareClockTimezone")
    private String hardwareClockTimezone;

    /**
     * Boxed Boolean rather than boolean lets the flag stay null when the caller leaves it unset,
     * instead of defaulting to false.
     */
    @JsonProperty("isAgentVm")
    private Boolean isAgentVm;

    @JsonProperty("apcConfig")
    private ApcConfig apcConfig;

    @JsonProperty("storageConfig")
    private StorageConfig storageConfig;

    /**
     * CPU layout is given as two separate counts, sockets and cores per socket, and this class
     * does not check that they are positive or multiply them.
     */
    @JsonProperty("numSockets")
    private Long numSockets;

    @JsonProperty("numCoresPerSocket")
    private Long numCoresPerSocket;

    /**
     * The value is a raw byte count, so 4 GiB is 4 × 1024³ = 4294967296. That is above the int
     * maximum of 2147483647, which is why Long is used here and for disk sizes.
     */
    @JsonProperty("memorySizeBytes")
    private Long memorySizeBytes;

    /**
     * Disks, NICs and CD-ROMs are lists, so a VM may have none, one or several of each; the order
     * given is kept in the JSON array.
     */
    @JsonProperty("disks")
    private List<Disk> disks;

    @JsonProperty("nics")
    private List<Nic> nics;

    @JsonProperty("cdRoms")
    private List<CdRom> cdRoms;

    @JsonProperty("cluster")
    private Cluster cluster;

    @JsonProperty("bootConfig")
    private BootConfig bootConfig;

    @JsonProperty("vtpmConfig")
    private VtpmConfig vtpmConfig;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CategoryReference {
        /**
         * Categories are referenced by external id only, so the category must already exist for
         * the id to mean anything.
         */
        @JsonProperty("extId")
        private String extId;

        @JsonProperty("$objectType")
        private String objectType;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApcConfig {
        @JsonProperty("$objectType")
        private String objectType;

        /**
         * The field name drops the "is" prefix, but the explicit key keeps the JSON name as
         * isApcEnabled regardless of how Lombok names the accessor.
         */
        @JsonProperty("isApcEnabled")
        private Boolean apcEnabled;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class StorageConfig {
        @JsonProperty("$objectType")
        private String objectType;

        @JsonProperty("isFlashModeEnabled")
        private Boolean flashModeEnabled;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Disk {
        /**
         * The address places the disk on a bus slot, and the backing info describes its storage;
         * BootDevice reuses the same address type to point at a disk.
         */
        @JsonProperty("diskAddress")
        private DiskAddress diskAddress;

        @JsonProperty("backingInfo")
        private BackingInfo backingInfo;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DiskAddress {
        @JsonProperty("index")
        private Integer index;

        @JsonProperty("busType")
        private String busType;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BackingInfo {
        /**
         * A disk's storage can be given as a size plus a container, as a data source that refers
         * to an existing disk, or both; nothing here forces one choice.
         */
        @JsonProperty("diskSizeBytes")
        private Long diskSizeBytes;

        @JsonProperty("storageContainer")
        private StorageContainer storageContainer;

        @JsonProperty("$objectType")
        private String objectType;

        @JsonProperty("dataSource")
        private DataSource dataSource;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class StorageContainer {
        @JsonProperty("extId")
        private String extId;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataSource {
        /**
         * The reference names an existing disk by its own id together with the id of the volume
         * group holding it.
         */
        @JsonProperty("reference")
        private VolumeDiskReference reference;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class VolumeDiskReference {
        @JsonProperty("diskExtId")
        private String diskExtId;

        @JsonProperty("volumeGroupExtId")
        private String volumeGroupExtId;

        @JsonProperty("$objectType")
        private String objectType;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Nic {
        /**
         * Both nicBackingInfo and backingInfo use the same type under different JSON keys; the one
         * that carries data is whichever the caller fills in.
         */
        @JsonProperty("nicNetworkInfo")
        private NicNetworkInfo nicNetworkInfo;

        @JsonProperty("nicBackingInfo")
        private NicBackingInfo nicBackingInfo;

        @JsonProperty("backingInfo")
        private NicBackingInfo backingInfo;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NicBackingInfo {
        @JsonProperty("$objectType")
        private String objectType;

        @JsonProperty("isConnected")
        private Boolean connected;

        @JsonProperty("macAddress")
        private String macAddress;

        /**
         * Boxed Integer, so leaving it null sends no queue count value.
         */
        @JsonProperty("numQueues")
        private Integer numQueues;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NicNetworkInfo {
        @JsonProperty("$objectType")
        private String objectType;

        @JsonProperty("nicType")
        private String nicType;

        @JsonProperty("subnet")
        private Subnet subnet;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Subnet {
        @JsonProperty("extId")
        private String extId;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Cluster {
        @JsonProperty("extId")
        private String extId;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BootConfig {
        @JsonProperty("$objectType")
        private String objectType;

        @JsonProperty("isSecureBootEnabled")
        private Boolean secureBootEnabled;

        @JsonProperty("bootDevice")
        private BootDevice bootDevice;

        /**
         * Boot order is a list of plain strings whose sequence is kept as given, and the strings
         * are not checked against any fixed set here.
         */
        @JsonProperty("bootOrder")
        private List<String> bootOrder;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class VtpmConfig {
        /**
         * Unlike the other Boolean flags, this field keeps the "is" prefix in its Java name as
         * well as in its JSON key.
         */
        @JsonProperty("isVtpmEnabled")
        private Boolean isVtpmEnabled;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BootDevice {
        @JsonProperty("$objectType")
        private String objectType;

        /**
         * A disk boot device reuses DiskAddress (index and bus) to select which attached disk to
         * boot from.
         */
        @JsonProperty("diskAddress")
        private DiskAddress diskAddress;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CdRom {
        @JsonProperty("$objectType")
        private String objectType;

        /**
         * CD-ROMs use their own address type, which adds an object type key that DiskAddress
         * lacks, though the JSON key stays diskAddress.
         */
        @JsonProperty("diskAddress")
        private CdRomAddress diskAddress;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CdRomAddress {
        @JsonProperty("$objectType")
        private String objectType;

        @JsonProperty("busType")
        private String busType;

        @JsonProperty("index")
        private Integer index;
    }
}
