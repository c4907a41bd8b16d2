/*
 * Input handed to the converter. The factory of rejects any null argument with
 * NullPointerException, then turns the use-case disk list and metadata into the converter's own
 * DiskFileList and ConversionMetadata models. The builder and constructor are private and only
 * getters are generated. So of is the only way to build an instance, and every instance starts
 * with all four fields non-null.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core;

import eu.jaldato.pelnovo.engine.conversion.converter.usecase.DiskForConversion;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.model.ConversionMetadata;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.model.DiskFile;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.model.DiskFileList;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.type.ConversionType;
import eu.jaldato.pelnovo.engine.conversion.metadata.MetadataForConversion;

import java.util.List;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
class ConverterCommand {

    private String taskInternalId;
    private DiskFileList diskFileList;
    private ConversionMetadata conversionMetadata;
    private ConversionType conversionType;

    public static ConverterCommand of(String taskInternalId, List<DiskForConversion> disksForConversion, MetadataForConversion metadataForConversion, ConversionType conversionType) {
        // Each check throws NullPointerException with its message before any mapping runs, so no
        // partial command is built.
        Objects.requireNonNull(taskInternalId, "Task internal id cannot be null");
        Objects.requireNonNull(disksForConversion, "Disk file list cannot be null");
        Objects.requireNonNull(metadataForConversion, "Conversion metadata cannot be null");
        Objects.requireNonNull(conversionType, "Conversion type cannot be null");

        return ConverterCommand.builder()
                .taskInternalId(taskInternalId)
                .diskFileList(mapToDiskFileList(disksForConversion))
                .conversionMetadata(mapToConversionMetadata(metadataForConversion))
                .conversionType(conversionType)
                .build();
    }

    /**
     * Disks keep their list order. Only slot, current path, directory path and format are carried
     * into each DiskFile; the target volume type id and the VM disk record are dropped.
     */
    private static DiskFileList mapToDiskFileList(List<DiskForConversion> disksForConversion) {
        return DiskFileList.of(
                disksForConversion.stream()
                        .map(disk -> DiskFile.of(disk.getSlot(), disk.getCurrentPath(), disk.getDirectoryPath(), disk.getFormat()))
                        .toList()
        );
    }

    /**
     * Only the instance name, RAM and CPU count reach the converter; any other metadata is left
     * behind.
     */
    private static ConversionMetadata mapToConversionMetadata(MetadataForConversion metadata) {
        return ConversionMetadata.of(metadata.getInstanceName(), metadata.getRam(), metadata.getCpuCount());
    }
}
