/*
 * Immutable record pairing a command's text output with its integer return code.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

public record OpenstackCommandResult(String output, int returnCode) {
}
