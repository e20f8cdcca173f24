/*
 * Declares one Retrofit POST to users/getUserinfo, sending a caller-built body and emitting a
 * LoginResponse through a Single.
 */
package co.jp.melnevel.likamanstoreapp.data.network

import co.jp.melnevel.likamanstoreapp.data.data.LoginResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface APIsDomain2 {
    @POST("users/getUserinfo")
    fun login(@Body body: RequestBody): Single<LoginResponse>
}
