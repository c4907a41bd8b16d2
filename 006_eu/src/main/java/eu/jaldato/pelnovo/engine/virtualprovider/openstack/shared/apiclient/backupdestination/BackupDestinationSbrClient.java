/*
 * Contract for fetching one backup destination by guid, or listing backup destinations, as domain
 * objects.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.backupdestination;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;

import java.util.List;

public interface BackupDestinationSbrClient {

    BackupDestination get(String bdGuid);

    List<BackupDestination> list();

}
