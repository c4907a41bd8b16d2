/*
 * After a hypervisor manager deletion commits, refreshes the RBAC cache and writes an audit entry
 * built from the event's audit details. The container calls afterSuccess only when the transaction
 * that fired the HypervisorManagerDeletion event has succeeded. The work then runs in a new
 * transaction of its own. The event's cluster, storage and privilege-instance GUID lists are not
 * read here.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import eu.jaldato.pelnovo.api.access.rbac.RbacProvider;
import eu.jaldato.pelnovo.api.kernel.logging.LoggingUtils;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter;
import eu.jaldato.pelnovo.api.startup.main.ObjectMapperProvider;
import eu.jaldato.pelnovo.auditlog.EntryRequest;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.enterprise.event.TransactionPhase;
import jakarta.transaction.Transactional;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

/**
 * Runs authorization cache maintenance and audit logging only after the deletion
 * transaction has been successfully committed.
 */
@Log4j2
@ApplicationScoped
@AllArgsConstructor
public class HypervisorManagerDeletionObserver {
    private RbacProvider rbacProvider;
    private AuditLogAdapter auditLogAdapter;

    /**
     * The refresh runs first, so an exception from refreshCache means no audit entry is written.
     */
    @Transactional(Transactional.TxType.REQUIRES_NEW)
    public void afterSuccess(@Observes(during = TransactionPhase.AFTER_SUCCESS) HypervisorManagerDeletion deletion) {
        rbacProvider.refreshCache();

        var details = deletion.auditDetails();
        auditLogAdapter.log(new EntryRequest("Hypervisor manager has been deleted", details.guid(),
                "HypervisorManager", details.type(), serializeUrl(details.url())));
    }

    /**
     * Writes the URL as a JSON string, then passes it through LoggingUtils.hideFieldValues. Any
     * failure logs a warning and returns null, so the audit entry is still written, but without a
     * URL.
     */
    private String serializeUrl(String url) {
        try {
            return LoggingUtils.hideFieldValues(ObjectMapperProvider.getObjectMapper().writeValueAsString(url));
        } catch (Exception e) {
            log.warn("Failed to get hypervisor manager details for deletion audit: {}", e.getMessage());
            return null;
        }
    }

    /**
     * The no-argument constructor leaves both collaborators null. The client proxy subclass calls
     * it implicitly.
     */
    public HypervisorManagerDeletionObserver() {}
}
