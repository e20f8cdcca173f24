/*
 * Lists the kinds of menu entry; each constant overrides value() to return a fixed integer code
 * from 0 to 3.
 */
package co.jp.melnevel.likamanstoreapp.data.data

enum class MenuType {
    NORMAL {
        override fun value(): Int {
            return 0
        }
    },
    MAIL_CHANGE {
        override fun value(): Int {
            return 1
        }
    },
    PASS_CHANGE {
        override fun value(): Int {
            return 2
        }
    },
    LOGOUT {
        override fun value(): Int {
            return 3
        }
    };

    /**
     * The codes follow declaration order, so NORMAL gives 0 and LOGOUT gives 3.
     */
    abstract fun value(): Int
}
