/*
 * Mutable Jackson bean for a disk address used by the V2 request bodies. Each property maps to a
 * snake_case key, and since all fields are reference types, unset ones stay null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

public class DiskAddressV2 {
    @JsonProperty(value = "device_bus")
    @Getter
    @Setter
    private String deviceBus;

    /**
     * Integer rather than int, so an unset index stays null instead of defaulting to 0.
     */
    @JsonProperty(value = "device_index")
    @Getter
    @Setter
    private Integer deviceIndex;

    @JsonProperty(value = "ndfs_filepath")
    @Getter
    @Setter
    private String ndfsFilePath;

    @JsonProperty(value = "is_cdrom")
    @Getter
    @Setter
    private Boolean isCdRom;

    @JsonProperty(value = "vmdisk_uuid")
    @Getter
    @Setter
    private String vmDiskUuid;

    @JsonProperty(value = "disk_label")
    @Getter
    @Setter
    private String diskLabel;

    @Override
    public String toString() {
        // Every field is printed, and string values sit in single quotes, so a null string shows
        // as 'null'.
        return "DiskAddressV2{deviceBus='" + deviceBus + "', deviceIndex=" + deviceIndex + ", ndfsFilePath='"
                + ndfsFilePath + "', isCdRom=" + isCdRom + ", vmDiskUuid='" + vmDiskUuid + "', diskLabel='" + diskLabel
                + "'}";
    }
}
