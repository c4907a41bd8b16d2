/*
 * Linked blocking deque whose poll and take alternate between the head and the tail, so consumers
 * draw from both ends in turn.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.util;

import java.util.concurrent.LinkedBlockingDeque;

import org.jetbrains.annotations.NotNull;

public class BalancedDeque<E> extends LinkedBlockingDeque<E> {

    /**
     * Shared by poll and take, so a poll then a take reads the head then the tail; poll flips it
     * even when the deque is empty.
     */
    private boolean takeLast = false;

    @Override
    public E poll() {
        if( takeLast ){
            takeLast = false;
            return pollLast();
        }else{
            takeLast = true;
            return pollFirst();
        }
    }

    @NotNull
    @Override
    public E take() throws InterruptedException {
        if (takeLast) {
            takeLast = false;
            return takeLast();
        } else {
            takeLast = true;
            return takeFirst();
        }
    }
}
