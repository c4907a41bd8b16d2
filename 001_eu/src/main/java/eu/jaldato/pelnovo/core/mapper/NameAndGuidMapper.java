/*
 * Declares a conversion from the core NameAndGuid to the API client's NameAndGuid, implemented
 * through MapStruct.
 */
package eu.jaldato.pelnovo.core.mapper;

import io.swagger.client.model.NameAndGuid;

import org.mapstruct.Mapper;

@Mapper
public abstract class NameAndGuidMapper extends AbstractMapper {
    public abstract NameAndGuid toDomain(eu.jaldato.pelnovo.core.dto.NameAndGuid dto);
}
