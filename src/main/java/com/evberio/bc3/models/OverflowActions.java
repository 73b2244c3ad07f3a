/*
 * Publishes five fixed action-type strings, such as "native-share" and "notify", through getters
 * on the single Companion instance, whose constructor is private. The values are set once in the
 * static initializer and never change afterwards.
 */
package com.evberio.bc3.models;

public final class OverflowActions {
    /**
     * Created before the static block assigns the strings, which is harmless because each getter
     * reads its field only when called, after class initialization finishes.
     */
    public static final Companion Companion = new Companion();
    private static final String ACTION_TYPE_NATIVE_BOOKMARK;
    private static final String ACTION_TYPE_NATIVE_HELP;
    private static final String ACTION_TYPE_NATIVE_REFRESH;
    private static final String ACTION_TYPE_NATIVE_SHARE;
    private static final String ACTION_TYPE_NOTIFY;

    public static final class Companion {
        private Companion() {
        }

        public final String getACTION_TYPE_NATIVE_REFRESH() {
            return OverflowActions.ACTION_TYPE_NATIVE_REFRESH;
        }

        public final String getACTION_TYPE_NATIVE_SHARE() {
            return OverflowActions.ACTION_TYPE_NATIVE_SHARE;
        }

        public final String getACTION_TYPE_NATIVE_HELP() {
            return OverflowActions.ACTION_TYPE_NATIVE_HELP;
        }

        public final String getACTION_TYPE_NOTIFY() {
            return OverflowActions.ACTION_TYPE_NOTIFY;
        }

        public final String getACTION_TYPE_NATIVE_BOOKMARK() {
            return OverflowActions.ACTION_TYPE_NATIVE_BOOKMARK;
        }
    }

    static {
        ACTION_TYPE_NATIVE_SHARE = "native-share";
        ACTION_TYPE_NATIVE_REFRESH = "native-refresh";
        ACTION_TYPE_NATIVE_HELP = "native-help";
        ACTION_TYPE_NATIVE_BOOKMARK = "native-bookmark";
        ACTION_TYPE_NOTIFY = "notify";
    }
}
