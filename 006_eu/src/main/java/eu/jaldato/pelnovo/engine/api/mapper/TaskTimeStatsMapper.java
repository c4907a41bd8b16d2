/*
 * Declares a single conversion of task time statistics from the client model to the engine DTO;
 * TaskTimeStatsMapperImpl implements it.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.dto.TaskTimeStats;

import org.mapstruct.Mapper;

@Mapper
public abstract class TaskTimeStatsMapper extends AbstractMapper {
    public abstract TaskTimeStats toDomain(io.swagger.client.model.TaskTimeStats taskTimeStats);
}
