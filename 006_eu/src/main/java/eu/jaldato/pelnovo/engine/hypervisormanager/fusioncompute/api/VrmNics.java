/*
 * Holds one network interface record as a mutable bean with nineteen private fields. Each getter
 * returns its field as stored, and each setter replaces it. There is no validation, no defaults
 * and no link between fields. Nothing here parses or compares the strings, so ip, ipList and ips6
 * are independent, and setting one leaves the others unchanged. The int fields read 0 and every
 * reference field reads null until its setter is called.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import java.util.List;

public class VrmNics {
    private String name;
    private String urn;
    private String uri;
    private String portGroupUrn;
    private String portGroupName;
    private String mac;
    private String ip;
    /**
     * A list of strings kept apart from ip and ipList; it stays null until setIps6 is called.
     */
    private List<String> ips6;
    private NicConfig nicConfig;
    /**
     * The four int fields (sequenceNum, virtIo, nicType, bootOrder) cannot be null, so an unset
     * value and an explicit 0 look the same to callers.
     */
    private int sequenceNum;
    private int virtIo;
    private String ipList;
    private int nicType;
    private String portId;
    private int bootOrder;
    /**
     * This is a boxed Boolean, unlike the int fields, so null means never set and is distinct from
     * false; unboxing it in a condition while it is null throws NullPointerException.
     */
    private Boolean enableSecurityGroup;
    private String securityGroupName;
    private String vspId;
    private String status;

    public VrmNics() {
    }

    public String getName() {
        return this.name;
    }

    public String getUrn() {
        return this.urn;
    }

    public String getUri() {
        return this.uri;
    }

    public String getPortGroupUrn() {
        return this.portGroupUrn;
    }

    public String getPortGroupName() {
        return this.portGroupName;
    }

    public String getMac() {
        return this.mac;
    }

    public String getIp() {
        return this.ip;
    }

    public List<String> getIps6() {
        return this.ips6;
    }

    public NicConfig getNicConfig() {
        return this.nicConfig;
    }

    public int getSequenceNum() {
        return this.sequenceNum;
    }

    public int getVirtIo() {
        return this.virtIo;
    }

    public String getIpList() {
        return this.ipList;
    }

    public int getNicType() {
        return this.nicType;
    }

    public String getPortId() {
        return this.portId;
    }

    public int getBootOrder() {
        return this.bootOrder;
    }

    public Boolean getEnableSecurityGroup() {
        return this.enableSecurityGroup;
    }

    public String getSecurityGroupName() {
        return this.securityGroupName;
    }

    public String getVspId() {
        return this.vspId;
    }

    public String getStatus() {
        return this.status;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setUrn(final String urn) {
        this.urn = urn;
    }

    public void setUri(final String uri) {
        this.uri = uri;
    }

    public void setPortGroupUrn(final String portGroupUrn) {
        this.portGroupUrn = portGroupUrn;
    }

    public void setPortGroupName(final String portGroupName) {
        this.portGroupName = portGroupName;
    }

    public void setMac(final String mac) {
        this.mac = mac;
    }

    public void setIp(final String ip) {
        this.ip = ip;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getIps6.
     */
    public void setIps6(final List<String> ips6) {
        this.ips6 = ips6;
    }

    /**
     * Keeps the given NicConfig reference as passed; no copy is taken.
     */
    public void setNicConfig(final NicConfig nicConfig) {
        this.nicConfig = nicConfig;
    }

    public void setSequenceNum(final int sequenceNum) {
        this.sequenceNum = sequenceNum;
    }

    public void setVirtIo(final int virtIo) {
        this.virtIo = virtIo;
    }

    public void setIpList(final String ipList) {
        this.ipList = ipList;
    }

    public void setNicType(final int nicType) {
        this.nicType = nicType;
    }

    public void setPortId(final String portId) {
        this.portId = portId;
    }

    public void setBootOrder(final int bootOrder) {
        this.bootOrder = bootOrder;
    }

    public void setEnableSecurityGroup(final Boolean enableSecurityGroup) {
        this.enableSecurityGroup = enableSecurityGroup;
    }

    public void setSecurityGroupName(final String securityGroupName) {
        this.securityGroupName = securityGroupName;
    }

    public void setVspId(final String vspId) {
        this.vspId = vspId;
    }

    public void setStatus(final String status) {
        this.status = status;
    }
}
