/**
 * Makes local elements of the package's JAXB-bound classes namespace-qualified in XML.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED)
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
