/*
 * Declares the volume and NFS-share operations the export/import code uses. The create methods
 * return the new object's key as a plain String. The wait methods block until a state is reached
 * and report failure by throwing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.model.VergeNfsShare;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeNfsShareId;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeId;

public interface VergeVolumeService {

    /**
     * Returns the key of the created volume, which callers wrap in a VergeVolumeId for the later
     * calls.
     */
    String createVolume(String serviceId, String volumeName, boolean quiesced);
    VergeVolumeVmExportRecord getVolumeVmExport(String volumeId);
    void waitForVolumeStart(VergeVolumeId volumeId);
    void waitForVolumeMount(VergeVolumeId volumeId);
    void waitForVolumeStop(VergeVolumeId volumeId);
    void deleteVolume(VergeVolumeId volumeId);
    void disableVolume(VergeVolumeId volumeId);
    void enableVolume(VergeVolumeId volumeId);
    void resetVolume(VergeVolumeId volumeId);
    /**
     * The taskGuid becomes part of the share name; the returned String is the new share's key.
     */
    String createNfsShare(String volumeId, String dataAccess, String taskGuid);
    VergeNfsShare getNfsShare(VergeNfsShareId nfsShareId);
    void disableNfsShare(VergeNfsShareId nfsShareId);
    void deleteNfsShare(VergeNfsShareId nfsShareId);
    void waitForNfsShareToStart(VergeNfsShareId nfsShareId);
    void waitForNfsShareStop(VergeNfsShareId nfsShareId);
}
