package eu.jaldato.pelnovo.engine.api.mapper.tapemanager;

import eu.jaldato.sbr.tapemanager.client.model.LoadedTapeResponse;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.enums.TapeState;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TapeDetails;
import io.swagger.client.model.TapeInitializeRequest;

import java.util.ArrayList;
import java.util.List;

public class TapeMapperImpl extends TapeMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // The NameAndGuid itself is handed to the rule, and its name and guid are also copied into
        // the rule's separate fields.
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
    public Tape toDomain(TapeDetails dto) {
        if ( dto == null ) {
            return null;
        }

        Tape tape = new Tape();

        tape.setGuid( dto.getGuid() );
        tape.setName( dto.getName() );
        tape.setSerialNumber( dto.getSerialNumber() );
        tape.setTotalSpace( dto.getTotalSpace() );
        // Null Boolean flags are skipped, so the Tape keeps its default for them rather than
        // failing on unboxing.
        if ( dto.isInitialized() != null ) {
            tape.setInitialized( dto.isInitialized() );
        }
        if ( dto.isReadOnly() != null ) {
            tape.setReadOnly( dto.isReadOnly() );
        }
        if ( dto.isCapacityExhausted() != null ) {
            tape.setCapacityExhausted( dto.isCapacityExhausted() );
        }
        tape.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getState() ), TapeState.class ) );
        tape.setTapeLibrary( mapAPINameAndGuidToNameAndGuid( dto.getTapeLibrary() ) );
        tape.setTapePoolBackupDestination( mapAPINameAndGuidToNameAndGuid( dto.getTapePoolBackupDestination() ) );

        return tape;
    }

    @Override
    public List<Tape> toDomainsDetailed(List<TapeDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<Tape> list = new ArrayList<Tape>( dtos.size() );
        for ( TapeDetails tapeDetails : dtos ) {
            // Order and size are kept, and a null element maps to a null entry.
            list.add( toDomain( tapeDetails ) );
        }

        return list;
    }

    @Override
    public TapeInitializeRequest toInitializeRequest(LoadedTapeResponse dto) {
        if ( dto == null ) {
            return null;
        }

        TapeInitializeRequest tapeInitializeRequest = new TapeInitializeRequest();

        tapeInitializeRequest.setTotalSpace( dto.getTotalSpace() );
        tapeInitializeRequest.setSerialNumber( dto.getSerialNumber() );
        // The type uses the same two-step enum conversion, with
        // TapeInitializeRequest.TypeEnum.class as the target.
        tapeInitializeRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), TapeInitializeRequest.TypeEnum.class ) );
        tapeInitializeRequest.setReadOnly( dto.isReadOnly() );

        return tapeInitializeRequest;
    }
}
