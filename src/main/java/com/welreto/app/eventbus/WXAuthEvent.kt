/*
 * Carries the openid and access_token that ApiService.login sends to the backend.
 */
package com.welreto.app.eventbus

import com.basic.core.base.BaseEvent
import com.welreto.app.entity.http.WXAuthBean

class WXAuthEvent(val wxAuthBean: WXAuthBean) : BaseEvent()
