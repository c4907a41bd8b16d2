/*
 * Declares the conversion of the client's task time statistics into the core TaskTimeStats, which
 * TaskTimeStatsMapperImpl implements.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.dto.TaskTimeStats;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import org.mapstruct.Mapper;

@Mapper
public abstract class TaskTimeStatsMapper extends AbstractMapper {

    public abstract TaskTimeStats toDomain(io.swagger.client.model.TaskTimeStats dto);
}
