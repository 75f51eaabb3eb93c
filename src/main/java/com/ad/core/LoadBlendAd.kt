package com.ad.core

/**
 * Only declared (as a field type) by PhotoResultActivity; nothing loads through it.
 */
class LoadBlendAd
