/*
 * Converts OS backup policies between the server client models and domain objects, with MapStruct
 * generating the abstract methods. Hand-written methods cover what plain field copying cannot:
 * splitting comma-separated filter values into separate conditions, completing recursive range
 * directories with an OS-specific glob, and turning Timestamps into epoch milliseconds and back.
 * The OSType passed as @Context on the policy, rule and range mappings travels down to the
 * after-mapping hook, which uses it to choose the path separator.
 */
package eu.jaldato.pelnovo.engine.os.ostask.infrastructure;

import eu.jaldato.osserver.client.model.BackupPolicyDTO;
import eu.jaldato.osserver.client.model.BackupRuleDTO;
import eu.jaldato.osserver.client.model.BackupRuleFilterConditionDTO;
import eu.jaldato.osserver.client.model.BackupRuleRangeDTO;
import eu.jaldato.osserver.client.model.RuleBackupDestinationDTO;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupRule;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSRuleFilterCondition;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSRuleRange;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.OSType;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.OSBackupPolicyDetails;
import io.swagger.client.model.OSBackupPolicyListRecord;
import io.swagger.client.model.OSBackupPolicyRequest;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.mapstruct.AfterMapping;
import org.mapstruct.Context;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;

@Mapper
public abstract class OsTaskBackupPolicyMapper extends AbstractMapper {

  public abstract OSBackupPolicy toDomain(OSBackupPolicyDetails dto);
  public abstract List<OSBackupPolicy> toDomainsDetailed(List<OSBackupPolicyDetails> dtos);

  public abstract OSBackupPolicy toDomain(OSBackupPolicyListRecord dto);
  public abstract List<OSBackupPolicy> toDomains(List<OSBackupPolicyListRecord> dtos);

  public abstract OSBackupPolicyRequest toRequest(OSBackupPolicy domain);

  public abstract List<RuleBackupDestinationDTO> mapList(List<RuleBackupDestination> list);
  @Mapping(source = "backupDestination", target = "backupDestinationGuid")
  public abstract RuleBackupDestinationDTO map(RuleBackupDestination ruleBackupDestination);

  public abstract BackupPolicyDTO toBackupPolicyDTO(OSBackupPolicy policy, @Context OSType virtAgentType);
  @Mapping(source = "guid", target = "ruleGuid")
  public abstract BackupRuleDTO map(OSBackupRule rule, @Context OSType virtAgentType);
  public abstract List<BackupRuleDTO> mapSet(Set<OSBackupRule> rules, @Context OSType virtAgentType);

  /**
   * MapStruct uses this method for a rule's filter condition list because its types match. Each
   * condition's value is split on commas and every non-blank piece becomes its own condition with
   * the same comparator, so "a,,b" gives two conditions "a" and "b"; pieces are not trimmed, and a
   * null list stays null.
   */
  protected List<BackupRuleFilterConditionDTO> oSRuleFilterConditionListToBackupRuleFilterConditionDTOList(List<OSRuleFilterCondition> value) {
    if (value == null) {
      return null;
    }

    return value.stream()
        .flatMap(cond -> Arrays.stream(cond.getValue().split(","))
          .filter(v -> !v.isBlank())
          .map(v -> new OSRuleFilterCondition(v, cond.getComparator()))
        )
        .map(this::oSRuleFilterConditionToBackupRuleFilterConditionDTO)
        .collect(Collectors.toList());
  }
  protected abstract BackupRuleFilterConditionDTO oSRuleFilterConditionToBackupRuleFilterConditionDTO(OSRuleFilterCondition domain);
  public abstract BackupRuleRangeDTO map(OSRuleRange dto, @Context OSType virtAgentType);
  public abstract List<BackupRuleRangeDTO> map(List<OSRuleRange> value, @Context OSType virtAgentType);

  /**
   * Runs after the generated range mapping has copied the directory; Windows agents use backslash
   * and every other OS type forward slash.
   */
  @AfterMapping
  protected void oSRuleRangeToBackupRuleRangeDTO(@MappingTarget BackupRuleRangeDTO dto, OSRuleRange oSRuleRange, @Context OSType virtAgentType) {
    // Only recursive ranges get a glob appended.
    if (!oSRuleRange.isRecursive()) {
      return;
    }

    String recursiveSuffix = virtAgentType == OSType.WINDOWS ? "\\**" : "/**";
    String separator = virtAgentType == OSType.WINDOWS ? "\\" : "/";
    String starSuffix = virtAgentType == OSType.WINDOWS ? "\\*" : "/*";
    String doubleStar = "**";
    String star = "*";

    if (dto.getDirectory().endsWith(recursiveSuffix)) {
      return;
    }

    if (dto.getDirectory().endsWith(separator)) {
      dto.setDirectory(dto.getDirectory() + doubleStar);
    } else if (dto.getDirectory().endsWith(starSuffix)) {
      dto.setDirectory(dto.getDirectory() + star);
    } else {
      dto.setDirectory(dto.getDirectory() + recursiveSuffix);
    }
  }

  /**
   * Timestamp fields are carried as milliseconds since the epoch.
   */
  protected Long map(Timestamp value) {
    return value.getTime();
  }

  protected Timestamp map(Long value) {
    return new Timestamp(value);
  }
}
