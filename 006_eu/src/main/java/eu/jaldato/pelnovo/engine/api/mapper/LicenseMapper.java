/*
 * Declares, for MapStruct, how full and short license responses are turned into the License domain
 * object, extending AbstractMapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.License;

import io.swagger.client.model.LicenseResponse;
import io.swagger.client.model.LicenseShortResponse;

import org.mapstruct.Mapper;

@Mapper
public abstract class LicenseMapper extends AbstractMapper {

    public abstract License toDomain(LicenseResponse dto);

    public abstract License toDomain(LicenseShortResponse dto);
}
