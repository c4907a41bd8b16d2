/*
 * Wraps a map from each protected entity to its Versions, where Versions maps a String key to the
 * Instants at which versions exist. of() rejects a null map but keeps the caller's map itself, so
 * later changes to it show through list() and entries(). entries() turns the map into Entry pairs
 * for iteration, and asOffsets() renders each Instant as a UTC OffsetDateTime.
 */
package eu.jaldato.pelnovo.engine.backupprovider.remoteversions;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class ProtectedEntityFileVersionSummary {

  public static ProtectedEntityFileVersionSummary of(Map<ProtectedEntity, Versions> versions) {
    Objects.requireNonNull(versions);
    return new ProtectedEntityFileVersionSummary(versions);
  }

  private final Map<ProtectedEntity, Versions> versions;

  private ProtectedEntityFileVersionSummary(Map<ProtectedEntity, Versions> versions) {
    this.versions = versions;
  }

  public Map<ProtectedEntity, Versions> list() {
    return versions;
  }

  public List<Entry> entries() {
    // Builds a new unmodifiable list on each call, ordered by the map's entry iteration order.
    return versions.entrySet().stream()
        .map(entry -> Entry.of(entry.getKey(), entry.getValue()))
        .toList();
  }

  public static class Entry {

    private final ProtectedEntity entity;
    private final Versions versions;

    private Entry(ProtectedEntity entity, Versions versions) {
      this.entity = entity;
      this.versions = versions;
    }

    static Entry of(ProtectedEntity entity, Versions version) {
      return new Entry(entity, version);
    }

    public ProtectedEntity entity() {
      return entity;
    }

    public Versions versions() {
      return versions;
    }
  }

  public static class ProtectedEntity {

    public static ProtectedEntity of(String internalId, String externalId) {
      return new ProtectedEntity(internalId, externalId);
    }

    private final String internalId;
    private final String externalId;

    private ProtectedEntity(String internalId, String externalId) {
      this.internalId = internalId;
      this.externalId = externalId;
    }

    public String internalId() {
      return internalId;
    }
  }

  public static class Versions {

    private final Map<String, List<Instant>> map;

    private Versions(Map<String, List<Instant>> map) {
      this.map = map;
    }

    public static Versions of(Map<String, List<Instant>> map) {
      return new Versions(map);
    }

    public Map<String, List<Instant>> list() {
      // Map.copyOf gives an unmodifiable copy and throws on any null key or value; the Instant
      // lists inside are shared, not copied.
      return Map.copyOf(map);
    }

    public boolean empty() {
      return map.isEmpty();
    }

    public Map<String, List<OffsetDateTime>> asOffsets() {
      // Example: key "disk" with [1970-01-01T00:00:00Z] becomes "disk" with [1970-01-01T00:00Z].
      // The instant is unchanged and only gains a zero offset. Each call builds new lists and a
      // new map.
      return map.entrySet().stream()
          .map(
              entry ->
                  Map.entry(
                      entry.getKey(),
                      entry.getValue().stream()
                          .map(time -> time.atOffset(ZoneOffset.UTC))
                          .collect(Collectors.toList())))
          .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }
  }
}
