/*
 * Request body for an application backup policy: the applications it covers, its backup rules, two
 * remaining-task failure thresholds, and daily-report settings with a mailing list.
 */
package eu.jaldato.pelnovo.core.domain.request.application;

import eu.jaldato.pelnovo.core.domain.request.PolicyRequest;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AppBackupPolicyRequest extends PolicyRequest {
    /**
     * Starts empty rather than null; duplicates collapse according to NameAndGuid's equals and
     * hashCode.
     */
    private Set<NameAndGuid> apps = new HashSet<>();
    private List<AppBackupRuleRequest> rules;
    private Double failRemainingBackupTasksExportThreshold;
    private Double failRemainingBackupTasksStoreThreshold;
    private boolean dailyReportEnabled;
    private NameAndGuid mailingList;
}
