package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.BackupRuleFilterComparator;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupRuleFilterConditionDTO {

    private String value;
    private BackupRuleFilterComparator comparator;
}
