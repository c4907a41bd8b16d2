/*
 * Converts tape locations between the core TapeLocation and the client's details and request
 * types, copying plain fields with no nested objects. Details supply guid, name and description.
 * Only name and description pass to or from a request, so toRequest drops any guid the domain
 * holds.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.TapeLocation;

import io.swagger.client.model.TapeLocationDetails;
import io.swagger.client.model.TapeLocationRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TapeLocationMapperImpl extends TapeLocationMapper {

    @Override
    public TapeLocationRequest toRequest(TapeLocation domain) {
        if ( domain == null ) {
            return null;
        }

        TapeLocationRequest tapeLocationRequest = new TapeLocationRequest();

        tapeLocationRequest.setName( domain.getName() );
        tapeLocationRequest.setDescription( domain.getDescription() );

        return tapeLocationRequest;
    }

    @Override
    public TapeLocation toDomain(TapeLocationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        TapeLocation tapeLocation = new TapeLocation();

        tapeLocation.setGuid( dto.getGuid() );
        tapeLocation.setName( dto.getName() );
        tapeLocation.setDescription( dto.getDescription() );

        return tapeLocation;
    }

    /**
     * The request overload copies only name and description, so a TapeLocation built here never
     * has its guid set.
     */
    @Override
    public TapeLocation toDomain(TapeLocationRequest dto) {
        if ( dto == null ) {
            return null;
        }

        TapeLocation tapeLocation = new TapeLocation();

        tapeLocation.setName( dto.getName() );
        tapeLocation.setDescription( dto.getDescription() );

        return tapeLocation;
    }

    @Override
    public List<TapeLocation> toDomains(Collection<TapeLocationDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        // The list is sized to the collection. A null element yields a null entry, and an empty
        // collection yields an empty list.
        List<TapeLocation> list = new ArrayList<TapeLocation>( dtos.size() );
        for ( TapeLocationDetails tapeLocationDetails : dtos ) {
            list.add( toDomain( tapeLocationDetails ) );
        }

        return list;
    }
}
