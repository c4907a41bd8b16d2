/*
 * Immutable set of values needed to authenticate against an OpenStack endpoint, built through a
 * Lombok builder and read through getters only.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;

import lombok.Builder;
import lombok.Getter;

import org.openstack4j.api.types.Facing;
import org.openstack4j.model.common.Identifier;

@Getter
@Builder
public class OpenstackCredentials {

    private String region;
    private Identifier domain;
    private String url;
    private String user;
    private String password;
    private Facing interfaceType;
    private OpenstackProject project;
}
