/*
 * Declares the single conversion from the API client's tape location details to the domain
 * TapeLocation, for MapStruct to implement.
 */
package eu.jaldato.pelnovo.engine.api.mapper.tapemanager;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLocation;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.TapeLocationDetails;

import org.mapstruct.Mapper;

@Mapper
public abstract class TapeLocationMapper extends AbstractMapper {
    public abstract TapeLocation toDomain(TapeLocationDetails dto);
}
