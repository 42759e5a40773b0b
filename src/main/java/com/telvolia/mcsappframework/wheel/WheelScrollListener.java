package com.telvolia.mcsappframework.wheel;

/**
 * Told when a wheel starts moving and when it has settled on an item.
 */
public interface WheelScrollListener {
    void onScrollStarted(WheelView wheel);

    void onScrollFinished(WheelView wheel);
}
