/*
 * One argument-free call yielding the full list of workload descriptions.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import java.util.List;

public interface GetAppsUseCase {

    List<ContainerPlatformApp> getApps();
}
