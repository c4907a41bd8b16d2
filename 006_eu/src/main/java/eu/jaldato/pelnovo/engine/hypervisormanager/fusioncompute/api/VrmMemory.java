/*
 * Holds the memory settings of a virtual machine: size in megabytes, reservation, weight, limit
 * and a hot-plug setting as integers, and a huge-page setting as a string, all stored as given.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class VrmMemory {

    /**
     * An int, so the size cannot exceed Integer.MAX_VALUE megabytes, and an unset size reads as 0.
     */
    private int quantityMB;

    private int reservation;

    private int weight;

    private int limit;

    private int memHotPlug;

    /**
     * hugePage is free text and stays null until set.
     */
    private String hugePage;

    public int getQuantityMB() {
        return quantityMB;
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

    public int getMemHotPlug() {
        return memHotPlug;
    }

    public String getHugePage() {
        return hugePage;
    }

    public void setQuantityMB(int quantityMB) {
        this.quantityMB = quantityMB;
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

    public void setMemHotPlug(int memHotPlug) {
        this.memHotPlug = memHotPlug;
    }

    public void setHugePage(String hugePage) {
        this.hugePage = hugePage;
    }
}
