/*
 * Declares the mapper contract that turns tape drive details from the REST client into TapeDrive
 * domain objects, singly or from any collection.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.TapeDrive;

import io.swagger.client.model.TapeDriveDetails;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class TapeDriveMapper extends AbstractMapper {
    public abstract TapeDrive toDomain(TapeDriveDetails dto);

    public abstract List<TapeDrive> toDomains(Collection<TapeDriveDetails> dtos);
}
