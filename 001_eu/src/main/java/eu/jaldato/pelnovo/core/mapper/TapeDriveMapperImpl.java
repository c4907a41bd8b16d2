package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.TapeDrive;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.TapeDriveDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TapeDriveMapperImpl extends TapeDriveMapper {

    @Override
    public TapeDrive toDomain(TapeDriveDetails dto) {
        if ( dto == null ) {
            return null;
        }

        TapeDrive tapeDrive = new TapeDrive();

        tapeDrive.setGuid( dto.getGuid() );
        tapeDrive.setName( dto.getName() );
        tapeDrive.setUuid( dto.getUuid() );
        tapeDrive.setPath( dto.getPath() );
        tapeDrive.setTapePath( dto.getTapePath() );
        tapeDrive.setTapeLibrary( nameAndGuidToNameAndGuid( dto.getTapeLibrary() ) );
        tapeDrive.setPresent( dto.isPresent() );

        return tapeDrive;
    }

    @Override
    public List<TapeDrive> toDomains(Collection<TapeDriveDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        // The list is sized to the collection. A null element yields a null entry, and an empty
        // collection yields an empty list.
        List<TapeDrive> list = new ArrayList<TapeDrive>( dtos.size() );
        for ( TapeDriveDetails tapeDriveDetails : dtos ) {
            list.add( toDomain( tapeDriveDetails ) );
        }

        return list;
    }

    /**
     * Returns null for a drive with no library reference; otherwise returns a new core NameAndGuid
     * with the same guid and name.
     */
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
