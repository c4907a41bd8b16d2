/*
 * Immutable input for createVolume, naming the NAS service and the backup, plus a quiesced flag.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase;

public class CreateVergeVolumeCommand {

    private final String nasServiceId;
    private final String backupId;
    private final boolean quiesced;

    /**
     * Does no validation, unlike the NFS share command, so null or blank ids pass through
     * unchanged to whatever reads the command.
     */
    public static CreateVergeVolumeCommand of(String nasServiceId, String backupId, boolean quiesced) {
        return new CreateVergeVolumeCommand(nasServiceId, backupId, quiesced);
    }

    public String getNasServiceId() {
        return nasServiceId;
    }

    public String getBackupId() {
        return backupId;
    }

    public boolean isQuiesced() {
        return quiesced;
    }

    private CreateVergeVolumeCommand(String nasServiceId, String backupId, boolean quiesced) {
        this.nasServiceId = nasServiceId;
        this.backupId = backupId;
        this.quiesced = quiesced;
    }
}
