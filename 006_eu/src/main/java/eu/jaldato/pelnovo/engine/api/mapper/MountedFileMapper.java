/*
 * Declares MapStruct conversions for mounted files: client details and list records into domain
 * MountedFile objects, singly or as lists, plus a domain-to-request mapping.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.MountedFile;

import io.swagger.client.model.MountedFileDetails;
import io.swagger.client.model.MountedFileListRecord;
import io.swagger.client.model.MountedFileRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class MountedFileMapper extends AbstractMapper {

    public abstract MountedFile toDomain(MountedFileDetails dto);

    public abstract MountedFile toDomain(MountedFileListRecord dto);

    public abstract List<MountedFile> toDomains(List<MountedFileListRecord> dto);

    public abstract List<MountedFile> toDomainsFromDetails(List<MountedFileDetails> dto);

    public abstract MountedFileRequest toRequest(MountedFile domain);
}
