/*
 * Contract for fetching device UUIDs after waiting the given sleep time.
 */
package eu.jaldato.pelnovo.engine.commands.lsblk.usecase;

import java.util.List;

public interface LsblkFetchUseCase {
    List<String>  fetch(long sleepTime);
}
