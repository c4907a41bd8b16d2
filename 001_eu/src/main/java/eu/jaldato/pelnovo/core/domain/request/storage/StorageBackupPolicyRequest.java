/*
 * Request body for a storage backup policy: storages, validated rules, auto-assignment settings,
 * remaining-task thresholds and daily-report options. @Valid cascades checks into rules and
 * settings.
 */
package eu.jaldato.pelnovo.core.domain.request.storage;

import eu.jaldato.pelnovo.core.domain.request.PolicyRequest;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StorageBackupPolicyRequest extends PolicyRequest {
    private Set<NameAndGuid> storages = new HashSet<>();

    @NotEmpty
    @Valid
    private List<StorageBackupRuleRequest> rules;

    private boolean autoRemoveNonPresent;

    @NotNull
    @Valid
    private AutoAssignSettingsStorageRequest autoAssignSettings;

    /**
     * Bounds the value to 0..100 inclusive; a null Double passes, as these constraints accept
     * null.
     */
    @Min(0)
    @Max(100)
    private Double failRemainingBackupTasksExportThreshold;

    @Min(0)
    @Max(100)
    private Double failRemainingBackupTasksStoreThreshold;

    private boolean dailyReportEnabled;

    private NameAndGuid mailingList;

    private boolean executeAutoAssignmentAfterSavingPolicy;
}
