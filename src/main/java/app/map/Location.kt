/*
 * Holds a titled place with a subtitle and latitude-longitude coordinates.
 */
package app.map

data class Location(val title: String,
                    val subTitle: String,
                    val lat: Double,
                    val lng: Double)
