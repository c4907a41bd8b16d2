package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.OSType;
import eu.jaldato.osserver.enums.VssFallbackOption;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BackupPolicyDB {

    private String ruleGuid;
    private List<BackupRuleDB> rules;
    private VssFallbackOption vssFallbackOption;
    private boolean checksumComparison;
    private OSType osType;
}
