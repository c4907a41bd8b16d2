/*
 * Counts instances per backup destination type in an enum map, starting a type at one on its first
 * increment and returning null from get for a type never counted.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instancecountcontainer;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

import java.util.EnumMap;
import java.util.Map;

public class DefaultInstanceCountContainer implements InstanceCountContainer {

  private final Map<BackupDestinationType, Integer> instanceCount = new EnumMap<>(BackupDestinationType.class);

  public DefaultInstanceCountContainer() {
  }

  @Override
  public Integer get(BackupDestinationType backupDestinationType) {
    return instanceCount.get(backupDestinationType);
  }

  @Override
  public void increment(BackupDestinationType backupDestinationType) {
    Integer current = instanceCount.get(backupDestinationType);
    if (current == null) {
      current = 0;
    }
    instanceCount.put(backupDestinationType, current + 1);
  }

  @Override
  public void decrement(BackupDestinationType backupDestinationType) {
    // The type must have been counted before: for an absent type the map returns null and unboxing
    // it throws NullPointerException, and no lower bound is checked, so a count of 0 becomes -1.
    instanceCount.put(backupDestinationType, instanceCount.get(backupDestinationType) - 1);
  }
}
