/*
 * Declares the MapStruct conversions from client mounted-disk details to the domain MountedDisk,
 * both singly and as a list.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.MountedDisk;

import io.swagger.client.model.MountedDiskDetails;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class MountedDiskMapper extends AbstractMapper {

    public abstract MountedDisk toDomain(MountedDiskDetails dto);

    public abstract List<MountedDisk> toDomains(List<MountedDiskDetails> dtos);

}
