/*
 * Declares conversions between the engine's FileSystem and two file-system client DTOs, the
 * detailed form and the list-record form, plus a request in the reverse direction.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.FileSystem;

import io.swagger.client.model.FileSystemDetails;
import io.swagger.client.model.FileSystemListRecord;
import io.swagger.client.model.FileSystemRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class FileSystemMapper extends AbstractMapper {

    public abstract FileSystem toDomain(FileSystemDetails dto);

    public abstract FileSystem toDomain(FileSystemListRecord dto);

    public abstract List<FileSystem> toDomains(List<FileSystemListRecord> dto);

    public abstract List<FileSystem> toDomainsFromDetails(List<FileSystemDetails> dto);

    public abstract FileSystemRequest toRequest(FileSystem domain);
}
