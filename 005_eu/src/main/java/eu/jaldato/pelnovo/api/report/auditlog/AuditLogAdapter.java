package eu.jaldato.pelnovo.api.report.auditlog;

import eu.jaldato.pelnovo.api.access.session.service.RequestDetailsFetcher;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.report.auditlog.dto.AuditLogEntryRequestDto;
import eu.jaldato.pelnovo.auditlog.AuditLog;
import eu.jaldato.pelnovo.auditlog.EntryRequest;

import io.quarkus.arc.Arc;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.List;

/**
 * Writes the server's actions to the audit log, as the current requester or as the system.
 */
@ApplicationScoped
public class AuditLogAdapter {

    private static final String SYSTEM = "system";

    @Inject
    AuditLog auditLog;
    @Inject
    RequestDetailsFetcher requestDetails;

    /**
     * One entry per entity; no entry when the list is empty.
     */
    public void logEntitiesWithDetails(String action, String details, List<? extends AbstractEntity> entities) {
        for (AbstractEntity entity : entities) {
            log(action, details, entity.getAuditEntityName(), entity.getGuid());
        }
    }

    public void log(String action) {
        log(action, null, null, null);
    }

    public void log(String action, AuditLogEntryRequestDto entity) {
        log(action, null, entity.entityName(), entity.entityGuid());
    }

    public void log(EntryRequest request) {
        log(request.action(), request.details(), request.entityName(), request.entityGuid());
    }

    public void log(String action, String details, String entityName, String entityGuid) {
        String name = SYSTEM;
        String guid = null;
        if (Arc.container().requestContext().isActive()) {
            try {
                var requester = requestDetails.getCurrentRequesterResponse().requester();
                name = requester.getName();
                guid = requester.getGuid();
            } catch (RuntimeException noRequester) {
                // no logged-in requester: the system acts
            }
        }
        auditLog.log(new EntryRequest(name, guid, action, details, entityName, entityGuid));
    }
}
