/*
 * MapStruct generates the bodies of these abstract methods. They convert backup policies between
 * the REST client models (details, list records, requests), the domain OSBackupPolicy and the
 * server's BackupPolicyDTO. The generated code picks up the hand-written protected methods by
 * their types. Filter conditions are split per comma-separated value, timestamps become epoch
 * milliseconds and back, and each rule range's directory is adjusted for recursion after it is
 * mapped. The OSType passed to toBackupPolicyDTO is carried down to that range hook, so separators
 * follow the target operating system.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.osserver.client.model.BackupPolicyDTO;
import eu.jaldato.osserver.client.model.BackupRuleFilterConditionDTO;
import eu.jaldato.osserver.client.model.BackupRuleRangeDTO;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSRuleFilterCondition;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSRuleRange;
import eu.jaldato.pelnovo.engine.api.enums.OSType;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.OSBackupPolicyDetails;
import io.swagger.client.model.OSBackupPolicyListRecord;
import io.swagger.client.model.OSBackupPolicyRequest;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.mapstruct.AfterMapping;
import org.mapstruct.Context;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper
public abstract class OSBackupPolicyMapper extends AbstractMapper {

    public abstract OSBackupPolicy toDomain(OSBackupPolicyDetails entity);

    public abstract List<OSBackupPolicy> toDomainsDetailed(List<OSBackupPolicyDetails> entities);

    public abstract OSBackupPolicy toDomain(OSBackupPolicyListRecord entity);

    public abstract List<OSBackupPolicy> toDomains(List<OSBackupPolicyListRecord> entities);

    public abstract OSBackupPolicyRequest toRequest(OSBackupPolicy domain);

    public abstract BackupPolicyDTO toBackupPolicyDTO(OSBackupPolicy source, @Context OSType type);

    // splits comma-separated condition values into separate conditions
    protected List<BackupRuleFilterConditionDTO> oSRuleFilterConditionListToBackupRuleFilterConditionDTOList(List<OSRuleFilterCondition> filterCondition) {
        if (filterCondition == null) {
            return null;
        }

        // Each piece of a condition's value becomes its own condition with the original
        // comparator, and blank pieces are dropped; for example value "a,,b" yields two
        // conditions, "a" and "b", both with that comparator.
        return filterCondition.stream()
                .flatMap(ob -> Arrays.stream(ob.getValue().split(","))
                        .filter(s -> s != null && !s.isBlank())
                        .map(s -> new OSRuleFilterCondition(s, ob.getComparator())))
                .map(this::oSRuleFilterConditionToBackupRuleFilterConditionDTO)
                .collect(Collectors.toList());
    }

    protected abstract BackupRuleFilterConditionDTO oSRuleFilterConditionToBackupRuleFilterConditionDTO(OSRuleFilterCondition oSRuleFilterCondition);

    @AfterMapping
    protected void oSRuleRangeToBackupRuleRangeDTO(@MappingTarget BackupRuleRangeDTO backupRuleRangeDTO,
                                                   OSRuleRange oSRuleRange,
                                                   @Context OSType osType) {
        if (oSRuleRange.isRecursive()) {
            String pathSuffix = osType == OSType.WINDOWS ? "\\**" : "/**";
            String pathSeparator = osType == OSType.WINDOWS ? "\\" : "/";
            String allWildcard = osType == OSType.WINDOWS ? "\\*" : "/*";
            String anyWildcardChar = "**";
            String anyWildcardCharAfterSeparator = "*";
            if (!backupRuleRangeDTO.getDirectory().endsWith(pathSuffix)) {
                if (backupRuleRangeDTO.getDirectory().endsWith(pathSeparator))
                    backupRuleRangeDTO.setDirectory(backupRuleRangeDTO.getDirectory() + anyWildcardChar);
                else if (backupRuleRangeDTO.getDirectory().endsWith(allWildcard))
                    backupRuleRangeDTO.setDirectory(backupRuleRangeDTO.getDirectory() + anyWildcardCharAfterSeparator);
                else
                    backupRuleRangeDTO.setDirectory(backupRuleRangeDTO.getDirectory() + pathSuffix);
            }
        }
    }

    /**
     * Timestamps travel as epoch milliseconds, and these two overloads convert in opposite
     * directions.
     */
    protected Long map(Timestamp value) {
        return value.getTime();
    }

    protected Timestamp map(Long value) {
        return new Timestamp(value);
    }
}
