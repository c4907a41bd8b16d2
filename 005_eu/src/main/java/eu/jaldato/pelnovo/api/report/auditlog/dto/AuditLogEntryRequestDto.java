package eu.jaldato.pelnovo.api.report.auditlog.dto;

/**
 * The entity an audit log entry is about.
 */
public record AuditLogEntryRequestDto(String entityName, String entityGuid) {
}
