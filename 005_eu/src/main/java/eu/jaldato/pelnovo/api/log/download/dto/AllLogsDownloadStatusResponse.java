package eu.jaldato.pelnovo.api.log.download.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The state of the all-logs archive and the time its collection started, which also names it.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class AllLogsDownloadStatusResponse {

    private volatile AllLogsDownloadStatus status;

    private volatile String datetime;
}
