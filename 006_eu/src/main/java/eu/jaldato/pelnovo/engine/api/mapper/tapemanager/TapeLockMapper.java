/*
 * Declares the conversions from the API client's tape lock details to the domain TapeLock, for one
 * item and for a list, through MapStruct's @Mapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper.tapemanager;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLock;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.TapeLockDetails;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class TapeLockMapper extends AbstractMapper {
    public abstract TapeLock toDomain(TapeLockDetails dto);
    public abstract List<TapeLock> toDomains(List<TapeLockDetails> dtos);
}
