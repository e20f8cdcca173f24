/*
 * Menu entry model whose title and url come from JSON. menuType has no @SerializedName and
 * defaults to NORMAL. The companion factories build fixed entries for mail change, password change
 * and logout.
 */
package co.jp.melnevel.likamanstoreapp.data.data

import co.jp.melnevel.likamanstoreapp.util.Constans

import com.google.gson.annotations.SerializedName

class LinkPage(
    @SerializedName("title")
    var title: String = "",

    @SerializedName("url")
    var url: String = "",

    var menuType: MenuType = MenuType.NORMAL
) {
    companion object {
        /**
         * The URL is Constans.DOMAIN2 followed by a relative path; buildPassChange does the same
         * with its own path.
         */
        fun buildMailChange(): LinkPage {
            return LinkPage(
                "メールアドレス変更",
                Constans.DOMAIN2 + "users/edit",
                menuType = MenuType.MAIL_CHANGE
            )
        }

        fun buildPassChange(): LinkPage {
            return LinkPage(
                "パスワード変更",
                Constans.DOMAIN2 + "Users/changePass",
                menuType = MenuType.PASS_CHANGE
            )
        }

        /**
         * Here url holds the plain word logout rather than a web address, and menuType LOGOUT
         * marks the entry.
         */
        fun buildLogout(): LinkPage {
            return LinkPage(
                "ログアウト",
                "logout",
                menuType = MenuType.LOGOUT
            )
        }
    }
}
