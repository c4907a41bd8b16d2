/*
 * Declares the iSCSI initiator operations used here: target discovery, login and logout, deleting
 * discovery records, listing sessions and writing an initiator file; login and logout declare no
 * IOException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public interface IscsiClient {

    List<String> discoverTargets(String dataServiceIp, String volumeGroupId) throws IOException;

    void loginToTarget(String dataServiceIp, String volumeGroupId);

    void logoutFromTarget(String dataServiceIp, String volumeGroupId);

    void deleteDiscoveredTarget(String dataServiceIp, String target) throws IOException;

    void deleteDiscoveredTargets(String dataServiceIp) throws IOException;

    List<String> listAttachedTargets() throws IOException;

    List<String> initInitiatorFile(Path initiatorFilePath) throws IOException;
}
