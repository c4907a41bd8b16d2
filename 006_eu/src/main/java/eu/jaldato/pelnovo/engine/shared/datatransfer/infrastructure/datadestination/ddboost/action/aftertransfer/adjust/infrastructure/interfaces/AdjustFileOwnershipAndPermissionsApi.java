/*
 * The contract the adjust action relies on: name the base container, test whether a destination
 * path exists, and change that path's ownership and permissions. A test can supply a fake in place
 * of the real implementation.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.action.aftertransfer.adjust.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.ContainerName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;

public interface AdjustFileOwnershipAndPermissionsApi {

    ContainerName getBaseContainer();

    boolean fileExist(DestinationPath destinationPath);

    void adjustFileOwnershipAndPermissions(DestinationPath destinationPath);

}
