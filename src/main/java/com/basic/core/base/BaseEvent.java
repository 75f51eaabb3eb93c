package com.basic.core.base;

/**
 * Super type of the events posted on the EventBus.
 */
public class BaseEvent {
}
