/*
 * Declares one lookup that takes a device partition string and may return a string result.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.diskpathfetcher.usecase;

import java.util.Optional;

public interface DiskPathFetcher {

	Optional<String> fetch(String devicePartition);

}
