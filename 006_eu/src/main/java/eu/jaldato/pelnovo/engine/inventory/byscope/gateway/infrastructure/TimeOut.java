/*
 * Pairs an integer amount with a TimeUnit; getTimeout returns the amount widened to long, and TEST
 * is a shared two-second instance. The private no-argument constructor leaves both fields unset.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure;

import java.util.concurrent.TimeUnit;

public class TimeOut {
    public static final TimeOut TEST=TimeOut.of(2,TimeUnit.SECONDS);
    private int time;
    private TimeUnit timeUnit;
    public TimeUnit getUnits(){
        return timeUnit;
    }

    public long getTimeout(){
        return time;
    }

    public static TimeOut of (int time, TimeUnit unit){
        return new TimeOut(time,unit);
    }
    public TimeOut(int time, TimeUnit timeUnit){
        this.time=time;
        this.timeUnit=timeUnit;
    }

    private TimeOut() {
    }

}
