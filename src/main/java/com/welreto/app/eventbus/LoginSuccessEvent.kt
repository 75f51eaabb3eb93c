/*
 * Hands subscribers the signed-in UserInfo, which may be null.
 */
package com.welreto.app.eventbus

import com.basic.core.base.BaseEvent
import com.welreto.app.entity.http.UserInfo

class LoginSuccessEvent(val user: UserInfo?) : BaseEvent()
