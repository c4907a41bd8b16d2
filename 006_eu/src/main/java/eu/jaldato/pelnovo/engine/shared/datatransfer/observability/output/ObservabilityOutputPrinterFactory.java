/*
 * Static factory for output printers: empty gives the no-op printer, stdOut writes text tables to
 * System.out, and console sends one JSON line to the given Log4j logger.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output;

import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output.api.ObservabilityOutputPrinter;

import org.apache.logging.log4j.Logger;

public final class ObservabilityOutputPrinterFactory {

    public static ObservabilityOutputPrinter empty() {
        return EmptyOutputPrinter.create();
    }

    public static ObservabilityOutputPrinter stdOut() {
        return ConsoleOutputPrinter.create();
    }

    public static ObservabilityOutputPrinter console(Logger logger) {
        return LoggerOutputPrinter.create(logger);
    }

    private ObservabilityOutputPrinterFactory() {
    }
}
