/*
 * Supplies the network name and network type to use when creating a NAS service for a task.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.usecase;

import eu.jaldato.pelnovo.engine.api.enums.VergeNasServiceNetworkType;

public interface VergeNasServiceNetworkPicker {
    String getTaskNetworkName();

    VergeNasServiceNetworkType getTaskNetworkType();
}
