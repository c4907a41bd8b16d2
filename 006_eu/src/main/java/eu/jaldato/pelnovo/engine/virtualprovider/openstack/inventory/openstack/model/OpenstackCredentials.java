/*
 * Connection settings for an OpenStack endpoint: region, domain, URL, user, password, interface
 * facing and project, assembled with the builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import eu.jaldato.pelnovo.engine.api.domain.Project;

import lombok.Builder;
import lombok.Getter;

import org.openstack4j.api.types.Facing;
import org.openstack4j.model.common.Identifier;

@Builder
@Getter
public class OpenstackCredentials {
    /**
     * Built with no values set, so every field is null.
     */
    public static final OpenstackCredentials DUMMY = builder().build();

    private String region;
    private Identifier domain;
    private String url;
    private String user;
    private String password;
    private Facing interfaceType;
    private Project project;
}
