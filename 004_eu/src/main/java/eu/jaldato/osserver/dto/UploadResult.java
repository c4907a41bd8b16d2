package eu.jaldato.osserver.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Result of one uploaded chunk; when it is not ok, correctRange ("start-end") is the range the server
 * expects next.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UploadResult {

    private boolean ok;
    private String correctRange;
}
