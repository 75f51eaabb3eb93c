/*
 * Plain Int constants, so any Int compiles where one is expected; the values run from 0 to 8, and
 * Banner.ftype from the backend uses the same numbers.
 */
package com.welreto.app.entity

/**
 * The functions the app opens (Utils.functionJump); the home grid lists all but TYPE_CHANGE, and a
 * banner's ftype is one of these.
 */
object FunctionType {
    const val TYPE_CHANGE = 0
    const val TYPE_CHILD_CAMERA = 1
    const val TYPE_PAST_LIFE = 2
    const val TYPE_AGING_CAMERA = 3
    const val TYPE_SCHOOL_TIME = 4
    const val TYPE_COMIC_FACE = 5
    const val TYPE_AGE_TEST = 6
    const val TYPE_EXOTIC = 7
    const val TYPE_FAMOUS_PAINTING = 8
}
