/*
 * Converts backup file locations between the client's detail and request models and the domain
 * type, and merges one domain object into another.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;

import io.swagger.client.model.BackupFileLocationDetails;
import io.swagger.client.model.BackupFileLocationRequest;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;

@Mapper
public abstract class BackupFileLocationMapper extends AbstractMapper {

    public abstract BackupFileLocation toDomain(BackupFileLocationDetails dto);
    public abstract BackupFileLocation toDomain(BackupFileLocationRequest dto);
    public abstract BackupFileLocationRequest toRequest(BackupFileLocation domain);
    /**
     * Copies the mapped properties of update onto existing except guid, so the existing identity
     * survives the merge; the returned object is existing itself.
     */
    @Mapping(target = "guid", ignore = true)
    public abstract BackupFileLocation update(BackupFileLocation update, @MappingTarget BackupFileLocation existing);

}
