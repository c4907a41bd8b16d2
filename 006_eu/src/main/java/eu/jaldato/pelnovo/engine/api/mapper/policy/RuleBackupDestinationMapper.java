/*
 * Declares a MapStruct mapper that turns the API rule-to-backup-destination response into the
 * domain RuleBackupDestination. It reuses the shared AbstractMapper conversions.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.RuleBackupDestinationResponse;

import org.mapstruct.Mapper;

@Mapper
public abstract class RuleBackupDestinationMapper extends AbstractMapper {

    public abstract RuleBackupDestination toEntity(RuleBackupDestinationResponse dto);
}
