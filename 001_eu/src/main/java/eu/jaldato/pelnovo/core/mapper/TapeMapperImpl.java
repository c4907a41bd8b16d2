/*
 * Maps tapes between the domain Tape and the API client's models by copying fields one by one.
 * Reading TapeDetails fills every domain field, converting state and type to core enums and the
 * library, pool destination and location references to core NameAndGuid objects. Going out, the
 * update request carries only name and location, and the state-change request carries only the
 * state. Null input gives null.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Tape;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.TapeStateType;
import eu.jaldato.pelnovo.core.enums.TapeType;

import io.swagger.client.model.TapeDetails;
import io.swagger.client.model.TapeStateChangeRequest;
import io.swagger.client.model.TapeUpdateRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TapeMapperImpl extends TapeMapper {

    @Override
    public Tape toDomain(TapeDetails dto) {
        if ( dto == null ) {
            return null;
        }

        Tape tape = new Tape();

        tape.setGuid( dto.getGuid() );
        tape.setName( dto.getName() );
        tape.setSerialNumber( dto.getSerialNumber() );
        tape.setUsedSpace( dto.getUsedSpace() );
        tape.setTotalSpace( dto.getTotalSpace() );
        tape.setInitialized( dto.isInitialized() );
        // State and type both pass through the inherited enum-and-description helpers, each
        // targeting its own core enum class.
        tape.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getState() ), TapeStateType.class ) );
        tape.setTapeLibrary( nameAndGuidToNameAndGuid( dto.getTapeLibrary() ) );
        tape.setTapePoolBackupDestination( nameAndGuidToNameAndGuid( dto.getTapePoolBackupDestination() ) );
        tape.setTapeLocation( nameAndGuidToNameAndGuid( dto.getTapeLocation() ) );
        tape.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), TapeType.class ) );

        return tape;
    }

    @Override
    public TapeUpdateRequest toRequest(Tape tape) {
        if ( tape == null ) {
            return null;
        }

        // Only name and tape location are sent. Serial number, space figures, state and the other
        // references are not part of an update.
        TapeUpdateRequest tapeUpdateRequest = new TapeUpdateRequest();

        tapeUpdateRequest.setName( tape.getName() );
        tapeUpdateRequest.setTapeLocation( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( tape.getTapeLocation() ) );

        return tapeUpdateRequest;
    }

    @Override
    public TapeStateChangeRequest toChangeRequest(Tape tape) {
        if ( tape == null ) {
            return null;
        }

        TapeStateChangeRequest tapeStateChangeRequest = new TapeStateChangeRequest();

        // The domain TapeStateType is converted to the API's TapeStateChangeRequest.StateEnum
        // through the same enum-and-description route used when reading.
        tapeStateChangeRequest.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( tape.getState() ), TapeStateChangeRequest.StateEnum.class ) );

        return tapeStateChangeRequest;
    }

    @Override
    public List<Tape> toDomains(Collection<TapeDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<Tape> list = new ArrayList<>( dtos.size() );
        for ( TapeDetails tapeDetails : dtos ) {
            list.add( toDomain( tapeDetails ) );
        }

        return list;
    }

    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }
}
