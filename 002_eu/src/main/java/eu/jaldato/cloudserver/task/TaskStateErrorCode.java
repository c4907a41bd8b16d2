package eu.jaldato.cloudserver.task;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An error code of a task and how many times it happened.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TaskStateErrorCode {
    private int code;
    private long count;
}
