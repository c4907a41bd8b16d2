/*
 * Declares the conversions from the API client's tape manager details to the domain TapeManager,
 * one at a time or as a list, leaving MapStruct to supply the bodies.
 */
package eu.jaldato.pelnovo.engine.api.mapper.tapemanager;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.TapeManagerDetails;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class TapeManagerMapper extends AbstractMapper {
    public abstract TapeManager toDomain(TapeManagerDetails dto);
    public abstract List<TapeManager> toDomainsDetailed(List<TapeManagerDetails> dtos);
}
