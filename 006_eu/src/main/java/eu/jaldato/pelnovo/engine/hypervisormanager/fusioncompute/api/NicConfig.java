/*
 * Holds a NIC's vringbuf setting as a string and its queue count as an int, and Jackson maps both
 * to and from JSON.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class NicConfig {
    private String vringbuf;
    private int queues;

    public String getVringbuf() {
        return vringbuf;
    }

    public int getQueues() {
        return queues;
    }

    public void setVringbuf(String vringbuf) {
        this.vringbuf = vringbuf;
    }

    public void setQueues(int queues) {
        this.queues = queues;
    }
}
