/*
 * Persistent warning text that can point lazily at a Backup, a RestoreJob or a
 * ProtectedEntitySnapshot. Two warnings are equal when their messages match ignoring case, and
 * hashCode folds case per code point so that equal warnings hash alike. A Lombok-backed list of
 * notifications rides along without being stored.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationBuilder;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Transient;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Persistent warning. Setting backup, restoreJob or snapshot never updates the other side.
 */
@Entity
public class Warning extends AbstractEntity {
    /**
     * Also serves as identity: equals, hashCode and the audit name all use it.
     */
    String message;
    @ManyToOne(fetch = FetchType.LAZY)
    Backup backup;
    @ManyToOne(fetch = FetchType.LAZY)
    RestoreJob restoreJob;
    @ManyToOne(fetch = FetchType.LAZY)
    ProtectedEntitySnapshot snapshot;
    /**
     * Not mapped, so changes to this list never make the row dirty.
     */
    @Transient
    @Getter @Setter
    private List<SystemNotificationBuilder> notificationsToFire;

    public Warning(String message) {
        this.message = message;
    }

    public Warning() {
    }

    /**
     * The audit name is just the message text.
     */
    @Override
    public String getAuditEntityName() {
        return this.message;
    }

    @Override
    public boolean equals(Object o) {
        // Reads the other side through getMessage, so a proxied Warning is compared on what its
        // getter returns; "Disk Full" equals "disk full".
        if (o instanceof Warning) {
            return this.message.equalsIgnoreCase(((Warning) o).getMessage());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0.
        if (this.message == null) {
            return 0;
        }
        // Upper then lower case folding matches equalsIgnoreCase, so "Ab" and "aB" both fold to a,
        // b: 31*0+97 = 97, then 31*97+98 = 3105.
        return this.message.codePoints()
                .map(cp -> Character.toLowerCase(Character.toUpperCase(cp)))
                .reduce(0, (h, cp) -> 31 * h + cp);
    }

    public String getMessage() {
        return this.message;
    }

    public Backup getBackup() {
        return this.backup;
    }

    public RestoreJob getRestoreJob() {
        return this.restoreJob;
    }

    public ProtectedEntitySnapshot getSnapshot() {
        return this.snapshot;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setBackup(final Backup backup) {
        this.backup = backup;
    }

    public void setRestoreJob(final RestoreJob restoreJob) {
        this.restoreJob = restoreJob;
    }

    public void setSnapshot(final ProtectedEntitySnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
