/*
 * Holds an APIsDomain2 service but declares no members that use it.
 */
package co.jp.melnevel.likamanstoreapp.reponsitorys

import co.jp.melnevel.likamanstoreapp.data.network.APIsDomain2

class ReponsitoryStamp(private val apiServices: APIsDomain2)
