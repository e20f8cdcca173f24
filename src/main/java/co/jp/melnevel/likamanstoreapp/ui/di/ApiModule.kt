/*
 * Builds two Retrofit services, one per server domain, as Koin singletons. Both share the
 * container's OkHttpClient, Gson body conversion and RxJava2 call adapters.
 */
package co.jp.melnevel.likamanstoreapp.ui.di

import co.jp.melnevel.likamanstoreapp.data.network.APIsDomain
import co.jp.melnevel.likamanstoreapp.data.network.APIsDomain2
import co.jp.melnevel.likamanstoreapp.util.Constans
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The system properties "shop.domain" and "shop.domain2" point the services at another server than Constans'.
 */
fun getApiModule(): Module = module {
    // Koin creates a single lazily, so the system property is read when the service is first
    // requested, not when the module is built.
    single {
        retrofit(get(), System.getProperty("shop.domain", Constans.DOMAIN)).create(APIsDomain::class.java)
    }

    single {
        retrofit(get(), System.getProperty("shop.domain2", Constans.DOMAIN2)).create(APIsDomain2::class.java)
    }
}

/**
 * A new Retrofit is built for each service. Retrofit.Builder rejects a base URL that does not end
 * in a slash.
 */
private fun retrofit(client: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(client)
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()
