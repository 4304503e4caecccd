package net.torlevo.android.player.sdk;

/**
 * 自定义属性值
 */
public final class R {

    private R() {}

    /**
     * 属性名称标识
     */
    public static final class attr {

        /**
         * 渲染类型：SurfaceView/TextureView
         */
        public static int plv_video_view_render_type = 0x7f0300e5;

        private attr() {}
    }

    /**
     * 属性值数组
     */
    public static final class styleable {

        /**
         * 自定义属性值数组
         */
        public static int[] PLVVideoView = {attr.plv_video_view_render_type};

        /**
         * VideoView渲染类型标识位
         */
        public static int PLVVideoView_plv_video_view_render_type = 0;

        private styleable() {}
    }

    /**
     * id资源标识
     */
    public static final class id {

        /**
         * TexureView 渲染ID
         */
        public static int textureView = 0x7f080164;

        /**
         * SurfaceView 渲染ID
         */
        public static int surfaceView = 0x7f080146;

        /**
         * 无渲染ID
         */
        public static int none = 0x7f0800f4;

        private id() {}
    }
}
