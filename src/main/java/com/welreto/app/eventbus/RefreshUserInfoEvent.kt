/*
 * An empty BaseEvent, so its class is the whole message.
 */
package com.welreto.app.eventbus

import com.basic.core.base.BaseEvent

class RefreshUserInfoEvent : BaseEvent()
