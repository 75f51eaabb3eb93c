/*
 * Carries nothing: subscribers react to the event's class alone.
 */
package com.welreto.app.eventbus

import com.basic.core.base.BaseEvent

class LoginEvent : BaseEvent()
