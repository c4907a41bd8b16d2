/*
 * Declares what callers need from a fetcher: lookups by cluster name and by data-center uuid, the
 * access-key list, the owning hypervisor manager, and refreshAll, which
 * HypervisorManagerLocalResourceFetcher implements with cached indexes.
 */
package eu.jaldato.pelnovo.engine.common.localresourcefetcher;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;

import java.util.List;
import java.util.Optional;

public interface LocalResourceFetcher {

    void refreshAll();

    HypervisorManager getHvManager();

    Optional<HypervisorCluster> getLocalHvClusterByName(final String hvClusterName);

    Optional<DataCenter> getLocalDataCenterByUuid(final String dataCenterUuid);

    List<AccessKey> listAccessKeys();
}
