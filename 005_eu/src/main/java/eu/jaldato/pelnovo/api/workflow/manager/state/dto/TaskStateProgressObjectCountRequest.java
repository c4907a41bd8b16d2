package eu.jaldato.pelnovo.api.workflow.manager.state.dto;

import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.core.math.NonNegativeInteger;

/**
 * A task reported progress with the count of objects it processed out of its total.
 */
public record TaskStateProgressObjectCountRequest(String guid, Progress progress,
                                                  NonNegativeInteger processedObjectCount,
                                                  NonNegativeInteger totalObjectCount) {
}
