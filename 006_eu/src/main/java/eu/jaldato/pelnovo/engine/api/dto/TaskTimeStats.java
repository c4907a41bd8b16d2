/*
 * Serializable holder of four long timings, queued and active, for a task's export and store
 * phases. All of them start at 0.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaskTimeStats implements Serializable {
    private long queuedExportTime;
    private long exportTime;
    private long queuedStoreTime;
    private long storeTime;
}
