/*
 * Creates observability probes that all share one Clock. createProd uses the system default zone
 * clock, and createTest takes an injected clock so tests can control time. probe() returns an
 * inner builder that reads this outer clock. Topic and id must be set before get(). The printer
 * defaults to an EmptyPrinter, and printing defaults to happening only when an exception was
 * registered.
 */
package eu.jaldato.pelnovo.engine.observability;

import eu.jaldato.pelnovo.engine.kernel.printer.Printer;
import eu.jaldato.pelnovo.engine.kernel.printer.Printer.EmptyPrinter;
import eu.jaldato.pelnovo.engine.observability.ObservabilityProbeConfiguration.PrintConditions;

import java.time.Clock;

import static java.util.Objects.requireNonNull;

public class Observability {
  private final Clock clock;

  private Observability(final Clock clock) {
    this.clock = clock;
  }

  public static Observability createProd() {
    return new Observability(Clock.systemDefaultZone());
  }

  public static Observability createTest(final Clock clock) {
    requireNonNull(clock);
    return new Observability(clock);
  }

  public ObservabilityProbeBuilder probe() {
    return new ObservabilityProbeBuilder();
  }

  public class ObservabilityProbeBuilder {
    private String topicId;
    private String probeId;
    private Printer printer = new EmptyPrinter();
    private PrintConditions printConditions = PrintConditions.ON_EXCEPTION;

    public ObservabilityProbeBuilder topic(final String id) {
      requireNonNull(id);
      topicId = id;
      return this;
    }

    public ObservabilityProbeBuilder id(final String id) {
      requireNonNull(id);
      probeId = id;
      return this;
    }

    public ObservabilityProbeBuilder printer(final Printer printer) {
      requireNonNull(printer);
      this.printer = printer;
      return this;
    }

    public ObservabilityProbeBuilder printAlwaysOnComplete() {
      this.printConditions = PrintConditions.ALWAYS;
      return this;
    }

    public ObservabilityProbeBuilder printOnlyOnException() {
      this.printConditions = PrintConditions.ON_EXCEPTION;
      return this;
    }

    /**
     * get throws NullPointerException if topic or id was never set. The returned probe is already
     * started, because ObservabilityProbe.of calls start.
     */
    public ObservabilityProbe get() {
      requireNonNull(topicId);
      requireNonNull(probeId);
      return ObservabilityProbe.of(topicId, probeId, clock, printer, ObservabilityProbeConfiguration.of(printConditions));
    }
  }
}
