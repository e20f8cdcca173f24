// Stand-in for com.google.firebase.iid.FirebaseInstanceId, whose token needs Google's servers. Like the push service,
// it issues one token for this install and keeps it.
package com.google.firebase.iid

import java.util.UUID

class FirebaseInstanceId private constructor() {
    val token: String? = UUID.randomUUID().toString()

    companion object {
        private val issued by lazy { FirebaseInstanceId() }

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = issued
    }
}
