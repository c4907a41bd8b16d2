/*
 * Declares the two-way mapping between the API CommandDetails model and the domain Command, using
 * shared conversions inherited from AbstractMapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Command;

import io.swagger.client.model.CommandDetails;

import org.mapstruct.Mapper;

@Mapper
public abstract class CommandMapper extends AbstractMapper {

    public abstract Command toDomain(CommandDetails commandDto);

    public abstract CommandDetails toDetails(Command cmd);
}
