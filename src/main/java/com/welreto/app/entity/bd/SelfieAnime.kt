package com.welreto.app.entity.bd

/**
 * An image made by the AI service, as base64 (the comic face; the face fusion and the body
 * segmentation answer in the same form).
 */
data class SelfieAnime(var image: String? = null)
