/*
 * Option types for the two output targets: ConsoleOptions picks standard output or standard error,
 * and LoggerOptions picks the logging Level.
 */
package eu.jaldato.pelnovo.engine.kernel.printer;

import java.util.Objects;
import java.util.logging.Level;

public interface PrinterOptions {

    /**
     * The return type is the general interface, while Printer.console and Printer.logger take the
     * concrete records, so callers need the record type.
     */
    static PrinterOptions console(ConsoleOptions.Target target) {
        return new ConsoleOptions(target);
    }

    static PrinterOptions logger(Level level) {
        Objects.requireNonNull(level);
        return new LoggerOptions(level);
    }

    record ConsoleOptions(ConsoleOptions.Target target) implements PrinterOptions {

        static ConsoleOptions out() {
            return new ConsoleOptions(Target.STDOUT);
        }

        static ConsoleOptions err() {
            return new ConsoleOptions(Target.STDERR);
        }

        public enum Target {
            STDOUT,
            STDERR
        }
    }

    record LoggerOptions(Level level) implements PrinterOptions {

    }
}
