/*
 * Declares a one-way conversion of API cloud backup rule details into CloudBackupRule domain
 * objects, either one at a time or for a collection. CloudBackupRuleMapperImpl supplies the
 * implementation.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.CloudBackupRule;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.CloudBackupRuleDetails;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class CloudBackupRuleMapper extends AbstractMapper {

    public abstract CloudBackupRule toCloudBackupRule(CloudBackupRuleDetails cloudBackupRuleDetails);

    public abstract List<CloudBackupRule> toDomains(Collection<CloudBackupRuleDetails> instances);
}
