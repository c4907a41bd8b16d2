/*
 * Maps a conversion type to the strategy that runs it.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core;

import eu.jaldato.pelnovo.engine.conversion.converter.usecase.type.ConversionType;

class StrategyCreator {

    private StrategyCreator() {
    }

    static ConversionStrategy defineStrategy(ConversionType conversionType) {
        // The switch has no default, so any new ConversionType constant must get a case here
        // before the code compiles.
        return switch (conversionType) {
            case VIRT_V2V -> XmlVirtConversionStrategy.createProd();
        };
    }
}
