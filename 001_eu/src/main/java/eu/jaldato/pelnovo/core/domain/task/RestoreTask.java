/*
 * Mutable restore settings built with a Lombok builder: backup location, target node, restore path
 * and overwrite flag.
 */
package eu.jaldato.pelnovo.core.domain.task;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class RestoreTask {
    private NameAndGuid backupLocation;
    private NameAndGuid node;
    private String restorePath;
    private boolean overwrite;
}
