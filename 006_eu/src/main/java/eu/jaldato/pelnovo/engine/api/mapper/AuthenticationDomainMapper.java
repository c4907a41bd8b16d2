/*
 * Converts API client authentication domain details into engine domain objects, one at a time or
 * as lists; MapStruct generates the implementation.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;

import io.swagger.client.model.AuthenticationDomainDetails;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class AuthenticationDomainMapper extends AbstractMapper {

    public abstract AuthenticationDomain toDomain(AuthenticationDomainDetails dto);

    public abstract List<AuthenticationDomain> toDomains(List<AuthenticationDomainDetails> dto);

}
