/*
 * Declares the conversions from the API client's tape drive details to the domain TapeDrive, one
 * at a time or as a list, for MapStruct to implement.
 */
package eu.jaldato.pelnovo.engine.api.mapper.tapemanager;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.TapeDriveDetails;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class TapeDriveMapper extends AbstractMapper {
    public abstract TapeDrive toDomain(TapeDriveDetails dto);
    public abstract List<TapeDrive> toDomainsDetailed(List<TapeDriveDetails> dtos);
}
