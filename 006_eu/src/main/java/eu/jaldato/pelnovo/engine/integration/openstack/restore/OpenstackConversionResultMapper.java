/*
 * Converts the engine's conversion result into the OpenStack plugin's result model, walking from
 * the top-level result to its metadata and then to each disk. Every level passes null through as
 * null instead of throwing. Callers of the plugin model must therefore expect nulls at the result,
 * metadata, disk list, disk entry and disk name-and-GUID levels.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.restore;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.ConversionResult;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.DiskForConversion;
import eu.jaldato.pelnovo.engine.conversion.metadata.MetadataForConversion;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v.OpenstackConversionDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v.OpenstackConversionMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v.OpenstackConversionResult;

import java.util.List;

/**
 * Maps the engine conversion result ({@link MetadataForConversion}, {@link DiskForConversion})
 * into the OpenStack plugin DTO.
 */
public final class OpenstackConversionResultMapper {

    private OpenstackConversionResultMapper() {}

    /**
     * Metadata and disks are mapped independently, so a missing one leaves its slot null while the
     * other is still filled.
     */
    public static OpenstackConversionResult map(ConversionResult result) {
        if (result == null) {
            return null;
        }
        return new OpenstackConversionResult(
                mapMetadata(result.metadata()),
                mapDisks(result.disksForConversion()));
    }

    /**
     * Only the metadata file path, the instance name and the UEFI flag are carried over.
     */
    private static OpenstackConversionMetadata mapMetadata(MetadataForConversion metadata) {
        if (metadata == null) {
            return null;
        }
        return new OpenstackConversionMetadata(
                metadata.getMetadataFilePath(),
                metadata.getInstanceName(),
                metadata.isUefi());
    }

    /**
     * A null list stays null, while an empty list maps to an empty list. Null entries are kept as
     * null elements.
     */
    private static List<OpenstackConversionDisk> mapDisks(List<DiskForConversion> disks) {
        if (disks == null) {
            return null;
        }
        return disks.stream().map(OpenstackConversionResultMapper::mapDisk).toList();
    }

    private static OpenstackConversionDisk mapDisk(DiskForConversion disk) {
        if (disk == null) {
            return null;
        }
        // The disk's name-and-GUID is read from its attached VM disk and is null when no VM disk
        // is set. The other four fields come straight from the conversion disk.
        VirtualMachineDisk vmDisk = disk.getVmDisk();
        return new OpenstackConversionDisk(
                disk.getTargetVolumeTypeExternalId(),
                disk.getCurrentPath(),
                disk.getDirectoryPath(),
                disk.getFormat(),
                vmDisk == null ? null : vmDisk.getNameAndGuid());
    }
}
