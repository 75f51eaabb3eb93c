package com.welreto.app.entity.bd

/**
 * The image AI service's reply: error_code 0 is success and result holds the payload; otherwise
 * error_msg says why (e.g. no face in the image).
 */
data class BdResult<T>(var error_code: Int = 0, var error_msg: String? = null, var result: T? = null)
