/*
 * Immutable set of tape chunk query options, built through a Lombok builder with fluent accessors,
 * so values are read as page() or status() rather than getPage().
 */
package eu.jaldato.pelnovo.engine.api.dto;

import eu.jaldato.pelnovo.engine.api.enums.TapeChunkStatus;

import lombok.Builder;
import lombok.Getter;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
@Builder
public class TapeChunkQueryParams {
    /**
     * Paging values are kept as strings, and any option not set on the builder is null.
     */
    private final String page;
    private final String size;
    private final String nameLike;
    private final String filter;
    private final String orderBy;
    private final String direction;
    private final String backupDestination;
    private final String tape;
    private final String backup;
    private final String backupFile;
    private final TapeChunkStatus status;
}
