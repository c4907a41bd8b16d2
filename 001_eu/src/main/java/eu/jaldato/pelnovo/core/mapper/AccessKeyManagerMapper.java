/*
 * MapStruct mapper declaring AccessKey conversions from the API list and detail records; MapStruct
 * implements the abstract methods, which can reuse the inherited AbstractMapper helpers.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.AccessKey;

import io.swagger.client.model.AccessKeyDetails;
import io.swagger.client.model.AccessKeyListRecord;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class AccessKeyManagerMapper extends AbstractMapper {

    public abstract List<AccessKey> toDomains(List<AccessKeyListRecord> accessKeyListRecords);
    public abstract AccessKey toDomain(AccessKeyDetails accessKeyDetails);
}
