/*
 * Backup destination request for the ISO layer, adding a list of paths, empty by default, to the
 * inherited fields.
 */
package eu.jaldato.pelnovo.core.domain.request.backupdestination;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IsoLayerBackupDestinationRequest extends BackupDestinationRequestWithRetention {
    private List<String> paths = new ArrayList<>();
}
