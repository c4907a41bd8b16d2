/*
 * Abstract request linking a rule to a backup destination with a role and retention settings; each
 * subclass reports its BackupRuleType through getType.
 */
package eu.jaldato.pelnovo.core.domain.request;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.core.enums.BackupRuleType;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class RuleBackupDestinationRequest {

    private String guid;

    @NotNull
    private NameAndGuid backupDestination;

    @NotNull
    private BackupDestinationRole roleType;

    @Valid
    @NotNull
    private BackupRetentionSettingsRequest backupRetentionSettings;
    private int daysToKeepRetentionLock;

    /**
     * Starts true, unlike the active flags of PolicyRequest and RuleRequest, which start false.
     */
    protected boolean active = true;

    public abstract BackupRuleType getType();
}
