/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package co.jp.melnevel.likamanstoreapp.ui.viewmodel

import co.jp.melnevel.likamanstoreapp.ui.base.BaseViewModel

class SmartCampaignViewModel : BaseViewModel()
