package eu.jaldato.pelnovo.auditlog;

/**
 * What to write to the audit log.
 */
public record EntryRequest(String requesterName, String requesterGuid, String action, String details,
                           String entityName, String entityGuid) {

    /**
     * An entry about an entity of the given type, whose requester is set when it is written; the
     * type is named by the action, so it is not stored.
     */
    public EntryRequest(String action, String entityGuid, String entityType, String entityName, String details) {
        this(null, null, action, details, entityName, entityGuid);
    }
}
