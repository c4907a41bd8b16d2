/*
 * Declares conversions from mounted-file details and list records into MountedFile, for both
 * single records and lists. It also declares the reverse mapping from MountedFile into the request
 * sent to the API.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.MountedFile;

import io.swagger.client.model.MountedFileDetails;
import io.swagger.client.model.MountedFileListRecord;
import io.swagger.client.model.MountedFileRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class MountedFileMapper extends AbstractMapper {

  public abstract MountedFile toDomain(MountedFileDetails mountedFileDetails);

  public abstract MountedFile toDomain(MountedFileListRecord mountedFileListRecord);

  public abstract List<MountedFile> toDomains(List<MountedFileListRecord> dto);

  public abstract List<MountedFile> toDomainsFromDetails(List<MountedFileDetails> dto);

  public abstract MountedFileRequest toRequest(MountedFile mountedFile);
}
