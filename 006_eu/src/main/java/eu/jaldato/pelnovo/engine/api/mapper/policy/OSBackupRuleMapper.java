/*
 * MapStruct generates these conversions between the client's OSBackupRuleDetails and the domain
 * OSBackupRule, and the list methods apply the single-item mappings to each element.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupRule;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.OSBackupRuleDetails;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper
public abstract class OSBackupRuleMapper extends AbstractMapper {
    /**
     * This expression turns ruleModifiedAt from epoch milliseconds in the details model into a
     * Timestamp in the domain object.
     */
    @Mapping(target = "ruleModifiedAt", expression = "java(new java.sql.Timestamp(osBackupRuleDetails.getRuleModifiedAt()))")
    public abstract OSBackupRule toOSBackupRule(OSBackupRuleDetails osBackupRuleDetails);

    public abstract List<OSBackupRule> toDomains(Collection<OSBackupRuleDetails> entities);

    /**
     * This reverses the expression on toOSBackupRule, reading the Timestamp back as milliseconds.
     */
    @Mapping(target = "ruleModifiedAt", expression = "java(osBackupRule.getRuleModifiedAt().getTime())")
    public abstract OSBackupRuleDetails map(OSBackupRule osBackupRule);

    public abstract List<OSBackupRuleDetails> toDetails(Collection<OSBackupRule> domains);
}
