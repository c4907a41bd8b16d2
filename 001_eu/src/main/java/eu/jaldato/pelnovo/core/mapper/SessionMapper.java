/*
 * Converts the API SessionInfoResponse into the local type of the same name.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.dto.SessionInfoResponse;

import org.mapstruct.Mapper;

@Mapper
public interface SessionMapper {

    SessionInfoResponse toLocalDto(io.swagger.client.model.SessionInfoResponse dto);

}
