/*
 * Tracks an integer per backup destination internal id in a hash map of atomic counters, where
 * get, incrementAndGet and set each create a zero counter for an unknown id before acting.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instanceinitcountcontainer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultInstanceInitCountContainer implements InstanceInitCountContainer {

  private final Map<String, AtomicInteger> instanceInitCount = new HashMap<>();

  public DefaultInstanceInitCountContainer() {
  }

  private AtomicInteger getValue(String backupDestinationInternalId) {
    // Even a plain read adds an entry: get on a new id stores 0 and returns 0, and incrementAndGet
    // on a new id returns 1.
    return instanceInitCount.computeIfAbsent(backupDestinationInternalId, k -> new AtomicInteger(0));
  }

  @Override
  public Integer get(String backupDestinationInternalId) {
    return getValue(backupDestinationInternalId).get();
  }

  @Override
  public Integer incrementAndGet(String backupDestinationInternalId) {
    return getValue(backupDestinationInternalId).incrementAndGet();
  }

  @Override
  public void set(String backupDestinationInternalId, Integer value) {
    getValue(backupDestinationInternalId).set(value);
  }

  @Override
  public void put(String backupDestinationInternalId, Integer value) {
    // Unlike set, which updates the existing counter in place, this replaces the counter with a
    // new one holding the value.
    instanceInitCount.put(backupDestinationInternalId, new AtomicInteger(value));
  }
}
