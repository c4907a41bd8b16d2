/*
 * Mutable record of a watched file path and the size last seen, used to compute the file's growth
 * between change events.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@AllArgsConstructor(staticName = "of")
class MonitoredFile {
    private final String path;

    @Setter
    private long previousSize;
}
