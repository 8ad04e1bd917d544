/*
 * Walks one Counter through its life: updates do nothing before startCounter, add time after it,
 * do nothing while paused, add again after continueCounter, and stopCounter zeroes the time.
 */
package com.dravinor.slayer.framework.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class CounterTest {
    @Test
    public void countsThroughAWaitUntilPausedOrStopped() {
        Counter counter = new Counter();
        counter.updateCounter(1);
        assertEquals(0, counter.getCounterTime(), 0);
        counter.startCounter();
        // Setting a 0.5 s wait leaves the counted time unchanged.
        counter.wait(0.5f);
        counter.updateCounter(0.25f);
        assertEquals(0.25f, counter.getCounterTime(), 0);
        counter.pauseCounter();
        counter.updateCounter(1);
        assertEquals(0.25f, counter.getCounterTime(), 0);
        counter.continueCounter();
        counter.updateCounter(0.25f);
        assertEquals(0.5f, counter.getCounterTime(), 0);
        counter.stopCounter();
        assertEquals(0, counter.getCounterTime(), 0);
        assertFalse(counter.isCounterCounting());
    }
}
