/*
 * Declares conversions between environment-variable client DTOs and the engine's EnvVariable, one
 * at a time or as a list, and back to a request. MapStruct implements each abstract method by
 * copying properties with matching names.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.EnvVariable;

import io.swagger.client.model.EnvVariableDetails;
import io.swagger.client.model.EnvVariableRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class EnvVariableMapper extends AbstractMapper {

    public abstract EnvVariable toDomain(EnvVariableDetails dto);

    public abstract List<EnvVariable> toDomains(Collection<EnvVariableDetails> dtos);

    public abstract EnvVariableRequest toRequest(EnvVariable domain);
}
