/*
 * Output printer whose print does nothing and reads nothing from the reader, so it can be used
 * wherever a printer is required.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output;

import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output.api.ObservabilityOutputPrinter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.api.ObservabilityReader;

final class EmptyOutputPrinter implements ObservabilityOutputPrinter {
    public static EmptyOutputPrinter create() {
        return new EmptyOutputPrinter();
    }

    @Override
    public void print(ObservabilityReader reader) {
        // No-op
    }

    private EmptyOutputPrinter() {
    }
}
