package eu.jaldato.pelnovo.api.report.auditlog.mapper;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.report.auditlog.dto.AuditLogEntryRequestDto;

/**
 * Names an entity for an audit log entry.
 */
public final class AuditLogEntryRequestDtoMapper {

    private AuditLogEntryRequestDtoMapper() {
    }

    public static AuditLogEntryRequestDto createAuditLogEntryRequestDto(AbstractEntity entity) {
        return new AuditLogEntryRequestDto(entity.getAuditEntityName(), entity.getGuid());
    }
}
