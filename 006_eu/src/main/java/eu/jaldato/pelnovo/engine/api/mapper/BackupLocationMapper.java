/*
 * Declares conversions for a backup location: client BackupLocationDetails to the BackupLocation
 * domain object through two methods, domain object to BackupFileLocationRequest, and a
 * details-to-details copy that BackupLocationMapperImpl implements.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;

import io.swagger.client.model.BackupFileLocationRequest;
import io.swagger.client.model.BackupLocationDetails;

import org.mapstruct.Mapper;

@Mapper
public abstract class BackupLocationMapper extends AbstractMapper {

    public abstract BackupLocation toEntity(BackupLocationDetails details);

    public abstract BackupFileLocationRequest toRequest(BackupLocation location);

    public abstract BackupLocation toDomain(BackupLocationDetails locationDetails);

    public abstract BackupLocationDetails toDetails(BackupLocationDetails locationDetails);

}
