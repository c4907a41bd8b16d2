/*
 * Declares MapStruct conversions for environment variables: API details become domain EnvVariable
 * objects, singly or from any Collection, and a domain EnvVariable becomes an EnvVariableRequest.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.EnvVariable;

import io.swagger.client.model.EnvVariableDetails;
import io.swagger.client.model.EnvVariableRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class EnvVariableMapper extends AbstractMapper {

    public abstract EnvVariable toDomain( EnvVariableDetails dto );

    public abstract List<EnvVariable> toDomains( Collection<EnvVariableDetails> dtos );

    public abstract EnvVariableRequest toRequest( EnvVariable domain );
}
