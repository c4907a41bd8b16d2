/*
 * Decides whether security groups are restored for an instance restore task. The decision combines
 * the task type with the SECURITY_GROUP_RESTORE feature toggle. The toggle is read once through
 * create(), or passed in directly through of(), and both values are fixed for the object's
 * lifetime.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.policy;

import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

/**
 * Security group must be turned on AND mount must be forbidden.
 */
public class SecurityGroupRestorePolicy {
    private final TaskType taskType;
    private final boolean securityGroupRestoreEnabled;


    /**
     * Truth table: toggle on with any task type other than MOUNT gives true; toggle on with MOUNT
     * gives false; toggle off gives false for every task type.
     */
    public boolean createByToggle() {
        return isFeatureToggleEnabled() && !isInstantRestore();
    }

    /**
     * Treats only TaskType.MOUNT as instant restore; every other task type counts as a full
     * restore here.
     */
    private boolean isInstantRestore() {
        return taskType == TaskType.MOUNT;
    }

    private boolean isFeatureToggleEnabled() {
        return securityGroupRestoreEnabled;
    }

    /**
     * Queries the toggle client at construction time only, so a later toggle change does not
     * affect an existing policy.
     */
    public static SecurityGroupRestorePolicy create(TaskType taskType, ToggleClient toggleClient) {
        return new SecurityGroupRestorePolicy(taskType, toggleClient.isEnabled(FeatureToggleDefinitions.SECURITY_GROUP_RESTORE));
    }

    /**
     * Lets callers supply the toggle value directly, with no ToggleClient involved.
     */
    public static SecurityGroupRestorePolicy of(TaskType taskType, boolean securityGroupRestoreEnabled) {
        return new SecurityGroupRestorePolicy(taskType, securityGroupRestoreEnabled);
    }

    private SecurityGroupRestorePolicy(TaskType taskType, boolean securityGroupRestoreEnabled) {
        this.taskType = taskType;
        this.securityGroupRestoreEnabled = securityGroupRestoreEnabled;
    }
}
