/*
 * Declares the mapper contract that turns tape library details from the REST client into
 * TapeLibrary domain objects, singly or from any collection.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.TapeLibrary;

import io.swagger.client.model.TapeLibraryDetails;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class TapeLibraryMapper extends AbstractMapper {
    public abstract TapeLibrary toDomain(TapeLibraryDetails dto);

    public abstract List<TapeLibrary> toDomains(Collection<TapeLibraryDetails> dtos);
}
