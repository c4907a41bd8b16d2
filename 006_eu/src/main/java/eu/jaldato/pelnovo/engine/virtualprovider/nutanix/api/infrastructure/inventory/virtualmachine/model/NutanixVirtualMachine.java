/*
 * Holds one virtual machine record that Jackson builds from JSON, with unknown properties ignored
 * at every nesting level. The project, host, cluster and categories objects arrive as IdRef
 * values, and the annotated setters reduce them to ext-id strings, so only strings are stored. The
 * nested static classes mirror the nested JSON objects one to one. Lombok generates the getters,
 * equals, hashCode, toString and both constructors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model.IdRef;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Nutanix virtual machine as returned by the VM configuration API.
 *
 * <p>Embedded {@code project}, {@code host}, {@code cluster} and
 * {@code categories} object refs are flattened to their ext-ids.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixVirtualMachine {

    /**
     * The all-args constructor takes fields in declaration order, so adding or reordering fields
     * here changes its parameter list for every caller.
     */
    private String extId;
    private String name;
    private String description;

    /** Owning project's external id. May be null. */
    private String projectExternalId;
    /** Host external id. May be null. */
    private String hostExternalId;
    /** Cluster external id. May be null. */
    private String clusterExternalId;

    /** Category external ids. */
    private List<String> categoryExternalIds;

    private List<NutanixDisk> disks;
    private List<NutanixNic> nics;
    private List<NutanixCdRom> cdRoms;

    private String machineType;

    /**
     * These fields have no annotation, so Jackson matches them through Lombok's
     * getIsLiveMigrateCapable and setIsLiveMigrateCapable accessors, and the JSON key keeps the
     * "is" prefix.
     */
    private Boolean isLiveMigrateCapable;
    private Boolean isCrossClusterMigrationInProgress;

    /**
     * Wrapper types keep a missing JSON value as null instead of zero or false.
     */
    private Long memorySizeBytes;
    private Long numSockets;
    private Long numCoresPerSocket;
    private Long numThreadsPerCore;

    private BootConfig bootConfig;

    private Boolean isAgentVm;

    private String hardwareClockTimezone;

    private ApcConfig apcConfig;
    private VtpmConfig vtpmConfig;

    private StorageConfig storageConfig;

    /**
     * Accepts the {@code "project": {"extId": "..."}} object ref.
     * Jackson can't map a nested object to a String field, so unwrap here.
     * Same pattern repeats for {@code host}, {@code cluster}, and
     * {@code categories} below.
     */
    @JsonProperty("project")
    public void setProjectExternalId(IdRef ref) {
        // Lombok generates no setter when a method with the same name and parameter count exists,
        // so this IdRef setter is the only setProjectExternalId, and code must pass a ref rather
        // than a string.
        this.projectExternalId = IdRef.extIdOrNull(ref);
    }

    /** Host ref → ext-id. */
    @JsonProperty("host")
    public void setHostExternalId(IdRef ref) {
        this.hostExternalId = IdRef.extIdOrNull(ref);
    }

    /** Cluster ref → ext-id. */
    @JsonProperty("cluster")
    public void setClusterExternalId(IdRef ref) {
        this.clusterExternalId = IdRef.extIdOrNull(ref);
    }

    /** Categories refs → ext-ids. Drops null ids. */
    @JsonProperty("categories")
    public void setCategoryExternalIds(List<IdRef> refs) {
        // A missing or null categories array leaves the field null, not empty, so callers must
        // handle both null and empty lists.
        if (refs == null) {
            this.categoryExternalIds = null;
            return;
        }
        // Refs whose ext-id comes back null are filtered out, and order is kept. For example,
        // three refs with the middle one lacking an ext-id become a two-element list.
        this.categoryExternalIds = refs.stream()
                .map(IdRef::extIdOrNull)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /** Boot config. */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BootConfig {
        /**
         * The "$objectType" key cannot be a Java field name, so the annotation maps it onto
         * objectType.
         */
        @JsonProperty("$objectType")
        private String objectType;

        /**
         * The annotation pins the JSON key to isSecureBootEnabled while the field drops the
         * prefix, giving the getter getSecureBootEnabled.
         */
        @JsonProperty("isSecureBootEnabled")
        private Boolean secureBootEnabled;

        @JsonProperty("nvramDevice")
        private NvramDevice nvramDevice;

        @JsonProperty("bootDevice")
        private BootDevice bootDevice;

        @JsonProperty("bootOrder")
        private List<String> bootOrder;
    }

    /**
     * Links the NVRAM device to the disk that backs it, through BackingStorageInfo.diskExtId.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NvramDevice {
        @JsonProperty("$objectType")
        private String objectType;
        @JsonProperty("backingStorageInfo")
        private BackingStorageInfo backingStorageInfo;
    }

    /**
     * Names the boot disk by its bus position rather than by ext-id.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BootDevice {
        @JsonProperty("$objectType")
        private String objectType;
        @JsonProperty("diskAddress")
        private DiskAddress diskAddress;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DiskAddress {
        /**
         * The bus type plus the index pick one disk slot.
         */
        @JsonProperty("busType")
        private String busType;
        @JsonProperty("index")
        private Integer index;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BackingStorageInfo {
        @JsonProperty("$objectType")
        private String objectType;
        /**
         * The ext-id of the disk that stores the NVRAM contents.
         */
        @JsonProperty("diskExtId")
        private String diskExtId;
    }

    /** Advanced Processor Compatibility config. */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApcConfig {
        @JsonProperty("$objectType")
        private String objectType;
        /**
         * Follows the same pattern as the boot config: the JSON key keeps "is" and the field does
         * not.
         */
        @JsonProperty("isApcEnabled")
        private Boolean apcEnabled;
    }

    /** Virtual Trusted Platform Module config. */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class VtpmConfig {
        /**
         * The only field-level type in this file without an objectType field, so a "$objectType"
         * key here is dropped by ignoreUnknown.
         */
        @JsonProperty("version")
        private String version;
        @JsonProperty("isVtpmEnabled")
        private Boolean isVtpmEnabled;
        @JsonProperty("vtpmDevice")
        private VtpmDevice vtpmDevice;

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class VtpmDevice {
            /**
             * The ext-id of the disk that holds the vTPM state.
             */
            @JsonProperty("diskExtId")
            private String diskExtId;
        }
    }

    /** VM-level storage config (flash mode). */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class StorageConfig {
        @JsonProperty("$objectType")
        private String objectType;
        /**
         * A Boolean wrapper, so null means the JSON did not say, which differs from false.
         */
        @JsonProperty("isFlashModeEnabled")
        private Boolean flashModeEnabled;
    }

    /** CD-ROM device descriptor. */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NutanixCdRom {
        private String extId;
        /**
         * The CD-ROM address uses its own class with an objectType field, unlike the boot
         * DiskAddress class. It binds to the JSON key "diskAddress" by field name.
         */
        private CdRomAddress diskAddress;
        private String isoType;

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class CdRomAddress {
            @JsonProperty("$objectType")
            private String objectType;
            /**
             * These fields have no annotations and bind by their names, busType and index.
             */
            private String busType;
            private Integer index;
        }
    }
}
