/*
 * Decides whether security groups get created during an instance restore: creation needs the
 * router provider's toggle to be on and the task type to be anything but MOUNT. The constructor is
 * private, so instances come from the two factories: create wires in a new
 * FeatureToggleRouterProvider, and of accepts any provider.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.policy;

import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port.infra.routerprovider.FeatureToggleRouterProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port.infra.routerprovider.SecurityGroupRestoreRouterProvider;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class SecurityGroupRestorePolicy {

    private final TaskType taskType;

    private final SecurityGroupRestoreRouterProvider routerProvider;

    /**
     * The toggle is asked first, and && skips the task type check when it is off; a null taskType
     * counts as not MOUNT.
     */
    public boolean createByToggle() {
        return isFeatureToggleEnabled() && !isInstantRestore();
    }

    private boolean isInstantRestore() {
        return taskType == TaskType.MOUNT;
    }

    private boolean isFeatureToggleEnabled() {
        return this.routerProvider.createByToggle();
    }

    public static SecurityGroupRestorePolicy create(TaskType taskType) {
        return new SecurityGroupRestorePolicy(taskType, new FeatureToggleRouterProvider());
    }

    public static SecurityGroupRestorePolicy of(TaskType taskType, SecurityGroupRestoreRouterProvider routerProvider) {
        return new SecurityGroupRestorePolicy(taskType, routerProvider);
    }
}
