package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.usecase;

import java.util.List;

public interface ListDeploymentConfigDisksUseCase {

    /**
     * Disks of the single deployment config the command names.
     */
    DeploymentConfigDiskList listDisks(ListDeploymentConfigDisksCommand command);

    /**
     * Variant without a command, where each element is the disk list of one deployment config.
     */
    List<DeploymentConfigDiskList> listDisks();
}
