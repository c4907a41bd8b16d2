/*
 * Immutable record that keeps an SshConnector and an OpenstackSshVmReader together.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;

public record OpenstackSshConnection(SshConnector connector, OpenstackSshVmReader vmReader) {}
