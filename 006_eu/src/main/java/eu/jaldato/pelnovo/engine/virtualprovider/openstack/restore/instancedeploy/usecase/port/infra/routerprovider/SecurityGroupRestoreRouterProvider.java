/*
 * Single boolean query whose implementations supply the createByToggle answer.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port.infra.routerprovider;

public interface SecurityGroupRestoreRouterProvider {
    boolean createByToggle();

}
