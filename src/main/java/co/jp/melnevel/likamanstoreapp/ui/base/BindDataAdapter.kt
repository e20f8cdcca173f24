/*
 * Lets an adapter accept data of type T; setData does nothing unless overridden.
 */
package co.jp.melnevel.likamanstoreapp.ui.base

interface BindDataAdapter<T> {

    fun setData(data: T){

    }
}
