/*
 * Turns Android touch events into TouchEvents in world coordinates and keeps the latest position
 * and down state for each pointer id below 10. onTouch runs on the UI thread while screens read
 * input on the GL thread, so every method is synchronized on the handler. Events pile up in a list
 * until getTouchEvents hands that list over and starts a new one.
 */
package com.dravinor.slayer.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.dravinor.slayer.framework.Input;
import com.dravinor.slayer.framework.Input.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows every pointer by its id, so both players can touch the screen at once.
 */
public class MultiTouchHandler implements TouchHandler, Input {
    /**
     * Pointer ids of 10 or more are skipped and leave no state.
     */
    static final int MAX_TOUCHPOINTS = 10;
    final boolean[] isTouched = new boolean[MAX_TOUCHPOINTS];
    final int[] touchX = new int[MAX_TOUCHPOINTS];
    final int[] touchY = new int[MAX_TOUCHPOINTS];
    List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();

    @Override
    public synchronized boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        for (int i = 0; i < event.getPointerCount(); i++) {
            int id = event.getPointerId(i);
            // Down and up events concern only the pointer at the action index; moves and a
            // cancel concern every pointer.
            if (id >= MAX_TOUCHPOINTS || action != MotionEvent.ACTION_MOVE
                    && action != MotionEvent.ACTION_CANCEL && i != event.getActionIndex()) {
                continue;
            }
            TouchEvent touchEvent = new TouchEvent();
            touchEvent.pointer = id;
            // View pixels are scaled to the 800-wide world. For example, x 400 in a
            // 1600-pixel-wide view gives 200.
            touchEvent.x = touchX[id] = (int) (event.getX(i) * GLGraphics.WIDTH / v.getWidth());
            // y is flipped because view y grows downward. For example, y 0 in a 960-pixel-high
            // view gives 480.
            touchEvent.y = touchY[id] = (int) ((v.getHeight() - event.getY(i)) * GLGraphics.HEIGHT / v.getHeight());
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                touchEvent.type = TouchEvent.TOUCH_DOWN;
            } else if (action == MotionEvent.ACTION_MOVE) {
                touchEvent.type = TouchEvent.TOUCH_DRAGGED;
            } else {
                // Up, pointer up, cancel and any other action all count as a release.
                touchEvent.type = TouchEvent.TOUCH_UP;
            }
            // The pointer counts as down until a release event clears it.
            isTouched[id] = touchEvent.type != TouchEvent.TOUCH_UP;
            touchEvents.add(touchEvent);
        }
        return true;
    }

    @Override
    public synchronized boolean isTouchDown(int pointer) {
        return pointer < MAX_TOUCHPOINTS && isTouched[pointer];
    }

    @Override
    public synchronized int getTouchX(int pointer) {
        // The pointer must be below MAX_TOUCHPOINTS, since this getter does not check the index.
        return touchX[pointer];
    }

    @Override
    public synchronized int getTouchY(int pointer) {
        return touchY[pointer];
    }

    /**
     * Returns the events since the last call.
     */
    @Override
    public synchronized List<TouchEvent> getTouchEvents() {
        // The caller receives the whole list, and later events go into the fresh one.
        List<TouchEvent> events = touchEvents;
        touchEvents = new ArrayList<TouchEvent>();
        return events;
    }
}
