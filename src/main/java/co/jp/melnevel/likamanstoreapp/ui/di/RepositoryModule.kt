/*
 * Registers each repository as a Koin singleton, so every consumer of one repository type gets the
 * same instance.
 */
package co.jp.melnevel.likamanstoreapp.ui.di

import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryArea
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryHome
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryLinks
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryLocation
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryLogin
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryMain
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryNewProduct
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryProductDetail
import co.jp.melnevel.likamanstoreapp.reponsitorys.ReponsitoryStamp
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each get() resolves the constructor's dependency by its declared type. Which service that is
 * depends on the repository's own constructor. Koin fails on first resolution if none of the
 * loaded modules provides that type.
 */
fun getRepositoryModule(): Module = module {
    single { ReponsitoryArea(get()) }
    single { ReponsitoryHome(get()) }
    single { ReponsitoryLinks(get()) }
    single { ReponsitoryLocation(get()) }
    single { ReponsitoryLogin(get()) }
    single { ReponsitoryMain(get()) }
    single { ReponsitoryNewProduct(get()) }
    single { ReponsitoryProductDetail(get()) }
    single { ReponsitoryStamp(get()) }
}
