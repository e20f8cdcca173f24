/*
 * Builds one transaction and commits it. The commit runs asynchronously and throws if the state
 * has already been saved.
 */
package co.jp.melnevel.likamanstoreapp.util

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {
    val ft = beginTransaction()
    ft.action()
    ft.commit()
}
