/*
 * Immutable tape query options built through a Lombok builder with fluent accessors such as
 * tapeManager() or states(). Fields left unset on the builder read as null.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import eu.jaldato.pelnovo.engine.api.enums.TapeType;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
@Builder
public class TapeQueryParams {
    private final String page;
    private final String size;
    private final String nameLike;
    private final String filter;
    private final String orderBy;
    private final String direction;
    private final String tapeManager;
    private final String tapeLibrary;
    private final String backupDestination;
    private final String tapeLocation;
    private final List<String> states;
    /**
     * These are boxed Booleans, so null stays distinct from false.
     */
    private final Boolean initialized;
    private final Boolean readOnly;
    private final TapeType type;
}
