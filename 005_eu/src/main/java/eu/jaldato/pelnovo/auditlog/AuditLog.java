package eu.jaldato.pelnovo.auditlog;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import java.sql.Timestamp;
import java.util.UUID;

/**
 * Writes audit log entries in the caller's transaction.
 */
@ApplicationScoped
public class AuditLog {

    @Inject
    EntityManager em;

    @Transactional
    public void log(EntryRequest request) {
        AuditLogEntry entry = new AuditLogEntry();
        entry.setGuid(UUID.randomUUID().toString());
        entry.setTimestamp(new Timestamp(System.currentTimeMillis()));
        entry.setRequesterName(request.requesterName());
        entry.setRequesterGuid(request.requesterGuid());
        entry.setAction(request.action());
        entry.setDetails(request.details());
        entry.setEntityName(request.entityName());
        entry.setEntityGuid(request.entityGuid());
        em.persist(entry);
    }
}
