/*
 * Converts the backend API's three backup shapes (BackupDetails, BackupListRecord,
 * BackupExtendedDetails) into the domain Backup, and a Backup back into a BackupUpdate request.
 * MapStruct fills most fields, but protectedEntity is excluded from the automatic mapping. The
 * @AfterMapping hooks then set it through the inherited mapNameGuidAndTypeToAPIsNameGuidAndType,
 * typed as ProtectedEntityType. Nested task time statistics are handed to a separate
 * TaskTimeStatsMapper.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.dto.TaskTimeStats;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.mapper.policy.TaskTimeStatsMapper;

import io.swagger.client.model.BackupDetails;
import io.swagger.client.model.BackupExtendedDetails;
import io.swagger.client.model.BackupListRecord;
import io.swagger.client.model.BackupUpdate;

import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class BackupMapper extends AbstractMapper {

    /**
     * Obtained through Mappers.getMapper rather than injected, so each BackupMapper instance holds
     * its own reference, ready as soon as the object is constructed.
     */
    protected TaskTimeStatsMapper taskTimeStatsMapper = Mappers.getMapper(TaskTimeStatsMapper.class);

    /**
     * Skipped here because the value needs the typed conversion done in the matching
     * setProtectedEntity hook below.
     */
    @Mapping(target = "protectedEntity", ignore = true)
    public abstract Backup toDomain(BackupDetails dto);

    @Mapping(target = "protectedEntity", ignore = true)
    public abstract Backup toDomain(BackupListRecord dto);

    @Mapping(target = "protectedEntity", ignore = true)
    public abstract Backup toDomain(BackupExtendedDetails dto);

    public abstract List<Backup> toDomains(List<BackupListRecord> dto);

    public abstract List<Backup> toDomainsDetailed(List<BackupDetails> dto);

    public abstract BackupUpdate toRequest(Backup domain);


    @AfterMapping
    protected void setProtectedEntity(@MappingTarget Backup backup, BackupDetails dto){
        var nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getProtectedEntity(), ProtectedEntityType.class);
        backup.setProtectedEntity(nameGuidAndType);
    }

    @AfterMapping
    protected void setProtectedEntity(@MappingTarget Backup backup, BackupExtendedDetails dto){
        var nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getProtectedEntity(), ProtectedEntityType.class);
        backup.setProtectedEntity(nameGuidAndType);
    }

    @AfterMapping
    protected void setProtectedEntity(@MappingTarget Backup backup, BackupListRecord dto){
        var nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getProtectedEntity(), ProtectedEntityType.class);
        backup.setProtectedEntity(nameGuidAndType);
    }

    protected TaskTimeStats toTaskTimeStatsDomain(io.swagger.client.model.TaskTimeStats dto) {
        return taskTimeStatsMapper.toDomain(dto);
    }
}
