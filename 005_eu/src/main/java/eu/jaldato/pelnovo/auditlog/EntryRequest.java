package eu.jaldato.pelnovo.auditlog;

/**
 * What to write to the audit log.
 */
public record EntryRequest(String requesterName, String requesterGuid, String action, String details,
                           String entityName, String entityGuid) {
}
