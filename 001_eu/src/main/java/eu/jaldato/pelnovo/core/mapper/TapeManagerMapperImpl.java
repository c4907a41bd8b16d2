/*
 * Converts tape managers between the domain TapeManager and the API client's request and details
 * models by copying fields one by one. Create and update requests both carry url, name and node
 * config, but only the create request carries the secret key. Reading from TapeManagerDetails
 * brings back guid, state and the two inventory sync dates, while reading from a
 * TapeManagerRequest brings back the secret key instead. Each method returns null for null input.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.TapeManager;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.TapeManagerStateType;

import io.swagger.client.model.TapeManagerDetails;
import io.swagger.client.model.TapeManagerRequest;
import io.swagger.client.model.TapeManagerUpdateRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TapeManagerMapperImpl extends TapeManagerMapper {

    @Override
    public TapeManagerRequest toCreateRequest(TapeManager domain) {
        if ( domain == null ) {
            return null;
        }

        TapeManagerRequest tapeManagerRequest = new TapeManagerRequest();

        tapeManagerRequest.setUrl( domain.getUrl() );
        tapeManagerRequest.setName( domain.getName() );
        tapeManagerRequest.setNodeConfig( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfig() ) );
        tapeManagerRequest.setSecretKey( domain.getSecretKey() );

        return tapeManagerRequest;
    }

    /**
     * Copies the same fields as toCreateRequest except the secret key, so an update built here
     * never sends it.
     */
    @Override
    public TapeManagerUpdateRequest toUpdateRequest(TapeManager domain) {
        if ( domain == null ) {
            return null;
        }

        TapeManagerUpdateRequest tapeManagerUpdateRequest = new TapeManagerUpdateRequest();

        tapeManagerUpdateRequest.setUrl( domain.getUrl() );
        tapeManagerUpdateRequest.setName( domain.getName() );
        tapeManagerUpdateRequest.setNodeConfig( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfig() ) );

        return tapeManagerUpdateRequest;
    }

    @Override
    public TapeManager toDomain(TapeManagerDetails dto) {
        if ( dto == null ) {
            return null;
        }

        TapeManager tapeManager = new TapeManager();

        tapeManager.setGuid( dto.getGuid() );
        tapeManager.setName( dto.getName() );
        tapeManager.setUrl( dto.getUrl() );
        // The API state passes through the inherited enum-and-description helpers to become a
        // TapeManagerStateType.
        tapeManager.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getState() ), TapeManagerStateType.class ) );
        tapeManager.setNodeConfig( nameAndGuidToNameAndGuid( dto.getNodeConfig() ) );
        tapeManager.setLastInventorySyncDate( dto.getLastInventorySyncDate() );
        tapeManager.setLastSuccessfulInventorySyncDate( dto.getLastSuccessfulInventorySyncDate() );

        return tapeManager;
    }

    /**
     * Mapping back from a create request leaves guid, state and both sync dates unset, because the
     * request does not carry them.
     */
    @Override
    public TapeManager toDomain(TapeManagerRequest dto) {
        if ( dto == null ) {
            return null;
        }

        TapeManager tapeManager = new TapeManager();

        tapeManager.setName( dto.getName() );
        tapeManager.setUrl( dto.getUrl() );
        tapeManager.setSecretKey( dto.getSecretKey() );
        tapeManager.setNodeConfig( nameAndGuidToNameAndGuid( dto.getNodeConfig() ) );

        return tapeManager;
    }

    @Override
    public List<TapeManager> toDomains(Collection<TapeManagerDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<TapeManager> list = new ArrayList<>( dtos.size() );
        for ( TapeManagerDetails tapeManagerDetails : dtos ) {
            list.add( toDomain( tapeManagerDetails ) );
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
