/*
 * Implements EnvVariableMapper with field-by-field copies, and each method returns null for a null
 * input. The application reference changes type in both directions. Incoming values go through the
 * local nameAndGuidToNameAndGuid, and outgoing values go through the inherited
 * mapNameAndGuidToAPIsNameAndGuid.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.EnvVariable;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.EnvVariableDetails;
import io.swagger.client.model.EnvVariableRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EnvVariableMapperImpl extends EnvVariableMapper {

    /**
     * Guid is carried into the domain object, while toRequest sends no guid back.
     */
    @Override
    public EnvVariable toDomain(EnvVariableDetails dto) {
        if ( dto == null ) {
            return null;
        }

        EnvVariable envVariable = new EnvVariable();

        envVariable.setGuid( dto.getGuid() );
        envVariable.setName( dto.getName() );
        envVariable.setValue( dto.getValue() );
        envVariable.setApplication( nameAndGuidToNameAndGuid( dto.getApplication() ) );
        // hiddenInUI is copied only when the DTO supplies it. A missing flag leaves the new
        // EnvVariable's initial value in place instead of calling the setter with null.
        if ( dto.isHiddenInUI() != null ) {
            envVariable.setHiddenInUI( dto.isHiddenInUI() );
        }

        return envVariable;
    }

    @Override
    public List<EnvVariable> toDomains(Collection<EnvVariableDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        // The list is sized to the input, and elements are added in the collection's iteration
        // order. For an unordered collection such as a set, the list order is therefore
        // unspecified.
        List<EnvVariable> list = new ArrayList<EnvVariable>( dtos.size() );
        for ( EnvVariableDetails envVariableDetails : dtos ) {
            list.add( toDomain( envVariableDetails ) );
        }

        return list;
    }

    @Override
    public EnvVariableRequest toRequest(EnvVariable domain) {
        if ( domain == null ) {
            return null;
        }

        EnvVariableRequest envVariableRequest = new EnvVariableRequest();

        envVariableRequest.setName( domain.getName() );
        envVariableRequest.setValue( domain.getValue() );
        envVariableRequest.setApplication( mapNameAndGuidToAPIsNameAndGuid( domain.getApplication() ) );
        envVariableRequest.setHiddenInUI( domain.isHiddenInUI() );

        return envVariableRequest;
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
