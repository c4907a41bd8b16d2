/*
 * Records one timed run. Objects, throwables and labelled checkpoints go into a ProbeRegistry,
 * lifecycle instants go into ProbeMetadata, and statistics() reads both back as a snapshot, with
 * every time taken from the injected Clock. Creating a probe through of() starts the run at once.
 * complete() stamps the end, adds a final checkpoint and hands the snapshot to the Printer,
 * subject to the print condition. start and complete are synchronized and take effect once each,
 * while registration relies on the registry's concurrent collections.
 */
package eu.jaldato.pelnovo.engine.observability;

import eu.jaldato.pelnovo.engine.kernel.printer.Printer;

import java.time.Clock;
import java.time.Instant;
import java.util.Objects;

import static java.util.Objects.requireNonNull;

public class ObservabilityProbe {
  private final Clock clock;
  private final ProbeMetadata metadata;

  private final ProbeRegistry registry;
  private final Printer printer;
  private final ObservabilityProbeConfiguration configuration;

  private ObservabilityProbe(
      final Clock clock,
      final ProbeMetadata metadata,
      final ProbeRegistry registry,
      final Printer printer,
      final ObservabilityProbeConfiguration configuration) {
    this.clock = clock;
    this.metadata = metadata;
    this.registry = registry;
    this.printer = printer;
    this.configuration = configuration;
  }

  static ObservabilityProbe of(final String topicId, final String probeId, final Clock clock, final Printer printer, final ObservabilityProbeConfiguration configuration) {
    // createdAt uses this clock reading, and start then reads the clock again for startedAt, so
    // the two instants can differ.
    final ObservabilityProbe probe = new ObservabilityProbe(clock, ProbeMetadata.of(topicId, probeId, clock.instant()), ProbeRegistry.of(), printer, configuration);
    probe.start();
    return probe;
  }

  public void register(final String objectId, final Object object) {
    requireNonNull(objectId);

    // One instant is read and shared, so the object's registration time and its checkpoint time
    // match exactly.
    final var now = clock.instant();
    registry.register(objectId, object, now);
    checkpoint(now, "Object " + objectId + " registered");
  }

  public void failed(final Throwable throwable) {
    requireNonNull(throwable);

    // Registering any throwable makes print() produce output even under the ON_EXCEPTION
    // condition.
    registry.register(throwable);
    checkpoint(clock.instant(), "Throwable " + throwable.getClass().getName() + " registered");
  }

  public void checkpoint(final String label) {
    requireNonNull(label);

    registry.register(new ProbeRegistry.Checkpoint(clock.instant(), label));
  }

  private void checkpoint(final Instant time, final String label) {
    requireNonNull(label);

    registry.register(new ProbeRegistry.Checkpoint(time, label));
  }

  public synchronized void start() {
    if (metadata.started()) {
      return;
    }

    final var now = clock.instant();
    metadata.startAt(now);
    checkpoint(now, "Probe started the run");
  }

  public synchronized void complete() {
    if (metadata.completed()) {
      return;
    }

    final var now = clock.instant();
    metadata.completeAt(now);
    checkpoint(now, "Probe completed the run");
    print();
  }

  public ObservabilityProbeStatistics statistics() {
    return ObservabilityProbeStatistics.of(
        metadata.startedAt(),
        metadata.completedAt(),
        metadata.lastModifiedAt(),
        clock.instant(),
        registry.registeredObjects(),
        registry.checkpoints());
  }

  void print() {
    // Output is skipped only when the condition is ON_EXCEPTION and no throwable was registered;
    // with ALWAYS it always prints.
    if (configuration.printOnException() && registry.noExceptionRegistered())
      return;

    printer.print(String.format("Observability Probe: (topic: %s, id: %s)", metadata.topicId(), metadata.probeId()), statistics());
  }

  @Override
  public boolean equals(final Object object) {
    // Equality and hash use only the topic and probe ids, so two probes with the same ids are
    // equal whatever they recorded.
    if (object == null || getClass() != object.getClass()) return false;
    final ObservabilityProbe probe = (ObservabilityProbe) object;
    return Objects.equals(metadata.probeId(), probe.metadata.probeId()) && Objects.equals(metadata.topicId(), probe.metadata.topicId());
  }

  @Override
  public int hashCode() {
    return Objects.hash(metadata.probeId(), metadata.topicId());
  }
}
