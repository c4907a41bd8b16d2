/*
 * Contract for restoring one volume, identified by its claim id, inside a given side pod.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;

public interface RestoreVolumeFromTarClient {

    void restoreVolumeFromFile(SidePod sidePod, String volumeClaimId);

}
