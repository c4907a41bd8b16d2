/*
 * Contract for a per destination type counter that can be read, raised by one or lowered by one.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instancecountcontainer;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

public interface InstanceCountContainer {

  Integer get(BackupDestinationType backupDestinationType);

  void increment(BackupDestinationType backupDestinationType);

  void decrement(BackupDestinationType backupDestinationType);

}
