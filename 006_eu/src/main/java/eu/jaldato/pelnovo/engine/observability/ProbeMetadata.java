/*
 * Tracks a probe's ids and lifecycle instants. createdAt is fixed at construction. startAt and
 * completeAt set their instant and also move lastModifiedAt, which starts equal to createdAt.
 * started and completed test whether those instants are set.
 */
package eu.jaldato.pelnovo.engine.observability;

import java.time.Instant;

import static java.util.Objects.requireNonNull;

class ProbeMetadata {
  private final String topicId;
  private final String probeId;
  private final Instant createdAt;
  private Instant startedAt;
  private Instant completedAt;
  private Instant lastModifiedAt;

  private ProbeMetadata(final String topicId, final String probeId, final Instant createdAt) {
    this.topicId = topicId;
    this.probeId = probeId;
    this.createdAt = createdAt;
    this.lastModifiedAt = createdAt;
  }

  static ProbeMetadata of(final String topicId, final String probeId, final Instant probeCreated) {
    requireNonNull(topicId);
    requireNonNull(probeId);
    requireNonNull(probeCreated);
    return new ProbeMetadata(topicId, probeId, probeCreated);
  }

  String topicId() {
    return topicId;
  }

  String probeId() {
    return probeId;
  }

  /**
   * Does not guard against a second call; ObservabilityProbe.start checks started() before calling
   * it.
   */
  void startAt(final Instant startedAt) {
    this.startedAt = startedAt;
    lastModifiedAt = startedAt;
  }

  Instant startedAt() {
    return startedAt;
  }

  Instant completedAt() {
    return completedAt;
  }

  Instant lastModifiedAt() {
    return lastModifiedAt;
  }

  boolean started() {
    return startedAt != null;
  }

  /**
   * Completing without a start sets the start time to the completion time, so duration comes out
   * as zero rather than being computed from a null.
   */
  void completeAt(final Instant completedAt) {
    if (startedAt == null) {
      this.startedAt = completedAt;
    }
    this.completedAt = completedAt;
    lastModifiedAt = completedAt;
  }

  boolean completed() {
    return completedAt != null;
  }

  @Override
  public String toString() {
    return "Metadata {" +
        "topicId='" + topicId + '\'' +
        ", probeId='" + probeId + '\'' +
        ", createdAt=" + createdAt +
        ", startedAt=" + startedAt +
        ", completedAt=" + completedAt +
        ", lastModifiedAt=" + lastModifiedAt +
        '}';
  }
}
