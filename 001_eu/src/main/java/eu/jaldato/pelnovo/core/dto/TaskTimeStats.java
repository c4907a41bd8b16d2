/*
 * Serializable set of four long time figures for a task, queued and active, for export and for
 * store.
 */
package eu.jaldato.pelnovo.core.dto;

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
