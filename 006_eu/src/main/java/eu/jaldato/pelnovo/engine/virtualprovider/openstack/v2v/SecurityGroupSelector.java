/*
 * Contract for choosing the single security group given to a converted instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.v2v;

interface SecurityGroupSelector {

    SecurityGroupMetadata selectSecurityGroup();
}
