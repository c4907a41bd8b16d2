/*
 * Builder-made, read-only bundle of the values used to authenticate against an OpenStack endpoint:
 * URL, region, domain, user, password, interface type and project.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model;

import eu.jaldato.pelnovo.engine.api.domain.Project;

import lombok.Builder;
import lombok.Getter;

import org.openstack4j.api.types.Facing;
import org.openstack4j.model.common.Identifier;

@Builder
@Getter
public class OpenstackCredentials {
    private String region;
    private Identifier domain;
    private String url;
    private String user;
    private String password;
    private Facing interfaceType;
    private Project project;
}
