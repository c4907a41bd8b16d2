/*
 * Single-question contract that lets the pre/post command validator ask whether the feature is
 * enabled, without knowing where that setting is stored.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.command.api;

public interface PrePostCommandExecutionValidatorApi {

    boolean isPrePostCmdEnabled();

}
