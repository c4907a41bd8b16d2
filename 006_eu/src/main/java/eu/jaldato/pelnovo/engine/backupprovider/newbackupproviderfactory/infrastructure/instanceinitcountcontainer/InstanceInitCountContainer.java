/*
 * Contract for a per destination id counter that can be read, incremented with the new value
 * returned, or assigned a value.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instanceinitcountcontainer;

public interface InstanceInitCountContainer {

  Integer get(String backupDestinationInternalId);

  Integer incrementAndGet(String backupDestinationInternalId);


  void set(String backupDestinationInternalId, Integer value);

  void put(String backupDestinationInternalId, Integer value);

}
