/*
 * Converts the REST client's session info response into the local SessionInfoResponse DTO. The
 * requester goes through a nested name-and-GUID helper, and the login and time-zone fields are
 * copied as they are.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.dto.SessionInfoResponse;

public class SessionMapperImpl implements SessionMapper {

    @Override
    public SessionInfoResponse toLocalDto(io.swagger.client.model.SessionInfoResponse dto) {
        // A null input yields null, so callers get null instead of an empty DTO.
        if ( dto == null ) {
            return null;
        }

        SessionInfoResponse sessionInfoResponse = new SessionInfoResponse();

        sessionInfoResponse.setRequester( nameAndGuidToNameAndGuid( dto.getRequester() ) );
        sessionInfoResponse.setLastSuccessfulLogin( dto.getLastSuccessfulLogin() );
        sessionInfoResponse.setLastFailedLogin( dto.getLastFailedLogin() );
        sessionInfoResponse.setLastFailedLoginIp( dto.getLastFailedLoginIp() );
        sessionInfoResponse.setUiTimeZone( dto.getUiTimeZone() );

        return sessionInfoResponse;
    }

    /**
     * Copies only guid and name into a new local NameAndGuid, so a null requester stays null on
     * the result.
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
