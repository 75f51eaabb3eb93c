package com.welreto.app.entity.bd

/**
 * The faces the AI service found in an image.
 */
data class Detect(var face_list: List<DetectFace> = emptyList())
