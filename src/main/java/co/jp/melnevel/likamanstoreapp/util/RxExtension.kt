/*
 * Moves a Single's work to the io pool and delivers results on the main thread. Also adds
 * subscriptions to a CompositeDisposable so they can be disposed together.
 */
package co.jp.melnevel.likamanstoreapp.util

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun <T> Single<T>.with(): Single<T> {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun Disposable.add(s: CompositeDisposable) {
    s.add(this)

}
