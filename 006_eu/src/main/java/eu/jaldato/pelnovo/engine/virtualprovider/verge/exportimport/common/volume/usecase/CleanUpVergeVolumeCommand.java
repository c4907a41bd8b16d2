/*
 * An immutable pair of the volume id and NFS share id that VergeExportVolumeService.cleanVolume
 * takes, built only through the two of factories.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase;

public class CleanUpVergeVolumeCommand {

    private final VergeVolumeId volumeId;
    private final VergeNfsShareId nfsShareId;

    public static CleanUpVergeVolumeCommand of(VergeVolumeId volumeId, VergeNfsShareId nfsShareId) {
        return new CleanUpVergeVolumeCommand(volumeId, nfsShareId);
    }

    /**
     * Arguments are evaluated left to right, so a blank volume id such as "" fails with
     * VergeException before the share id is even checked.
     */
    public static CleanUpVergeVolumeCommand of(String volumeId, String nfsShareId) {
        return new CleanUpVergeVolumeCommand(VergeVolumeId.of(volumeId), VergeNfsShareId.of(nfsShareId));
    }

    public VergeVolumeId getVolumeId() {return volumeId;}

    public VergeNfsShareId getNfsShareId() {return nfsShareId;}

    private CleanUpVergeVolumeCommand(VergeVolumeId volumeId, VergeNfsShareId nfsShareId) {
        this.volumeId = volumeId;
        this.nfsShareId = nfsShareId;
    }
}
