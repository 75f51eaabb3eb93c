/*
 * Exposes the WeChat app id from Config for the SDK calls in this package.
 */
package com.welreto.app.wxapi

import com.basic.core.app.Config

object Constants {
    val APP_ID: String = Config.WECHAT_APPID
}
