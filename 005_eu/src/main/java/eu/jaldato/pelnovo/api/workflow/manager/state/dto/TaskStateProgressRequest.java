package eu.jaldato.pelnovo.api.workflow.manager.state.dto;

import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;

/**
 * A task reported progress.
 */
public record TaskStateProgressRequest(String guid, Progress progress) {
}
