/**
 * Sets this default namespace for the package's bindings and makes their elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://openstack.org/xmlns/libvirt/nova", elementFormDefault = XmlNsForm.QUALIFIED)
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.metadata.openstack;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
