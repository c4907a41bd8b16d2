package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.EnvVariable;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.EnvVariableDetails;
import io.swagger.client.model.EnvVariableRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EnvVariableMapperImpl extends EnvVariableMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // Hands the NameAndGuid instance itself to the rule and also copies its name and guid.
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

        // Keeps element order; an empty input list gives an empty result.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public EnvVariable toDomain(EnvVariableDetails dto) {
        if ( dto == null ) {
            return null;
        }

        EnvVariable envVariable = new EnvVariable();

        envVariable.setGuid( dto.getGuid() );
        envVariable.setName( dto.getName() );
        envVariable.setValue( dto.getValue() );
        envVariable.setApplication( mapAPINameAndGuidToNameAndGuid( dto.getApplication() ) );
        // A null hidden flag in the DTO is skipped, so the new EnvVariable keeps its starting
        // value for that flag instead of receiving null.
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
}
