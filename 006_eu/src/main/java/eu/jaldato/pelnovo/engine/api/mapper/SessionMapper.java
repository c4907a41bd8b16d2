/*
 * Declares the MapStruct conversion from the API client's session info into the local
 * SessionInfoResponse.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.dto.SessionInfoResponse;

import org.mapstruct.Mapper;

@Mapper
public abstract class SessionMapper {

    public abstract SessionInfoResponse toLocalDto(io.swagger.client.model.SessionInfoResponse dto);

}
