package io.realm.kotlin.mongodb;

public final class R {
    private R() {} // Don't allow instantiation

    public static final class string {
        private string() {} // Don't allow instantiation
        public static final int androidx_startup=0x7f11001c;
    }
}
