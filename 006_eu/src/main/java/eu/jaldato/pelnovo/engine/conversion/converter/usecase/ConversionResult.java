package eu.jaldato.pelnovo.engine.conversion.converter.usecase;

import eu.jaldato.pelnovo.engine.conversion.metadata.MetadataForConversion;

import java.util.List;

import lombok.Builder;

/**
 * The converted VM: its metadata and its disks as they lie after the conversion.
 */
@Builder
public record ConversionResult(MetadataForConversion metadata, List<DiskForConversion> disksForConversion) {
}
