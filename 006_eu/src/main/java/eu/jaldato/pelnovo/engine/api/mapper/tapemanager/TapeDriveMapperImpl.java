package eu.jaldato.pelnovo.engine.api.mapper.tapemanager;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TapeDriveDetails;

import java.util.ArrayList;
import java.util.List;

public class TapeDriveMapperImpl extends TapeDriveMapper {

    /**
     * The rule holds the NameAndGuid object itself and also a copy of its name and guid in its own
     * flat fields, so both views start with the same values.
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

    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public TapeDrive toDomain(TapeDriveDetails tapeDriveDetailed) {
        if ( tapeDriveDetailed == null ) {
            return null;
        }

        TapeDrive tapeDrive = new TapeDrive();

        tapeDrive.setGuid( tapeDriveDetailed.getGuid() );
        tapeDrive.setUuid( tapeDriveDetailed.getUuid() );
        tapeDrive.setName( tapeDriveDetailed.getName() );
        tapeDrive.setPath( tapeDriveDetailed.getPath() );
        tapeDrive.setTapePath( tapeDriveDetailed.getTapePath() );
        tapeDrive.setTapeLibrary( mapAPINameAndGuidToNameAndGuid( tapeDriveDetailed.getTapeLibrary() ) );

        return tapeDrive;
    }

    @Override
    public List<TapeDrive> toDomainsDetailed(List<TapeDriveDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<TapeDrive> list = new ArrayList<TapeDrive>( dtos.size() );
        for ( TapeDriveDetails tapeDriveDetails : dtos ) {
            list.add( toDomain( tapeDriveDetails ) );
        }

        return list;
    }
}
