/*
 * Writes a set of objects, formatted by Arrays.toString, to standard output or standard error, to
 * a java.util.logging Logger at a configured level, or nowhere. The static factories pick the
 * implementation. Each printer keeps its options and checks them only when print is called.
 */
package eu.jaldato.pelnovo.engine.kernel.printer;

import java.util.Arrays;
import java.util.Objects;
import java.util.logging.Logger;

public interface Printer {

    void print(Object... objects);

    static Printer logger(Logger logger, PrinterOptions.LoggerOptions options) {
        Objects.requireNonNull(logger, "logger must not be null");
        Objects.requireNonNull(options, "options must not be null");

        return new LoggerPrinter(logger, options);
    }

    /**
     * Unlike logger, this does not check options here; a null surfaces as a NullPointerException
     * on the first print.
     */
    static Printer console(PrinterOptions.ConsoleOptions options) {
        return new ConsolePrinter(options);
    }

    final class ConsolePrinter implements Printer {

        private final PrinterOptions.ConsoleOptions options;

        ConsolePrinter(PrinterOptions.ConsoleOptions options) {
            this.options = options;
        }

        @Override
        public void print(Object... objects) {
            Objects.requireNonNull(options, "options must not be null");
            Objects.requireNonNull(objects, "objects must not be null");

            switch (options.target()) {
                // For example, print("a", 1) writes the line [a, 1].
                case STDERR -> System.err.println(Arrays.toString(objects));
                case STDOUT -> System.out.println(Arrays.toString(objects));
            }

        }
    }

    final class LoggerPrinter implements Printer {

        private final PrinterOptions.LoggerOptions options;
        private final Logger logger;

        public LoggerPrinter(Logger logger, PrinterOptions.LoggerOptions options) {
            this.options = options;
            this.logger = logger;
        }

        @Override
        public void print(Object... objects) {
            Objects.requireNonNull(options, "options must not be null");
            Objects.requireNonNull(objects, "objects must not be null");

            logger.log(options.level(), Arrays.toString(objects));
        }
    }

    /**
     * Accepts any arguments and outputs nothing, for callers that must hold a Printer but want no
     * output.
     */
    final class EmptyPrinter implements Printer {

        @Override
        public void print(Object... objects) {
        }
    }
}
