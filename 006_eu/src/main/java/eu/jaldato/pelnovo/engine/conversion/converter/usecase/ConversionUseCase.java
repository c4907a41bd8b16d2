package eu.jaldato.pelnovo.engine.conversion.converter.usecase;

/**
 * Converts the restored files of a VM so that another platform can boot them.
 */
public interface ConversionUseCase {

    ConversionResult convert(ConversionCommand command);
}
