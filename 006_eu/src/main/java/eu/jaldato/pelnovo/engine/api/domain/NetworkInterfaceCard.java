/*
 * Holds one network interface card of a virtual machine as a plain bean: its guid and uuid, name,
 * MAC address, a presence flag and name-and-guid references to the machine and the network. No
 * equals or hashCode is defined, so instances compare by identity.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

public class NetworkInterfaceCard {

	private String guid;
	private String uuid;
	private String name;
	/**
	 * Primitive, so it defaults to false until set.
	 */
	private boolean present;
	private NameAndGuid virtualMachine;
	private NameAndGuid network;
	private String macAddress;

	public String getGuid() {
		return guid;
	}

	public String getUuid() {
		return uuid;
	}

	public String getName() {
		return name;
	}

	public boolean isPresent() {
		return present;
	}

	public NameAndGuid getVirtualMachine() {
		return virtualMachine;
	}

	public NameAndGuid getNetwork() {
		return network;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPresent(boolean present) {
		this.present = present;
	}

	public void setVirtualMachine(NameAndGuid virtualMachine) {
		this.virtualMachine = virtualMachine;
	}

	public void setNetwork(NameAndGuid network) {
		this.network = network;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
}
