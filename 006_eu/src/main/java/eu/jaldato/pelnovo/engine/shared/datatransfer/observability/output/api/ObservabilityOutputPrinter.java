/*
 * Declares one operation that renders whatever an ObservabilityReader exposes into some output.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.api.ObservabilityReader;

public interface ObservabilityOutputPrinter {
    void print(ObservabilityReader reader);
}
