/**
 * Binds every JAXB type in this package to the nova namespace, with child elements
 * namespace-qualified as well.
 */
@XmlSchema(namespace = "http://openstack.org/xmlns/libvirt/nova", elementFormDefault = XmlNsForm.QUALIFIED)
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.metadata.openstack;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
