/*
 * Carries the internal id of the task whose state is requested.
 */
package eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.taskstate.client;

public record TaskStateQuery(String taskInternalId) {}
