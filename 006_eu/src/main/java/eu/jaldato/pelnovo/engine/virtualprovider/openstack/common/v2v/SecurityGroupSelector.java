/*
 * Returns one security group's metadata chosen by the implementation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

interface SecurityGroupSelector {

     SecurityGroupMetadata selectSecurityGroup();


}
