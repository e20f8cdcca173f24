/*
 * Callback contract for asynchronous work: a start notice, then either the success value or an
 * error.
 */
package co.jp.melnevel.likamanstoreapp.data.callback

interface ResultCallBack<T> {
    fun onStart()
    fun onSuccess(response: T)
    fun onError(error: Throwable)
}
