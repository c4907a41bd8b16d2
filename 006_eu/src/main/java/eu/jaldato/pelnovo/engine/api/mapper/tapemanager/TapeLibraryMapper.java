/*
 * Declares the conversions from the API client's tape library details to the domain TapeLibrary,
 * one at a time or as a list, for MapStruct's @Mapper processing.
 */
package eu.jaldato.pelnovo.engine.api.mapper.tapemanager;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.TapeLibraryDetails;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class TapeLibraryMapper extends AbstractMapper {
    public abstract TapeLibrary toDomain(TapeLibraryDetails dto);
    public abstract List<TapeLibrary> toDomainsDetailed(List<TapeLibraryDetails> dtos);
}
