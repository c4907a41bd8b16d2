package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtBackupPhase;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtBackupResponse;

import java.util.Objects;

import org.ovirt.engine.sdk4.types.Backup;

/**
 * A VM backup: id, phase and checkpoints. sdkDto is set only when built from an SDK Backup.
 */
public class OvirtBackup implements OvirtSdkBacked<Backup> {

    private final String id;
    private final OvirtBackupPhase phase;
    private final String fromCheckpointId;
    private final String toCheckpointId;
    private final Backup sdkDto;

    public static OvirtBackup of(Backup backup) {
        Objects.requireNonNull(backup, "Backup cannot be null");
        return new OvirtBackup(backup.id(),
                backup.phasePresent() ? OvirtBackupPhase.of(backup.phase()) : null,
                backup.fromCheckpointIdPresent() ? backup.fromCheckpointId() : null,
                backup.toCheckpointIdPresent() ? backup.toCheckpointId() : null,
                backup);
    }

    /**
     * Builds from the JSON response; a nested "backup" element is unwrapped one level.
     */
    public static OvirtBackup of(OvirtBackupResponse backup) {
        Objects.requireNonNull(backup, "Backup cannot be null");
        OvirtBackupResponse response = backup.getBackup() == null ? backup : backup.getBackup();
        return new OvirtBackup(response.getId(),
                response.getPhase() == null ? null : OvirtBackupPhase.fromValue(response.getPhase()),
                response.getFromCheckpointId(),
                response.getToCheckpointId(),
                null);
    }

    public String getId() {
        return id;
    }

    public OvirtBackupPhase getPhase() {
        return phase;
    }

    public String getFromCheckpointId() {
        return fromCheckpointId;
    }

    public String getToCheckpointId() {
        return toCheckpointId;
    }

    @Override
    public Backup getSdkDto() {
        return sdkDto;
    }

    private OvirtBackup(String id, OvirtBackupPhase phase, String fromCheckpointId, String toCheckpointId, Backup sdkDto) {
        this.id = id;
        this.phase = phase;
        this.fromCheckpointId = fromCheckpointId;
        this.toCheckpointId = toCheckpointId;
        this.sdkDto = sdkDto;
    }
}
