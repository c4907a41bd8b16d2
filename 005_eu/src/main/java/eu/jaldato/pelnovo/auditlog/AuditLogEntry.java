package eu.jaldato.pelnovo.auditlog;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;

/**
 * One line of the audit log: who did what to which entity, and when.
 */
@Getter
@Setter
@Entity
public class AuditLogEntry {

    @Id
    @Column(length = 36)
    String guid;

    Timestamp timestamp;

    String requesterName;

    @Column(length = 36)
    String requesterGuid;

    String action;

    @Column(length = 4000)
    String details;

    String entityName;

    @Column(length = 36)
    String entityGuid;
}
