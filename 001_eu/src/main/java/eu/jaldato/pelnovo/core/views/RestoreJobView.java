/*
 * Renders a RestoreJob as a CLI row of restore type, status, status text and the protected VM or
 * application, in getHeader order, with the guid column shown.
 */
package eu.jaldato.pelnovo.core.views;

import com.google.common.collect.ImmutableList;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.RestoreJob;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.RestoreJobStatus;
import eu.jaldato.pelnovo.core.enums.RestoreType;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class RestoreJobView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Restore Type", "Status", "Status info", "VM/APP");
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity p, int number) {
        RestoreJob restoreJob = (RestoreJob) p;
        // Guava's ImmutableList builder throws on null elements, so each nullable field goes
        // through Optional with a "-" fallback. The restore type and status enums are shown by
        // their description, not by their constant name.
        return ImmutableList.<String>builder()
                .add(Optional.ofNullable(restoreJob.getRestoreType())
                        .map(RestoreType::getDescription)
                        .orElse("-"))
                .add(Optional.ofNullable(restoreJob.getStatus())
                        .map(RestoreJobStatus::getDescription)
                        .orElse("-"))
                .add(Optional.ofNullable(restoreJob.getStatusInfo())
                        .orElse("-"))
                .add(NameAndGuid.asName(restoreJob.getProtectedEntity()))
                .build();
    }
}
