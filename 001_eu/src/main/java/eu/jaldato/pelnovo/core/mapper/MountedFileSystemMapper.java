package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.MountedFileSystem;

import io.swagger.client.model.MountedFileSystemDetails;
import io.swagger.client.model.MountedFileSystemListRecord;
import io.swagger.client.model.MountedFileSystemRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class MountedFileSystemMapper extends AbstractMapper {
    public abstract MountedFileSystem toDomain(MountedFileSystemDetails dto);

    public abstract MountedFileSystem toDomain(MountedFileSystemListRecord dto);

    public abstract List<MountedFileSystem> toDomains(List<MountedFileSystemListRecord> dto);

    public abstract List<MountedFileSystem> toDomainsFromDetails(List<MountedFileSystemDetails> dto);

    public abstract MountedFileSystemRequest toRequest(MountedFileSystem fileSystem);
}
