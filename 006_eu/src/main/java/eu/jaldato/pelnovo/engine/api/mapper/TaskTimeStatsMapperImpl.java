/*
 * Implements TaskTimeStatsMapper by hand, with its name matching the Impl suffix that
 * Mappers.getMapper looks up. It also overrides two helpers declared higher in the class chain.
 * Each method returns null for a null input.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.dto.TaskTimeStats;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class TaskTimeStatsMapperImpl extends TaskTimeStatsMapper {

    /**
     * The same NameAndGuid instance is passed to setNameAndGuid, and its name and GUID are also
     * copied into the rule's own name and GUID fields.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * The output list has the input's size and order. Null elements are handed to toStringDTO as
     * they are.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    @Override
    public TaskTimeStats toDomain(io.swagger.client.model.TaskTimeStats dto) {
        if (dto == null) {
            return null;
        } else {
            TaskTimeStats taskTimeStats = new TaskTimeStats();
            // Each time is copied only when it is non-null, so a missing value leaves whatever a
            // new TaskTimeStats holds for it.
            if (dto.getQueuedExportTime() != null) taskTimeStats.setQueuedExportTime(dto.getQueuedExportTime());
            if (dto.getExportTime() != null) taskTimeStats.setExportTime(dto.getExportTime());
            if (dto.getQueuedStoreTime() != null) taskTimeStats.setQueuedStoreTime(dto.getQueuedStoreTime());
            if (dto.getStoreTime() != null) taskTimeStats.setStoreTime(dto.getStoreTime());
            return taskTimeStats;
        }
    }
}
