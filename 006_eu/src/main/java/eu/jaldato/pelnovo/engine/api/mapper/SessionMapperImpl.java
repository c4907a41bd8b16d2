/*
 * Implements the session conversion by copying the requester reference and the login and time-zone
 * fields into a new local SessionInfoResponse. SessionInfoResponse and NameAndGuid exist both in
 * the API client and locally under the same simple names, so the client types are written fully
 * qualified.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.SessionInfoResponse;

public class SessionMapperImpl extends SessionMapper {

    @Override
    public SessionInfoResponse toLocalDto(io.swagger.client.model.SessionInfoResponse dto) {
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
     * Copies the guid and name into the local NameAndGuid; a null requester stays null.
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
