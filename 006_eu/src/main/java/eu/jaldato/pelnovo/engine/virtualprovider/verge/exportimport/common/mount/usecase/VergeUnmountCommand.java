/*
 * Unmount request built through the static of factory, holding the local path to unmount.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor(staticName = "of")
@Getter
public class VergeUnmountCommand {
    private final String mountPath;
}
