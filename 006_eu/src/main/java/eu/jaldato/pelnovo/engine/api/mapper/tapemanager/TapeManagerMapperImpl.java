package eu.jaldato.pelnovo.engine.api.mapper.tapemanager;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import eu.jaldato.pelnovo.engine.api.enums.TapeManagerState;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TapeManagerDetails;

import java.util.ArrayList;
import java.util.List;

public class TapeManagerMapperImpl extends TapeManagerMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // The rule holds the original NameAndGuid and a flat copy of its name and guid.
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

        // The list is presized to the input. Each element is converted by the inherited
        // toStringDTO, in order.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public TapeManager toDomain(TapeManagerDetails tapeManagerDTO) {
        if ( tapeManagerDTO == null ) {
            return null;
        }

        TapeManager tapeManager = new TapeManager();

        tapeManager.setGuid( tapeManagerDTO.getGuid() );
        tapeManager.setUrl( tapeManagerDTO.getUrl() );
        tapeManager.setName( tapeManagerDTO.getName() );
        // The API state first goes through mapEnumToEnumAndDescription. That result is then
        // resolved into TapeManagerState by mapEnumAndDescriptionToEnum, which is given the target
        // class. The order of these two calls matters, because the inner result is the outer
        // call's input.
        tapeManager.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( tapeManagerDTO.getState() ), TapeManagerState.class ) );
        tapeManager.setNodeConfig( mapAPINameAndGuidToNameAndGuid( tapeManagerDTO.getNodeConfig() ) );
        // Both sync dates are copied as they are, with no conversion.
        tapeManager.setLastInventorySyncDate( tapeManagerDTO.getLastInventorySyncDate() );
        tapeManager.setLastSuccessfulInventorySyncDate( tapeManagerDTO.getLastSuccessfulInventorySyncDate() );

        return tapeManager;
    }

    @Override
    public List<TapeManager> toDomainsDetailed(List<TapeManagerDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<TapeManager> list = new ArrayList<TapeManager>( dtos.size() );
        for ( TapeManagerDetails tapeManagerDetails : dtos ) {
            list.add( toDomain( tapeManagerDetails ) );
        }

        return list;
    }
}
