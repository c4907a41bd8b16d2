/*
 * Contract for one way of running a conversion from a StrategyCommand; may throw IOException.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core;

import java.io.IOException;

interface ConversionStrategy {

    void run(StrategyCommand command) throws IOException;
}
