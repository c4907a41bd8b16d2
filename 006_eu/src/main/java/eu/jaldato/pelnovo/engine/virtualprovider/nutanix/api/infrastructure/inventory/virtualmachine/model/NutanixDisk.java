package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Flat representation of a Nutanix VM disk.
 *
 * <p>The nested "backingInfo" and "diskAddress" JSON objects are unpacked
 * into plain fields during deserialization.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixDisk {

    /**
     * Fields unpacked from nested JSON keep their previous value when the nested object or its
     * storage container is null. A present backingInfo always overwrites sizeBytes, even with
     * null.
     */
    private String extId;
    private Long sizeBytes;
    private String busType;   // from diskAddress.busType
    private Integer index;     // from diskAddress.index
    private String storageContainerExtId; // from backingInfo.storageContainer.extId

    /**
     * Jackson calls this with the parsed nested object. No backingInfo field exists, so
     * serialization writes the flat fields instead of the nested shape.
     */
    @JsonProperty("backingInfo")
    private void unpackBacking(BackingInfo backing) {
        if (backing != null) {
            this.sizeBytes = backing.getDiskSizeBytes();
            if (backing.getStorageContainer() != null) {
                this.storageContainerExtId = backing.getStorageContainer().getExtId();
            }
        }
    }

    @JsonProperty("diskAddress")
    private void unpackAddress(DiskAddress addr) {
        if (addr != null) {
            this.busType = addr.getBusType();
            this.index = addr.getIndex();
        }
    }

    @JsonIgnore
    public String getDisplayName() {
        if (busType != null && index != null) {
            return String.format("%s-%d", busType, index);
        }
        if (index != null) {
            return String.format("Disk %d", index);
        }
        return "Disk";
    }

    /**
     * Nested backing info for deserialization only. Not part of the public API.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    static class BackingInfo {
        private Long diskSizeBytes;
        private StorageContainer storageContainer;
    }

    /**
     * Nested storage container for deserialization only. Not part of the public API.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    static class StorageContainer {
        private String extId;
    }

    /**
     * Nested disk address for deserialization only. Not part of the public API.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    static class DiskAddress {
        private String busType;
        private Integer index;
    }
}
