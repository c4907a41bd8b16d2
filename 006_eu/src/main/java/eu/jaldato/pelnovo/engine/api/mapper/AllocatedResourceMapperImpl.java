package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;

import io.swagger.client.model.AllocatedResourceDetails;
import io.swagger.client.model.AllocatedResourceRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.UpdateAllocatedResourceRequest;

import java.util.ArrayList;
import java.util.List;

public class AllocatedResourceMapperImpl extends AllocatedResourceMapper {

    /**
     * The pair is kept whole, and its name and guid are also copied into the flat fields.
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

        // A null string is still wrapped, as a StringDTO holding null.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public AllocatedResourceRequest toCreateRequest(AllocatedResource domain) {
        if ( domain == null ) {
            return null;
        }

        AllocatedResourceRequest allocatedResourceRequest = new AllocatedResourceRequest();

        // Only resource and protected entity are set here, not guid or removalAttempts. The
        // entity's type is written by name only.
        allocatedResourceRequest.setResource( domain.getResource() );
        allocatedResourceRequest.setProtectedEntity( mapNameGuidAndTypeToNameGuidAndType( domain.getProtectedEntity() ) );
        return allocatedResourceRequest;
    }

    @Override
    public AllocatedResource toDomain(AllocatedResourceDetails details) {
        if ( details == null ) {
            return null;
        }

        AllocatedResource allocatedResource = new AllocatedResource();

        allocatedResource.setGuid( details.getGuid() );
        allocatedResource.setResource( details.getResource() );
        allocatedResource.setRemovalAttempts( details.getRemovalAttempts() );
        // This call must come after the null check because setProtectedEntity reads details
        // directly. It runs last to fill the field the plain copy skipped.
        setProtectedEntity( allocatedResource, details );

        return allocatedResource;
    }

    @Override
    public List<AllocatedResource> toDomains(List<AllocatedResourceDetails> details) {
        if ( details == null ) {
            return null;
        }

        // Element order is kept, and a null entry maps to null.
        List<AllocatedResource> list = new ArrayList<AllocatedResource>( details.size() );
        for ( AllocatedResourceDetails allocatedResourceDetails : details ) {
            list.add( toDomain( allocatedResourceDetails ) );
        }

        return list;
    }

    @Override
    public UpdateAllocatedResourceRequest toUpdateRequest(AllocatedResource domain) {
        if ( domain == null ) {
            return null;
        }

        UpdateAllocatedResourceRequest updateAllocatedResourceRequest = new UpdateAllocatedResourceRequest();

        // removalAttempts is the only field set on an update; guid, resource and protected entity
        // are not sent.
        updateAllocatedResourceRequest.setRemovalAttempts( domain.getRemovalAttempts() );

        return updateAllocatedResourceRequest;
    }
}
