package eu.jaldato.pelnovo.engine.api.mapper.tapemanager;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TapeLibraryDetails;

import java.util.ArrayList;
import java.util.List;

public class TapeLibraryMapperImpl extends TapeLibraryMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // The same NameAndGuid instance is kept on the rule, and its name and guid are also set
        // directly, so the rule exposes both forms.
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

        // The list is presized to the input length. Each string is converted by the inherited
        // toStringDTO, so a null element is handed to that helper as it is.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public TapeLibrary toDomain(TapeLibraryDetails tapeLibraryDetailed) {
        if ( tapeLibraryDetailed == null ) {
            return null;
        }

        TapeLibrary tapeLibrary = new TapeLibrary();

        tapeLibrary.setGuid( tapeLibraryDetailed.getGuid() );
        tapeLibrary.setUuid( tapeLibraryDetailed.getUuid() );
        tapeLibrary.setName( tapeLibraryDetailed.getName() );
        tapeLibrary.setPath( tapeLibraryDetailed.getPath() );
        // Only this nested reference is converted. The other fields are copied through unchanged.
        tapeLibrary.setTapeManager( mapAPINameAndGuidToNameAndGuid( tapeLibraryDetailed.getTapeManager() ) );

        return tapeLibrary;
    }

    @Override
    public List<TapeLibrary> toDomainsDetailed(List<TapeLibraryDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<TapeLibrary> list = new ArrayList<TapeLibrary>( dtos.size() );
        for ( TapeLibraryDetails tapeLibraryDetails : dtos ) {
            list.add( toDomain( tapeLibraryDetails ) );
        }

        return list;
    }
}
