/*
 * Registers the screen view models with Koin so that each one is built from its repository when a
 * screen asks for it. Each `get<...>()` call looks up the matching repository in the Koin
 * container at the moment the view model is created, not when this module loads. If no definition
 * for that repository type is loaded, Koin throws at that point.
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
import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.AreaViewModel
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.HomeViewModel
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.LinksViewModel
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.LocationViewModel
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.LoginViewModel
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.MainAcivityViewModel
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.NewProductsViewModel
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.ProductDetailViewModel
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.SmartCampaignViewModel
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.StampViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule: Module = module {
    // BaseViewModel and SmartCampaignViewModel take no arguments, so they need no other Koin
    // definitions.
    viewModel {
        BaseViewModel()
    }

    viewModel {
        MainAcivityViewModel(get<ReponsitoryMain>())
    }

    // Unlike the others, `single` builds one shared LoginViewModel for the whole Koin context, so
    // every consumer sees the same instance and its state, and no ViewModelStore owns it.
    single {
        LoginViewModel(get<ReponsitoryLogin>())
    }

    viewModel {
        HomeViewModel(get<ReponsitoryHome>())
    }

    viewModel {
        NewProductsViewModel(get<ReponsitoryNewProduct>())
    }

    viewModel {
        ProductDetailViewModel(get<ReponsitoryProductDetail>())
    }

    viewModel {
        AreaViewModel(get<ReponsitoryArea>())
    }

    viewModel {
        LocationViewModel(get<ReponsitoryLocation>())
    }

    viewModel {
        LinksViewModel(get<ReponsitoryLinks>())
    }

    viewModel {
        StampViewModel(get<ReponsitoryStamp>())
    }

    viewModel {
        SmartCampaignViewModel()
    }
}
