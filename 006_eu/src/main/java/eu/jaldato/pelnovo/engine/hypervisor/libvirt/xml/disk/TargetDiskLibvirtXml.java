/*
 * JAXB mapping of a disk target element exposing the dev and bus attributes; dev decides whether
 * DomainLibvirtXmlUtil keeps the disk.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.disk;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "target")
public class TargetDiskLibvirtXml {
	@XmlAttribute(name = "dev")
	private String dev;
	@XmlAttribute(name = "bus")
	private String bus;

	public String getDev() {
		return dev;
	}

	public String getBus() {
		return bus;
	}
}
