/*
 * Declares one MapStruct conversion, from the API's SyncFileDetails into the SyncFile domain
 * object.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.SyncFile;

import io.swagger.client.model.SyncFileDetails;

import org.mapstruct.Mapper;

@Mapper
public abstract class SyncFileMapper extends AbstractMapper {
   public abstract SyncFile toDomain(SyncFileDetails api);
}
