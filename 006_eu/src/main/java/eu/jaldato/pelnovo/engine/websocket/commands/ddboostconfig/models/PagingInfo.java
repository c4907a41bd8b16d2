/*
 * Immutable paging metadata with a Lombok builder and getters, filled from the client library's
 * paging data.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class PagingInfo {
    private final int currentPage;
    private final int pageEntries;
    private final int totalEntries;
    private final int pageSize;
}
