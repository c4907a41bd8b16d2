/*
 * Declares the conversion of mounted-disk details into MountedDisk, both for a single record and
 * element by element for a list.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.MountedDisk;

import io.swagger.client.model.MountedDiskDetails;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class MountedDiskMapper extends AbstractMapper{
    public abstract MountedDisk toDomain(MountedDiskDetails mountedDiskDetails);
    public abstract List<MountedDisk> toDomains(List<MountedDiskDetails> dto);
}
