/*
 * Mounts a resource described by a command and returns an optional string result.
 */
package eu.jaldato.pelnovo.engine.commands.mount.usecase;

import java.util.Optional;

public interface MountResourceUseCase {

    Optional<String> mount(MountResourceCommand command);
}
