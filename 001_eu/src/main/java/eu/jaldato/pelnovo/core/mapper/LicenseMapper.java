/*
 * Declares the conversions from full and short license responses into the License domain object.
 * LicenseMapperImpl implements them.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.storageprovidersettings.License;

import io.swagger.client.model.LicenseResponse;
import io.swagger.client.model.LicenseShortResponse;

import org.mapstruct.Mapper;

@Mapper
public abstract class LicenseMapper extends AbstractMapper {
    public abstract License toDomain(LicenseResponse dto);
    public abstract License toDomain(LicenseShortResponse dto);

}
