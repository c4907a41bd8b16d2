/*
 * Declares how API data center list records become domain DataCenter objects, both one at a time
 * and as a whole list.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;

import io.swagger.client.model.DataCenterListRecord;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class DataCenterMapper extends AbstractMapper {

    public abstract List<DataCenter> toDomains(List<DataCenterListRecord> records);
    public abstract DataCenter toDomain(DataCenterListRecord record);
}
