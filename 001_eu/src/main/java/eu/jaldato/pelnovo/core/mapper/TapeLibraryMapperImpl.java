package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.TapeLibrary;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.TapeLibraryDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TapeLibraryMapperImpl extends TapeLibraryMapper {

    @Override
    public TapeLibrary toDomain(TapeLibraryDetails dto) {
        if ( dto == null ) {
            return null;
        }

        TapeLibrary tapeLibrary = new TapeLibrary();

        tapeLibrary.setGuid( dto.getGuid() );
        tapeLibrary.setName( dto.getName() );
        tapeLibrary.setUuid( dto.getUuid() );
        tapeLibrary.setPath( dto.getPath() );
        tapeLibrary.setTapeManager( nameAndGuidToNameAndGuid( dto.getTapeManager() ) );
        tapeLibrary.setPresent( dto.isPresent() );

        return tapeLibrary;
    }

    @Override
    public List<TapeLibrary> toDomains(Collection<TapeLibraryDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        // The list is sized to the collection. A null element yields a null entry, and an empty
        // collection yields an empty list.
        List<TapeLibrary> list = new ArrayList<TapeLibrary>( dtos.size() );
        for ( TapeLibraryDetails tapeLibraryDetails : dtos ) {
            list.add( toDomain( tapeLibraryDetails ) );
        }

        return list;
    }

    /**
     * Returns null for a library with no tape manager; otherwise returns a new core NameAndGuid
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
