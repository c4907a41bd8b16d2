package eu.jaldato.pelnovo.engine.conversion.converter.usecase.model;

/**
 * The VM settings the converter writes into the domain definition.
 */
public record ConversionMetadata(String instanceName, Long ram, Integer cpuCount) {

    public static ConversionMetadata of(String instanceName, Long ram, Integer cpuCount) {
        return new ConversionMetadata(instanceName, ram, cpuCount);
    }
}
