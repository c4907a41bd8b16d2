/*
 * Carries the state of one task, keyed by its guid, with a status note and a numeric progress
 * value.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.enums.TaskState;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TaskStatus {

    private String taskGuid;
    private TaskState taskState;
    private String statusInfo;
    private double progress;
}
