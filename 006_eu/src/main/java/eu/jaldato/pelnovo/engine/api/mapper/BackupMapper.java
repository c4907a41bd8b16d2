/*
 * Declares the MapStruct mapper that turns three shapes of backup API data into the Backup domain
 * object, turns lists of them into domain lists, and turns a Backup back into a BackupUpdate
 * request. The automatic mapping skips the protected entity. An @AfterMapping hook per source
 * shape fills it in after every other field has been copied. Task time statistics go to a separate
 * TaskTimeStatsMapper instead of being mapped field by field here.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.dto.TaskTimeStats;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;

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
     * Mappers.getMapper loads the implementing class of TaskTimeStatsMapper. It is held as an
     * instance field so that toTaskTimeStatsDomain can delegate to it.
     */
    protected TaskTimeStatsMapper taskTimeStatsMapper = Mappers.getMapper(TaskTimeStatsMapper.class);

    /**
     * The protected entity needs a type-aware conversion that plain property copying cannot do. It
     * is excluded here and set by the matching setProtectedEntity hook below. The same applies to
     * the two overloads that follow.
     */
    @Mapping(target = "protectedEntity", ignore = true)
    public abstract Backup toDomain(BackupDetails dto);

    @Mapping(target = "protectedEntity", ignore = true)
    public abstract Backup toDomain(BackupListRecord dto);

    @Mapping(target = "protectedEntity", ignore = true)
    public abstract Backup toDomain(BackupExtendedDetails dto);

    public abstract List<Backup> toDomains(List<BackupListRecord> dtos);

    public abstract List<Backup> toDomainsDetailed(List<BackupDetails> dtos);

    public abstract BackupUpdate toRequest(Backup domain);

    @AfterMapping
    protected void setProtectedEntity(@MappingTarget Backup backup, BackupDetails dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getProtectedEntity(), ProtectedEntityType.class);
        backup.setProtectedEntity(nameGuidAndType);
    }

    @AfterMapping
    protected void setProtectedEntity(@MappingTarget Backup backup, BackupExtendedDetails dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getProtectedEntity(), ProtectedEntityType.class);
        backup.setProtectedEntity(nameGuidAndType);
    }

    @AfterMapping
    protected void setProtectedEntity(@MappingTarget Backup backup, BackupListRecord dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getProtectedEntity(), ProtectedEntityType.class);
        backup.setProtectedEntity(nameGuidAndType);
    }

    protected TaskTimeStats toTaskTimeStatsDomain(io.swagger.client.model.TaskTimeStats dto) {
        return taskTimeStatsMapper.toDomain(dto);
    }

}
