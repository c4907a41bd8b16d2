package eu.jaldato.osserver.task;

import eu.jaldato.osserver.enums.OSType;
import eu.jaldato.osserver.enums.VssFallbackOption;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupPolicy {

    private String ruleGuid;
    private List<BackupRule> rules;
    private VssFallbackOption vssFallbackOption;
    private boolean checksumComparison;
    private OSType osType;
}
