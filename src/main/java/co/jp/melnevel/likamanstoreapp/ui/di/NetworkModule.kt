/*
 * Supplies the one OkHttpClient, with default settings, that the Koin graph injects.
 */
package co.jp.melnevel.likamanstoreapp.ui.di

import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module

fun getNetworkModule(): Module = module {
    single {
        OkHttpClient.Builder().build()
    }
}
