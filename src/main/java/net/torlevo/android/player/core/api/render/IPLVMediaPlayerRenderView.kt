package net.torlevo.android.player.core.api.render

/**
 * 播放器渲染视图
 */
interface IPLVMediaPlayerRenderView
