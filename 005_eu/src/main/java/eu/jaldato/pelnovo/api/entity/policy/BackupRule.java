package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.BackupRuleType;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import java.util.Optional;

import lombok.Getter;
import lombok.Setter;

/**
 * A rule of a backup policy: the backup destination its scheduled backups are stored on.
 */
@Getter
@Setter
@Entity
public class BackupRule extends Rule {

    boolean active = true;

    @Enumerated(EnumType.STRING)
    BackupRuleType type;

    @ManyToOne(fetch = FetchType.LAZY)
    BackupDestination primaryBackupDestination;

    @Override
    public BackupPolicy getPolicy() {
        return (BackupPolicy) super.getPolicy();
    }

    public Optional<BackupDestination> getPrimaryBackupDestination() {
        return Optional.ofNullable(primaryBackupDestination);
    }
}
