package net.torlevo.android.player.sdk.foundation;

/**
 * 自定义资源标识
 */
public final class R {

    private R() {}

    /**
     * id资源标识
     */
    public static final class id {

        /**
         * 记忆播放Tag key值
         */
        public static int plv_media_player_foundation_remember_state_tag =
                0x7f080103;

        /**
         * 本地文件Provider Tag key值
         */
        public static int plv_media_player_foundation_local_provider_tag =
                0x7f080102;

        private id() {}
    }
}
