/*
 * Declares MapStruct conversions from the API CloudBackupRuleDetails to the domain
 * CloudBackupRule, one at a time or as any collection into a List.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.policy.CloudBackupRule;

import io.swagger.client.model.CloudBackupRuleDetails;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class CloudBackupRuleMapper extends AbstractMapper{

    public abstract CloudBackupRule toCloudBackupRule(CloudBackupRuleDetails dto);
    public abstract List<CloudBackupRule> toDomains(Collection<CloudBackupRuleDetails> dto);
}
