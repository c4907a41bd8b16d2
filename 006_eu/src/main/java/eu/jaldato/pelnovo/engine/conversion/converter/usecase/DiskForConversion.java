package eu.jaldato.pelnovo.engine.conversion.converter.usecase;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

import lombok.Builder;
import lombok.Getter;

/**
 * One restored disk to convert: where it lies, its format, its slot on the VM (-1 when unknown),
 * the volume type it is to be imported as, and the VM disk it belongs to (may be null).
 */
@Getter
@Builder
public class DiskForConversion {
    private final int slot;
    private final String currentPath;
    private final String directoryPath;
    private final BackupFileFormat format;
    private final String targetVolumeTypeExternalId;
    private final VirtualMachineDisk vmDisk;
}
