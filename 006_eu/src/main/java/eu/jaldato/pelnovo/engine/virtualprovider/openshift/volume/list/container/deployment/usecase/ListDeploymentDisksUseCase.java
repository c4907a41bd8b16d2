/*
 * Lists deployment disks, either for one deployment named by a command or for all deployments.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.usecase;

import java.util.List;

public interface ListDeploymentDisksUseCase {

    DeploymentDiskList listDisks(ListDeploymentDisksCommand command);

    List<DeploymentDiskList> listDisks();
}
