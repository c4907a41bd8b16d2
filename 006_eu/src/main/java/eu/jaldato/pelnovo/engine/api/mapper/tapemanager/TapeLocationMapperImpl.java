/*
 * Turns a tape location from the API client model into a domain TapeLocation by copying its guid,
 * name and description. It also implements the BackupRule and StringDTO conversions that the base
 * mapper declares. Each method returns null for a null argument and keeps no state.
 */
package eu.jaldato.pelnovo.engine.api.mapper.tapemanager;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLocation;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TapeLocationDetails;

import java.util.ArrayList;
import java.util.List;

public class TapeLocationMapperImpl extends TapeLocationMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // The rule keeps the given NameAndGuid and also copies its name and guid into its own
        // fields.
        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        // The output keeps the input's order and length. Each element is delegated to the
        // inherited toStringDTO.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public TapeLocation toDomain(TapeLocationDetails tapeLocationDetailed) {
        if ( tapeLocationDetailed == null ) {
            return null;
        }

        TapeLocation tapeLocation = new TapeLocation();

        // Unlike the drive and library mappers, no uuid or path is copied and there are no nested
        // references to convert.
        tapeLocation.setGuid( tapeLocationDetailed.getGuid() );
        tapeLocation.setName( tapeLocationDetailed.getName() );
        tapeLocation.setDescription( tapeLocationDetailed.getDescription() );

        return tapeLocation;
    }
}
