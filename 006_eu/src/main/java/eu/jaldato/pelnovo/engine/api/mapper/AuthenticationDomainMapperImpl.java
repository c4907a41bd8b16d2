/*
 * Converts authentication domain records from the REST client into the engine's
 * AuthenticationDomain, built through its builder, singly or as a list. It also supplies the same
 * backup-rule and string-id list conversions as the other mappers, keeps no state and returns null
 * for null input.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;

import io.swagger.client.model.AuthenticationDomainDetails;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationDomainMapperImpl extends AuthenticationDomainMapper {

    /**
     * Keeps the reference object on the rule and copies its name and guid into the rule's own
     * fields.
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

    /**
     * Converts ids one by one with the inherited toStringDTO, preserving order.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> ids) {
        if ( ids == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( ids.size() );
        for ( String string : ids ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * Builds through AuthenticationDomain.builder(); the hypervisor manager reference passes
     * through the inherited mapAPINameAndGuidToNameAndGuid.
     */
    @Override
    public AuthenticationDomain toDomain(AuthenticationDomainDetails authenticationDomainDetails) {
        if ( authenticationDomainDetails == null ) {
            return null;
        }

        AuthenticationDomain.AuthenticationDomainBuilder authenticationDomain = AuthenticationDomain.builder();

        authenticationDomain.guid( authenticationDomainDetails.getGuid() );
        authenticationDomain.name( authenticationDomainDetails.getName() );
        authenticationDomain.domainId( authenticationDomainDetails.getDomainId() );
        authenticationDomain.user( authenticationDomainDetails.getUser() );
        authenticationDomain.defaultProjectName( authenticationDomainDetails.getDefaultProjectName() );
        authenticationDomain.hvManager( mapAPINameAndGuidToNameAndGuid(authenticationDomainDetails.getHvManager()) );
        // The flag is given to the builder only when the record has it, so a missing value leaves
        // whatever default the builder has.
        if ( authenticationDomainDetails.isUsedForAuthentication() != null ) {
            authenticationDomain.usedForAuthentication( authenticationDomainDetails.isUsedForAuthentication() );
        }

        return authenticationDomain.build();
    }

    /**
     * Maps each record in list order; null elements become null entries and an empty list gives an
     * empty list.
     */
    @Override
    public List<AuthenticationDomain> toDomains(List<AuthenticationDomainDetails> authenticationDomainDetails) {
        if ( authenticationDomainDetails == null ) {
            return null;
        }

        List<AuthenticationDomain> list = new ArrayList<AuthenticationDomain>( authenticationDomainDetails.size() );
        for ( AuthenticationDomainDetails authenticationDomainDetails1 : authenticationDomainDetails ) {
            list.add( toDomain( authenticationDomainDetails1 ) );
        }

        return list;
    }
}
