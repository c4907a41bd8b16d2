/*
 * Runs one conversion for a command. It reads VM metadata from the restored files and maps the
 * restored disks, matched against the task's files, to conversion disks. It then hands both to the
 * V2V converter as a VIRT_V2V command keyed by the task guid. The same metadata and disk list are
 * returned to the caller. Any exception on this path, from the provider, the mapper, the command
 * factory or the converter, is rethrown as ConversionTaskException with the original message and
 * cause.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core;

import eu.jaldato.pelnovo.engine.conversion.converter.core.exception.ConversionTaskException;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.ConversionCommand;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.ConversionResult;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.ConversionUseCase;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.DiskForConversion;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.type.ConversionType;
import eu.jaldato.pelnovo.engine.conversion.metadata.MetadataForConversion;
import eu.jaldato.pelnovo.engine.conversion.metadata.MetadataProvider;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ConversionFacade implements ConversionUseCase {

    private final V2vConverter converter;
    private final DiskForConversionMapper diskMapper;
    private final MetadataProvider metadataProvider;

    @Override
    public ConversionResult convert(ConversionCommand command) {

        try {
            MetadataForConversion metadataForConversion = metadataProvider.get(command.getRestoredFiles());
            List<DiskForConversion> disksForConversion = diskMapper.get(command.getRestoredFiles(), command.getTaskFiles());

            // The conversion type is fixed to VIRT_V2V here. A null task guid or metadata makes
            // ConverterCommand.of throw, and that ends up wrapped below.
            ConverterCommand v2vCommand = ConverterCommand.of(command.getTaskGuid(), disksForConversion, metadataForConversion, ConversionType.VIRT_V2V);
            converter.convert(v2vCommand);

            return ConversionResult.builder()
                    .metadata(metadataForConversion)
                    .disksForConversion(disksForConversion)
                    .build();

        } catch (Exception e) {
            throw new ConversionTaskException(e.getMessage(), e);
        }
    }

    public static ConversionFacade create() {
        // The constructor is private, so this factory, which wires the production converter,
        // mapper and metadata provider, is the only way this class builds an instance.
        return new ConversionFacade(V2vConverter.createProd(), new DiskForConversionMapper(), new MetadataProvider());
    }
}
