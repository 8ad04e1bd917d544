/*
 * Touch listener contract that reports per-pointer coordinates, whether a pointer is down, and
 * collected touch events.
 */
package com.dravinor.slayer.framework.impl;

import android.view.View;

import com.dravinor.slayer.framework.Input;

import java.util.List;

public interface TouchHandler extends View.OnTouchListener {
    int getTouchX(int pointer);
    int getTouchY(int pointer);
    boolean isTouchDown(int id);
    public List<Input.TouchEvent> getTouchEvents();
}
