/*
 * Stopwatch that adds the time passed to updateCounter while counting is on. stopCounter zeroes
 * the time, while pauseCounter keeps it. wait stores a duration and raises a flag that the next
 * update looks at.
 */
package com.dravinor.slayer.framework.gl;

public class Counter {
    float counterTime = 0;

    /**
     * Starts false, so nothing is counted until startCounter or continueCounter.
     */
    boolean continueTime;

    float duration = 0;
    boolean wait = false;

    public void startCounter() {
        counterTime = 0;
        continueTime = true;
    }

    public void updateCounter(float time) {
        // Both branches add time when continueTime is set, so wait never stops counting. Example:
        // wait(0.5) then updateCounter(0.016) takes the else branch, clears wait and adds 0.016.
        if (wait && duration <= 0) {
            // Update duration.
            duration -= time;
            // Keep counting while the counter is running.
            if (continueTime) {
                counterTime += time;
            }
        } else {
            if (wait) {
                wait = false;
            }

            if (continueTime) {
                counterTime += time;
            }
        }
    }

    public void stopCounter() {
        continueTime = false;
        counterTime = 0;
    }

    /**
     * Leaves the counter at zero and running.
     */
    public void resetCounter() {
        stopCounter();
        startCounter();
    }

    public void wait(float duration) {
        this.duration = duration;
        wait = true;
    }

    public void pauseCounter() {
        continueTime = false;
    }

    public void continueCounter() {
        continueTime = true;
    }

    public float getCounterTime() {
        return counterTime;
    }

    public boolean isCounterCounting() {
        return continueTime;
    }
}
