/*
 * Collects a probe's registered objects keyed by id, its throwables and its checkpoints in
 * concurrent collections, so registering from several threads needs no outer lock. The read
 * methods return new ArrayList copies, giving callers a snapshot that later registrations do not
 * change.
 */
package eu.jaldato.pelnovo.engine.observability;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

import static java.util.Objects.requireNonNull;

class ProbeRegistry {
  private final Map<String, RegisteredObject> recordedObjects;

  private final Set<Throwable> recordedExceptions;
  private final List<Checkpoint> checkpoints;

  ProbeRegistry(final Map<String, RegisteredObject> recordedObjects, final Set<Throwable> recordedExceptions, final List<Checkpoint> checkpoints) {
    this.recordedObjects = recordedObjects;
    this.recordedExceptions = recordedExceptions;
    this.checkpoints = checkpoints;
  }

  static ProbeRegistry of() {
    return new ProbeRegistry(new ConcurrentHashMap<>(), ConcurrentHashMap.newKeySet(), new CopyOnWriteArrayList<>());
  }

  /**
   * Returns the RegisteredObject wrappers, each pairing a value with its registration time, not
   * the raw objects.
   */
  List<Object> registeredObjects() {
    return new ArrayList<>(recordedObjects.values());
  }

  List<Checkpoint> checkpoints() {
    return new ArrayList<>(checkpoints);
  }

  boolean noExceptionRegistered() {
    return recordedExceptions.isEmpty();
  }

  void register(final String objectId, final Object object, final Instant registrationTime) {
    requireNonNull(objectId);
    requireNonNull(registrationTime);

    // A repeated objectId replaces the earlier entry and its time. A null object is accepted
    // because it is stored inside a non-null RegisteredObject.
    recordedObjects.put(objectId, RegisteredObject.of(object, registrationTime));
  }

  void register(final Throwable exception) {
    requireNonNull(exception);

    // Because this is a set, adding the same throwable instance twice keeps one entry.
    recordedExceptions.add(exception);
  }

  void register(final Checkpoint checkpoint) {
    requireNonNull(checkpoint);

    checkpoints.add(checkpoint);
  }

  private record RegisteredObject(Object value, Instant registrationTime) {
    static RegisteredObject of(final Object object, final Instant registrationTime) {
      return new RegisteredObject(object, registrationTime);
    }
  }

  public record Checkpoint(Instant time, String label) {
    @Override
    @NotNull
    public String toString() {
      return String.format("(%s) %s", time, label);
    }
  }
}
