package eu.jaldato.pelnovo.engine.conversion.metadata;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * What a conversion takes from a restored VM's metadata: name, CPU count, memory, total disk size,
 * the metadata file itself and the firmware ("efi" for UEFI).
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class MetadataForConversion {

    private static final String UEFI_FIRMWARE = "efi";

    private final String instanceName;
    private final Integer cpuCount;
    private final Long ram;
    private final Long diskSize;
    private final String metadataFilePath;
    private final String firmware;

    public static MetadataForConversion of(String instanceName, Integer cpuCount, Long ram, Long diskSize, String metadataFilePath, String firmware) {
        return new MetadataForConversion(instanceName, cpuCount, ram, diskSize, metadataFilePath, firmware);
    }

    public boolean isUefi() {
        return UEFI_FIRMWARE.equalsIgnoreCase(firmware);
    }
}
