/*
 * Carries the VM name and project name used to look up overwrite targets.
 */
package eu.jaldato.pelnovo.engine.task.overwrite;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
class FindVmForOverwriteQuery {

    private String virtualMachineName;
    private String projectName;
}
