/*
 * Declares, for MapStruct, the conversion between LocalMetadata and the backup-destination request
 * and details. Outgoing, storeTime is renamed to init. Incoming, storeTime is computed by
 * initExist from the whole details object instead of being copied. Null source properties are
 * configured to be ignored rather than written to the target.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.LocalMetadata;
import eu.jaldato.pelnovo.engine.api.enums.LocalMetadataBackupDestinationStatus;

import io.swagger.client.model.LocalMetadataBackupDestinationDetails;
import io.swagger.client.model.LocalMetadataBackupDestinationRequest;

import java.sql.Timestamp;

import org.mapstruct.Condition;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.NullValuePropertyMappingStrategy;

@Mapper(
        imports = {LocalMetadataBackupDestinationStatus.class},
        nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE
)
public abstract class LocalMetadataMapper extends AbstractMapper {

    @Mapping(target = "init", source = "storeTime")
    public abstract LocalMetadataBackupDestinationRequest toRequest(LocalMetadata source);

    // The expression passes the whole dto to initExist, so a null init yields a null storeTime
    // instead of a failed conversion.
    @Mapping(target = "storeTime", conditionQualifiedByName = "initExist", expression = "java(initExist(dto))")
    public abstract LocalMetadata toDomain(LocalMetadataBackupDestinationDetails dto);

    // Init time as a Timestamp truncated to whole seconds, or null when absent
    @Condition
    public Timestamp initExist(LocalMetadataBackupDestinationDetails dto) {
        // A null dto and a null init both fall through to the single null return below.
        if (dto != null) {
            if (dto.getInit() != null) {
                // For example, init 10:15:30.987 becomes 10:15:30.000. The offset is honoured by
                // converting to an instant.
                return Timestamp.from(dto.getInit().withNano(0).toInstant());
            }
        }
        return null;
    }
}
