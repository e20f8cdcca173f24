/*
 * Plain holder for an action bar's title and whether it shows the logo and back controls.
 */
package co.jp.melnevel.likamanstoreapp.data.data

open class Actionbar {
    var title: String = ""
    var haveLogo: Boolean = false
    var haveBack: Boolean = false
}
