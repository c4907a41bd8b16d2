/*
 * Holds the CPU settings of a virtual machine: counts, shares and limits as integers, policy and
 * binding choices as strings, and a list of NUMA bindings. No setter checks its input, so
 * relations between fields, such as quantity against coresPerSocket, are not enforced here.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import java.util.List;

public class VrmCpu {
    /**
     * Every integer setting defaults to 0 when absent, so an unset limit or reservation cannot be
     * told apart from an explicit 0.
     */
    private int quantity;
    private int reservation;
    private int weight;
    private int limit;
    private int coresPerSocket;
    /**
     * cpuHotPlug is an int, not a boolean, and the meaning of its values is not defined here.
     */
    private int cpuHotPlug;

    private String cpuPolicy;
    private String cpuThreadPolicy;
    private String cpuBindType;

    /**
     * Stays null until set, and getNumaBinds returns the stored list itself, so changes made
     * through it alter this object.
     */
    private List<String> numaBinds;

    public int getQuantity() {
        return quantity;
    }

    public int getReservation() {
        return reservation;
    }

    public int getWeight() {
        return weight;
    }

    public int getLimit() {
        return limit;
    }

    public int getCoresPerSocket() {
        return coresPerSocket;
    }

    public int getCpuHotPlug() {
        return cpuHotPlug;
    }

    public String getCpuPolicy() {
        return cpuPolicy;
    }

    public String getCpuThreadPolicy() {
        return cpuThreadPolicy;
    }

    public String getCpuBindType() {
        return cpuBindType;
    }

    public List<String> getNumaBinds() {
        return numaBinds;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReservation(int reservation) {
        this.reservation = reservation;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setCoresPerSocket(int coresPerSocket) {
        this.coresPerSocket = coresPerSocket;
    }

    public void setCpuHotPlug(int cpuHotPlug) {
        this.cpuHotPlug = cpuHotPlug;
    }

    public void setCpuPolicy(String cpuPolicy) {
        this.cpuPolicy = cpuPolicy;
    }

    public void setCpuThreadPolicy(String cpuThreadPolicy) {
        this.cpuThreadPolicy = cpuThreadPolicy;
    }

    public void setCpuBindType(String cpuBindType) {
        this.cpuBindType = cpuBindType;
    }

    public void setNumaBinds(List<String> numaBinds) {
        this.numaBinds = numaBinds;
    }
}
