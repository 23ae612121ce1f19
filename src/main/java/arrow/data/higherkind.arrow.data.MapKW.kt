/*
 * Casts the nested HK form back to MapKW; neither K nor A is checked at runtime.
 */
package arrow.data

import arrow.HK

fun <K, A>HK<HK<MapKWHK, K>, A>.ev(): MapKW<K, A> = this as MapKW<K, A>
