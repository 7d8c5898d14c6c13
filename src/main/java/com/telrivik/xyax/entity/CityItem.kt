/*
 * Sealed row type for a list: either a wrapped city entity or a letter heading.
 */
package com.telrivik.xyax.entity

sealed class CityItem{
    data class City(val entity:CityEntity): CityItem()
    data class Title(val letter:String): CityItem()

}
