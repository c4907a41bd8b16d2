package eu.jaldato.pelnovo.api.backup.group.core.model;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Table;

import lombok.Generated;

@Entity(name = "backup_group")
@Table(name = "backup_group")
public class BackupGroupEntity extends AbstractEntity {

    @Enumerated(EnumType.STRING)
    BackupStatus status;

    @Column(name = "ATTEMPT_COUNT")
    int attemptCount;

    public void incrementAttemptCount() {
        this.attemptCount = this.attemptCount + 1;
    }

    @Override
    public String getAuditEntityName() {
        return "Backup Group " + this.guid;
    }

    @Generated
    public BackupStatus getStatus() {
        return this.status;
    }

    @Generated
    public int getAttemptCount() {
        return this.attemptCount;
    }

    @Generated
    public void setStatus(final BackupStatus status) {
        this.status = status;
    }

    @Generated
    public void setAttemptCount(final int attemptCount) {
        this.attemptCount = attemptCount;
    }
}
