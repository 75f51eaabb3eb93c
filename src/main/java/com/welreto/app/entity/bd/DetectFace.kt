/*
 * One entry of Detect.face_list; Location gives the box as left and top plus width and height.
 */
package com.welreto.app.entity.bd

/**
 * A found face: its estimated age and its box in the image's pixels.
 */
data class DetectFace(var age: Int = 0, var location: Location = Location()) {
    data class Location(var left: Double = 0.0, var top: Double = 0.0, var width: Double = 0.0, var height: Double = 0.0)
}
