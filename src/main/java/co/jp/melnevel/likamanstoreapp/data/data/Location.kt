/*
 * Serializable spot record with name, address, coordinates, distance, opening info and phone, all
 * mapped by Gson.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Location(
    @SerializedName("spot_name")
    var name: String = "",

    @SerializedName("spot_address")
    var address: String = "",

    @SerializedName("longitude")
    var long: Double = 0.0,

    @SerializedName("latitude")
    var lat: Double = 0.0,

    @SerializedName("distance")
    var distance: Double = 0.0,

    @SerializedName("spot_open")
    var spotOpen: String = "",

    @SerializedName("spot_tel")
    var spotTel: String = ""

): Serializable
